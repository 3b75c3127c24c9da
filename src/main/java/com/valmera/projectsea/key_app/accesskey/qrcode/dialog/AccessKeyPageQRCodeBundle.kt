/*
 * A Parcelable wrapper that carries a single QR code page type value.
 */
package com.valmera.projectsea.key_app.accesskey.qrcode.dialog

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class AccessKeyPageQRCodeBundle(
    val type: AccessKeyPageQRCodeType,
): Parcelable
