/*
 * Builds a PersonalInfoALViewModel for Koin from five services resolved in the scope; it needs the
 * same PersonalInfoUseCase type as the email, mobile, OTP and age-range editors, and the reconsent
 * manager type as the OTP editor.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.appflow.gotoeditprofile.GotoEditProfileUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.al.personalinfo.PersonalInfoALViewModel
import com.valmera.projectsea.membership.common.update_password.UpdateProfileReconsentManager
import com.valmera.projectsea.membership.usecase.PersonalInfoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PersonalInfoViewModelDefinition : (Scope, DefinitionParameters) -> PersonalInfoALViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PersonalInfoALViewModel {
        // Parameters are ignored; the five arguments are resolved in constructor order each time
        // Koin creates this ViewModel.
        return PersonalInfoALViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<PersonalInfoUseCase>(),
            scope.get<GotoEditProfileUseCase>(),
            scope.get<UpdateProfileReconsentManager>()
        )
    }
}
