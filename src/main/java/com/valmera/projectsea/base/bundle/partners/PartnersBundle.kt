/*
 * Packs the app style, mall and page codes, a partners end point and an enter style into one
 * parcelable bundle.
 */
package com.valmera.projectsea.base.bundle.partners

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * Overridden properties also go to the AppBundle constructor, keeping base and subclass values the
 * same.
 */
@Parcelize
data class PartnersBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: PartnersEndPoint,
    val navigationEnterStyle: NavigationEnterStyle
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
