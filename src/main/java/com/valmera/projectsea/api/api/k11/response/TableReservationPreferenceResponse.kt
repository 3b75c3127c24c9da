/*
 * Gson-mapped reservation preference option: a numeric id and description text in three language
 * variants, all nullable.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

data class TableReservationPreferenceResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("description_en")
    val descriptionEn: String?,
    @SerializedName("description_zh_hk")
    val descriptionHk: String?,
    @SerializedName("description_zh_cn")
    val descriptionCn: String?,
)
