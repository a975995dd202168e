package app.model;

/** One line of the PDF's project details: a customer field or a price. */
public final class LabelledValue {
    public final String label;
    public final String value;

    public LabelledValue(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
