/*
 * Parcelable data passed to the edit view model, which seeds its editable provider list from
 * providerList and uses serialNo and propertyCode for the update.
 */
package com.valmera.projectsea.buyer.al.mortgageprovider.editprovider

import android.os.Parcelable
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALBuyerEditMortgageProviderBundle(
    val serialNo: String,
    val propertyCode: String,
    val propertyName: String,
    val providerList: List<MortgageProviderItem>
) : Parcelable
