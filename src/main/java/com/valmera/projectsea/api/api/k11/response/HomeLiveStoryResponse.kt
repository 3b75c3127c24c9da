/*
 * Wraps the list read from the live_stories key, adding the shared BaseOneAppResponse fields and
 * Parcelable support.
 */
package com.valmera.projectsea.api.api.k11.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeLiveStoryResponse(
    @SerializedName("live_stories")
    val liveStories: List<HomeLiveStory>
) : BaseOneAppResponse(), Parcelable
