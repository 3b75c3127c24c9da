/*
 * Fetches terms and static page text from two repositories and reduces each response to a plain
 * content string. The two Single-based calls map each emission through resolveRestfulApiResponse,
 * passing a lambda that pulls out the content. The suspend call unpacks the repository Result by
 * hand. Missing content becomes an empty string rather than an error.
 */
package com.valmera.projectsea.tandc.main.usecase

import com.valmera.projectsea.api.api.k11.response.K11StaticPageResponse
import com.valmera.projectsea.api.api.k11.response.K11TermsResponse
import com.valmera.projectsea.api.api.kdp.content.request.TermsType
import com.valmera.projectsea.api.api.kdp.content.response.KDPOnBoardingTermsResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.api.repository.KdpContentRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import io.reactivex.rxjava3.core.Single

class TandCUseCaseImpl(
    private val k11Repository: K11Repository,
    private val kdpContentRepository: KdpContentRepository,
    ) : TandCUseCase, RestfulApiUseCase {
    override fun getK11Terms(termsType: String): Single<String> {
        // A null content field gives an empty string, not a failure.
        return k11Repository.getTerms(termsType).map { resolveRestfulApiResponse(it) { termsResponse: K11TermsResponse -> termsResponse.content ?: "" } }
    }

    override suspend fun getKdpTerms(termsType: TermsType): Result<String>? {
        return when (val result = kdpContentRepository.getKdpTerms(termsType = termsType)) {
            is Result.OnSuccess -> {
                // Only the first entry's content is used, so a null or empty list gives an empty
                // string.
                val termsData = (result.data as KDPOnBoardingTermsResponse?)?.data
                Result.OnSuccess(termsData?.firstOrNull()?.content ?: "")
            }

            is Result.OnError -> {
                result.error.toResult()
            }
            else -> {
                // Any Result that is neither success nor error is turned into the default error.
                Result.OnError(Error.defaultError)
            }
        }
    }

    /**
     * Same pattern as getK11Terms, but the text is read from the content nested under page.
     */
    override fun getStaticPage(pageName: String): Single<String> {
        return k11Repository.getStaticPage(pageName)
            .map { resolveRestfulApiResponse(it) { staticPageResponse: K11StaticPageResponse -> staticPageResponse.page?.content?: "" } }
    }

}
