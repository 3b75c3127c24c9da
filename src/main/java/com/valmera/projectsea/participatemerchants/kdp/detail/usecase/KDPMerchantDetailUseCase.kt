/*
 * Contract for loading a merchant by id as a single Single that emits the merchant's detail paired
 * with its list of explore promotions.
 */
package com.valmera.projectsea.participatemerchants.kdp.detail.usecase

import com.valmera.projectsea.participatemerchants.kdp.detail.MerchantDetailItem
import com.valmera.projectsea.participatemerchants.kdp.detail.model.MerchantExploreItemKDP
import io.reactivex.rxjava3.core.Single

interface KDPMerchantDetailUseCase {
    fun getKDPMerchant(id: String): Single<Pair<MerchantDetailItem,List<MerchantExploreItemKDP>>>
}
