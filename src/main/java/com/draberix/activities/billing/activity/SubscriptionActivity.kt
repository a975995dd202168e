/*
 * Shows the premium screen. onCreate inflates the layout, creates the presenter with this screen
 * as its view, and wires the check-purchases, privacy-policy and back buttons. When
 * ArchGlobals.recreatePending is set, it clears the flag, marks a purchase check as running and
 * starts the status check on the main dispatcher.
 */
package com.draberix.activities.billing.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.billing.SubscriptionPresenter
import app.common.ArchGlobals
import app.subscription.ui.PurchaseStatusCheck
import app.subscription.ui.SubscriptionActionListener
import contract.SubsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui2.SubsBinding

/** The premium screen: the monthly and yearly plans with their prices, and the buy button. */
class SubscriptionActivity : AppCompatActivity(), SubsView {
    lateinit var bindSubs: SubsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindSubs = SubsBinding.inflate(layoutInflater)
        setContentView(bindSubs.root)
        // The presenter is not stored here; it is given this screen when it is built.
        SubscriptionPresenter(this)
        bindSubs.btnCheckPurchases.setOnClickListener(SubscriptionActionListener(this, 0))
        bindSubs.btnPrivacyPolicy.setOnClickListener(SubscriptionActionListener(this, 1))
        bindSubs.btnBack.setOnClickListener(SubscriptionActionListener(this, 2))
        // "Check purchases" recreates the screen; the new one reports what is stored
        if (ArchGlobals.recreatePending) {
            // Cleared first, so a later recreate does not run the check again unless the flag is
            // set anew.
            ArchGlobals.recreatePending = false
            ArchGlobals.isCheckingPurchases = true
            CoroutineScope(Dispatchers.Main).launch { PurchaseStatusCheck(this@SubscriptionActivity).checkStatus() }
        }
    }
}
