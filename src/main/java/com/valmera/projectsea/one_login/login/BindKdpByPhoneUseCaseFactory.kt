/*
 * Provides the bind-KDP-by-phone use case, backed by the OneLoginRepository from the scope, for
 * BindKdpByPhoneViewModelFactory to resolve.
 */
package com.valmera.projectsea.one_login.login

import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.one_login.commonflow.bind_kdp_by_phone.usecase.OneLoginBindKdpByPhoneUseCase
import com.valmera.projectsea.one_login.commonflow.bind_kdp_by_phone.usecase.OneLoginBindKdpByPhoneUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BindKdpByPhoneUseCaseFactory : (Scope, DefinitionParameters) -> OneLoginBindKdpByPhoneUseCase {
    override fun invoke(s: Scope, it: DefinitionParameters): OneLoginBindKdpByPhoneUseCase {
        // No caller parameters are read here.
        return OneLoginBindKdpByPhoneUseCaseImpl(
            s.get<OneLoginRepository>()
        )
    }
}
