/*
 * Declares how the upload-spending terms of a given type are fetched, as a single-value RxJava
 * stream.
 */
package com.valmera.projectsea.upload_spending.one_parking.term.usecase

import com.valmera.projectsea.api.api.k11.response.K11OneParkingUploadSpendingTermsResponse
import io.reactivex.rxjava3.core.Single

interface UploadSpendingOneParkingTermUseCase {

    fun getTerms(termsType: String): Single<K11OneParkingUploadSpendingTermsResponse>
}
