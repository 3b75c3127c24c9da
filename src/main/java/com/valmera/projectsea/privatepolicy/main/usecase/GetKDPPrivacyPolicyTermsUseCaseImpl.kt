/*
 * Loads privacy policy data from the content repository and reshapes its Result into a Result that
 * holds only the text.
 */
package com.valmera.projectsea.privatepolicy.main.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KdpContentRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult

class GetKDPPrivacyPolicyTermsUseCaseImpl(
    private val kdpContentRepository: KdpContentRepository
) : GetKDPPrivacyPolicyTermsUseCase, RestfulApiUseCase {

    override suspend fun getKDPPrivacy(): Result<String> {
        // Each branch yields a Result<String>: success keeps only the text, and an error is passed
        // on through toResult.
        return when (val result = kdpContentRepository.getKdpPrivacy()) {
            is Result.OnSuccess -> {
                // Content of the first terms entry, empty when missing
                Result.OnSuccess(
                    result.data?.data?.firstOrNull()?.content ?: ""
                )
            }
            is Result.OnError -> result.error.toResult()
            else -> {
                // Any Result that is neither success nor error becomes the shared default error.
                Result.OnError(Error.defaultError)
            }
        }
    }
}
