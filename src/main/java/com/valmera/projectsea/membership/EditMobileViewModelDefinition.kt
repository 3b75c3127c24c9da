/*
 * Builds an EditMobileALViewModel for Koin with the same inputs as the email editor: scope
 * services plus a caller-supplied PersonalInfoThemeModel.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.al.personalinfo.editmobile.viewmodel.EditMobileALViewModel
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel
import com.valmera.projectsea.membership.usecase.PersonalInfoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditMobileViewModelDefinition : (Scope, DefinitionParameters) -> EditMobileALViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditMobileALViewModel {
        // Only the first parameter is read, as a PersonalInfoThemeModel; extra parameters are
        // ignored, and a missing one makes Koin fail the lookup rather than pass null.
        return EditMobileALViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            parameters.elementAt<PersonalInfoThemeModel>(0, PersonalInfoThemeModel::class),
            scope.get<PersonalInfoUseCase>()
        )
    }
}
