/*
 * Gson response for the store landing page: about entries, carousel header banners, an alert text
 * and recommended products. Private setters leave deserialization as the only writer.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.AboutK11Store
import com.valmera.projectsea.common.model.StoreLandingMainHeader
import com.valmera.projectsea.common.model.StoreProduct

class StoreLandingResponse : BaseResponse() {

    /**
     * The property name differs from the JSON key, so only the annotation ties it to
     * "about_eshop".
     */
    @SerializedName("about_eshop")
    var aboutK11Store: ArrayList<AboutK11Store>? = null
        private set

    @SerializedName("eshop_carousel_banners")
    var mainHeaders: ArrayList<StoreLandingMainHeader>? = null
        private set

    @SerializedName("notice_message")
    var alertMessage: String? = null    // Text banner [Alert] in landing page
        private set

    @SerializedName("recommended_products")
    var recommendedProducts: ArrayList<StoreProduct>? = null
        private set

}
