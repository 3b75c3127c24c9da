/*
 * Contact details parsed by Gson; with no base class, it carries only these four nullable fields.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALContactUsResponse(
    @SerializedName("email")
    val email: String?,
    @SerializedName("fax")
    val fax: String?,
    @SerializedName("tel")
    val tel: String?,
    @SerializedName("name")
    val name: String?
)
