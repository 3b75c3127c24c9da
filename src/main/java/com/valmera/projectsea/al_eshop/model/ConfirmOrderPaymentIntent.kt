package com.valmera.projectsea.al_eshop.model

import com.valmera.projectsea.api.api.al.eshop.model.ConfirmOrderPaymentIntent as ConfirmOrderPaymentIntentResponse
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent

/**
 * The payment intent of a confirmed (or failed-and-retried) order that still needs the card check
 * (3DS); clientSecret goes to Stripe.
 */
data class ConfirmOrderPaymentIntent(
    val id: String,
    val status: String?,
    val clientSecret: String?,
    /** The failed payment's message (pay-fail callback), read by the checkout payment's failure path. */
    val errorMessage: String? = null
) {

    companion object {
        /**
         * An intent without id maps to null (the use cases then fail with the default error).
         */
        fun from(data: ConfirmOrderPaymentIntentResponse?): ConfirmOrderPaymentIntent? {
            val id = data?.id ?: return null
            return ConfirmOrderPaymentIntent(
                id = id,
                status = data.status,
                clientSecret = data.clientSecret
            )
        }

        /** The confirm-order and pay-fail answers carry the intent in this form, with its error. */
        fun from(data: PaymentIntent?): ConfirmOrderPaymentIntent? {
            val id = data?.id ?: return null
            return ConfirmOrderPaymentIntent(
                id = id,
                status = data.status,
                clientSecret = data.clientSecret,
                errorMessage = data.errorMessage
            )
        }
    }
}
