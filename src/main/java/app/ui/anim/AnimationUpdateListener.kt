/*
 * Applies each ValueAnimator frame to a target chosen by type. Type 0 sets a view's height in
 * pixels. Type 1 gives the view full-width, wrap-content params whose left and right margins equal
 * the value. Any other type sets a FadeItem view's alpha. Types 0 and 1 need Int values and the
 * rest need Float values, or the cast throws.
 */
package app.ui.anim

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.fade.FadeItem

class AnimationUpdateListener(
    val type: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val view = target as View
                val value = animation.animatedValue as Int
                view.layoutParams.height = value
                view.requestLayout()
            }
            1 -> {
                val view = target as View
                val value = animation.animatedValue as Int
                // Fresh params on every frame discard any existing weight, gravity and top or
                // bottom margins. The view's parent must accept LinearLayout params.
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.leftMargin = value
                params.rightMargin = value
                view.layoutParams = params
                view.requestLayout()
            }
            else -> {
                val item = target as FadeItem
                val value = animation.animatedValue as Float
                item.view.alpha = value
            }
        }
    }
}
