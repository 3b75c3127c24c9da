/*
 * Packs the inputs for opening a redeem page into one Parcelable data class, with RedeemEndPoint
 * choosing the destination.
 */
package com.valmera.projectsea.base.bundle.redeem

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

@Parcelize
data class RedeemBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: RedeemEndPoint,
    val navigationEnterStyle: NavigationEnterStyle,
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
