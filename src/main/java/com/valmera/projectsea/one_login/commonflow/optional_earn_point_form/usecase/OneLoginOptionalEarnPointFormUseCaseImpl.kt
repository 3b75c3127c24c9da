/*
 * Checks whether a member has instant-earn cards and posts optional profile sections, using the
 * two injected repositories. The card check is a suspend call run through OneAppApiSafeCall, and
 * its outcome is turned into a Result<Boolean>. Both post methods build a request whose scope
 * string names the sections being sent. Each passes the repository's Single through
 * resolveRestfulApiResponse with an identity mapper.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.usecase

import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnGetCardsResponse
import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.api.onelogin.request.OneLoginProfilesOptionalRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginProfilesOptionalRequest.Scope
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesOptionalPostResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult

import io.reactivex.rxjava3.core.Single

class OneLoginOptionalEarnPointFormUseCaseImpl(
    private val repository: OneLoginRepository,
    val kdpRepository: KDPRepository
) : OneLoginOptionalEarnPointFormUseCase,
    RestfulApiUseCase {

    override suspend fun hasInstantEarnCards(memberId: String): Result<Boolean> {
        val getInstantEarnCardResponse = OneAppApiSafeCall {
            kdpRepository.getInstantEarnCards(memberId)
        }
        // Only a success that carries non-null data reaches the card check, and that data is cast
        // to KdpInstantEarnGetCardsResponse.
        return if (getInstantEarnCardResponse is Result.OnSuccess && getInstantEarnCardResponse.data != null) {
            val cards = (getInstantEarnCardResponse.data as KdpInstantEarnGetCardsResponse).data?.visaCardList
            // A null data block, a null card list or an empty list all yield false rather than an
            // error; a list with one card yields true.
            Result.OnSuccess(cards?.isNotEmpty() == true)
        } else if (getInstantEarnCardResponse is Result.OnError) {
            // The repository's own error is kept and re-wrapped through toResult.
            getInstantEarnCardResponse.error.toResult()
        } else {
            // This covers a success whose data is null, and any other Result case, which become
            // the default error.
            Result.OnError(Error.defaultError)
        }
    }

    /**
     * The scope always joins all four apiKey values with commas, in the order PersonalInfo,
     * EmailVerification, WorkingInfo, LivingInfo, even when some of the arguments are null.
     */
    override fun postProfilesOptional(
        personalInfo: OneLoginProfilesOptionalRequest.PersonalInfo?,
        emailVerification: OneLoginProfilesOptionalRequest.EmailVerification?,
        workingInfo: OneLoginProfilesOptionalRequest.WorkingInfo?,
        livingInfo: OneLoginProfilesOptionalRequest.LivingInfo?
    ): Single<OneLoginProfilesOptionalPostResponse> =
        repository.postProfilesOptional(
            OneLoginProfilesOptionalRequest(
                data = OneLoginProfilesOptionalRequest.OneLoginProfilesOptionalData(
                    scope = Scope.PersonalInfo.apiKey + "," +
                            Scope.EmailVerification.apiKey + "," +
                            Scope.WorkingInfo.apiKey + "," +
                            Scope.LivingInfo.apiKey,
                    personalInfo = personalInfo,
                    emailVerification = emailVerification,
                    workingInfo = workingInfo,
                    livingInfo = livingInfo
                )
            )
        ).map { restfulApiResponse ->
            resolveRestfulApiResponse(restfulApiResponse) { response ->
                response
            }
        }

    /**
     * Only the EmailVerification scope and payload are sent; the other sections are not passed to
     * the request data.
     */
    override fun postProfilesOptionalEmail(emailVerification: OneLoginProfilesOptionalRequest.EmailVerification?): Single<OneLoginProfilesOptionalPostResponse> =
        repository.postProfilesOptional(
            OneLoginProfilesOptionalRequest(
                data = OneLoginProfilesOptionalRequest.OneLoginProfilesOptionalData(
                    scope = Scope.EmailVerification.apiKey,
                    emailVerification = emailVerification
                )
            )
        ).map { restfulApiResponse ->
            resolveRestfulApiResponse(restfulApiResponse) { response ->
                response
            }
        }
}
