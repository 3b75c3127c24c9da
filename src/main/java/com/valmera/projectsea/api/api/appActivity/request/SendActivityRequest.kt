/*
 * Defines the JSON body sent to send-activity, where Gson writes each property under the key given
 * in its SerializedName. Three nested blocks each hold an identifier and a login time. The default
 * Gson from GsonConverterFactory.create() leaves out null properties instead of writing null.
 */
package com.valmera.projectsea.api.api.appActivity.request

import com.google.gson.annotations.SerializedName

/**
 * time, allowNotifications, platform and appVersion are non-null, so every request must supply
 * them; allowNotifications is sent as a number.
 */
data class SendActivityRequest(
    @SerializedName("k11")
    val k11: K11Data?,

    @SerializedName("nwc")
    val nwc: NwcData?,

    @SerializedName("kdp")
    val kdp: KdpData?,

    @SerializedName("app_bundle")
    val appBundle: String?,

    @SerializedName("installation_id")
    val installationId: String?,

    @SerializedName("subscription_id")
    val subscriptionId: String?,

    @SerializedName("time")
    val time: Long,

    @SerializedName("allow_notifications")
    val allowNotifications: Int,

    @SerializedName("platform")
    val platform: String,

    @SerializedName("app_version")
    val appVersion: String,
) {
    /**
     * Either field may be null.
     */
    data class K11Data(
        @SerializedName("vip_account_no")
        val vipAccountNo: String?,
        @SerializedName("logged_in_at")
        val loggedInAt: String?
    )

    data class NwcData(
        @SerializedName("member_id")
        val memberId: String?,
        @SerializedName("logged_in_at")
        val loggedInAt: String?
    )

    data class KdpData(
        @SerializedName("kdp_member_number")
        val kdpMemberNumber: String?,
        @SerializedName("logged_in_at")
        val loggedInAt: String?
    )
}
