package cutproject;

/** The saved inputs of a cut-brick arch project (Gson): the unit and h, d, b', b" and j. */
public final class CutProjectData {
    public String unit;
    public double layoutValue;
    public double buttonValue;
    public double titleValue;
    public double subtitleValue;
    public double dividerValue;
}
