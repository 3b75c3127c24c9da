/*
 * Contract for asynchronously fetching terms text and recording a user's consent.
 */
package com.valmera.projectsea.tandc.startapp.k11

import io.reactivex.rxjava3.core.Single

interface TandCStartAppK11UseCase {
    fun getK11Terms(): Single<String>
    fun updateK11AcceptPersonalInfoConsent(userId: String): Single<Unit>
}
