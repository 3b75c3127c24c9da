package com.valmera.projectsea.home.k11.home

import android.view.View
import com.valmera.projectsea.base.model.OneAppQRCodeSelectedType

class QRCodeLayoutListener(
    private val fragment: HomeK11Fragment,
    private val type: OneAppQRCodeSelectedType,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // The listener removes itself first, so the QR code trigger fires only once, on the first
        // layout change after it is added.
        v.removeOnLayoutChangeListener(this)
        fragment.getHomeK11ViewModel().triggerOnClickQRCode(type)
    }
}
