/*
 * Request body for a Citi point OTP, with an optional member number, card information, saved card
 * id and save-card flag, plus the inherited lang.
 */
package com.valmera.projectsea.api.api.kdp.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPCitiPointOTPRequest(
    @SerializedName("kdpMemberNumber")
    val kdpMemberNumber: String? = null,
    @SerializedName("cardInformation")
    val cardInformation: CardInformation? = null,
    @SerializedName("saveCard")
    val saveCard: Boolean? = null,
    @SerializedName("cardId")
    val cardId: String? = null,
) : KDPBasePostRequest(), Parcelable
