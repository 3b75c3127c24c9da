/*
 * Pairs a display label with the ALACX entry it represents in the list.
 */
package com.valmera.projectsea.key_app.accesskey.qrcode.list

import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeType

data class AccessKeyPageQRCodeItem(
    val displayName: String,
    val flat: AccessKeyPageQRCodeType.ALACX,
)
