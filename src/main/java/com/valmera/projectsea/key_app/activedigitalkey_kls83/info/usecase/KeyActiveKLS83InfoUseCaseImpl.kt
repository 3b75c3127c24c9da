/*
 * Fetches key access info from the repository and turns the response into the page model the
 * screen shows.
 */
package com.valmera.projectsea.key_app.activedigitalkey_kls83.info.usecase

import com.valmera.projectsea.api.api.k11.response.AccessKeyInfoResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.key_app.activedigitalkey_kls83.info.ui.KeyInfoKLS83Page

import io.reactivex.rxjava3.core.Single

class KeyActiveKLS83InfoUseCaseImpl(private val k11Repository: K11Repository) : KeyActiveKLS83InfoUseCase, RestfulApiUseCase {
    /**
     * The mapping runs on each response the repository emits.
     */
    override fun getAccessKeyInfo(): Single<KeyInfoKLS83Page> = k11Repository.getAccessKeyInfoKls()
            .map(::mapToKeyInfoPage)

    /**
     * The block given to resolveRestfulApiResponse builds the page; a null page, title or content
     * becomes an empty string.
     */
    private fun mapToKeyInfoPage(it: AccessKeyInfoResponse): KeyInfoKLS83Page = resolveRestfulApiResponse(it) { data ->
        KeyInfoKLS83Page(
                title = data.page?.title ?: "",
                content = data.page?.content ?: ""
        )
    }
}
