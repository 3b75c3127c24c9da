/*
 * Declares fetching terms content for a given terms type as an RxJava Single.
 */
package com.valmera.projectsea.settings.personalized.usecase

import com.valmera.projectsea.api.api.k11.response.K11OneParkingUploadSpendingTermsResponse
import io.reactivex.rxjava3.core.Single

interface GetTermsHtmlUseCase {
    fun getTerms(termsType: String): Single<K11OneParkingUploadSpendingTermsResponse>
}
