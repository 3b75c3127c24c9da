/*
 * Maps a gift list adapter item to its id in string form, which matches the shape of a
 * joinToString transform.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftlist.viewmodel

import com.valmera.projectsea.al_coupon.redeemable.giftlist.model.RedeemableGiftListAdapterItem

object ItemIdString : (RedeemableGiftListAdapterItem) -> CharSequence {
    override fun invoke(it: RedeemableGiftListAdapterItem): CharSequence = run {
        it.id.toString()
    }
}
