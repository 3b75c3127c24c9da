/*
 * Gson request body pairing a OneSignal subscription id with its app id, both required non-null
 * strings.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class UpdateOneSignalSubscriptionIdRequest(
    @SerializedName("one_signal_subscription_id")
    val oneSignalSubscriptionId: String,

    @SerializedName("one_signal_app_id")
    val oneSignalAppId: String,
) : K11BasePostRequest()
