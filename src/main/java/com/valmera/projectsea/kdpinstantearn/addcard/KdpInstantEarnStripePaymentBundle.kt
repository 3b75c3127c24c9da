/*
 * Holds the card parameters, Stripe publishable key, SetupIntent client secret and intent id for
 * the payment fragment, as a Parcelable navigation argument serialised by Gson under the listed
 * keys.
 */
package com.valmera.projectsea.kdpinstantearn.addcard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.stripe.android.model.PaymentMethodCreateParams
import kotlinx.parcelize.Parcelize

@Parcelize
data class KdpInstantEarnStripePaymentBundle(
    @SerializedName("cardParams")
    val card: PaymentMethodCreateParams,
    @SerializedName("publicKey")
    val publicKey: String,
    @SerializedName("clientSecret")
    val clientSecret: String,
    @SerializedName("setupIntentId")
    val setupIntentId: String,
) : Parcelable
