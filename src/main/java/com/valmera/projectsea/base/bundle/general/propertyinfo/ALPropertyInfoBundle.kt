/*
 * Parcelable bundle whose page code is fixed to PageCode.AL_RESIDENCE_PROPERTY_INFO, so callers
 * pass only style, mall code, estate id and optional extras.
 */
package com.valmera.projectsea.base.bundle.general.propertyinfo

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALPropertyInfoBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
    val estateId: Int,
    val galleryFirstImageUrl: String? = null
) : AppBundle(appStyle, mallCode, PageCode.AL_RESIDENCE_PROPERTY_INFO), Parcelable
