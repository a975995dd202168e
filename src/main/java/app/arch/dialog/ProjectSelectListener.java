package app.arch.dialog;

import app.arch.info.ArchInfo;

/**
 * Callback for a selected project; the hosting context implements it.
 */
public interface ProjectSelectListener {

    /**
     * Called with the chosen project. ProjectListDialog casts its attaching context to this type.
     */
    void onProjectSelected(ArchInfo project);
}
