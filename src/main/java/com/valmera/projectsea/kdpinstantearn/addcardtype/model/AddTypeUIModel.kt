/*
 * Builds the ready-to-bind display values for the card-type selection screen from the registration
 * flag, the user's existing cards and any promotional messages. Every property is a plain val
 * computed once at construction, so a new instance is needed whenever the cards or the flag
 * change. The flag picks between two string sets and swaps the action bar for a "later" button.
 * Per-type card counts cap each type at five and dim its add option. Feature switches in
 * KdpInstantEarnConstants decide whether each type's add option appears at all.
 */
package com.valmera.projectsea.kdpinstantearn.addcardtype.model

import android.view.View
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toSafeFormat
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardMastercard
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardOctopus
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardVisa
import com.valmera.projectsea.kdpinstantearn.model.PromotionalMessage

data class AddTypeUIModel(
    val isFromRegistration: Boolean,
    val cards: List<KdpInstantEarnCard>,
    val promotionMessage: PromotionalMessage?,
) {
    /**
     * INVISIBLE rather than GONE hides the action bar during registration while keeping its space
     * in the layout.
     */
    val actionBarVisibility = if (isFromRegistration) View.INVISIBLE else View.VISIBLE
    val title = if (isFromRegistration) {
        getAppString("v5_kdp_instantearn_select_card_type_after_registration_title")
    } else {
        getAppString("v5_kdp_instantearn_select_card_type_title")
    }

    val description = if (isFromRegistration) {
        getAppString("v5_kdp_instantearn_select_card_type_after_registration_desc")
    } else {
        getAppString("v5_kdp_instantearn_select_card_type_desc")
    }

    val selectCardTitle = if (isFromRegistration) {
        getAppString("v5_kdp_instantearn_select_card_type_after_registration_select_card_type")
    } else {
        getAppString("v5_kdp_instantearn_select_card_type_sub_title")
    }

    val laterCtaVisibility = if (isFromRegistration) View.VISIBLE else View.GONE
    /**
     * Resolved in both modes, though it only shows when the later button is visible.
     */
    val laterCtaTitle =
        getAppString("v5_kdp_instantearn_select_card_type_after_registration_later_cta")

    val visaPromotionalMessage = promotionMessage?.visa?.message
    val mastercardPromotionalMessage = promotionMessage?.master?.message
    val octopusPromotionalMessage = promotionMessage?.octopus?.message

    /**
     * Depends only on the feature switch, not on the card count, so a type that reaches five cards
     * is dimmed rather than hidden.
     */
    val addVisaCardVisibility = if (KdpInstantEarnConstants.visaEnabled()) {
        View.VISIBLE
    } else {
        View.GONE
    }

    val addMasterCardVisibility = if (KdpInstantEarnConstants.mastercardEnabled()) {
        View.VISIBLE
    } else {
        View.GONE
    }

    val addOctopusCardVisibility = if (KdpInstantEarnConstants.octopusEnabled()) {
        View.VISIBLE
    } else {
        View.GONE
    }

    val visaCardCount = cards.count { it is KdpInstantEarnCardVisa }
    val masterCardCount = cards.count { it is KdpInstantEarnCardMastercard }
    private val octopusCardCount = cards.count { it is KdpInstantEarnCardOctopus }

    // Each card type can be added up to 5 times
    val addVisaCardEnabled = visaCardCount < 5
    val addMasterCardEnabled = masterCardCount < 5
    val addOctopusCardEnabled = octopusCardCount < 5

    /**
     * For example, five Visa cards make addVisaCardEnabled false and drop the alpha to 0.5.
     */
    val addVisaCardAlpha = if (addVisaCardEnabled) 1f else 0.5f
    val addMasterCardAlpha = if (addMasterCardEnabled) 1f else 0.5f
    val addOctopusCardAlpha = if (addOctopusCardEnabled) 1f else 0.5f

    val mastercardPromotionalMessageVisible =
        if (mastercardPromotionalMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
    val visaPromotionalMessageVisible =
        if (visaPromotionalMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
    val octopusPromotionalMessageVisible =
        if (octopusPromotionalMessage.isNullOrEmpty()) View.GONE else View.VISIBLE

    val mastercardCardTitle = if (isFromRegistration) {
        getAppString("v5_kdp_instantearn_select_card_type_after_registration_mastercard")
    } else {
        // Outside registration, the count pattern is filled with the current count and the limit
        // of five, so two Mastercards give (2, 5).
        getAppString("v5_kdp_instantearn_select_card_type_mastercard") + " " + getAppString("v5_kdp_instantearn_select_card_type_mastercard_num_of_card").toSafeFormat(
            masterCardCount,
            5
        )
    }
    /**
     * Follows the same rule as the Mastercard title, using the Visa count.
     */
    val visaCardTitle = if (isFromRegistration) {
        getAppString("v5_kdp_instantearn_select_card_type_after_registration_visa")
    } else {
        getAppString("v5_kdp_instantearn_select_card_type_visa") + " " + getAppString("v5_kdp_instantearn_select_card_type_visa_num_of_card").toSafeFormat(
            visaCardCount,
            5
        )
    }
    /**
     * Follows the same rule as the Mastercard title, using the private Octopus count.
     */
    val octopusCardTitle = if (isFromRegistration) {
        getAppString("v5_kdp_instantearn_select_card_type_after_registration_octopus")
    } else {
        getAppString("v5_kdp_instantearn_select_card_type_octopus") + " " + getAppString("v5_kdp_instantearn_select_card_type_octopus_num_of_card").toSafeFormat(
            octopusCardCount,
            5
        )
    }
}
