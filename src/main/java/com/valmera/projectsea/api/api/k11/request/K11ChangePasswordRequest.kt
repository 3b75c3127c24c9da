/*
 * Carries old and new passwords plus the inherited platform, language, bundle and mall fields.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class K11ChangePasswordRequest(
    @SerializedName("old_password")
    val oldPassword: String,
    @SerializedName("new_password")
    val newPassword: String,
) : K11BasePostRequest()
