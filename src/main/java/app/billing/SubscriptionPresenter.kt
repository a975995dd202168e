package app.billing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.d_2
import androidx.appcompat.widget.a0_2
import app.subscription.ui.PurchaseClickListener
import app.subscription.ui.PeriodToggleListener
import app.subscription.ui.SubscriptionController
import callback.PurchasesQueryCallback
import contract.SubsView
import com.android.billingclient.api.Purchase
import com.draberix.activities.billing.activity.SubscriptionActivity
import storage.PurchaseRecorder
import app.units.NumberFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.arccalculator.brickarchcalculator.R

class SubscriptionPresenter(
    private val iSubsView: SubsView
) : d1.o {

    private val activity: SubscriptionActivity = iSubsView as SubscriptionActivity
    private val subsState = app.subscription.ui.SubscriptionController(iSubsView)

    private val prefsLauncher: d_2 = d_2(activity)
    private val purchaseLauncher: d_2 = d_2(activity, prefsLauncher)

    private val billingClient: d1.b_2

    init {

        CoroutineScope(Dispatchers.Main).launch {

            awaitConnection()

            if (y4.f_2.e) {
                subsState.binding.offerLayout.visibility = View.GONE
                subsState.binding.premiumLayout.visibility = View.VISIBLE
            }

            if (BillingState.purchaseHistory.isNullOrEmpty()) {
                println("Connection failed to google")
            } else {
                val subsActivity = subsState.subsView as SubscriptionActivity
                subsState.monthlyActive = e1.a_2.J(subsActivity)
                    .getBoolean("arch_subs_monthlyproductId", false)
                subsState.yearlyActive = e1.a_2.J(subsActivity)
                    .getBoolean("arch_subs_yearlyproductId", false)

                val details = subsState.productDetails
                val monthlyPrice = SubscriptionController.priceOf(details?.get(0))
                val yearlyPrice = SubscriptionController.priceOf(details?.get(1))

                val yearlyAmount = NumberFormatter.parsePrice(yearlyPrice)
                val yearlyTotal = NumberFormatter.parsePrice(yearlyPrice)
                val months = 12.0
                val monthlyYearTotal = months * NumberFormatter.parsePrice(monthlyPrice)

                // Show the yearly plan as a price per month
                val perMonthAmount = NumberFormatter.format(yearlyTotal / months, 2)
                val perMonthText = NumberFormatter.normalizePrice(yearlyPrice)
                    .replace(
                        Regex("\\b" + Regex.escape(yearlyAmount.toString()) + "\\b"),
                        perMonthAmount
                    ) + "/mo"

                val binding = subsState.binding
                binding.yearlyPrice.text = yearlyPrice
                binding.monthlyPrice.text = monthlyPrice
                binding.monthlyActivePrice.text = monthlyPrice
                binding.monthlyPerYear.text = NumberFormatter.format(monthlyYearTotal, 2)
                binding.yearlyPerMonth.text =
                    if (subsState.monthlyActive) yearlyPrice else perMonthText

                BillingState.yearlyPriceText = yearlyPrice
                BillingState.monthlyPriceText = perMonthText

                if (subsState.yearlyActive) {
                    binding.yearToggle.setBackgroundResource(R.drawable.btn_subs_purchased)
                    binding.yearlyRadio.setText(R.string.pro_year_activated)
                    binding.yearlyRadio.isChecked = true
                    binding.yearlyOffer.visibility = View.GONE
                    binding.yearlyPerMonth.visibility = View.GONE
                    binding.yearCard.isEnabled = false
                }

                if (subsState.monthlyActive) {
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

                setupNavigationListeners()
            }
        }

        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }

        val hasInternet = capabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } ?: false

        billingClient = d1.b_2(activity, this)

        if (hasInternet) {
            billingClient.U0(BillingCallback(this, 0))
        } else {
            updatePremiumStatus()
        }
    }

    // =========================================================
    // await CONNECTION
    // =========================================================

    // Polls until the product details have been loaded
    private suspend fun awaitConnection() {

        var attempts = 0
        while (attempts < 11) {

            val delayTime = if (attempts == 0) 200L else 1000L

            delay(delayTime)

            if (!BillingState.purchaseHistory.isNullOrEmpty()) break
            attempts++
        }
    }

    // =========================================================
    // NAVIGATION
    // =========================================================

    private fun setupNavigationListeners() {

        val subsActivity = subsState.subsView as SubscriptionActivity

        subsActivity.bindSubs.yearToggle.setOnClickListener(
            app.subscription.ui.PeriodToggleListener(subsState, 0)
        )

        subsActivity.bindSubs.monthToggle.setOnClickListener(
            app.subscription.ui.PeriodToggleListener(subsState, 1)
        )

        val billingActions = a0_2(subsActivity, billingClient)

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

    override fun a(
        billingResult: d1.h_2,
        purchases: MutableList<Purchase>?
    ) {

        println("onPurchasesUpdated - list purchases = $purchases")

        val billingActions = a0_2(
            billingClient,
            purchaseLauncher
        )

        when (billingResult.b) {

            0 -> {

                if (!purchases.isNullOrEmpty()) {

                    for (purchase in purchases) {

                        BillingState.selectedProductId = purchase.purchaseToken
                        BillingState.pendingPurchases = purchases

                        val id = purchase.products[0]
                    }

                    val acknowledgeLauncher = billingActions.c_3 as d_2?
                    acknowledgeLauncher?.p(purchases, billingActions.b as e1.a_2)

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
                val queryBuilder = d1.a_2(2)
                queryBuilder.b = "subs"
                val queryParams = queryBuilder.a()
                (billingActions.b as e1.a_2).v0(
                    queryParams,
                    PurchasesQueryCallback(2, billingActions)
                )
            }

            -1 ->
                showToast("Lost connection")

            else ->
                println(
                    "Error code ${billingResult.b} // ${billingResult.c}"
                )
        }

        updatePremiumStatus()
    }

    // =========================================================
    // FUNCTIONS
    // =========================================================
    private fun updatePremiumStatus() {

        y4.f_2.e = e1.a_2.J(prefsLauncher.c as Context).getBoolean(
            prefsLauncher.b as String,
            false
        )

    }
    private fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
