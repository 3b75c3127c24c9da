/*
 * Describes one feed category whose fields Gson fills from snake_case JSON keys, for example
 * name_en into nameEn.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeFeedCategory(
    @SerializedName("mall_code") val mallCode: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("name_en") val nameEn: String?,
    @SerializedName("key") val key: String?
) : Serializable
