/*
 * Bundles the route values for a home-feed story as a Parcelable, so it can travel through Intents
 * or Bundles.
 */
package com.valmera.projectsea.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALHomeFeedStoryRouteData(
    val type: ALHomeFeedStoryType?,
    val openTo: String,
    val destinationId: String?,
    val dataId: String?,
    val isMemberOnly: Boolean,
    val sliderDetail: List<SliderDetail>? = null,
) : Parcelable
