/*
 * Loads categories and partners with one repository partners request, then turns each emitted
 * response into two model lists through the shared REST response resolver, so both lists always
 * come from the same response.
 */
package com.valmera.projectsea.promotion.kdp.landing.usecase

import com.valmera.projectsea.api.api.kdp.response.KDPPartnersResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.promotion.kdp.landing.model.KDPLandingCategory
import com.valmera.projectsea.promotion.kdp.landing.model.KDPLandingPartner
import io.reactivex.rxjava3.core.Single

class KDPGetPartnerAndCategoryListUseCaseImpl(
    private val kdpRepository: KDPRepository
) : KDPGetPartnerAndCategoryListUseCase, RestfulApiUseCase {

    // The featured flag sent to the repository is fixed to "1"; isFeatured is not used
    override fun execute(isFeatured: String): Single<Pair<List<KDPLandingCategory>, List<KDPLandingPartner>>> =
        kdpRepository.getPartners("1").map {
            resolveRestfulApiResponse<KDPPartnersResponse, Pair<List<KDPLandingCategory>, List<KDPLandingPartner>>>(
                response = it
            ) {
                // Null entries are dropped before conversion, and a missing array gives an empty
                // list instead of null; for example, categories of [a, null, b] yields two models.
                val categoryList = it.categories?.filterNotNull()?.map { KDPLandingCategory.toModel(it) } ?: emptyList()
                val partnerList = it.partners?.filterNotNull()?.map { KDPLandingPartner.toModel(it) } ?: emptyList()

                // The order of the pair matters: categories first and partners second, matching
                // the interface's Pair type.
                Pair(categoryList, partnerList)
            }
        }
}
