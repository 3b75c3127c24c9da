/*
 * Holds one live story record from an API response, filled by Gson through the serialized names
 * and passable between Android components as a Parcelable. Its raw class_name string becomes a
 * LiveStoryType only on demand, through getLiveStoryType, which the liveStoryType property also
 * calls.
 */
package com.valmera.projectsea.api.api.k11.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.LiveStoryType
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable because Gson leaves keys absent from the JSON as null. Parcelize
 * generates the parcel form from the constructor properties.
 */
@Parcelize
data class HomeLiveStory(
    @SerializedName("id") val id: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("logo_title") val logoTitle: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("display_bottom_button") val displayBottomButton: Boolean?,
    @SerializedName("bottom_btn_text") val bottomButtonText: String?,
    @SerializedName("logo") val logoImageUrl: String?,
    @SerializedName("background_image") val backgroundImageUrl: String?,
    @SerializedName("details_page_background_image") val detailsPageBackgroundImage: String?,
    @SerializedName("display_from") val displayFrom: Long?,
    @SerializedName("display_to") val displayTo: Long?,
    @SerializedName("event_start_date") val eventStartDate: Long?,
    @SerializedName("event_end_date") val eventEndDate: Long?,
    @SerializedName("destination_id") val destinationId: String?,
    @SerializedName("data_id") val dataId: String?,
    @SerializedName("class_name") val type: String?,
    @SerializedName("class_object_id") val classObjectId: String?,
    @SerializedName("class_data") val data: HomeLiveStoryData?
) : Parcelable {
    /** The property form of getLiveStoryType(). */
    val liveStoryType: LiveStoryType
        /**
         * The JvmName is required because the default getter name would be getLiveStoryType, which
         * clashes on the JVM with the function below.
         */
        @JvmName("liveStoryTypeOf") get() = getLiveStoryType()

    fun getLiveStoryType(): LiveStoryType {
        // A missing class_name is passed to getType as an empty string, so the lookup never
        // receives null. The type is looked up again on each call and is not cached.
        return LiveStoryType.getType(type ?: "")
    }
}
