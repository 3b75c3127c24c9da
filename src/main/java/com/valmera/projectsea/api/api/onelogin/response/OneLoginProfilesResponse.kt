/*
 * Models the full profiles answer, with up to four user records under `data`. Each one is null
 * when its key is absent. Here the kdp user parses as KDPUserModel, and a fourth `one_login_user`
 * record is included. Being a data class, equality compares only `data`.
 */
package com.valmera.projectsea.api.api.onelogin.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.user.al.OneLoginALUser
import com.valmera.projectsea.base.content.user.k11.OneLoginK11User
import com.valmera.projectsea.base.content.user.model.KDPUserModel
import com.valmera.projectsea.base.content.user.model.OneLoginUser

data class OneLoginProfilesResponse(
    @SerializedName("data")
    var data: Data? = null
) : OneLoginBaseResponse() {
    data class Data(
        @SerializedName("k11_user")
        val k11User: OneLoginK11User? = null,
        @SerializedName("al_user")
        val alUser: OneLoginALUser? = null,
        @SerializedName("kdp_user")
        val kdpUser: KDPUserModel? = null,
        @SerializedName("one_login_user")
        val oneLoginUser: OneLoginUser? = null
    )
}
