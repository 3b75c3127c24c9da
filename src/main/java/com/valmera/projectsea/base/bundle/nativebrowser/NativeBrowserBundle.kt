/*
 * Holds the parcelable arguments for opening a possibly null URL in the native browser page and
 * forwards them to AppBundle without a request code.
 */
package com.valmera.projectsea.base.bundle.nativebrowser

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

/**
 * Both defaults come from curLocationMallCode when the bundle is built, so a bundle given only url
 * gets a style matching the current mall; pageCode can be overridden here.
 */
@Parcelize
data class NativeBrowserBundle(
    override val appStyle: AppStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
    override val mallCode: MallCode = GlobalOneAppData.curLocationMallCode,
    override val pageCode: PageCode = PageCode.OPEN_NATIVE_BROWSER,
    val url: String?
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
