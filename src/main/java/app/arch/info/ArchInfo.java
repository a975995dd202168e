package app.arch.info;

/** A saved arch project: one row of an arch screen's table. */
public final class ArchInfo {
    public int id;
    public String name;
    public String info;
    public String contact;
    public String color;
    public String unitSaved;
    public String dateTime;
    /** The inputs and their unit as JSON. */
    public String jsonData;
    /** True when the project is not yet in the table. */
    public boolean isNew;
}
