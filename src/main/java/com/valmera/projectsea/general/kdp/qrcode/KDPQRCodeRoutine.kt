/*
 * Picks the first page of the KDP QR code activity from an endpoint, while containerId gives the
 * shared routine base the id of the layout's fcContainer view.
 */
package com.valmera.projectsea.general.kdp.qrcode

import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeEndPoint
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.general.databinding.ActivityKdpQrcodeBinding
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.OneAppQRCodeSwitcherBundle
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.OneAppQRCodeSwitcherFragment

object KDPQRCodeRoutine : BaseBindingActivityRoutine<ActivityKdpQrcodeBinding>() {
    override fun BaseBindingActivity<ActivityKdpQrcodeBinding>.containerId() = bindings.fcContainer.id

    /**
     * Only a QRSwitcher endpoint produces a page; any other endpoint matches the empty branch and
     * adds no fragment.
     */
    fun BaseBindingActivity<ActivityKdpQrcodeBinding>.setupMainDefaultPage(endPoint: KDPQRCodeEndPoint) = when (endPoint) {
        is KDPQRCodeEndPoint.QRSwitcher -> {
            // Arguments match by position, so the endpoint's selectQRCodeType becomes the selected
            // type and its itemType becomes the display type.
            val bundle = OneAppQRCodeSwitcherBundle(endPoint.selectQRCodeType, endPoint.itemType)
            val destination = OneAppQRCodeSwitcherFragment.create(bundle)
            replaceFragmentContainer(destination, NavigationEnterStyle.LeftInLeftOut)
        }
        else -> {}
    }
}
