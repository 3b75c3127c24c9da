/*
 * Contract for loading instant-earn list data: cards for a KDP member number, landing content and
 * a promotional message, each as a suspending Result.
 */
package com.valmera.projectsea.kdpinstantearn.list.usecase

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.model.Landing
import com.valmera.projectsea.kdpinstantearn.model.PromotionalMessage

interface KdpInstantEarnListUseCase {
    suspend fun getCards(kdpMemberNumber: String): Result<List<KdpInstantEarnCard>>
    suspend fun getLandingData(): Result<Landing>
    suspend fun getPromotionalMessage(): Result<PromotionalMessage>
}
