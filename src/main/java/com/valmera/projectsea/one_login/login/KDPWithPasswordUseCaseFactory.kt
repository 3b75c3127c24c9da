/*
 * Supplies the KDP password-login use case, backed by OneLoginRepository from the scope, for
 * KDPWithPasswordViewModelFactory.
 */
package com.valmera.projectsea.one_login.login

import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.usecase.OneLoginLoginKDPWithPasswordUseCase
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.usecase.OneLoginLoginKDPWithPasswordUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KDPWithPasswordUseCaseFactory : (Scope, DefinitionParameters) -> OneLoginLoginKDPWithPasswordUseCase {
    override fun invoke(s: Scope, it: DefinitionParameters): OneLoginLoginKDPWithPasswordUseCase {
        // This is registered as a factory, so Koin calls it on every request and each view model
        // gets its own instance.
        return OneLoginLoginKDPWithPasswordUseCaseImpl(
            s.get<OneLoginRepository>()
        )
    }
}
