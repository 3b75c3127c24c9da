/*
 * Parcelable bundle that opens one feed story, identified by storyId. The caller chooses the page
 * code, and an optional mall code can be set for parking.
 */
package com.valmera.projectsea.base.bundle.feed

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * toMallCodeForParking is a plain String rather than a MallCode. It defaults to null when the
 * caller sets no parking mall.
 */
@Parcelize
data class FeedContentDetailBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val storyId: Int,
    override val pageCode: PageCode,
    val navigationStyle: NavigationEnterStyle,
    val toMallCodeForParking: String? = null
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
