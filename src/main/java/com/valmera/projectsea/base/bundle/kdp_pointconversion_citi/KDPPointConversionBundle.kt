/*
 * Parcelable AppBundle of navigation arguments, adding a KDPPointConversionEndPoint, a
 * NavigationEnterStyle and an optional request code.
 */
package com.valmera.projectsea.base.bundle.kdp_pointconversion_citi

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * As a data class, equals, hashCode and copy use all six constructor properties; requestCode
 * overrides the base one and defaults to null.
 */
@Parcelize
data class KDPPointConversionBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: KDPPointConversionEndPoint,
    val navigationEnterStyle: NavigationEnterStyle,
    override val requestCode: Int? = null
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
