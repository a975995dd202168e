/*
 * Row holder for one saved project. It keeps the row's view binding, the project source and the
 * ArchView taken from that source, all of which the menu and delete listeners read. It can also
 * open the premium-unlock dialog on the hosting activity.
 */
package app.history;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import app.brivavel.ArchView;
import ui2.TransportBackendFactory;
import app.dialog.UnlockPremiumDialogFragment;
import app.arch.dialog.ProjectListDialog;
import w2.ProjectSource;
import y4.ArchGlobals;


public final class ProjectViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_STATE = 0;
    public final ArchView activity;
    public final TransportBackendFactory binding;
    public final ProjectSource projectSource;

    public ProjectViewHolder(TransportBackendFactory transportBackendFactory, ProjectSource projectSource) {
        // The card root from the binding becomes itemView, which the adapter uses for whole-row
        // clicks.
        super((CardView) transportBackendFactory.contextProvider);
        ArchGlobals.checkNotNullParameter(projectSource, "iProject");
        this.binding = transportBackendFactory;
        this.projectSource = projectSource;
        // Requires the source to be a ProjectListDialog; any other implementation fails here with
        // ClassCastException.
        this.activity = ((ProjectListDialog) projectSource).iArchOwner;
    }

    public final void showPremiumDialog() {
        ArchView archView = this.activity;
        FragmentActivity fragmentActivity = (BaseArchActivity) archView;
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        UnlockPremiumDialogFragment f = new UnlockPremiumDialogFragment(archView);
        // Shown through a new fragment transaction under the tag "premium". The ArchView is cast
        // to BaseArchActivity first, so it must be one.
        f.show(transaction, "premium");
    }
}
