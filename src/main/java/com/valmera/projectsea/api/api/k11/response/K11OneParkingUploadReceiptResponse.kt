/*
 * Gson reply model that extends BaseOneAppResponse with one nullable integer read from the
 * receipt_id key.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class K11OneParkingUploadReceiptResponse(
    @SerializedName("receipt_id")
    val receiptId: Int?
): BaseOneAppResponse()
