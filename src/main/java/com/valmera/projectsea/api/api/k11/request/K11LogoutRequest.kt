/*
 * Logout payload carrying one subscription id, sent under the JSON key one_signal_subscription_id.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class K11LogoutRequest (
    @SerializedName("one_signal_subscription_id") val oneSignalSubscriptionId : String
) : K11BasePostRequest()
