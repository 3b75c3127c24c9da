/*
 * Shows or hides a view with a fade aimed at that view alone, and runs an optional callback once
 * the fade ends.
 */
package nwg.kdp.base.utils

import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager

fun View.animateVisibility(isVisible: Boolean, duration: Long = 150L, onEnd: (() -> Unit)? = null) {
    // The view must already have a ViewGroup parent, because the cast fails otherwise.
    val rootView = parent as ViewGroup
    val transition = Fade()
    transition.duration = duration
    transition.addTarget(this)
    transition.addListener(
        object: TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                super.onTransitionEnd(transition)
                onEnd?.invoke()
            }
        }
    )
    // The delayed transition has to start before visibility changes so that it can capture and
    // animate the change. Hiding uses GONE, so the view also gives up its space.
    TransitionManager.beginDelayedTransition(rootView, transition)
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
