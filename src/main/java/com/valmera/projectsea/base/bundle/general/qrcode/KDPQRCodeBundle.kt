/*
 * Carries app style, mall code and page code up to AppBundle, plus the QR code endpoint and an
 * enter style that defaults to LeftInLeftOut.
 */
package com.valmera.projectsea.base.bundle.general.qrcode

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the parcel, so endPoint must stay Parcelable.
 */
@Parcelize
data class KDPQRCodeBundle(override val appStyle: AppStyle, override val mallCode: MallCode, override val pageCode: PageCode, val endPoint: KDPQRCodeEndPoint, val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut):
    AppBundle(appStyle, mallCode, pageCode), Parcelable
