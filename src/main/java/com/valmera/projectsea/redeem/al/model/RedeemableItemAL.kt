/*
 * Parcelable holder for a redeemable entry's image, description and id, all of them nullable.
 */
package com.valmera.projectsea.redeem.al.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RedeemableItemAL(
    val image : String?,
    val desc : String?,
    val id : String?,
) : Parcelable
