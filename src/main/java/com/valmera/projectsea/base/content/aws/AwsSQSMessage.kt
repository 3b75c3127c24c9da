/*
 * Describes one message body for Gson, combining three account records with app bundle,
 * installation and player identifiers. Gson maps each property to the snake_case key named in its
 * SerializedName.
 */
package com.valmera.projectsea.base.content.aws

import com.google.gson.annotations.SerializedName

/**
 * A constructor call that omits time fills it with the current Unix time in whole seconds,
 * truncated to Int.
 */
data class AwsSQSMessage(
        @SerializedName("k11") val k11: AwsSQSMessageUserVipAccount,
        @SerializedName("nwc") val nwc: AwsSQSMessageUserMember,
        @SerializedName("kdp") val kdp: AwsSQSMessageUserKdpAccount,
        @SerializedName("app_bundle") val appBundle: String,
        @SerializedName("installation_id") val installationId: String,
        @SerializedName("player_id") val playerId: String,
        @SerializedName("time") val time: Int = (System.currentTimeMillis() / 1000).toInt(),
        @SerializedName("allow_notifications") val allowNotifications: Int
)
