/*
 * Holds the receipts list read from the receipts key, which is null when the key is absent; null
 * entries are not filtered out here.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.K11OneParkingReceipt
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class K11OneParkingReceiptsResponse(
    @SerializedName("receipts") val receipts: List<K11OneParkingReceipt?>? = null
) : BaseOneAppResponse()
