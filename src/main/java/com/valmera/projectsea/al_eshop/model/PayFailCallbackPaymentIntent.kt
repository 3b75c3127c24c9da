/*
 * Extracts the id, error code and error message from an API PaymentIntent into a parcelable model,
 * returning null if the intent or its id is absent.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayFailCallbackPaymentIntent(
    val id: String,
    val errorCode: String,
    val errorMessage: String
) : Parcelable {

    companion object {
        fun from(data: PaymentIntent?): PayFailCallbackPaymentIntent? {
            if (data == null) return null
            val id = data.id ?: return null
            // A missing error code or message becomes an empty string, so an empty value cannot be
            // told apart from an absent one.
            return PayFailCallbackPaymentIntent(
                id = id,
                errorCode = data.errorCode ?: "",
                errorMessage = data.errorMessage ?: ""
            )
        }
    }
}
