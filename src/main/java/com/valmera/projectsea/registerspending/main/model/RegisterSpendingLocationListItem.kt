/*
 * Defines the closed set of rows the spending-location list can hold; because the class is sealed,
 * the adapter's type mapping has to handle every subclass declared here.
 */
package com.valmera.projectsea.registerspending.main.model

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.registerspending.RegisterSpendingMallCode

sealed class RegisterSpendingLocationListItem {
    data class TitleItem(
        val title: String
    ): RegisterSpendingLocationListItem()
    data class MallItem(
        val mallCode: RegisterSpendingMallCode,
        val icon: AssetFile.Image,
        val name: String
    ): RegisterSpendingLocationListItem()

    data class OtherPartnersHeader(
        val title: String,
        val isExpanded: Boolean
    ) : RegisterSpendingLocationListItem()

    /**
     * logoUrl is the only nullable field in these items, so code reading a merchant row must
     * handle a missing logo.
     */
    data class MerchantItem(
        val id: Long,
        val brandCode: String,
        val name: String,
        val logoUrl: String?,
        val acceptOnlineRegisterSpending: Boolean,
        val notSupportedSubtitle: String
    ) : RegisterSpendingLocationListItem()
}
