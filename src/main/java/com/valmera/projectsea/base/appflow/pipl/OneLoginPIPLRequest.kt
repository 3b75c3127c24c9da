/*
 * Gson request body that pairs a channel with a list of user profiles, both nullable and null by
 * default.
 */
package com.valmera.projectsea.base.appflow.pipl

import com.google.gson.annotations.SerializedName

data class OneLoginPIPLRequest(@SerializedName("userProfile") val userProfile: List<UserProfile>? = null, @SerializedName("channel") val channel: String? = null) {

    /**
     * Every field is nullable and defaults to null, so a profile can carry any subset of bu,
     * country code, email, residence and ip.
     */
    data class UserProfile(
        @SerializedName("bu") val bu: String? = null,
        @SerializedName("countryCode") val countryCode: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("placeOfResidence") val placeOfResidence: Int? = null,
        @SerializedName("ip") val ip: String? = null
    )

}
