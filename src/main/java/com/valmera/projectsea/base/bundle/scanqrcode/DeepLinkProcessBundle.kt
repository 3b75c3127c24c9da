/*
 * Packages the arguments for the deep link processing page into one Parcelable bundle, with a
 * fixed page code. Callers must give style, mall, source and entry point; the rest default to
 * null, empty or a fade transition.
 */
package com.valmera.projectsea.base.bundle.scanqrcode

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from these constructor properties, so each needs a type it can
 * write. Only appStyle, mallCode and requestCode go to AppBundle; isForwardResult is overridden
 * but not passed.
 */
@Parcelize
data class DeepLinkProcessBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val requestCode: Int? = null,
    override val isForwardResult: Boolean? = false,
    val bu: String? = "",
    val source: DeepLinkSource,
    val deepLinkData: String? = null,
    val anyPageAppBundle: AnyPageAppBundle? = null,
    val endPoint: ScanQRCodeEndPoint = ScanQRCodeEndPoint.Empty,
    val entryPoint: DeepLinkEntryPoint,
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.FadeInFadeOut,
    val parkingMall: OneParkingMall? = null,
    val showNotSupport: Boolean? = null,
    val showUseKDScanToPayInvalidQrCode: Boolean? = null
) : AppBundle(
    appStyle = appStyle,
    mallCode = mallCode,
    pageCode = PageCode.DEEP_LINK_PROCESS,
    requestCode = requestCode
), Parcelable
