/*
 * Parcelable bundle that wraps another AppBundle as its target, adding its own dialog style and
 * enter style while still filling the base style, mall and page fields.
 */
package com.valmera.projectsea.base.bundle.beforeloginkdp

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * When omitted, style and mall code come from GlobalOneAppData's current location mall code at
 * construction. Only those three fields reach the base constructor, so requestCode stays null and
 * isForwardResult stays false.
 */
@Parcelize
data class BeforeLoginKDPBundle(
    override val appStyle: AppStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
    override val mallCode: MallCode = GlobalOneAppData.curLocationMallCode,
    override val pageCode: PageCode,
    val targetBundle: AppBundle,
    val dialogAppStyle: AppStyle,
    val navigationEnterStyle: NavigationEnterStyle
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
