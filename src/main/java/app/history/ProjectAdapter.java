/*
 * Supplies a RecyclerView with saved projects kept in an in-memory list. onCreateViewHolder
 * inflates the row layout and looks up each required child view. It bundles those views into a
 * TransportBackendFactory and wraps that, with the project source, in a ProjectViewHolder.
 * onBindViewHolder then fills the binding from the ArchInfo at the given position and attaches a
 * listener to the more button and another to the whole row. The list starts empty, and nothing in
 * this class adds to it, so rows appear only after other code fills the public projects list.
 */
package app.history;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.arccalculator.brickarchcalculator.R;

import java.util.ArrayList;

import ui.Animatable;
import app.telvolix.ArchActionClickListener;
import ui2.TransportBackendFactory;
import app.arch.info.ArchInfo;
import w2.ProjectSource;
import y4.ArchGlobals;


public final class ProjectAdapter extends RecyclerView.Adapter {
    /**
     * Holds the binding made by the latest onCreateViewHolder call. Each holder keeps its own
     * binding, so this field only points at the most recently inflated row.
     */
    public TransportBackendFactory binding;
    /**
     * Passed into every holder this adapter creates. ProjectViewHolder casts it to
     * ProjectListDialog, so it must be that type.
     */
    public final ProjectSource projectRepository;
    /**
     * Untyped list of ArchInfo items, sized by getItemCount and read by position in
     * onBindViewHolder.
     */
    public final ArrayList projects;

    public ProjectAdapter(ProjectSource projectSource) {
        ArchGlobals.checkNotNullParameter(projectSource, "iProject");
        this.projectRepository = projectSource;
        this.projects = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.projects.size();
    }

    @Override
    public final long getItemId(int i) {
        // Returns -1, which is RecyclerView.NO_ID, for every position; this class never turns on
        // stable ids.
        return -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns ProjectViewHolder instances.
        ProjectViewHolder projectViewHolder = (ProjectViewHolder) viewHolder;
        ArrayList arrayList = this.projects;
        Object obj = arrayList.get(i);
        ArchGlobals.checkNotNullExpressionValue(obj, "projects[position]");
        ArchInfo archInfo = (ArchInfo) obj;
        // Below, the color stripe takes its background from archInfo.color through
        // Color.parseColor, which throws IllegalArgumentException on a malformed color string.
        // Name, info, contact and date texts follow, and the more-button listener captures the
        // position as it is at bind time.
        TransportBackendFactory transportBackendFactory = projectViewHolder.binding;
        ((TextView) transportBackendFactory.clockProvider).setBackgroundColor(Color.parseColor(archInfo.color));
        ((TextView) transportBackendFactory.wallClockProvider).setText(archInfo.name);
        ((TextView) transportBackendFactory.eventStoreProvider).setText(archInfo.info);
        ((TextView) transportBackendFactory.schemaProvider).setText(archInfo.contact);
        ((TextView) transportBackendFactory.executorProvider).setText(archInfo.dateTime);
        ((ImageButton) transportBackendFactory.configProvider).setOnClickListener(new ProjectMenuClickListener(projectViewHolder, archInfo, i));
        // The item is fetched a second time for the row click listener. The list is not changed in
        // between, so this is the same object as archInfo.
        Object obj2 = arrayList.get(i);
        ArchGlobals.checkNotNullExpressionValue(obj2, "projects[position]");
        // Taps anywhere on the row go to ArchActionClickListener, built with the holder, the
        // constant 4 and the project; the more button has its own listener.
        ArchActionClickListener archActionClickListener = new ArchActionClickListener(projectViewHolder, 4, (ArchInfo) obj2);
        View view = projectViewHolder.itemView;
        view.setOnClickListener(archActionClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself. The root of
        // row_project is later cast to CardView.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_project, viewGroup, false);
        // i always holds the id currently being looked up, so a failed lookup can name the missing
        // view in the exception.
        int i = R.id.btnMore;
        ImageButton imageButton = (ImageButton) Animatable.findChildViewById(inflate, R.id.btnMore);
        if (imageButton != null) {
            i = R.id.colorLine;
            TextView textView = (TextView) Animatable.findChildViewById(inflate, R.id.colorLine);
            if (textView != null) {
                i = R.id.contactProject;
                TextView textView2 = (TextView) Animatable.findChildViewById(inflate, R.id.contactProject);
                if (textView2 != null) {
                    i = R.id.dateTime;
                    TextView textView3 = (TextView) Animatable.findChildViewById(inflate, R.id.dateTime);
                    if (textView3 != null) {
                        i = R.id.infoProject;
                        TextView textView4 = (TextView) Animatable.findChildViewById(inflate, R.id.infoProject);
                        if (textView4 != null) {
                            i = R.id.nameProject;
                            TextView textView5 = (TextView) Animatable.findChildViewById(inflate, R.id.nameProject);
                            if (textView5 != null) {
                                i = R.id.projectNumber;
                                TextView textView6 = (TextView) Animatable.findChildViewById(inflate, R.id.projectNumber);
                                if (textView6 != null) {
                                    i = R.id.rowProject;
                                    LinearLayout linearLayout = (LinearLayout) Animatable.findChildViewById(inflate, R.id.rowProject);
                                    if (linearLayout != null) {
                                        CardView cardView = (CardView) inflate;
                                        // All nine views were found, so they are bundled into one
                                        // binding. That binding is also stored in the binding
                                        // field, replacing the previous row's.
                                        TransportBackendFactory e = new TransportBackendFactory(cardView, imageButton, textView, textView2, textView3, textView4, textView5, textView6, linearLayout);
                                        this.binding = e;
                                        return new ProjectViewHolder(e, this.projectRepository);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if dateTime is missing, i still holds
        // R.id.dateTime and the message ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
