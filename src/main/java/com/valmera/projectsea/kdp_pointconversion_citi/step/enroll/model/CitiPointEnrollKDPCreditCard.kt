/*
 * Represents rows of a Citi point card-enrollment list as a parcelable sealed type: either the
 * AddCard entry or a saved card Item built from the card-list response.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.response.KDPCitiPointGetCardListResponse
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import kotlinx.parcelize.Parcelize

sealed class CitiPointEnrollKDPCreditCard : Parcelable {

    @Parcelize
    object AddCard : CitiPointEnrollKDPCreditCard()

    @Parcelize
    data class Item(
        @SerializedName("id")
        val id: String,
        @SerializedName("lastFourNumber")
        val lastFourNumber: String
    ) : CitiPointEnrollKDPCreditCard() {
        fun isSelected(selectedId: String) = id.equalsIgnoreCase(selectedId)

        companion object {
            // A null cards value or null fields yield an Item with an empty id and empty last four
            // digits instead of failing, and the result is typed as the sealed parent.
            fun toModel(cards: KDPCitiPointGetCardListResponse.Data.Cards?): CitiPointEnrollKDPCreditCard {
                return Item(
                    id = cards?.getCardId().orEmpty(),
                    lastFourNumber = cards?.getLastFourNumber().orEmpty()
                )
            }
        }
    }

}
