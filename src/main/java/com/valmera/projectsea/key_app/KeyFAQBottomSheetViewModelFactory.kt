/*
 * Supplies KeyFAQBottomSheetViewModel to Koin using only the Application and SchedulerProvider
 * from the scope, with no use case.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.tutorial.viewmodel.KeyFAQBottomSheetViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KeyFAQBottomSheetViewModelFactory : Function2<Scope, DefinitionParameters, KeyFAQBottomSheetViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): KeyFAQBottomSheetViewModel {
        // Unlike the bundle-based factories here, this one takes nothing at injection time.
        return KeyFAQBottomSheetViewModel(
                scope.get<Application>(),
                scope.get<SchedulerProvider>()
        )
    }

}
