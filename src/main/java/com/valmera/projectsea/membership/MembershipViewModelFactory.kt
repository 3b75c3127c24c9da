/*
 * Builds a MembershipViewModel for Koin from a MembershipBundle passed as the first definition
 * parameter, together with the application and scheduler provider from the scope.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.bundle.membership.MembershipBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class MembershipViewModelFactory : Function2<Scope, DefinitionParameters, MembershipViewModel> {

    companion object {
        @JvmField
        val instance = MembershipViewModelFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MembershipViewModel {
        // The bundle is the first definition parameter
        val bundle: MembershipBundle = parameters.component1()
        // The bundle must be supplied on every lookup, because unlike the other arguments it is
        // not resolved from the scope.
        return MembershipViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            bundle
        )
    }
}
