/*
 * Defines every event the add-card view model can receive as one sealed hierarchy, so a `when`
 * over it can be exhaustive. Card number and CVV each have a text-change event and a
 * finish-editing event. Other events cover the Stripe setup result, analytics, card scanning and
 * the expiry date, with a nested group for Octopus card binding.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

import android.text.Editable

sealed class KdpInstantAddCardEvent {

    data object OnUpdateCreditCardViewStatus: KdpInstantAddCardEvent()

    data object OnFinishEditingCreditCardNumber: KdpInstantAddCardEvent()

    /**
     * The Editable may be null, so handlers must allow for a missing value.
     */
    data class OnCreditCardTextChanged(
        val s: Editable?
    ): KdpInstantAddCardEvent()

    data object OnFinishEditingCvv: KdpInstantAddCardEvent()

    data class OnCVVTextChanged(
        val s: Editable?
    ): KdpInstantAddCardEvent()



    data object OnClickOtherFormatError: KdpInstantAddCardEvent()

    data object OnAddCardPreCheck: KdpInstantAddCardEvent()

    /**
     * stripeErrorCode defaults to null, so callers that have no error code can omit it.
     */
    data class OnStripeSetupReady(
        val stripeId: String?,
        val isCancelByUser: Boolean,
        val stripeErrorCode: String? = null
    ): KdpInstantAddCardEvent()

    data class AnalyticsAddCardClick(val success: Boolean, val errorMessage: String?): KdpInstantAddCardEvent()

    data class AnalyticsVisaError(val errorMessage: String): KdpInstantAddCardEvent()

    /**
     * Octopus events are still KdpInstantAddCardEvent, so a `when` can match them as one branch or
     * case by case.
     */
    sealed class Octopus : KdpInstantAddCardEvent() {

        data class OnCardNumberTextChanged(
            val s: Editable?
        ) : Octopus()

        data class OnCheckDigitTextChanged(
            val s: Editable?
        ) : Octopus()

        data object OnFinishEditingCardNumber : Octopus()

        data object OnFinishEditingCheckDigit : Octopus()



        data object OnBindCard : Octopus()
    }

    data object OnScanPermissionGranted : KdpInstantAddCardEvent()

    data class OnUpdateExpireDate(
        val expireDate: String
    ) : KdpInstantAddCardEvent()

    /**
     * Only ocrValue is required; either expiry part may be null.
     */
    data class OnOcrScanResult(
        val ocrValue: String,
        val expiryMonth: String?,
        val expiryYear: String?
    ) : KdpInstantAddCardEvent()
}
