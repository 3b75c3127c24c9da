/*
 * Sealed set of events for the other-payment card list: card fetch and delete requests, fetched
 * results, list refreshes, API failures and a full-loading toggle.
 */
package com.valmera.projectsea.al_eshop.checkout.otherpayment

import com.valmera.projectsea.al_eshop.model.StripeSource

sealed class ALEshopOtherPaymentCardListEvent {
    data object RequestGetCardAPI : ALEshopOtherPaymentCardListEvent()

    data class GetCardSuccess(
        val cardList: List<StripeSource>
    ): ALEshopOtherPaymentCardListEvent()

    data class RequestDeleteCardAPI(
        val deletedCardId: String
    ): ALEshopOtherPaymentCardListEvent()

    /**
     * The card is nullable, so a refresh event may carry no card.
     */
    data class RefreshCardList(
        val card: StripeSource?
    ): ALEshopOtherPaymentCardListEvent()

    /**
     * The exception is nullable, so a failure may arrive without one.
     */
    data class OnAPIFail(
        val exception: java.lang.Exception?
    ) : ALEshopOtherPaymentCardListEvent()

    data class OnToggleFullLoading(
        val value: Boolean
    ) : ALEshopOtherPaymentCardListEvent()
}
