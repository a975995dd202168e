/*
 * Handles the arch screen's options popup menu. Each item id picks one action on the presenter's
 * view, which is cast to BaseArchActivity, so the view must be that activity. Rate opens the app's
 * store listing. The manual item opens a document in a viewer. Units shows the settings dialog.
 * Demo runs the calculation steps on the presenter cast to ResultController. Every branch, handled
 * or not, returns true, so every click counts as consumed.
 */
package app.brivavel;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import app.telvolix.ResultController;
import app.dialog.SettingsDialogFragment;
import common.ArchGlobals;

/**
 * Created by ArchPresenter.showOptionsMenu with the presenter that opened the menu; the listener
 * keeps no other state.
 */
public final class ArchMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * The presenter of the view.
     */
    public final ArchPresenter presenter;
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The presenter is copied to a local and checked before any branch reads its view.
        ArchPresenter presenter = this.presenter;
        ArchGlobals.checkNotNullParameter(presenter,"this$0");
        ArchView arch = presenter.view;
        switch (item.getItemId()) {
            case R.id.action_rate:
                // The market: scheme needs an installed store app; without one startActivity
                // throws, and the catch opens the web address of the same listing instead.
                try {
                    BaseArchActivity activity = (BaseArchActivity)arch;
                    // getClass() is called only for its side effect: a null activity throws
                    // NullPointerException here, before startActivity.
                    activity.getClass();
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.arccalculator.brickarchcalculator")));
                    break;
                } catch (Exception e) {
                    BaseArchActivity activity = (BaseArchActivity)arch;
                    activity.getClass();
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.arccalculator.brickarchcalculator")));
                }
            // The catch path also reaches this break, so both rate paths end the switch.
            break;
            case R.id.action_user_manual:
                BaseArchActivity manualActivity = (BaseArchActivity)arch;
                manualActivity.getClass();
                manualActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/downloads/manual-arch-design.pdf")));
                break;
            case R.id.action_units:
                // The dialog is shown through a transaction from the activity's support fragment
                // manager, under the tag tvUnits.
                FragmentManager fragmentManager = ((BaseArchActivity)arch).getSupportFragmentManager();
                fragmentManager.getClass();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                new SettingsDialogFragment().show(transaction,"tvUnits");
                break;
            case R.id.action_demo:
                // The demo needs the presenter to be a ResultController; any other subclass throws
                // ClassCastException here.
                ResultController controller = (ResultController)presenter;
                int i = controller.variant;
                ArchView view = controller.view;
                // Variants 0 and 1 run the demo only when the activity's purchased flag is set,
                // and otherwise consume the click silently; any other variant runs it
                // unconditionally.
                switch (i) {
                    case 1:
                    {
                        BaseArchActivity face = (BaseArchActivity)view;
                        if (!face.purchased) {
                            return true; // do nothing
                        }
                        // The steps run in order: prepareCalculation, then computeCut, then
                        // onCalculationReady. Only the last is guarded, so an exception from the
                        // first two leaves this handler.
                        controller.prepareCalculation();
                        controller.computeCut();
                        try {
                            controller.onCalculationReady();
                        } catch (Exception e) {
                            String text = "Demo calculation doesn't work with your device - " + e.getMessage();
                            ArchGlobals.checkNotNullParameter(text,"text");
                            Toast.makeText(face.getAppContext(),text,Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    case 0:
                    {
                        BaseArchActivity face = (BaseArchActivity)view;
                        if (!face.purchased) {
                            return true; // do nothing
                        }
                        controller.prepareCalculation();
                        controller.computeCut();
                        try {
                            controller.onCalculationReady();
                        } catch (Exception e) {
                            String text = "Demo calculation doesn't work with your device - " + e.getMessage();
                            ArchGlobals.checkNotNullParameter(text,"text");
                            Toast.makeText(face.getAppContext(),text,Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    default:
                    {
                        controller.prepareCalculation();
                        controller.computeCut();
                        try {
                            controller.onCalculationReady();
                        } catch (Exception e) {
                            BaseArchActivity archActivity = (BaseArchActivity)view;
                            String text = "Demo calculation doesn't work with your device - " + e.getMessage();
                            ArchGlobals.checkNotNullParameter(text,"text");
                            Toast.makeText(archActivity.getAppContext(),text,Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                }
                break;
        }
        // Unknown item ids fall through to here and are still reported as handled.
        return true;
    }

    /**
     * onMenuItemClick needs a non-null presenter, but the constructor itself does not check it.
     */
    public ArchMenuItemListener(ArchPresenter presenter) {
        this.presenter=presenter;
    }
}
