/*
 * Contract for loading the landing page's categories and partners together as one asynchronous
 * result, with categories first in the pair.
 */
package com.valmera.projectsea.promotion.kdp.landing.usecase

import com.valmera.projectsea.promotion.kdp.landing.model.KDPLandingCategory
import com.valmera.projectsea.promotion.kdp.landing.model.KDPLandingPartner
import io.reactivex.rxjava3.core.Single

interface KDPGetPartnerAndCategoryListUseCase {
    fun execute(isFeatured: String): Single<Pair<List<KDPLandingCategory>, List<KDPLandingPartner>>>
}
