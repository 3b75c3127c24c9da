/*
 * Implements the instant-earn list use case over KDPRepository. Each method wraps one repository
 * call in OneAppApiSafeCall, then maps the outcome into a Result of a screen model. A success
 * carrying data goes through the model's factory, an error is rewrapped with toResult, and
 * anything else falls back to Error.defaultError. The methods share only the repository and keep
 * no state of their own.
 */
package com.valmera.projectsea.kdpinstantearn.list.usecase

import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.model.Landing
import com.valmera.projectsea.kdpinstantearn.model.PromotionalMessage

class KdpInstantEarnListUseCaseImpl(
    val kdpRepository: KDPRepository
): KdpInstantEarnListUseCase {
    override suspend fun getCards(kdpMemberNumber: String): Result<List<KdpInstantEarnCard>> {
        val result = OneAppApiSafeCall {
            kdpRepository.getInstantEarnCards(kdpMemberNumber)
        }
        // The safe cast yields null both for non-success results and for a success with null data,
        // so one check covers both.
        val data = (result as? Result.OnSuccess)?.data
        return when {
            data != null -> Result.OnSuccess(
                KdpInstantEarnCard.toModelList(
                    data
                )
            )
            // The error is converted with toResult so it fits this method's return type instead of
            // the raw call's.
            result is Result.OnError -> {
                result.error.toResult()
            }
            else -> Result.OnError(Error.defaultError)
        }
    }

    override suspend fun getLandingData(): Result<Landing> {
        val result = OneAppApiSafeCall {
            kdpRepository.getInstantEarnLanding()
        }
        val data = (result as? Result.OnSuccess)?.data
        return when {
            // Unlike getCards, the payload is unwrapped one level (data.data) before mapping.
            data != null -> Result.OnSuccess(
                Landing.from(
                    data.data
                )
            )
            result is Result.OnError -> {
                result.error.toResult()
            }
            else -> Result.OnError(Error.defaultError)
        }
    }

    override suspend fun getPromotionalMessage(): Result<PromotionalMessage> {
        val result = OneAppApiSafeCall {
            kdpRepository.getInstantEarnPromotionalMessage()
        }
        val data = (result as? Result.OnSuccess)?.data
        return when {
            // The same nested data.data unwrapping as getLandingData applies here.
            data != null -> Result.OnSuccess(
                PromotionalMessage.from(data.data)
            )
            result is Result.OnError -> {
                result.error.toResult()
            }
            else -> Result.OnError(Error.defaultError)
        }
    }
}
