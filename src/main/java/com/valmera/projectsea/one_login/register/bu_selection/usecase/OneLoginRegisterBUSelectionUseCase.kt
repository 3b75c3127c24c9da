/*
 * Declares the registration step that sends a BU preference update.
 */
package com.valmera.projectsea.one_login.register.bu_selection.usecase

import com.valmera.projectsea.api.api.onelogin.request.OneLoginUpdateBUPreferenceRequest

import io.reactivex.rxjava3.core.Completable

interface OneLoginRegisterBUSelectionUseCase {
    /**
     * Completes on success or errors on failure, with no result value emitted.
     */
    fun updateBUPreference(request: OneLoginUpdateBUPreferenceRequest): Completable
}
