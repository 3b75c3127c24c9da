package com.valmera.projectsea.home.humansa.home

import android.view.View

import com.valmera.projectsea.base.model.OneAppQRCodeSelectedType

class QrCodeLayoutChangeListener(
    private val fragment: HomeHumansaFragment,
    private val type: OneAppQRCodeSelectedType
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
        oldBottom: Int
    ) {
        // Removed first so the click fires once, on the first layout after registration, and not
        // on later relayouts.
        view.removeOnLayoutChangeListener(this)
        fragment.viewModel.triggerOnClickQRCode(type)
    }
}
