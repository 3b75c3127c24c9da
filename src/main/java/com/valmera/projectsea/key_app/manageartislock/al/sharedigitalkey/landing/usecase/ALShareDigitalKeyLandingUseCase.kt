/*
 * Declares the contract for loading the share-digital-key landing entries of one lock as a single
 * asynchronous list, given a user token.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.usecase

import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem
import io.reactivex.rxjava3.core.Single

interface ALShareDigitalKeyLandingUseCase {
    fun getShareDigitalKeyLanding(token: String, lockId: String): Single<List<ALShareDigitalKeyLandingContentItem>>
}
