/*
 * Turns one KdpInstantEarnCard into ready-to-bind display values: background and brand images,
 * view visibilities, text and colour resource ids. Each value is computed once, at construction,
 * from the card's subtype and, for Octopus cards, from its is11SkiesOctopus flag. If the card's
 * data changes, a new model has to be built. The when expressions have no else branch, so each one
 * must be extended if another card subtype is added.
 */
package com.valmera.projectsea.kdpinstantearn.detail.model

import android.view.View
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.kdpinstantearn.R
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardMastercard
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardOctopus
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardVisa

data class CardUIModel(
    val item: KdpInstantEarnCard
) {
    /**
     * Null for Visa and Mastercard, so only Octopus cards get a face background. An 11Skies
     * Octopus card gets its own asset, and any other Octopus card gets the standard one.
     */
    val octopusCardFaceBackground: AssetFile.Image? = when (item) {
        is KdpInstantEarnCardVisa -> null
        is KdpInstantEarnCardMastercard -> null
        is KdpInstantEarnCardOctopus -> {
            when (item.is11SkiesOctopus) {
                true -> AssetFile.Image("K11oneapp_kdp_octopus_11skies_card_bg")
                else -> AssetFile.Image("K11oneapp_kdp_octopus_card_bg")
            }
        }
    }

    /**
     * This and creditCardNumberVisibility are always opposite. For example, a Visa card gives GONE
     * here and VISIBLE there.
     */
    val octopusNumberVisibility: Int = when (item) {
        is KdpInstantEarnCardVisa -> View.GONE
        is KdpInstantEarnCardMastercard -> View.GONE
        is KdpInstantEarnCardOctopus -> View.VISIBLE
    }

    val creditCardNumberVisibility: Int = when (item) {
        is KdpInstantEarnCardVisa -> View.VISIBLE
        is KdpInstantEarnCardMastercard -> View.VISIBLE
        is KdpInstantEarnCardOctopus -> View.GONE
    }

    /**
     * Null for Octopus cards, which have no brand image here.
     */
    val brandImage: AssetFile.Image? = when (item) {
        is KdpInstantEarnCardVisa -> AssetFile.Image("K11oneapp_gen_visa")
        is KdpInstantEarnCardMastercard -> AssetFile.Image("K11oneapp_gen_instant_card_details_mastercard")
        is KdpInstantEarnCardOctopus -> null
    }

    val cardIinUrl: String = item.cardIinUrl

    val octopusCardIinIcon: AssetFile.Image = AssetFile.Image("K11oneapp_kdp_instant_earn_card_octopus")

    val cardName: String = item.cardIinNameDisplay

    /**
     * maskedCardNumber and octopusNumber both hold the same displayNumber value.
     */
    val maskedCardNumber: String = item.displayNumber

    val octopusNumber: String = item.displayNumber

    /**
     * 11Skies Octopus cards get white name and number text. Every other card gets common_black_80
     * for the name and common_black_100 for the number.
     */
    val octopusNameColor: Int = when (item) {
        is KdpInstantEarnCardOctopus -> when (item.is11SkiesOctopus) {
            true -> R.color.common_white_100
            else -> R.color.common_black_80
        }
        else -> R.color.common_black_80
    }

    val octopusNumberColor: Int = when (item) {
        is KdpInstantEarnCardOctopus -> when (item.is11SkiesOctopus) {
            true -> R.color.common_white_100
            else -> R.color.common_black_100
        }
        else -> R.color.common_black_100
    }
}
