package com.valmera.projectsea.core.membership.qrcode

/**
 * 用戶QR Code. (彈窗, 不繼承 BaseDialogActivity)
 */
internal interface UserQrCodeView {

    /**
     * 批次設定 view data
     */
    fun setData(viewModel: UserQrCodeViewModel)
}
