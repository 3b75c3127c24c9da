/*
 * Extends the common card item for Octopus cards and passes item, lastOne and offer through to the
 * parent. The background image and text colours are chosen from item.is11SkiesOctopus.
 */
package com.valmera.projectsea.kdpinstantearn.list.adapter

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.kdpinstantearn.R
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardOctopus
import com.valmera.projectsea.kdpinstantearn.model.CardOffer

data class AdapterItemOctopusCard (
    override val item: KdpInstantEarnCardOctopus,
    override val lastOne: Boolean,
    override val offer: CardOffer?
) : AdapterItemCommonCard(item, lastOne, offer) {
    override val brandImage = when(item.is11SkiesOctopus){
        true -> AssetFile.Image("K11oneapp_octopus_11skies_bg_normal")
        false -> AssetFile.Image("K11oneapp_octopus_bg_normal")
    }

    val cardIinUrl = AssetFile.Image("K11oneapp_kdp_instant_earn_card_octopus")

    val octopusNumber = item.displayNumber

    /**
     * When is11SkiesOctopus is true, the card and name colours are both white; otherwise the card
     * uses black and the name uses neutral 5.
     */
    val cardColor = when(item.is11SkiesOctopus){
        true -> R.color.common_white_100
        false -> R.color.common_black_100
    }

    val nameColor = when(item.is11SkiesOctopus){
        true -> R.color.common_white_100
        false -> R.color.common_neutral_5
    }
}
