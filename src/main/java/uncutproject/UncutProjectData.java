package uncutproject;

/** The saved inputs of an uncut-brick arch project (Gson): the unit and h, d, b', b" and j. */
public final class UncutProjectData {
    public String unit;
    public double layoutValue;
    public double buttonValue;
    public double titleValue;
    public double subtitleValue;
    public double contentValue;
}
