/*
 * Removes an instant-earn card by turning its subtype into a brand string. It then calls the
 * repository's delete through OneAppApiSafeCall and folds the outcome into a Result of Boolean.
 */
package com.valmera.projectsea.kdpinstantearn.detail.usecase

import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardMastercard
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardOctopus
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardVisa

class KdpInstantEarnDetailUseCaseImpl(
    val kdpRepository: KDPRepository,
) : KdpInstantEarnDetailUseCase {
    override suspend fun removeCard(
        kdpMemberNumber: String,
        card: KdpInstantEarnCard,
    ): Result<Boolean> {
        // The when has no else branch, so every KdpInstantEarnCard subtype must be listed here
        // with its brand string.
        val brand =
            when (card) {
                is KdpInstantEarnCardVisa -> "visa"
                is KdpInstantEarnCardMastercard -> "master"
                is KdpInstantEarnCardOctopus -> "octopus"
            }
        val result =
            OneAppApiSafeCall {
                kdpRepository.deleteInstantEarnCard(brand, kdpMemberNumber, card.id)
            }
        // Success requires non-null data; the payload itself is dropped and replaced by true.
        return (result as? Result.OnSuccess)?.data?.let {
            Result.OnSuccess(true)
        } ?: if (result is Result.OnError) {
            result.error.toResult()
        } else {
            // Reached when the call succeeded with null data, or the result is neither success nor
            // error.
            Result.OnError(Error.defaultError)
        }
    }
}
