/*
 * Gson maps a promotion's reward list and its heading fields onto this data class, and every
 * property is nullable.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.Reward
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

/**
 * selectionQuantity reads the snake_case key "selection_quantity", so that annotation must change
 * whenever the server key does.
 */
data class PromotionRewardsResponse(
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("rewards")
    val rewards: List<Reward>?,
    @SerializedName("selection_quantity")
    val selectionQuantity: Int?,

) : ALBaseResponse()
