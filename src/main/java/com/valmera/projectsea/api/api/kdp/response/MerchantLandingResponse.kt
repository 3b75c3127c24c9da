/*
 * Wraps a nullable merchant list, read from the JSON key "merchants", in a BaseOneAppResponse
 * subclass.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.model.Merchant
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class MerchantLandingResponse(@SerializedName("merchants") val merchants: List<Merchant>?) : BaseOneAppResponse() {}
