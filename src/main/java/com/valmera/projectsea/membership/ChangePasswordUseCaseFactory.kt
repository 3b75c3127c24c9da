/*
 * Creates a MembershipChangePasswordUseCaseImpl for Koin, giving it both the K11 and AL
 * repositories resolved from the scope by type, and reads no definition parameters.
 */
package com.valmera.projectsea.membership

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.membership.usecase.MembershipChangePasswordUseCase
import com.valmera.projectsea.membership.usecase.MembershipChangePasswordUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ChangePasswordUseCaseFactory : Function2<Scope, DefinitionParameters, MembershipChangePasswordUseCase> {

    companion object {
        @JvmField
        val instance = ChangePasswordUseCaseFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MembershipChangePasswordUseCase {
        // The K11 repository comes first and the AL repository second, which matches the
        // constructor's positional parameters.
        return MembershipChangePasswordUseCaseImpl(
            scope.get<K11Repository>(),
            scope.get<ALRepository>()
        )
    }
}
