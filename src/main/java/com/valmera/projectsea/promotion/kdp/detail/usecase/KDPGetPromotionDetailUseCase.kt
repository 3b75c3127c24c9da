/*
 * Loads one promotion by id together with its recommended promotions, emitted once as a pair.
 */
package com.valmera.projectsea.promotion.kdp.detail.usecase

import com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion

import io.reactivex.rxjava3.core.Single

interface KDPGetPromotionDetailUseCase {

    fun execute(
        id: String
    ): Single<Pair<KDPPromotion, List<KDPPromotion>>>
}
