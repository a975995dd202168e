/*
 * Builds the start screen. It reads the stored purchase flag once and fills the grid with one item
 * per ArchShape value, in declaration order. A tap goes either to the subscription screen or,
 * after the shape is stored in ArchGlobals.currentShape, to the screen that handles that shape. It
 * also wires the about and rate dialogs, starts the startup purchase check and launches
 * MainDelayCoroutine on the main dispatcher.
 */
package com.draberix.activities.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.arch.model.ArchShape
import app.billing.BillingStatusChecker
import app.common.Animatable
import app.common.ArchGlobals
import app.dialog.AboutDialogFragment
import app.dialog.RateDialogFragment
import app.garrofen.ArchTypeAdapter
import app.garrofen.ArchTypeItem
import app.main.MainDelayCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.arccalculator.brickarchcalculator.R
import com.draberix.activities.archModule.archBrickUncut.activity.ArchBrickUncutActivity
import com.draberix.activities.archModule.archSimple.activity.ArchSimpleActivity
import com.draberix.activities.archModule.archTelvoLix.activity.ArchTelvoLixActivity
import ui2.MainBinding

/** Start screen: the grid of arch types; a tap opens the calculator screen of that type. */
class MainActivity : AppCompatActivity() {
    lateinit var bindView: MainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView = MainBinding.inflate(layoutInflater)
        setContentView(bindView.root)
        // Read only once here, so a purchase made after this screen opened does not unlock the
        // grid until the screen is created again.
        val unlocked = Animatable.getPreferences(this).getBoolean("isPurchased", false)
        // Each item's key is "arch_" plus the lowercase shape name; for example, SEGMENTAL gives
        // "arch_segmental".
        val items = ArrayList(ArchShape.values().map { ArchTypeItem(it, "arch_" + it.name.lowercase()) })
        bindView.archTypeGrid.adapter = ArchTypeAdapter(this, items, unlocked)
        bindView.archTypeGrid.setOnItemClickListener { _, _, position, _ ->
            // The first two types are free, as ArchTypeAdapter's badges show
            if (position >= 2 && !unlocked) {
                startActivity(Intent().setClassName(this, SUBSCRIPTION_SCREEN))
            } else {
                val shape = items[position].shape
                // Stored before the launch because the arch screens read the shape from this
                // global, not from the intent.
                ArchGlobals.currentShape = shape
                startActivity(Intent(this, screenOf(shape)))
            }
        }
        // The !! throws if the layout has no view with this id.
        bindView.root.findViewById<View>(R.id.btnAbout)!!.setOnClickListener {
            AboutDialogFragment().show(supportFragmentManager, "about")
        }
        // The startup purchase check: online through the billing client, offline from the stored flag
        BillingStatusChecker(this)
        bindView.root.findViewById<View>(R.id.btnRate)!!.setOnClickListener {
            RateDialogFragment().show(supportFragmentManager, "rate")
        }
        CoroutineScope(Dispatchers.Main).launch { MainDelayCoroutine(this@MainActivity).run() }
    }

    private fun screenOf(shape: ArchShape) = when (shape) {
        ArchShape.SEMICIRCULAR, ArchShape.SEGMENTAL -> ArchSimpleActivity::class.java
        ArchShape.SEMICIRCULAR_BRICK_CUT, ArchShape.SEGMENTAL_BRICK_CUT -> ArchTelvoLixActivity::class.java
        else -> ArchBrickUncutActivity::class.java
    }

    companion object {
        /**
         * The subscription screen's fully qualified class name, used with setClassName.
         */
        const val SUBSCRIPTION_SCREEN = "com.draberix.activities.billing.activity.SubscriptionActivity"
    }
}
