/*
 * Fetches promotion detail from KDPRepository and unwraps the reply through
 * resolveRestfulApiResponse. It then converts the raw promotion and its recommendations into
 * KDPPromotion models.
 */
package com.valmera.projectsea.promotion.kdp.detail.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion

import io.reactivex.rxjava3.core.Single

internal class KDPGetPromotionDetailUseCaseImpl (
    private val kdpRepository: KDPRepository,
) : KDPGetPromotionDetailUseCase, RestfulApiUseCase {

    override fun execute(
        id: String
    ): Single<Pair<KDPPromotion, List<KDPPromotion>>> =
        kdpRepository
            .getPromotionDetail(id)
            .map {
                it.resolveRestfulApiResponse { response ->
                    // The promotion itself is required; recommended ones fall back to an empty list
                    val promotion = KDPPromotion.toModel(response.promotion!!)
                    // Null entries inside the list are dropped before mapping, so [a, null, b]
                    // yields two models.
                    val recommendedLst = response.recommendedPromotionList?.filterNotNull()?.map {
                        KDPPromotion.toModel(it)
                    } ?: emptyList()
                    Pair(promotion, recommendedLst)
                }
            }
}
