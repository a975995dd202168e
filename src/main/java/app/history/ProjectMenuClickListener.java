/*
 * Opens the per-project popup menu when the more button of a row is tapped. The menu uses the
 * popupMenuProject style over the row card's context, is anchored to the more button in the
 * holder's binding and is filled from menu_project. Its item clicks go to a
 * ProjectMenuItemListener built with the same holder, project and position.
 */
package app.history;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import androidx.cardview.widget.CardView;

import com.arccalculator.brickarchcalculator.R;

import ui2.TransportBackendFactory;
import app.arch.info.ArchInfo;
import y4.ArchGlobals;

public final class ProjectMenuClickListener implements View.OnClickListener {
    public final ProjectViewHolder holder;
    public final ArchInfo project;
    public final int position;

    public ProjectMenuClickListener(ProjectViewHolder projectViewHolder, ArchInfo archInfo, int i) {
        this.holder = projectViewHolder;
        this.project = archInfo;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProjectViewHolder projectViewHolder = this.holder;
        ArchGlobals.checkNotNullParameter(projectViewHolder, "this$0");
        ArchInfo archInfo = this.project;
        ArchGlobals.checkNotNullParameter(archInfo, "$project");
        // Wrapping the card's context applies the popup style to this menu only, without touching
        // the row's own theme.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(((CardView) projectViewHolder.binding.contextProvider).getContext(), R.style.popupMenuProject);
        TransportBackendFactory transportBackendFactory = projectViewHolder.binding;
        PopupMenu popupMenu = new PopupMenu(contextThemeWrapper, (ImageButton) transportBackendFactory.configProvider);
        popupMenu.getMenuInflater().inflate(R.menu.menu_project, popupMenu.getMenu());
        // A new item listener is made on each tap, so menu actions use the project this listener
        // was created with at bind time.
        popupMenu.setOnMenuItemClickListener(new ProjectMenuItemListener(projectViewHolder, archInfo, this.position));
        popupMenu.show();
    }
}
