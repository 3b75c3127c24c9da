package com.valmera.projectsea.kdpinstantearn.addcardsuccess.model

import android.view.View
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants
import com.valmera.projectsea.kdpinstantearn.model.CardOffer

/**
 * The add-card success screen: its title and text follow the card type just added (and whether it
 * was added right after registration); the promotion banner shows only when there is one.
 */
data class AddSuccessUIModel(
    val isFromRegistration: Boolean,
    val type: KdpInstantEarnConstants.CardType,
    val promotionalBanner: CardOffer?,
    val onClickOffer: () -> Unit,
) {
    private val typeKey = when (type) {
        KdpInstantEarnConstants.CardType.Visa -> "visa"
        KdpInstantEarnConstants.CardType.Mastercard -> "mastercard"
        KdpInstantEarnConstants.CardType.Octopus -> "octopus"
    }

    val title: String = if (isFromRegistration) {
        getAppString("v5_kdp_instantearn_add_card_success_after_registration_${typeKey}_title")
    } else {
        getAppString("v5_kdp_instantearn_add_card_success_${typeKey}_title")
    }

    val desc: String = getAppString("v5_kdp_partner_${typeKey}_enrollment_added_desc")

    /** The label of the button that goes back to the card list. */
    val button: String = getAppString("v5_kdp_instantearn_add_card_success_cta")

    val brandImage: String? = promotionalBanner?.bannerImage

    val bannerVisibility: Int = if (brandImage.isNullOrEmpty()) View.GONE else View.VISIBLE

    val onClickPromotionBanner: () -> Unit = onClickOffer
}
