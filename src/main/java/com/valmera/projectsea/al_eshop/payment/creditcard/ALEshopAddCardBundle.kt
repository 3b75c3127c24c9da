/*
 * Passes a list of existing card ID strings between screens as a Parcelable.
 */
package com.valmera.projectsea.al_eshop.payment.creditcard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALEshopAddCardBundle(
    val existingCardIdList: List<String>
): Parcelable
