/*
 * Fetches KDP content from the repository and maps each response through resolveRestfulApiResponse
 * into a plain String.
 */
package com.valmera.projectsea.aboutclub.kdp.usecase

import com.valmera.projectsea.api.api.kdp.response.KDPHtmlContentResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import io.reactivex.rxjava3.core.Single

internal class AboutKDPUseCaseImpl(private val kdpRepository: KDPRepository) : AboutKDPUseCase,
    RestfulApiUseCase {

    override fun getAboutKDP(id: String): Single<String> = kdpRepository.getAboutKDP(id)
        .map {
            // The lambda returns the response's content, or an empty string when content is null.
            resolveRestfulApiResponse(it) { response: KDPHtmlContentResponse ->
                response.content ?: ""
            }
        }
}
