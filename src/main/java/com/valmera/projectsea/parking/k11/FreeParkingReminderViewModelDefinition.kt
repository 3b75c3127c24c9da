/*
 * Creates a K11FreeParkingReminderViewModel for Koin. The first three constructor arguments are
 * resolved from the scope by their declared types, and the fourth is the K11ParkingMall the caller
 * supplies as injection parameter 0.
 */
package com.valmera.projectsea.parking.k11

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.parking.k11.redeemfreeparking.freeparkingreminder.viewmodel.K11FreeParkingReminderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FreeParkingReminderViewModelDefinition : Function2<Scope, DefinitionParameters, K11FreeParkingReminderViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = K11FreeParkingReminderViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        parameters.elementAt(0, K11ParkingMall::class)
    )
}
