/*
 * Models the answer to posting the optional profile: `data` carries up to three user objects, and
 * each stays null when its key is absent. Unlike the matching GET response it is not Parcelable,
 * and the kdp user is typed as KDPUserResponse.
 */
package com.valmera.projectsea.api.api.onelogin.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.user.al.OneLoginALUser
import com.valmera.projectsea.base.content.user.k11.OneLoginK11User
import com.valmera.projectsea.base.content.user.kdp.KDPUserResponse

class OneLoginProfilesOptionalPostResponse(
    @SerializedName("data")
    var data: Data? = null
) : OneLoginBaseResponse() {
    data class Data(
        @SerializedName("k11_user")
        val k11User: OneLoginK11User? = null,
        @SerializedName("al_user")
        val alUser: OneLoginALUser? = null,
        @SerializedName("kdp_user")
        val kdpUser: KDPUserResponse? = null
    )
}
