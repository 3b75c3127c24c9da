/*
 * Extension functions that end the QR-code scan activity, either closing it outright or first
 * routing onward with a deep-link bundle.
 */
package com.valmera.projectsea.scanqrcode

import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkProcessBundle
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.scanqrcode.databinding.ActivityScanQrcodeBinding

object ScanQRCodeRoutine {
    fun BaseBindingActivity<ActivityScanQrcodeBinding>.close(
        exitStyle: NavigationEnterStyle?) {
        finish()
        // Called after finish() with the caller's style, which may be null and is passed on
        // unchanged.
        navigateExitAnimation(exitStyle)
    }

    fun BaseBindingActivity<ActivityScanQrcodeBinding>.goToHandleScanQRCodeResult(
        bundle: DeepLinkProcessBundle,
        exitStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut) {
        // Finishes, routes with the bundle, then animates, using LeftInLeftOut unless the caller
        // gives another style.
        finish()
        routeToPage(bundle)
        navigateExitAnimation(exitStyle)
    }
}
