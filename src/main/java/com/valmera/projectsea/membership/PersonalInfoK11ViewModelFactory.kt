/*
 * Creates a PersonalInfoK11ViewModel for Koin with the application, scheduler provider, personal
 * info use case and UpdateProfileReconsentManager resolved from the scope. Definition parameters
 * are not used.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.common.update_password.UpdateProfileReconsentManager
import com.valmera.projectsea.membership.k11.personalinfo.viewmodel.PersonalInfoK11ViewModel
import com.valmera.projectsea.membership.usecase.PersonalInfoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PersonalInfoK11ViewModelFactory : Function2<Scope, DefinitionParameters, PersonalInfoK11ViewModel> {

    companion object {
        @JvmField
        val instance = PersonalInfoK11ViewModelFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PersonalInfoK11ViewModel {
        // The reconsent manager comes from the scope, so whether this view model shares it with
        // others depends on how that definition is registered.
        // UpdateProfileReconsentManagerFactory builds a new one on each call.
        return PersonalInfoK11ViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<PersonalInfoUseCase>(),
            scope.get<UpdateProfileReconsentManager>()
        )
    }
}
