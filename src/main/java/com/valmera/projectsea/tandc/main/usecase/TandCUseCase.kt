/*
 * Declares the terms and static page lookups as text results: two return RxJava Singles, one is a
 * suspend call.
 */
package com.valmera.projectsea.tandc.main.usecase

import com.valmera.projectsea.api.api.kdp.content.request.TermsType
import com.valmera.projectsea.base.model.Result
import io.reactivex.rxjava3.core.Single

interface TandCUseCase {
    fun getK11Terms(termsType: String): Single<String>
    suspend fun getKdpTerms(termsType: TermsType): Result<String>?
    fun getStaticPage(pageName: String): Single<String>
}
