/*
 * Loads promotions from the repository with the caller's featured flag passed on as is, including
 * null, and turns each response into a list of promotion models.
 */
package com.valmera.projectsea.promotion.kdp.landing.usecase

import com.valmera.projectsea.api.api.kdp.response.KDPPromotionListResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion
import io.reactivex.rxjava3.core.Single

class KDPGetPromotionListUseCaseImpl (
    private val kdpRepository: KDPRepository
) : KDPGetPromotionListUseCase, RestfulApiUseCase {
    override fun execute(
        isFeatured: String?
    ): Single<List<KDPPromotion>> =
        kdpRepository.getPromotions(isFeatured = isFeatured).map {
            // The resolver's result type is nullable, so the block can return null when promotions
            // is absent; the trailing elvis turns any null result into an empty list.
            resolveRestfulApiResponse<KDPPromotionListResponse, List<KDPPromotion>?>(
                response = it
            ) { response ->
                response.promotions?.filterNotNull()?.map {
                    KDPPromotion.toModel(it)
                }
            } ?: listOf()
        }
}
