/*
 * Declares a callable contract taking a country code and mobile number, emitting one String.
 */
package com.valmera.projectsea.base.general.usecase.kdp

import io.reactivex.rxjava3.core.Single

interface CheckKDPAccountExistUseCase {
    operator fun invoke(countryCode: String, mobile: String): Single<String>
}
