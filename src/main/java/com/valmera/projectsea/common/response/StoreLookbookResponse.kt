/*
 * Gson response holding one store lookbook from "shop_lookbook". Its private setter leaves
 * deserialization as the only writer.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.StoreLookbook

class StoreLookbookResponse : BaseResponse() {

    @SerializedName("shop_lookbook")
    var lookbook: StoreLookbook? = null
        private set
}
