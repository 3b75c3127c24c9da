/*
 * Loads the static page stored under the path given at construction and turns the repository
 * response into a title and body.
 */
package com.valmera.projectsea.core.kls.staticpage

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import io.reactivex.rxjava3.core.Single

class KLS83StaticPageStaticPageUseCaseImpl(
    private val k11Repository: K11Repository,
    private val path: String
) : KLS83StaticPageUseCase, RestfulApiUseCase {

    override fun getStaticPageContent(): Single<KLS83StaticPageContent> {
        return k11Repository.getStaticPage(path).map { response ->
            resolveRestfulApiResponse(response) {
                // A null page, title or content each become empty text rather than failing the
                // mapping.
                KLS83StaticPageContent(
                    it.page?.title.orEmpty(),
                    it.page?.content.orEmpty()
                )
            }
        }
    }
}
