/*
 * Carries the arguments for opening the detail page. It passes appStyle and mallCode to the
 * AppBundle base with the page code fixed to PageCode.TheForest_DETAIL, and adds the chosen
 * shopId.
 */
package com.valmera.projectsea.home.forest.sportandlifestyle.model

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

/**
 * requestCode defaults to 1110 and shopId has a default too, so a caller can supply only appStyle
 * and mallCode.
 */
@Parcelize
data class TheForestDetailPageBundle(
        override val appStyle: AppStyle,
        override val mallCode: MallCode,
        override val requestCode: Int = 1110,
        val shopId: String = "",
): AppBundle(appStyle, mallCode, PageCode.TheForest_DETAIL, requestCode), Parcelable
