/*
 * Contract for fetching terms text of a given type as a Single.
 */
package com.valmera.projectsea.privatepolicy.main.usecase

import io.reactivex.rxjava3.core.Single

interface GetK11PrivatePolicyTermsUseCase {
    fun execute(termsType: String): Single<String>
}
