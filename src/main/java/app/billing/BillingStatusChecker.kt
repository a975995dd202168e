package app.billing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.result.d_2
import com.android.billingclient.api.Purchase

class BillingStatusChecker(
    private val context: Context
) : d1.o {

    private val prefsLauncher: d_2 = d_2(context)
    private val billingClient: d1.b_2

    init {
        println("* init BillingPurchaseStatus")

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }

        val hasInternet = capabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } ?: false

        billingClient = d1.b_2(context, this)

        if (hasInternet) {
            billingClient.U0(BillingCallback(this, 1))
        } else {
            y4.f_2.e = e1.a_2.J(prefsLauncher.c as Context).getBoolean(
                prefsLauncher.b as String, false
            )
        }
    }

    override fun a(
        billingResult: d1.h_2,
        list: MutableList<Purchase>?
    ) { }
}
