/*
 * Packs the arguments for opening the residence map into a parcelable bundle: the style, mall and
 * page codes pass up to AppBundle, while endPoint picks which map view to show.
 */
package com.valmera.projectsea.base.bundle.shuttlebus

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * Omitting navigationEnterStyle gives LeftInLeftOut.
 */
@Parcelize
data class ResidenceMapBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: ResidenceMapEndPoint,
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
) : AppBundle(appStyle = appStyle, mallCode = mallCode, pageCode = pageCode), Parcelable
