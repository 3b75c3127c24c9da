/*
 * Argument bundle for a screen, passed as a Parcelable AppBundle. Besides page, mall and style it
 * carries a nested target bundle, a separate dialog style, a navigation enter style, an optional
 * pay code and a flow type.
 */
package com.valmera.projectsea.base.bundle.kdpay

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * Both defaults read curLocationMallCode when the object is constructed, so style and mall match
 * the current location unless given. Parcelize restores the stored values rather than evaluating
 * the defaults again.
 */
@Parcelize
data class BeforeLoginKDpayBundle(
    override val appStyle: AppStyle = GlobalOneAppData.curLocationMallCode.getAppStyleByMallCode(),
    override val mallCode: MallCode = GlobalOneAppData.curLocationMallCode,
    override val pageCode: PageCode,
    val targetBundle: AppBundle,
    val dialogAppStyle: AppStyle,
    val navigationEnterStyle: NavigationEnterStyle,
    val payCode: String?,
    val flowType: KDPayFlow
): AppBundle(appStyle, mallCode, pageCode), Parcelable
