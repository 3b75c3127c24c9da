/*
 * Builds the K11 password-login use case from the scope's K11Repository and OneSignalHelper.
 * LoginWithPasswordK11ViewModelFactory resolves it through its interface.
 */
package com.valmera.projectsea.one_login.login

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.helper.OneSignalHelper
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.usecase.OneLoginLoginK11WithPasswordUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.usecase.OneLoginLoginK11WithPasswordUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object K11WithPasswordUseCaseFactory : (Scope, DefinitionParameters) -> OneLoginLoginK11WithPasswordUseCase {
    override fun invoke(s: Scope, it: DefinitionParameters): OneLoginLoginK11WithPasswordUseCase {
        // Both dependencies must be declared in a loaded Koin module, or resolution fails when
        // this runs. The caller's parameters are not read.
        return OneLoginLoginK11WithPasswordUseCaseImpl(
            s.get<K11Repository>(),
            s.get<OneSignalHelper>()
        )
    }
}
