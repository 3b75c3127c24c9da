/*
 * Holds a JSON response with the same shape as OneLoginBindResponse: the inherited "meta" plus a
 * "data" object that may contain K11, AL, KDP and OneLogin user records.
 */
package com.valmera.projectsea.api.api.onelogin.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.user.al.OneLoginALUser
import com.valmera.projectsea.base.content.user.k11.OneLoginK11User
import com.valmera.projectsea.base.content.user.kdp.KDPUserResponse
import com.valmera.projectsea.base.content.user.model.OneLoginUser

data class OneLoginLoginKdpAndBindResponse(
    @SerializedName("data")
    var data: Data? = null
) : OneLoginBaseResponse() {
    /**
     * Every record is optional and defaults to null, so one response can fill any mix of the four,
     * including none.
     */
    data class Data(
        @SerializedName("k11_user")
        val k11User: OneLoginK11User? = null,
        @SerializedName("al_user")
        val alUser: OneLoginALUser? = null,
        @SerializedName("kdp_user")
        val kdpUser: KDPUserResponse? = null,
        @SerializedName("one_login_user")
        val oneLoginUser: OneLoginUser? = null
    )
}
