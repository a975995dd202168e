/*
 * Decides at construction where the premium flag comes from: the billing service or the stored
 * preferences. It checks the active network for Wi‑Fi or cellular transport. With either one, it
 * builds a BillingClient that uses itself as the purchase listener and starts a connection.
 * Otherwise it reads the saved boolean into ArchGlobals.premiumUnlocked, with false as the
 * default. Purchase updates reach this class but are ignored.
 */
package app.billing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.result.d_2
import app.common.Animatable
import app.common.ArchGlobals
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

class BillingStatusChecker(
    val context: Context
) : PurchasesUpdatedListener {

    val prefsLauncher: d_2 = d_2(context)
    val billingClient: BillingClient

    init {
        println("* init BillingPurchaseStatus")

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }

        // A missing network or capabilities object gives false. Transports other than Wi‑Fi and
        // cellular, such as Ethernet, also give false, so those devices take the stored-flag path.
        val hasInternet = capabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } ?: false

        // The client is built before the branch because a val must be assigned on every path,
        // including the offline one where no connection is started.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()

        // This call passes 1 as the callback's second argument, while SubscriptionPresenter passes
        // 0.
        if (hasInternet) {
            billingClient.startConnection(BillingCallback(this, 1))
        } else {
            ArchGlobals.premiumUnlocked = Animatable.getPreferences(prefsLauncher.c as Context).getBoolean(
                prefsLauncher.b as String, false
            )
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        list: MutableList<Purchase>?
    ) { }
}
