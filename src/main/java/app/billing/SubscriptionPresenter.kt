/*
 * Runs the subscription screen: it waits for product details, fills in prices and purchased state,
 * attaches the plan and purchase listeners, and reacts to purchase results. A main-thread
 * coroutine started in init polls SubscriptionState.purchaseHistory until it holds details. The
 * same init starts a billing connection only when Wi‑Fi or cellular is present; without either, it
 * refreshes the premium flag from preferences. Results arrive in onPurchasesUpdated, which saves
 * successful purchases, rebuilds the activity and re-reads ArchGlobals.premiumUnlocked. State is
 * shared through SubscriptionState, ArchGlobals and the saved preferences.
 */
package app.billing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.d_2
import androidx.appcompat.widget.BillingSession
import app.common.Animatable
import app.common.ArchGlobals
import app.subscription.ui.PurchaseClickListener
import app.subscription.ui.PeriodToggleListener
import app.subscription.ui.SubscriptionController
import callback.PurchasesQueryCallback
import contract.SubsView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.draberix.activities.billing.activity.SubscriptionActivity
import storage.PurchaseRecorder
import app.units.NumberFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.arccalculator.brickarchcalculator.R

class SubscriptionPresenter(
    private val iSubsView: SubsView
) : PurchasesUpdatedListener {

    /**
     * The view must be a SubscriptionActivity; any other SubsView makes this cast throw at
     * construction.
     */
    val activity: SubscriptionActivity = iSubsView as SubscriptionActivity
    private val subsState = app.subscription.ui.SubscriptionController(iSubsView)

    private val prefsLauncher: d_2 = d_2(activity)
    val purchaseLauncher: d_2 = d_2(activity, prefsLauncher)

    val billingClient: BillingClient

    init {

        // Dispatchers.Main dispatches the body and awaitConnection suspends first, so the rest of
        // init, which assigns billingClient, completes before setupNavigationListeners reads the
        // client.
        CoroutineScope(Dispatchers.Main).launch {

            awaitConnection()

            if (ArchGlobals.premiumUnlocked) {
                subsState.binding.offerLayout.visibility = View.GONE
                subsState.binding.premiumLayout.visibility = View.VISIBLE
            }

            // If polling gives up after about 10.2 seconds with no details, the prices stay unset
            // and no listeners are attached, so the toggles and the purchase card do nothing.
            if (SubscriptionState.purchaseHistory.isNullOrEmpty()) {
                println("Connection failed to google")
            } else {
                val subsActivity = subsState.subscriptionView as SubscriptionActivity
                // The purchased flags come from fixed preference keys, one per product, and
                // default to false when absent.
                subsState.monthPurchased = Animatable.getPreferences(subsActivity)
                    .getBoolean("arch_subs_monthlyproductId", false)
                subsState.yearPurchased = Animatable.getPreferences(subsActivity)
                    .getBoolean("arch_subs_yearlyproductId", false)

                // The live list: the controller's skus was taken before the details arrived
                val details = SubscriptionState.purchaseHistory
                // Index 0 is read as the monthly product and index 1 as the yearly one. The list
                // must hold at least two entries in that order, or get(1) throws
                // IndexOutOfBoundsException.
                val monthlyPrice = SubscriptionController.extractPhaseValue(details?.get(0) as ProductDetails?)
                val yearlyPrice = SubscriptionController.extractPhaseValue(details?.get(1) as ProductDetails?)

                val yearlyAmount = NumberFormatter.parseNumber(yearlyPrice)
                val yearlyTotal = NumberFormatter.parseNumber(yearlyPrice)
                val months = 12.0
                // Example: a monthly price that parses to 4.99 gives 12 × 4.99 = 59.88, which
                // monthlyPerYear shows formatted to two decimals.
                val monthlyYearTotal = months * NumberFormatter.parseNumber(monthlyPrice)

                // Show the yearly plan as a price per month
                val perMonthAmount = NumberFormatter.formatDecimal(yearlyTotal / months, 2)
                // Example: a yearly price of "$47.88" parses to 47.88 and divides to 3.99. The
                // whole-word match of "47.88" is then swapped, giving "$3.99/mo". If the Double's
                // text does not appear in the normalized price, nothing is replaced and only "/mo"
                // is appended.
                val perMonthText = NumberFormatter.normalizeDecimal(yearlyPrice)
                    .replace(
                        Regex("\\b" + Regex.escape(yearlyAmount.toString()) + "\\b"),
                        perMonthAmount
                    ) + "/mo"

                val binding = subsState.binding
                binding.yearlyPrice.text = yearlyPrice
                binding.monthlyPrice.text = monthlyPrice
                binding.monthlyActivePrice.text = monthlyPrice
                binding.monthlyPerYear.text = NumberFormatter.formatDecimal(monthlyYearTotal, 2)
                // With the monthly plan active, the yearly line shows the full yearly price rather
                // than the per-month figure.
                binding.yearlyPerMonth.text =
                    if (subsState.monthPurchased) yearlyPrice else perMonthText

                // What planText shows with the monthly tab (the yearly price) and the yearly one
                SubscriptionState.yearlyPriceText = yearlyPrice
                SubscriptionState.yearlyPerMonthText = perMonthText

                // An active yearly plan marks its toggle as purchased, checks its radio, hides the
                // offer and per-month lines, and disables the purchase card.
                if (subsState.yearPurchased) {
                    binding.yearToggle.setBackgroundResource(R.drawable.btn_subs_purchased)
                    binding.yearlyRadio.setText(R.string.pro_year_activated)
                    binding.yearlyRadio.isChecked = true
                    binding.yearlyOffer.visibility = View.GONE
                    binding.yearlyPerMonth.visibility = View.GONE
                    binding.yearCard.isEnabled = false
                }

                // An active monthly plan makes the monthly toggle full width and insets the yearly
                // toggle by 20 dp on both sides. This block runs after the yearly one, so if both
                // plans are active, the yearly radio ends up unchecked.
                if (subsState.monthPurchased) {
                    binding.monthToggle.setBackgroundResource(R.drawable.btn_subs_purchased)
                    binding.monthlyRadio.setText(R.string.pro_month_activated)
                    binding.monthlyRadio.isChecked = true
                    binding.monthlyInfo.visibility = View.GONE
                    binding.monthlyPrice.visibility = View.GONE
                    binding.monthlyActivePrice.visibility = View.VISIBLE

                    val monthParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    monthParams.leftMargin = subsState.dpToPx(0.0f)
                    monthParams.rightMargin = subsState.dpToPx(0.0f)
                    binding.monthToggle.layoutParams = monthParams

                    binding.yearlyRadio.isChecked = false
                    binding.yearlyOffer.visibility = View.GONE
                    binding.yearlyInfo.visibility = View.GONE

                    val yearParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    yearParams.leftMargin = subsState.dpToPx(20.0f)
                    yearParams.rightMargin = subsState.dpToPx(20.0f)
                    binding.yearToggle.layoutParams = yearParams

                    binding.yearCard.isEnabled = false
                }

                // Listeners are attached only on this branch, once product details are present.
                setupNavigationListeners()
            }
        }

        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }

        // The same rule as BillingStatusChecker applies: no network or capabilities, or any
        // transport other than Wi‑Fi and cellular, counts as offline.
        val hasInternet = capabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } ?: false

        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()

        // The callback is created with 0 as its second argument, where BillingStatusChecker passes
        // 1.
        if (hasInternet) {
            billingClient.startConnection(BillingCallback(this, 0))
        } else {
            // When offline, the flag comes only from preferences, and awaitConnection will likely
            // time out with no details.
            updatePremiumStatus()
        }
    }

    // =========================================================
    // await CONNECTION
    // =========================================================

    // Polls until the product details have been loaded
    private suspend fun awaitConnection() {

        // Eleven tries are made: 200 ms first, then 1000 ms each, so at most 200 + 10 × 1000 =
        // 10.2 s. The list is checked after each delay, and the loop exits as soon as it is
        // non-empty.
        var attempts = 0
        while (attempts < 11) {

            val delayTime = if (attempts == 0) 200L else 1000L

            delay(delayTime)

            if (!SubscriptionState.purchaseHistory.isNullOrEmpty()) break
            attempts++
        }
    }

    // =========================================================
    // NAVIGATION
    // =========================================================

    private fun setupNavigationListeners() {

        val subsActivity = subsState.subscriptionView as SubscriptionActivity

        // The yearly toggle gets index 0 and the monthly toggle index 1.
        subsActivity.bindSubs.yearToggle.setOnClickListener(
            app.subscription.ui.PeriodToggleListener(subsState, 0)
        )

        subsActivity.bindSubs.monthToggle.setOnClickListener(
            app.subscription.ui.PeriodToggleListener(subsState, 1)
        )

        // Only the yearly card gets a purchase listener, built from this activity-and-client
        // session plus this presenter.
        val billingActions = BillingSession(subsActivity, billingClient)

        subsState.binding.yearCard.setOnClickListener(
            app.subscription.ui.PurchaseClickListener(
                subsState,
                billingActions,
                this
            )
        )
    }

    // =========================================================
    // BILLING CALLBACK
    // =========================================================

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {

        println("onPurchasesUpdated - list purchases = $purchases")

        // Here the session is built from the client and the purchase launcher, unlike the
        // activity-and-client session used for the card listener.
        val billingActions = BillingSession(
            billingClient,
            purchaseLauncher
        )

        // The codes follow BillingClient.BillingResponseCode: 0 OK, 1 USER_CANCELED, 7
        // ITEM_ALREADY_OWNED, -1 SERVICE_DISCONNECTED.
        when (billingResult.responseCode) {

            0 -> {

                if (!purchases.isNullOrEmpty()) {

                    for (purchase in purchases) {

                        // Each pass overwrites these fields, so after the loop selectedProductId
                        // holds the last purchase's token.
                        SubscriptionState.selectedProductId = purchase.purchaseToken
                        SubscriptionState.pendingPurchases = purchases

                        val id = purchase.products[0]
                    }

                    // A null launcher makes the safe call skip the following line.
                    val acknowledgeLauncher = billingActions.c_3 as d_2?
                    acknowledgeLauncher?.p(purchases, billingActions.b as BillingClient)

                    // After one second the purchases are saved, a toast is shown and the activity
                    // is recreated to rebuild the screen. cancel() then ends this scope's job.
                    CoroutineScope(Dispatchers.Main).launch {

                        delay(1000)

                        val recorder =
                            PurchaseRecorder(prefsLauncher)

                        recorder.savePurchases(purchases)

                        Toast.makeText(
                            activity,
                            "Premium Version Purchased",
                            Toast.LENGTH_SHORT
                        ).show()

                        (iSubsView as SubscriptionActivity).recreate()
                        cancel()
                    }
                }
            }

            1 ->
                showToast("Purchase Canceled")

            7 -> {
                // The already-owned case queries subscription purchases ("subs" is the SUBS
                // product type) and hands the results to PurchasesQueryCallback tagged 2.
                val queryParams = QueryPurchasesParams.newBuilder().setProductType("subs").build()
                (billingActions.b as BillingClient).queryPurchasesAsync(
                    queryParams,
                    PurchasesQueryCallback(2, billingActions)
                )
            }

            -1 ->
                showToast("Lost connection")

            else ->
                println(
                    "Error code ${billingResult.responseCode} // ${billingResult.debugMessage}"
                )
        }

        // This runs synchronously for every response code, before the delayed save launched in the
        // success branch.
        updatePremiumStatus()
    }

    // =========================================================
    // FUNCTIONS
    // =========================================================
    fun updatePremiumStatus() {

        // Reads the stored boolean through the preferences, with false as the default when the key
        // is absent.
        ArchGlobals.premiumUnlocked = Animatable.getPreferences(prefsLauncher.c as Context).getBoolean(
            prefsLauncher.b as String,
            false
        )

    }
    private fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * startCoroutineUninterceptedOrReturn runs the polling on the caller's thread with no
     * dispatcher. It returns COROUTINE_SUSPENDED while a delay is pending and resumes the given
     * continuation once polling ends.
     */
    companion object {
        /** awaitConnection for a caller that holds its own continuation. */
        @JvmStatic
        fun awaitConnection(presenter: SubscriptionPresenter, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
            suspend { presenter.awaitConnection() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
