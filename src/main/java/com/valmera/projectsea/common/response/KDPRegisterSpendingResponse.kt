/*
 * Gson-mapped receipts response that can be turned into SpendingHistory items, handing each
 * receipt a code-keyed map of mall and merchant entries.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.common.model.SpendingHistory
import nwd.kdp.shared.model.MallAndMerchantModel

data class KDPRegisterSpendingResponse(

    @SerializedName("receipts")
    val receipts: List<KDPRegisterSpendingItem>? = null,

    ) : BaseOneAppResponse() {
    /**
     * True when at least one receipt has a null, empty or blank mall name. A null or empty
     * receipts list gives false.
     */
    fun needsMallMerchantLookup(): Boolean {
        return receipts.orEmpty().any { it.mallName.isNullOrBlank() }
    }

    fun toSpendingHistories(
        mallMerchantList: List<MallAndMerchantModel> = emptyList(),
    ): ArrayList<SpendingHistory> {

        // If two entries share a code, the later one wins. With the default empty list, every
        // receipt gets an empty map.
        val mallMerchantMap = mallMerchantList.associateBy { it.code }

        return ArrayList(
            receipts.orEmpty().map { spendingItem ->
                spendingItem.toSpendingHistory(mallMerchantMap)
            }
        )
    }


}
