/*
 * Wraps biometric authentication as a function of an activity plus success and failure callbacks,
 * so callers need no reference to OneLoginCIAMActionUseCase.
 */
package com.valmera.projectsea.oneapp

import androidx.fragment.app.FragmentActivity

import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.oneapp.general.usecase.OneLoginCIAMActionUseCase

import org.koin.core.scope.Scope

class BiometricAuthenticator(
    private val scope: Scope
) : (FragmentActivity, (CIAMUserInfo) -> Unit, (Throwable) -> Unit) -> Unit {

    override fun invoke(
        activity: FragmentActivity,
        onSuccess: (CIAMUserInfo) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // The use case is fetched from the Koin scope on every call; invoke returns Unit, so
        // outcomes reach the caller only through onSuccess or onFailure.
        return scope.get<OneLoginCIAMActionUseCase>()
            .authenticateBiometric(activity, onSuccess, onFailure)
    }
}
