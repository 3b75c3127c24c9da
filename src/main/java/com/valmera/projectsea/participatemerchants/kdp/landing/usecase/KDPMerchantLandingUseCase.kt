/*
 * Declares the RxJava operations that load landing data; each returns a Single, so it emits one
 * result or an error, and no call order is required.
 */
package com.valmera.projectsea.participatemerchants.kdp.landing.usecase

import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingCategory
import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingFeatureMerchant
import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingPartner
import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPMerchantLandingItem
import io.reactivex.rxjava3.core.Single

interface KDPMerchantLandingUseCase {
    fun getMerChantLandingList() : Single<KDPMerchantLandingItem>
    /**
     * isFeature defaults to null, so callers may leave it out; the interface leaves its meaning to
     * each implementation.
     */
    fun getMerchant(isFeature : String? = null) : Single<List<KDPLandingFeatureMerchant>>
    /**
     * Partners and categories come back together as one Pair, without the featured merchants.
     */
    fun getPartner() : Single<Pair<List<KDPLandingPartner>, List<KDPLandingCategory>>>
}
