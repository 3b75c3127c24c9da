/*
 * Exposes one action as a Single<Unit>: completion or error, no data.
 */
package com.valmera.projectsea.tandc.startapp.al

import io.reactivex.rxjava3.core.Single

interface TandCStartAppALUseCase {
    fun updateALAcceptPersonalInfoConsent(): Single<Unit>
}
