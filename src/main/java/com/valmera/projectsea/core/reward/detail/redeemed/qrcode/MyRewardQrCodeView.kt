/*
 * Extends the load-data view with a success callback for the QR dialog.
 */
package com.valmera.projectsea.core.reward.detail.redeemed.qrcode

import com.valmera.projectsea.core.base.LoadDataView

interface MyRewardQrCodeView : LoadDataView {
    fun onComplete()
}
