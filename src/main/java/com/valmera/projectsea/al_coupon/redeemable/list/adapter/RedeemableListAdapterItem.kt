/*
 * A Parcelable sealed list item, so entries can be carried in a Bundle. Every field is nullable,
 * and type and base64 default to null.
 */
package com.valmera.projectsea.al_coupon.redeemable.list.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class RedeemableListAdapterItem : Parcelable {
    @Parcelize
    data class Item(
        val image: String?,
        val desc: String?,
        val expireTime: String?,
        val id: String?,
        val type : Int? = null,
        val base64 : String? = null,
    ) : RedeemableListAdapterItem()
}
