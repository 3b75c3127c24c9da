/*
 * Builds an EditEmailALViewModel for Koin, combining services from the scope with a
 * PersonalInfoThemeModel that the requesting screen must supply.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.al.personalinfo.editemail.viewmodel.EditEmailALViewModel
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel
import com.valmera.projectsea.membership.usecase.PersonalInfoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditEmailViewModelDefinition : (Scope, DefinitionParameters) -> EditEmailALViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditEmailALViewModel {
        // The theme model is read from parameters at index 0, so the caller has to pass it when
        // obtaining the ViewModel; without it Koin raises an error instead of passing null.
        return EditEmailALViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            parameters.elementAt<PersonalInfoThemeModel>(0, PersonalInfoThemeModel::class),
            scope.get<PersonalInfoUseCase>()
        )
    }
}
