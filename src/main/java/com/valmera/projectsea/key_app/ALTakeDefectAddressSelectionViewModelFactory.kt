/*
 * Supplies Koin with a take-defect address selection view model built only from the scope's
 * Application and scheduler provider; like the handover address selection factory, it reads no
 * injection parameters.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.takedefect.viewmodel.ALTakeDefectAddressSelectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALTakeDefectAddressSelectionViewModelFactory : Function2<Scope, DefinitionParameters, ALTakeDefectAddressSelectionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ALTakeDefectAddressSelectionViewModel =
            ALTakeDefectAddressSelectionViewModel(scope.get<Application>(), scope.get<SchedulerProvider>())
}
