/*
 * Holds the arguments for opening the promotion page: style, mall and which promotion end point to
 * show. It always passes PageCode.KDP_PROMOTION up to AppBundle and is parcelable.
 */
package com.valmera.projectsea.base.bundle.promotion

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * When a caller omits navigationEnterStyle, it defaults to LeftInLeftOut.
 */
@Parcelize
data class PromotionBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val endPoint: PromotionEndPoint,
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
) : AppBundle(appStyle, mallCode, PageCode.KDP_PROMOTION), Parcelable
