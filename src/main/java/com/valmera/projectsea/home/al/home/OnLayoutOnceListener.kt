package com.valmera.projectsea.home.al.home

import android.view.View
import com.valmera.projectsea.base.model.OneAppQRCodeSelectedType

/**
 * Fires the QR code click for type once, after the view's next layout pass.
 */
class OnLayoutOnceListener(
    private val fragment: HomeALFragment,
    private val type: OneAppQRCodeSelectedType,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removed before triggering so a later layout change cannot fire the click a second time.
        view.removeOnLayoutChangeListener(this)
        fragment.getHomeALViewModel().triggerOnClickQRCode(type)
    }
}
