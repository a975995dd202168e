package model2;

public final class Measurement {

    /**
     * The label defaults to an empty string rather than null. Both amounts start at zero.
     */
    public String label = "";
    public double amount;
    public double scale;
}
