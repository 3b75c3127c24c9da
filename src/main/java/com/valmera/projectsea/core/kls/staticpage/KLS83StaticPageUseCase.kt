/*
 * Contract for asynchronously loading one static page's title and content.
 */
package com.valmera.projectsea.core.kls.staticpage

import io.reactivex.rxjava3.core.Single

interface KLS83StaticPageUseCase {
    fun getStaticPageContent(): Single<KLS83StaticPageContent>
}
