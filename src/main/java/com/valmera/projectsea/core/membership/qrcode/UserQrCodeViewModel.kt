/*
 * Holds the three strings the dialog shows; each starts empty until the presenter fills them.
 */
package com.valmera.projectsea.core.membership.qrcode

/**
 * 用戶QR Code. (彈窗, 不繼承 BaseDialogActivity)
 */
internal class UserQrCodeViewModel {

    var userName: String
    var qrCodeImagePath: String
    var userVipCode: String

    init {
        userName = ""
        qrCodeImagePath = ""
        userVipCode = ""
    }
}
