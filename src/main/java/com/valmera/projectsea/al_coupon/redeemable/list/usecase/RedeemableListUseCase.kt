/*
 * Declares the suspend call that loads redeemable list items as a success or error Result.
 */
package com.valmera.projectsea.al_coupon.redeemable.list.usecase

import com.valmera.projectsea.al_coupon.redeemable.list.adapter.RedeemableListAdapterItem
import com.valmera.projectsea.base.model.Result

interface RedeemableListUseCase {
    suspend fun getRedeemableList(): Result<List<RedeemableListAdapterItem>>
}
