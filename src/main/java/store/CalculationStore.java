package store;

import java.util.ArrayList;

/** The last calculation of the open arch screen, as rows for the PDF. */
public final class CalculationStore {
    /** True once a calculation (or a restored project) has filled the rows. */
    public static boolean calculated;
    /** True while the inputs differ from the last calculation. */
    public static boolean hasChanges;
    public static ArrayList mainResults = new ArrayList();
    public static ArrayList extraResults = new ArrayList();
    /** The PDF's project details (customer fields, then prices) and whether to print them. */
    public static ArrayList projectInputs = new ArrayList();
    public static ArrayList projectResults = new ArrayList();
    public static boolean hasProjectDetails;

    private CalculationStore() {
    }

    public static void reset() {
        calculated = false;
        mainResults = new ArrayList();
        extraResults = new ArrayList();
    }
}
