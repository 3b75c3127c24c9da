/*
 * One reservation preference with an id and its description in three locales, read from the JSON
 * keys ending in en, zh_hk and zh_cn.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

class TableReservationPreference(@SerializedName("id") val id: Int? = null,
                                 @SerializedName("description_en") val descriptionEn: String? = null,
                                 @SerializedName("description_zh_hk") val descriptionHk: String? = null,
                                 @SerializedName("description_zh_cn") val descriptionCn: String? = null)
