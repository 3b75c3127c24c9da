/*
 * Packs a card type, two card counts and optional prefill form data into one Parcelable value.
 */
package com.valmera.projectsea.kdpinstantearn.addcard

import android.os.Parcelable
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants
import com.valmera.projectsea.kdpinstantearn.addcard.model.InstantEarnCreditCardFormData
import kotlinx.parcelize.Parcelize

@Parcelize
data class KdpInstantEarnAddCardBundle(
    val isFromRegistration: Boolean = false,
    val type: KdpInstantEarnConstants.CardType,
    val visaCardCount: Int,
    val masterCardCount: Int,
    val prefillData: InstantEarnCreditCardFormData?,
) : Parcelable
