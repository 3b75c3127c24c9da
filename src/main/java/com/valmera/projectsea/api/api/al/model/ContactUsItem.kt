/*
 * Holds one contact entry with name, email, tel and fax. Every field is nullable, so any of them
 * may be missing.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class ContactUsItem (
    @SerializedName("email")
    val email: String?,
    @SerializedName("fax")
    val fax: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("tel")
    val tel: String?
)
