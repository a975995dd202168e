package app.arch.action;

import app.arch.info.ArchInfo;
import app.brivavel.ArchView;

/** A project to export as PDF: by email when email is true, else saved to a file. */
public final class ArchActionArgs {
    public final ArchView archView;
    public final ArchInfo info;
    public final boolean email;

    public ArchActionArgs(ArchView archView, ArchInfo info, boolean email) {
        this.archView = archView;
        this.info = info;
        this.email = email;
    }
}
