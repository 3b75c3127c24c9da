/*
 * Creates a MembershipLogoutUseCaseImpl for Koin, wiring in the K11 repository, the AL repository
 * and the OneSignalHelper from the scope, so logout has access to both repositories and the
 * helper.
 */
package com.valmera.projectsea.membership

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.helper.OneSignalHelper
import com.valmera.projectsea.membership.usecase.MembershipLogoutUseCase
import com.valmera.projectsea.membership.usecase.MembershipLogoutUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class MembershipLogoutUseCaseFactory : Function2<Scope, DefinitionParameters, MembershipLogoutUseCase> {

    companion object {
        @JvmField
        val instance = MembershipLogoutUseCaseFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MembershipLogoutUseCase {
        // The argument order K11, AL, OneSignalHelper must track the constructor. Because the
        // types differ, a mismatch is caught at compile time instead of going unnoticed.
        return MembershipLogoutUseCaseImpl(
            scope.get<K11Repository>(),
            scope.get<ALRepository>(),
            scope.get<OneSignalHelper>()
        )
    }
}
