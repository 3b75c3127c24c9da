/*
 * Fulfils the BU preference update by handing the request straight to OneLoginRepository, adding
 * no logic of its own.
 */
package com.valmera.projectsea.one_login.register.bu_selection.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.api.onelogin.request.OneLoginUpdateBUPreferenceRequest
import com.valmera.projectsea.api.repository.OneLoginRepository

import io.reactivex.rxjava3.core.Completable

class OneLoginRegisterBUSelectionUseCaseImpl(
    val oneLoginRepository: OneLoginRepository
) : OneLoginRegisterBUSelectionUseCase, RestfulApiUseCase {
    override fun updateBUPreference(request: OneLoginUpdateBUPreferenceRequest): Completable {
        // Returns the repository's Completable unchanged, so when the work runs, on which thread
        // and how it fails are all set by the repository.
        return oneLoginRepository.updateBUPreference(request)
    }
}
