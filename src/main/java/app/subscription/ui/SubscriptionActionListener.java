/*
 * One click-handler class shared by several buttons of the subscription screen. The action code
 * chosen at construction picks what a click does to the held activity.
 */
package app.subscription.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.draberix.activities.billing.activity.SubscriptionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionActionListener implements View.OnClickListener {
    public final int action;
    public final SubscriptionActivity activity;

    public SubscriptionActionListener(SubscriptionActivity subscriptionActivity, int action) {
        this.action = action;
        this.activity = subscriptionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SubscriptionActivity subscriptionActivity = this.activity;
        // 0: restart the screen, 1: open the privacy policy, otherwise: go back
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                // The global flag is set before recreate() so that it already reads true while the
                // activity is being rebuilt.
                app.common.ArchGlobals.recreatePending = true;
                subscriptionActivity.recreate();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                // This uses an implicit ACTION_VIEW intent, so it throws ActivityNotFoundException
                // when no installed app can open the address.
                subscriptionActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/privacy-policy")));
                return;
            default:
                Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                // The click goes through the activity's normal back handling rather than finishing
                // the activity directly.
                subscriptionActivity.onBackPressed();
                return;
        }
    }
}
