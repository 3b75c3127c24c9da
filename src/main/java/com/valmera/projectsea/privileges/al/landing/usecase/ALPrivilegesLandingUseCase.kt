/*
 * Declares how the privileges landing list for a card input is loaded, as one asynchronous result.
 */
package com.valmera.projectsea.privileges.al.landing.usecase

import com.valmera.projectsea.privileges.al.landing.model.ALPrivilegesLandingContentItem

import io.reactivex.rxjava3.core.Single

interface ALPrivilegesLandingUseCase {

    fun getPrivilegesLanding(
        cardInput: String,
    ): Single<List<ALPrivilegesLandingContentItem>>

}
