/*
 * Declares the preloading contract for instant-earn data: landing content, the cards for one
 * member number, and a promotional message, each fetched by a suspend call and wrapped in Result.
 */
package com.valmera.projectsea.kdpinstantearn.preloading.usecase

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.model.Landing
import com.valmera.projectsea.kdpinstantearn.model.PromotionalMessage

interface KdpInstantEarnPreloadingUseCase {
    suspend fun getLandingData(): Result<Landing>
    suspend fun getCards(kdpMemberNumber: String): Result<List<KdpInstantEarnCard>>
    suspend fun getPromotionalMessage(): Result<PromotionalMessage>
}
