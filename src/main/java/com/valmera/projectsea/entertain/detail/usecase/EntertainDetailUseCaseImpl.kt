/*
 * Fetches entertainment details from K11Repository, always for the ELEVEN_SKIES mall, and converts
 * them into detail items. Each method wraps the repository call in OneAppApiSafeCall and then maps
 * the Result. A success payload goes through the matching item's from(), a failure keeps its
 * error, and any other outcome becomes the default error.
 */
package com.valmera.projectsea.entertain.detail.usecase

import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.entertain.detail.model.BaseEntertainDetailItem
import com.valmera.projectsea.entertain.detail.model.EntertainAttractionsDetailItem
import com.valmera.projectsea.entertain.detail.model.EntertainSpotDetailItem

class EntertainDetailUseCaseImpl(
    private val k11Repository: K11Repository
) : EntertainDetailUseCase {
    override suspend fun getEntertainAttractionsDetailData(id: String): Result<BaseEntertainDetailItem> {
        val response = OneAppApiSafeCall {
            k11Repository.entertainAttractionsDetail(id, MallCode.ELEVEN_SKIES.keyApi)
        }
        return when {
            response is Result.OnSuccess -> {
                // A null payload, or a null from() result caused by a missing required field,
                // collapses into Error.defaultError. So OnSuccess always carries a built item.
                response.data?.let { EntertainAttractionsDetailItem.from(it) }?.let { Result.OnSuccess(it) }
                    ?: Result.OnError(Error.defaultError)
            }

            response is Result.OnError -> {
                // The call's own error is passed through toResult rather than being replaced by
                // the default error.
                response.error.toResult()
            }

            else -> {
                // Covers any Result that is neither OnSuccess nor OnError.
                Result.OnError(Error.defaultError)
            }
        }
    }

    override suspend fun getEntertainSpotSelfDetailData(id: String): Result<BaseEntertainDetailItem> {
        val response = OneAppApiSafeCall {
            k11Repository.entertainSelfieSpotDetail(id, MallCode.ELEVEN_SKIES.keyApi)
        }
        return when {
            response is Result.OnSuccess -> {
                response.data?.let {
                    EntertainSpotDetailItem.from(it)
                }?.let { Result.OnSuccess(it) } ?: Result.OnError(Error.defaultError)
            }

            response is Result.OnError -> {
                response.error.toResult()
            }

            else -> {
                Result.OnError(Error.defaultError)
            }
        }
    }
}
