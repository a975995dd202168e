/*
 * Handles both buttons of the unlock-premium dialog, branching on the mode fixed at construction.
 * Mode 0 casts the dialog's archController to BaseArchActivity, calls unlockPremium and then
 * J(false, false), while any other mode only calls J(false, false).
 */
package app.dialog;

import android.view.View;

import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import common.ArchGlobals;

public final class UnlockPremiumClickListener implements View.OnClickListener {
    public final int mode;
    public final UnlockPremiumDialogFragment dialog;

    public UnlockPremiumClickListener(UnlockPremiumDialogFragment unlockPremiumDialogFragment, int i) {
        this.mode = i;
        this.dialog = unlockPremiumDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        UnlockPremiumDialogFragment dialog = this.dialog;
        switch (i) {
            case 0:
                // If archController is not a BaseArchActivity, the cast throws ClassCastException
                // and J is not reached.
                ArchGlobals.checkNotNullParameter(dialog, "this$0");
                ((BaseArchActivity) dialog.archController).unlockPremium();
                dialog.J(false, false);
                return;
            default:
                ArchGlobals.checkNotNullParameter(dialog, "this$0");
                dialog.J(false, false);
                return;
        }
    }
}
