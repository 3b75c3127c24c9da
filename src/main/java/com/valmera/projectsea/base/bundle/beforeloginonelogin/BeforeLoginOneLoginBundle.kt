/*
 * Carries a page's AppStyle, MallCode and PageCode up to AppBundle, along with a nested target
 * AppBundle, a target AppStyle, a dialog AppStyle and a NavigationEnterStyle.
 */
package com.valmera.projectsea.base.bundle.beforeloginonelogin

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * Both defaults read GlobalOneAppData.curLocationMallCode at each construction, so omitting them
 * keeps appStyle matched to the stored mallCode.
 */
@Parcelize
data class BeforeLoginOneLoginBundle constructor(
    override val appStyle: AppStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
    override val mallCode: MallCode = GlobalOneAppData.curLocationMallCode,
    override val pageCode: PageCode,
    val targetBundle: AppBundle,
    val targetBU: AppStyle,
    val dialogAppStyle: AppStyle,
    val navigationEnterStyle: NavigationEnterStyle
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
