/*
 * Fetches terms through the repository and reduces each response to its content string, leaving
 * response checking to resolveRestfulApiResponse.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.freeparkingreminder.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository

import io.reactivex.rxjava3.core.Single

class K11FreeParkingReminderUseCaseImpl(
    private val repository: K11Repository
) : K11FreeParkingReminderUseCase, RestfulApiUseCase {
    override fun getTerms(termsType: String): Single<String> {
        return repository.getTerms(termsType).map {
            // The !! turns a null result into a NullPointerException, which the Single emits as
            // its error.
            resolveRestfulApiResponse(it) { terms ->
                terms.content
            }!!
        }
    }
}
