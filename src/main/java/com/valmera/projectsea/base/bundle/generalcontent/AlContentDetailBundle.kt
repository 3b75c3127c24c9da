/*
 * Pairs a navigation enter style and a content endpoint with style and mall codes, as one
 * parcelable value.
 */
package com.valmera.projectsea.base.bundle.generalcontent

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * The page code is no parameter: every instance passes PageCode.AL_CONTENT_DETAIL to AppBundle, so
 * callers cannot pick another.
 */
@Parcelize
data class AlContentDetailBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,

    val navigationEnterStyle: NavigationEnterStyle,

    val endPoint: AlContentDetailEndPoint
) : AppBundle(appStyle, mallCode, PageCode.AL_CONTENT_DETAIL), Parcelable
