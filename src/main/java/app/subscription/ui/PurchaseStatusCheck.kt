/*
 * Reads two stored subscription flags, shows a short toast naming the active plan or saying there
 * is none, then clears the shared purchase-check flag in ArchGlobals.
 */
package app.subscription.ui

import android.content.Context
import android.widget.Toast
import com.arccalculator.brickarchcalculator.R
import com.draberix.activities.billing.activity.SubscriptionActivity
import app.common.Animatable
import app.common.ArchGlobals
import kotlinx.coroutines.delay

class PurchaseStatusCheck(private val activity: SubscriptionActivity) {

    // Reads the stored subscription flags after a short pause and reports the result.
    suspend fun checkStatus() {
        delay(500)
        val prefs: Context = activity.applicationContext
        // Concatenation gives the key "arch_subs_monthlyproductId"; an absent key reads as false.
        val isBaseActive = Animatable.getPreferences(prefs).getBoolean("arch_subs_monthly" + "productId", false)
        val isPremiumActive = Animatable.getPreferences(activity.applicationContext).getBoolean("arch_subs_yearly" + "productId", false)
        Toast.makeText(
            activity.applicationContext,
            if (isBaseActive) {
                activity.getString(R.string.pro_month_activated)
            } else if (isPremiumActive) {
                activity.getString(R.string.pro_year_activated)
            } else {
                activity.getString(R.string.no_purchases)
            },
            Toast.LENGTH_SHORT
        ).show()
        // Runs only after the toast, so cancellation during the delay leaves the flag unchanged.
        ArchGlobals.isCheckingPurchases = false
    }
}
