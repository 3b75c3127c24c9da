/*
 * Parcelable home-page arguments that forward appStyle, mallCode and pageCode unchanged to
 * AppBundle and add an endpoint and a relaunch flag.
 */
package com.valmera.projectsea.base.bundle.home

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import kotlinx.parcelize.Parcelize

/**
 * When a caller omits them, endPoint becomes a new HomeEndPoint.Default() and isRelaunch is false.
 */
@Parcelize
data class HomeBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: HomeEndPoint = HomeEndPoint.Default(),
    val isRelaunch: Boolean = false
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
