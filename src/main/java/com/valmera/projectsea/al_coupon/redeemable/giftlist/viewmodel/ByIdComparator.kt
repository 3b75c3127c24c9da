/*
 * Orders gift list adapter items by id using compareValues, which places a null value before any
 * non-null one.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftlist.viewmodel

import com.valmera.projectsea.al_coupon.redeemable.giftlist.model.RedeemableGiftListAdapterItem

class ByIdComparator : Comparator<RedeemableGiftListAdapterItem> {
    override fun compare(
        o1: RedeemableGiftListAdapterItem,
        o2: RedeemableGiftListAdapterItem,
    ): Int = compareValues(o1.id, o2.id)
}
