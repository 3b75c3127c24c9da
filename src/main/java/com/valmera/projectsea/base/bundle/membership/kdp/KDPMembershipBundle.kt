/*
 * Carries a membership screen's launch arguments: AppBundle's style, mall and page codes, plus the
 * endpoint to open and the navigation entry style.
 */
package com.valmera.projectsea.base.bundle.membership.kdp

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize serializes every primary constructor property, so any field added here must be a type
 * it can write to a Parcel.
 */
@Parcelize
data class KDPMembershipBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: KDPMembershipEndPoint,
    val navigationEnterStyle: NavigationEnterStyle
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
