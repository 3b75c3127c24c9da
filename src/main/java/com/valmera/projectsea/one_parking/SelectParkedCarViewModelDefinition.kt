/*
 * Builds the parked-car selection view model from a caller-supplied SelectParkedCarBundle and
 * three scope dependencies: Application, SchedulerProvider and ServerTimeUseCase. Unlike the other
 * view models here, it takes no K11Repository-backed use case, only the server-time one.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.selectparkedcar.SelectParkedCarBundle
import com.valmera.projectsea.one_parking.selectparkedcar.viewModel.SelectParkedCarViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SelectParkedCarViewModelDefinition : Function2<Scope, DefinitionParameters, SelectParkedCarViewModel> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): SelectParkedCarViewModel {
        // The bundle must be the first definition parameter; it is the only one read.
        val bundle = parameter.elementAt<SelectParkedCarBundle>(0, SelectParkedCarBundle::class)
        val application = scope.get<Application>()
        val schedulerProvider = scope.get<SchedulerProvider>()
        val serverTimeUseCase = scope.get<ServerTimeUseCase>()
        return SelectParkedCarViewModel(
            application,
            schedulerProvider,
            bundle,
            serverTimeUseCase
        )
    }
}
