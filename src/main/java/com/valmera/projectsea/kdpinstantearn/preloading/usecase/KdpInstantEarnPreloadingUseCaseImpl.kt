/*
 * Fetches instant-earn landing data, cards and promotional messages from KDPRepository and maps
 * each response into a model wrapped in Result. Each method runs its repository call inside
 * OneAppApiSafeCall and takes the data from a success. Otherwise it passes on the call's own
 * error, or falls back to Error.defaultError. The methods share no state except the repository, so
 * they can be called in any order.
 */
package com.valmera.projectsea.kdpinstantearn.preloading.usecase

import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnGetCardsResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnLandingResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnPromotionalMessagesResponse
import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.model.Landing
import com.valmera.projectsea.kdpinstantearn.model.PromotionalMessage

/**
 * Holds only the injected repository and caches nothing, so each call makes a new repository
 * request.
 */
class KdpInstantEarnPreloadingUseCaseImpl(val kdpRepository: KDPRepository) : KdpInstantEarnPreloadingUseCase {
    override suspend fun getLandingData(): Result<Landing> {
        val instantEarn = OneAppApiSafeCall<KdpInstantEarnLandingResponse, KdpInstantEarnLandingResponse> { kdpRepository.getInstantEarnLanding() }
        // A success whose data is null is handled as a failure: the OnError cast below also fails,
        // so the caller gets Error.defaultError.
        val response = (instantEarn as? Result.OnSuccess)?.data
        return if (response != null) {
            Result.OnSuccess(Landing.from(response.data))
        } else {
            (instantEarn as? Result.OnError)?.error?.toResult() ?: Result.OnError(Error.defaultError)
        }
    }

    override suspend fun getCards(kdpMemberNumber: String): Result<List<KdpInstantEarnCard>> {
        val instantEarn = OneAppApiSafeCall<KdpInstantEarnGetCardsResponse, KdpInstantEarnGetCardsResponse> {
            kdpRepository.getInstantEarnCards(kdpMemberNumber)
        }
        val response = (instantEarn as? Result.OnSuccess)?.data

        return if (response != null) {
            // KdpInstantEarnCard.toModelList does all of the mapping from response to list, and
            // this method does no filtering of its own.
            Result.OnSuccess(KdpInstantEarnCard.toModelList(response))
        } else {
            (instantEarn as? Result.OnError)?.error?.toResult() ?: Result.OnError(Error.defaultError)
        }
    }

    override suspend fun getPromotionalMessage(): Result<PromotionalMessage> {
        val promotionalMessages = OneAppApiSafeCall<KdpInstantEarnPromotionalMessagesResponse, KdpInstantEarnPromotionalMessagesResponse> {
            kdpRepository.getInstantEarnPromotionalMessage()
        }
        val response = (promotionalMessages as? Result.OnSuccess)?.data
        return if (response != null) {
            Result.OnSuccess(PromotionalMessage.from(response.data))
        } else {
            (promotionalMessages as? Result.OnError)?.error?.toResult() ?: Result.OnError(Error.defaultError)
        }
    }
}
