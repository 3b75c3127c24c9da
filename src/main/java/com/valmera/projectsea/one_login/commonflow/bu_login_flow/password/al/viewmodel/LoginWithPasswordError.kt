/*
 * Gson-mapped error payload with a code and a message read from either "Message" or "message".
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel

import com.google.gson.annotations.SerializedName

data class LoginWithPasswordError(
    @SerializedName("code") val code: String,
    @SerializedName(alternate = ["message"], value = "Message") val message: String,
)
