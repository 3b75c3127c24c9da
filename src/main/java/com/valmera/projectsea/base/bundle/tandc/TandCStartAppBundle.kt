/*
 * Carries the arguments for the terms-of-use page without an end point, so it holds only style,
 * mall and how the screen enters.
 */
package com.valmera.projectsea.base.bundle.tandc

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * Callers that omit navigationEnterStyle get LeftInLeftOut; the page code is fixed to
 * PageCode.TERM_OF_USE.
 */
@Parcelize
data class TandCStartAppBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
) : AppBundle(appStyle, mallCode, PageCode.TERM_OF_USE), Parcelable
