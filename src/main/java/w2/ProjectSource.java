package w2;

/** The saved-projects list that rows, rename and delete report back to (ProjectListDialog). */
public interface ProjectSource {
}
