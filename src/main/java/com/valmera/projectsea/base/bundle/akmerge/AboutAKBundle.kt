/*
 * Carries parcelable arguments for the K11_ABOUT_AK page, holding just style and mall.
 */
package com.valmera.projectsea.base.bundle.akmerge

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

/**
 * Both fields override AppBundle properties and are also handed to its constructor alongside the
 * fixed page code.
 */
@Parcelize
data class AboutAKBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
) : AppBundle(
    appStyle = appStyle,
    mallCode = mallCode,
    pageCode = PageCode.K11_ABOUT_AK,
), Parcelable
