/*
 * Packs the arguments for opening the QR-code scanning page into a Parcelable. It passes the page
 * code SCAN_QR_CODE up to AppBundle and adds an enter style and a scan end point.
 */
package com.valmera.projectsea.base.bundle.scanqrcode

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * Defaults describe a plain scan: no request code, the result is not forwarded, and the end point
 * is Empty.
 */
@Parcelize
data class ScanQRCodeBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
    override val requestCode: Int? = null,
    override val isForwardResult: Boolean? = false,
    val endPoint: ScanQRCodeEndPoint = ScanQRCodeEndPoint.Empty
) : AppBundle(
    appStyle,
    mallCode,
    PageCode.SCAN_QR_CODE
), Parcelable
