/*
 * Pairs the AppBundle fields with one LaundryEndPoint, so a single Parcelable value carries
 * whichever endpoint case was chosen.
 */
package com.valmera.projectsea.base.bundle.laundry

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

/**
 * Because endPoint is typed as the sealed parent, parcelling records the concrete subtype and
 * restores it.
 */
@Parcelize
data class LaundryBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: LaundryEndPoint
): AppBundle(appStyle, mallCode, pageCode), Parcelable
