/*
 * Pairs an ALRebateInfoResponse with the serial number and property code it was fetched for, and
 * exposes the response fields without nulls. Missing strings become empty strings, and missing
 * lists become empty lists with null entries dropped. Every getter reads the response again on
 * each access rather than caching.
 */
package com.valmera.projectsea.buyer.al.rebate.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.model.DesignatedCustomerCheckBox
import com.valmera.projectsea.api.api.al.model.DocumentRequired
import com.valmera.projectsea.api.api.al.model.OtherDocumentRequired
import com.valmera.projectsea.api.api.al.response.ALRebateInfoResponse
import kotlinx.parcelize.Parcelize

@Parcelize
class RebateInfoData(
    val serialNo: String,
    val propertyCode: String,
    val response: ALRebateInfoResponse
) : Parcelable {

    val bannerImagePath: String
        get() = response.bannerImagePath ?: ""

    /**
     * For example, a list of [a, null, b] yields [a, b], and a null list yields an empty list.
     */
    val designatedCustomerCheckBox: List<DesignatedCustomerCheckBox>
        get() = response.designatedCustomerCheckBox?.filterNotNull() ?: listOf()

    val detail: String
        get() = response.detail ?: ""

    val documentRequired: List<DocumentRequired>
        get() = response.documentRequired?.filterNotNull() ?: listOf()

    val otherDocumentRequired: List<OtherDocumentRequired>
        get() = response.otherDocumentRequired?.filterNotNull() ?: listOf()

    val planName: String
        get() = response.planName ?: ""

    val rebateTNC: String
        get() = response.rebateTNC ?: ""

    val remark: String
        get() = response.remark ?: ""
}
