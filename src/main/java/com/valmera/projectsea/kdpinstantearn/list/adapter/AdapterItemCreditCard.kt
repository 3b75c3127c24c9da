/*
 * Row for a single Visa, Mastercard or Octopus card. It adds a brand image, the card's IIN URL and
 * its masked number to the shared card fields.
 */
package com.valmera.projectsea.kdpinstantearn.list.adapter

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardMastercard
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardOctopus
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardVisa
import com.valmera.projectsea.kdpinstantearn.model.CardOffer

data class AdapterItemCreditCard(
    override val item: KdpInstantEarnCard,
    override val lastOne: Boolean,
    override val offer: CardOffer?
): AdapterItemCommonCard(item, lastOne, offer) {

    /**
     * The when has no else branch, so these three subtypes must cover KdpInstantEarnCard. Octopus
     * cards get null, meaning they have no brand image.
     */
    override val brandImage: AssetFile.Image? = when(item) {
        is KdpInstantEarnCardVisa -> AssetFile.Image("K11oneapp_visa_card_bg_normal")
        is KdpInstantEarnCardOctopus -> null
        is KdpInstantEarnCardMastercard -> AssetFile.Image("K11oneapp_master_card_bg_normal")
    }

    /**
     * This value and maskedCardNumber are read from item once, when the row is built.
     */
    val cardIinUrl = item.cardIinUrl

    val maskedCardNumber = item.displayNumber
}
