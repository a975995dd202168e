package model2;

public final class Measurement {

    /**
     * The unit defaults to an empty string rather than null. Both amounts start at zero.
     */
    public String unit = "";
    public double layoutValue;
    public double buttonValue;
}
