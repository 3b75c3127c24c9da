/*
 * Gson maps a category's mall code, key and two name fields from JSON; as a plain class, instances
 * compare by identity.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

class HomeFeedCategory(
    @SerializedName("mall_code") val mallCode: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("name_en") val nameEn: String?,
    @SerializedName("key") val key: String?
)
