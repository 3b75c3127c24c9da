/*
 * Gson-mapped category entry holding an active flag, icon and banner strings, an id and a name in
 * three language variants; the fields have no defaults, so absent keys come through as null.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName

data class KDPCategoryResponse(
    @SerializedName("active") val active: Boolean?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("banner") val banner: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("name_en") val nameEn: String?,
    @SerializedName("name_sc") val nameSc: String?,
    @SerializedName("name_tc") val nameTc: String?
)
