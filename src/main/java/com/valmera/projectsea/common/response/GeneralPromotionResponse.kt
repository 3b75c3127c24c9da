/*
 * Gson model exposing a read-only promotion list that deserializes from either the plural or
 * singular key.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.Promotion

class GeneralPromotionResponse : BaseResponse() {

    @SerializedName(value = "general_promotions", alternate = ["general_promotion"])
    var promotions: ArrayList<Promotion>? = null
        private set
}
