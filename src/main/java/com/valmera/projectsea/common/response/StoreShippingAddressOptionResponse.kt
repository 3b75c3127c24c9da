/*
 * Gson reply model whose options list is filled from either the "districts" or the "cities" JSON
 * key; its setter is private.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.StoreShippingAddressOption
import java.util.ArrayList

class StoreShippingAddressOptionResponse : BaseResponse() {
    @SerializedName(value = "districts", alternate = ["cities"])
    var options: ArrayList<StoreShippingAddressOption>? = null
        private set
}
