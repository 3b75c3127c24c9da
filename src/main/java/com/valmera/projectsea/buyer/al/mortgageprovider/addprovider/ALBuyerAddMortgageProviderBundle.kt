/*
 * Parcelable arguments for the add-provider screen. editMortgageList defaults to an empty list, so
 * callers that have no providers yet can leave it out.
 */
package com.valmera.projectsea.buyer.al.mortgageprovider.addprovider

import android.os.Parcelable
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALBuyerAddMortgageProviderBundle(
        val serialNo: String,
        val propertyCode: String,
        val propertyName: String,
        val editMortgageList: List<MortgageProviderItem> = emptyList()
) : Parcelable
