/*
 * Parses the notification list reply: data holds the category names and the notifications. Each
 * notification carries its content, read flag, creation time and a target with destination ids for
 * each app. Every field is nullable, so missing keys leave nulls instead of failing the parse.
 * getDisplayLogoImageKey gives a local logo key only to notifications without an image.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * Response for KDP Notification list
 */
data class KDPNotificationResponse(
    @SerializedName("data")
    val data: Data? = null
) : BaseOneAppResponse() {

    data class Data(
        @SerializedName("categories")
        val categories: List<String>?,
        @SerializedName("notifications")
        val notifications: List<Notification>?
    )

    data class Notification(
        @SerializedName("category")
        val category: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("created_at")
        val createdAt: Long?,
        @SerializedName("data_id")
        val dataId: String?,
        @SerializedName("destination_id")
        val destinationId: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("is_read")
        val isRead: Boolean?,
        @SerializedName("scenario_type")
        val scenarioType: String?,
        @SerializedName("target")
        val target: Target?
    ) {

        /**
         * KDPAPP and ONEAPP have the same shape; each holds its own data_id and destination_id,
         * apart from the notification's top-level ones.
         */
        data class Target(
            @SerializedName("KDPAPP")
            val kdpApp: KDPAPP?,
            @SerializedName("ONEAPP")
            val oneApp: ONEAPP?
        ) {
            data class KDPAPP(
                @SerializedName("data_id")
                val dataId: String?,
                @SerializedName("destination_id")
                val destinationId: String?
            )

            data class ONEAPP(
                @SerializedName("data_id")
                val dataId: String?,
                @SerializedName("destination_id")
                val destinationId: String?
            )
        }

        // Without an image, falls back to a local image key built from the scenario type
        fun getDisplayLogoImageKey(): String? {
            // isNullOrBlank treats null, empty and whitespace-only image values as missing.
            if (image.isNullOrBlank()) {
                // With scenarioType PROMO the key is K11oneapp_kdp_noti_PROMO; a null scenarioType
                // becomes the text null in the key.
                return "K11oneapp_kdp_noti_$scenarioType"
            }
            // Any non-blank image gives null, so a non-null result only signals the fallback.
            return null
        }
    }
}
