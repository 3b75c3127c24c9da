/*
 * Carries the arguments for opening the search page. It passes appStyle and mallCode to AppBundle
 * with the page code fixed to PageCode.TheForest_SEARCH, and adds a nullable list of shop entries.
 */
package com.valmera.projectsea.home.forest.sportandlifestyle.model

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

/**
 * searchItemList has no default, so every caller must pass it, even as null. Its elements are
 * Parcelable, which lets the list be written into the parcel.
 */
@Parcelize
data class TheForestSearchBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val requestCode: Int = 1110,
    val searchItemList: List<ForestSportLifeStyleListItem>?,
): AppBundle(appStyle, mallCode, PageCode.TheForest_SEARCH, requestCode), Parcelable
