package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.valmera.projectsea.api.api.al.eshop.model.StripeSource as ApiStripeSource

/**
 * A card the member can pay with: a saved Stripe source from the server, or a card added on the
 * add-card page without saving it ([isManualAdd]), which the card list keeps locally.
 * [isSelected] is the card list's radio state.
 */
@Parcelize
data class StripeSource(
    val id: String,
    val brand: String?,
    val last4: String?,
    val expMonth: Int?,
    val expYear: Int?,
    var isSelected: Boolean = false,
    val isManualAdd: Boolean = false,
) : Parcelable {

    val isUnsavedCard: Boolean
        get() = isManualAdd

    val name: String
        get() = brand.orEmpty()

    val displayCardNumber: String
        get() = last4?.let { "**** **** **** $it" }.orEmpty()

    /**
     * Visa and Mastercard have a tag image; other brands show none.
     */
    val brandImageKey: String
        get() = when (brand?.lowercase()?.replace(" ", "")) {
            "visa" -> "K11oneapp_gen_visa_tag"
            "mastercard" -> "K11oneapp_gen_mastercard_tag"
            else -> ""
        }

    val selectedRadioButtonKey: String
        get() = if (isSelected) "K11oneapp_al_radio_on" else "K11oneapp_al_radio_off"

    companion object {
        /**
         * A source without id maps to null.
         */
        fun from(data: ApiStripeSource?): StripeSource? {
            val id = data?.id ?: return null
            return StripeSource(
                id = id,
                brand = data.brand,
                last4 = data.last4,
                expMonth = data.expMonth,
                expYear = data.expYear
            )
        }
    }
}
