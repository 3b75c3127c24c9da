/*
 * Defines the kinds of rows produced for the partner result list.
 */
package com.valmera.projectsea.partners.kdp.model

sealed class PartnerListItemKDP {
    class Item(
        val name: String,
        val icon: String?,
        val partnerCode: String,
        val partnerId: String,
        val supportKdollar: Boolean?,
        val allowEarnKlubPoint: Boolean?
    ) : PartnerListItemKDP()

    /**
     * Row emitted by the landing view model when filtering leaves no partners.
     */
    class EmptyList : PartnerListItemKDP()
}
