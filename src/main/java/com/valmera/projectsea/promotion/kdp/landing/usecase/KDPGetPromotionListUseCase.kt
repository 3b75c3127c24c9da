/*
 * Contract for loading promotions as one asynchronous list, given a nullable featured flag.
 */
package com.valmera.projectsea.promotion.kdp.landing.usecase

import com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion
import io.reactivex.rxjava3.core.Single

interface KDPGetPromotionListUseCase {
    fun execute(
        isFeatured: String?
    ): Single<List<KDPPromotion>>
}
