/*
 * Shows the saved arch projects in a bottom sheet. onAttach requires the hosting context to
 * implement ProjectSelectListener. onCreateView inflates the layout, checks that each required
 * child view exists and builds the binding. It then sets the title from ArchGlobals.currentShape,
 * attaches a ProjectAdapter built with this dialog and calls loadProjects. loadProjects reads
 * every row of the host activity's ArchTable, reverses their order and puts them into the
 * adapter's list, so it depends on binding and adapter already being set by onCreateView. The
 * hosting ArchView must be a BaseArchActivity, since loadProjects casts it.
 */
package app.arch.dialog;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.w_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.brivavel.ArchView;
import app.history.ProjectAdapter;

import ui.Animatable;
import app.arch.model.ArchShape;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.database.ArchTable;

import kotlin.collections.CollectionsKt;

import app.dialog.DialogActionListener;

import app.arch.info.ArchInfo;
import w2.ProjectSource;

import globals.ArchGlobals;

/**
 * A bottom sheet dialog that displays the list of saved arch projects read from the local
 * database, with an empty-state icon when there are none.
 */
public final class ProjectListDialog extends BottomSheetDialogFragment implements ProjectSource {

    // ── Fields ─────────────────────────────────────────────────────────────────

    public final ArchView iArch;
    /**
     * Assigned in onAttach; stays null until the dialog is attached to a context.
     */
    public ProjectSelectListener listener;
    /**
     * Set in onCreateView; by the constructor call and casts used here, a is the root
     * LinearLayout, b the cancel button, c the empty icon, d the progress bar, e the list and f
     * the title.
     */
    public w_2 binding;

    /**
     * Holds the same instance as iArch; RenameDialog reads it to check the purchased flag of the
     * host activity.
     */
    public final ArchView iArchOwner;
    /**
     * Created in onCreateView; loadProjects refills its projects list in place.
     */
    public ProjectAdapter adapter;

    // ── Lifecycle ──────────────────────────────────────────────────────────────

    /**
     * @param iArch The interface handle from the hosting activity.
     */
    public ProjectListDialog(ArchView iArch) {
        super();
        // Fails before either field is set when iArch is null; both fields then hold the same
        // object.
        ArchGlobals.checkParameterNotNull(iArch, "iArch");
        this.iArch = iArch;
        this.iArchOwner = iArch;
    }

    @Override
    public final void onAttach(Context context) {
        ArchGlobals.checkParameterNotNull(context, "context");
        super.onAttach(context);
        try {
            // The host context must implement ProjectSelectListener; a failed cast is rethrown as
            // a ClassCastException whose message includes the context and the original exception.
            listener = (ProjectSelectListener) context;
        } catch (Exception exception) {
            throw new ClassCastException(context + " in dialog info" + exception);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    // ── Views ──────────────────────────────────────────────────────────────────

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArchGlobals.checkParameterNotNull(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_bottom_project_list, container, false);
        // id always names the view being looked up, so when a lookup returns null the nested ifs
        // fall through with id naming the first missing view; for example, a missing progress bar
        // leaves id at R.id.pbLoading for the message built at the end.
        int id = R.id.btnCancel;
        ImageButton btnCancel = (ImageButton) Animatable.findChildViewById(view, R.id.btnCancel);
        if (btnCancel != null) {
            id = R.id.iconEmpty;
            ImageView iconEmpty = (ImageView) Animatable.findChildViewById(view, R.id.iconEmpty);
            if (iconEmpty != null) {
                id = R.id.pbLoading;
                ProgressBar pbLoading = (ProgressBar) Animatable.findChildViewById(view, R.id.pbLoading);
                if (pbLoading != null) {
                    id = R.id.rv_project_list;
                    RecyclerView recyclerView = (RecyclerView) Animatable.findChildViewById(view, R.id.rv_project_list);
                    if (recyclerView != null) {
                        id = R.id.titleArchList;
                        TextView titleArchList = (TextView) Animatable.findChildViewById(view, R.id.titleArchList);
                        if (titleArchList != null) {
                            // Reached only when all five child views were found.
                            this.binding = new w_2((LinearLayout) view, btnCancel, iconEmpty, pbLoading, recyclerView, titleArchList);
                            View view2 = (LinearLayout) this.binding.a;
                            ArchGlobals.checkExpressionNotNull(view2, "bindView.root");
                            Context context = view2.getContext();
                            int title;
                            // Any shape not matched below, including null, falls back to the
                            // semicircular title.
                            Enum archShape = ArchGlobals.currentShape;
                            if (archShape == ArchShape.SEMICIRCULAR) {
                                title = R.string.title_semicircular_arch;
                            } else if (archShape == ArchShape.SEGMENTAL) {
                                title = R.string.title_segmental_arch;
                            } else if (archShape == ArchShape.SEMICIRCULAR_BRICK_CUT) {
                                title = R.string.title_semicircular_arch_cuted;
                            } else if (archShape == ArchShape.SEMICIRCULAR_BRICK_UNCUT) {
                                title = R.string.title_semicircular_arch_uncuted;
                            } else if (archShape == ArchShape.SEGMENTAL_BRICK_CUT) {
                                title = R.string.title_segmental_arch_cuted;
                            } else if (archShape == ArchShape.SEGMENTAL_BRICK_UNCUT) {
                                title = R.string.title_segmental_arch_uncuted;
                            } else {
                                title = R.string.title_semicircular_arch;
                            }
                            ((TextView) this.binding.f).setText(title);
                            // The adapter is given this dialog as its ProjectSource.
                            adapter = new ProjectAdapter(this);
                            ((RecyclerView) binding.e).setLayoutManager(new LinearLayoutManager(context));
                            ((RecyclerView) binding.e).setAdapter(adapter);
                            // Runs last in setup because it fills the adapter and toggles the
                            // progress bar and empty icon through binding.
                            loadProjects();
                            ((ImageButton) binding.b).setOnClickListener(new DialogActionListener(1, this));
                            return view2;
                        }
                    }
                }
            }
        }
        // Turns the id of the first missing view into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // ── Data loading ───────────────────────────────────────────────────────────

    /**
     * Reads all saved projects from the database and shows them in reverse order, or shows the
     * empty-state icon when there are none.
     */
    public final void loadProjects() {
        List<ArchInfo> projectsList;
        // The cast requires the hosting ArchView to be a BaseArchActivity; its table supplies the
        // database and the table name.
        ArchTable dbArch = ((BaseArchActivity) iArch).table;

        SQLiteDatabase db = dbArch.getWritableDatabase();
        ArchGlobals.checkExpressionNotNull(db, "writableDatabase");
        List<ArchInfo> allSavedList = new ArrayList<>();

        // No ORDER BY is given, so rows arrive in the order SQLite returns them; the reversal
        // below puts the last returned row first.
        String allSaved = "SELECT * FROM " + dbArch.tableName;
        Cursor cursor = db.rawQuery(allSaved, null);
        ArchGlobals.checkExpressionNotNull(cursor, "db.rawQuery(allSaved, null)");
        // An empty table makes moveToFirst return false, so no row is read and the list stays
        // empty.
        if (cursor.moveToFirst()) {
            do {
                ArchInfo info = new ArchInfo();
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing,
                // so every column named below must exist in the table.
                info.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                info.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                info.info = cursor.getString(cursor.getColumnIndexOrThrow("info"));
                info.contact = cursor.getString(cursor.getColumnIndexOrThrow("contact"));
                info.color = cursor.getString(cursor.getColumnIndexOrThrow("color"));
                info.unitSaved = cursor.getString(cursor.getColumnIndexOrThrow("unit_saved"));
                info.dateTime = cursor.getString(cursor.getColumnIndexOrThrow("date_time"));
                info.jsonData = cursor.getString(cursor.getColumnIndexOrThrow("json_data"));
                allSavedList.add(info);
            } while (cursor.moveToNext());
        }
        // Closed only after all rows have been copied into ArchInfo objects.
        cursor.close();
        // Lists of zero or one item are copied without reversing, since reversal would change
        // nothing; rows A, B, C become C, B, A.
        if (allSavedList.size() <= 1) {
            projectsList = CollectionsKt.toList(allSavedList);
        } else {
            projectsList = new ArrayList<>(allSavedList);
            Collections.reverse(projectsList);
        }
        // With no projects the empty icon is shown and the rows of a previous load are removed.
        if (!projectsList.isEmpty()) {
            ((ProgressBar) binding.d).setVisibility(View.GONE);
            ((ImageView) binding.c).setVisibility(View.GONE);
            // The adapter's own list is cleared and refilled rather than replaced, so the adapter
            // keeps the same list object.
            ArrayList projects = adapter.projects;
            projects.clear();
            projects.addAll(projectsList);
            // notifyDataSetChanged redraws every row, since no finer change is reported.
            adapter.notifyDataSetChanged();
        } else {
            ((ProgressBar) binding.d).setVisibility(View.GONE);
            adapter.projects.clear();
            adapter.notifyDataSetChanged();
            ((ImageView) binding.c).setVisibility(View.VISIBLE);
        }
    }
}
