package rows;

/** One row of the PDF's inputs/results table: the symbol, the name and the value with its unit. */
public final class ResultRow {
    public final String label;
    public final String firstColumn;
    public final String secondColumn;

    public ResultRow(String label, String firstColumn, String secondColumn) {
        this.label = label;
        this.firstColumn = firstColumn;
        this.secondColumn = secondColumn;
    }
}
