/*
 * Gson body holding the old and new password strings together with the inherited base fields.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALChangePasswordRequest(

    @SerializedName("oldPassword")
    val oldPassword: String,
    @SerializedName("newPassword")
    val newPassword: String

) : ALBasePostRequest()
