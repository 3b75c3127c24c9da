/*
 * Arguments for opening the residence gallery page: the caller's style, mall code and gallery end
 * point. The AppBundle superclass always receives PageCode.AL_RESIDENCE_GALLERY as the page code.
 */
package com.valmera.projectsea.base.bundle.gallery

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code. navigationEnterStyle falls back to LeftInLeftOut when it is
 * omitted.
 */
@Parcelize
data class GalleryBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val endPoint: GalleryEndPoint,
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
) : AppBundle(
    appStyle = appStyle,
    mallCode = mallCode,
    pageCode = PageCode.AL_RESIDENCE_GALLERY,
), Parcelable
