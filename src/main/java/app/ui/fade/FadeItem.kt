package app.ui.fade

import android.view.View

/** A view whose alpha AnimationUpdateListener fades. */
class FadeItem(val view: View)
