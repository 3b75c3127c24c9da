/*
 * Holds a log entry of five required strings. The userId property is written under the key
 * "vip_account_no", not under its own name.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class LoggerRequest(
    @SerializedName("scope")
    val scope: String,
    @SerializedName("vip_account_no")
    val userId: String,
    @SerializedName("data")
    val data: String,
    @SerializedName("log_time")
    val logTime: String,
    @SerializedName("platform")
    val platform: String,
)
