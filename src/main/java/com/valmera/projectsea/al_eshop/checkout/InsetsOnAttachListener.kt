/*
 * One-shot listener: when the view is attached, it unregisters itself from targetView and then
 * asks the attached view to reapply window insets.
 */
package com.valmera.projectsea.al_eshop.checkout

import android.view.View

internal class InsetsOnAttachListener(
    private val targetView: View,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        targetView.removeOnAttachStateChangeListener(this)
        view.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}
