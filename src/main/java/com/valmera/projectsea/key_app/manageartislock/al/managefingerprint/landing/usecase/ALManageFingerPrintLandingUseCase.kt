/*
 * Declares how to fetch a lock's fingerprint list with a user token, as one deferred result of
 * landing items.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.usecase

import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.model.ALManageFingerPrintLandingItem
import io.reactivex.rxjava3.core.Single

interface ALManageFingerPrintLandingUseCase {
    fun getFingerPrintList(token:String, lockId:String):Single<List<ALManageFingerPrintLandingItem>>
}
