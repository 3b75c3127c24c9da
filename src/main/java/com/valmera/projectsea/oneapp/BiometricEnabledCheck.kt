/*
 * Answers whether biometrics are enabled for the given Application by asking
 * OneLoginCIAMActionUseCase, which is looked up from the Koin scope on each call.
 */
package com.valmera.projectsea.oneapp

import android.app.Application

import com.valmera.projectsea.oneapp.general.usecase.OneLoginCIAMActionUseCase

import org.koin.core.scope.Scope

class BiometricEnabledCheck(
    private val scope: Scope
) : (Application) -> Boolean {

    override fun invoke(application: Application): Boolean {
        return scope.get<OneLoginCIAMActionUseCase>()
            .isBiometricEnabled(application)
    }
}
