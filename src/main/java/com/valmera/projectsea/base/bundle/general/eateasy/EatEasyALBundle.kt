/*
 * Carries the arguments for opening an EatEasyAL screen. The style, mall and page codes are passed
 * up to AppBundle, while the endpoint and navigation enter style stay only in this bundle. Every
 * value must be supplied by the caller.
 */
package com.valmera.projectsea.base.bundle.general.eateasy

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

@Parcelize
data class EatEasyALBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: EatEasyALEndPoint,
    val navigationEnterStyle: NavigationEnterStyle

) : AppBundle(appStyle = appStyle, mallCode = mallCode, pageCode = pageCode), Parcelable
