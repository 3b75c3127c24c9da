/*
 * Carries the arguments for opening the terms-of-use page, always passing PageCode.TERM_OF_USE to
 * AppBundle with the caller's style and mall.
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
 * Parcelize writes all four constructor values, so endPoint and navigationEnterStyle must be types
 * it can parcel.
 */
@Parcelize
data class TandCBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val endPoint: TandCEndPoint,
    val navigationEnterStyle: NavigationEnterStyle
) : AppBundle(appStyle, mallCode, PageCode.TERM_OF_USE), Parcelable
