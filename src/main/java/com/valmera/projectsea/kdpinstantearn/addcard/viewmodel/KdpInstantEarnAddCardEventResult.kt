/*
 * Sealed set of results that add-card events produce, so a `when` over it must handle every case;
 * the nested sealed interfaces group each action's success and failure outcomes.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants
import com.valmera.projectsea.kdpinstantearn.model.CardOffer

internal sealed interface KdpInstantEarnAddCardEventResult {
    data class UpdateExpireDate(val value: String) : KdpInstantEarnAddCardEventResult
    data object ClickEditText : KdpInstantEarnAddCardEventResult

    sealed interface OnClickOtherFormatError : KdpInstantEarnAddCardEventResult {
        data class Success(val type: KdpInstantEarnConstants.CardType) : OnClickOtherFormatError
        /**
         * The failure case carries which limit was exceeded instead of a card type.
         */
        data class CardLimitExceeded(val type: KdpInstantEarnConstants.CardLimitExceededType) : OnClickOtherFormatError
    }

    sealed interface AddCard : KdpInstantEarnAddCardEventResult {
        /**
         * promotionalBanner is nullable, so a success may come with no card offer.
         */
        data class Success(val promotionalBanner: CardOffer?) : AddCard
        data object StripeError : AddCard
    }
}
