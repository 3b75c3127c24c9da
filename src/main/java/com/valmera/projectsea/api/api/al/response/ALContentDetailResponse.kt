/*
 * Content detail reply that Gson fills through mutable properties defaulting to null, on top of
 * BaseOneAppResponse's fields.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.BlockChain
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class ALContentDetailResponse: BaseOneAppResponse() {

    @SerializedName("blockChain")
    var blockChain: BlockChain? = null

    @SerializedName("qrcodeItem")
    var qrcodeItem: Qrcode? = null

    @SerializedName("type")
    var type: String? = null

    /**
     * The property is named webSite but the JSON key is website; Gson matches on the annotation,
     * not the name.
     */
    @SerializedName("website")
    var webSite: String? = null
}
