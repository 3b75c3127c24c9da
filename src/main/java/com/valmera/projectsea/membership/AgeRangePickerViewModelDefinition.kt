/*
 * Builds an AgeRangePickerViewModel for Koin from four services resolved in the scope;
 * membershipModule registers it as a viewModel definition.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.appflow.gotoeditprofile.GotoEditProfileUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.al.personalinfo.agerangepicker.AgeRangePickerViewModel
import com.valmera.projectsea.membership.usecase.PersonalInfoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AgeRangePickerViewModelDefinition : (Scope, DefinitionParameters) -> AgeRangePickerViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AgeRangePickerViewModel {
        // The call's parameters are ignored, so every instance depends only on what the scope
        // resolves; a missing PersonalInfoUseCase or GotoEditProfileUseCase binding fails here, on
        // first request.
        return AgeRangePickerViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<PersonalInfoUseCase>(),
            scope.get<GotoEditProfileUseCase>()
        )
    }
}
