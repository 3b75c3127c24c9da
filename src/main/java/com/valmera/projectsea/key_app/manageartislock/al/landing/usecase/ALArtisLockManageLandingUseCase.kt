/*
 * Declares two ways to get the landing screen's lock entries as a Single list: by fetching through
 * the implementation, or by converting a OneAppALDigitalLockResponse already held.
 */
package com.valmera.projectsea.key_app.manageartislock.al.landing.usecase

import com.valmera.projectsea.base.model.api.al.response.OneAppALDigitalLockResponse
import com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageKeyInfoItem
import io.reactivex.rxjava3.core.Single

interface ALArtisLockManageLandingUseCase {

    fun getAcxAndArtisLocks(): Single<List<ALArtisLockManageKeyInfoItem>>
    fun getAcxAndArtisLocksFormRaw(response: OneAppALDigitalLockResponse?): Single<List<ALArtisLockManageKeyInfoItem>>
}
