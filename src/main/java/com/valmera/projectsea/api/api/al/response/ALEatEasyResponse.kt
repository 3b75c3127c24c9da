/*
 * Gson fills an entry's image path, name, sub-name and SSO path; any may be null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

class ALEatEasyResponse(
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("subName")
    val subName: String?,
    @SerializedName("ssoPath")
    val ssoPath: String?
)
