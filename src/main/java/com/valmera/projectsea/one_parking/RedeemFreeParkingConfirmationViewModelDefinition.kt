/*
 * Creates the free-parking confirmation view model from one caller-supplied bundle. Unlike its
 * sibling screens, it takes no use case, only the application and the scheduler provider.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.redeem_free_parking_confirmation.model.OneParkingRedeemFreeParkingConfirmationBundle
import com.valmera.projectsea.one_parking.redeem_free_parking_confirmation.viewmodel.OneParkingRedeemFreeParkingConfirmationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RedeemFreeParkingConfirmationViewModelDefinition :
    (Scope, DefinitionParameters) -> OneParkingRedeemFreeParkingConfirmationViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): OneParkingRedeemFreeParkingConfirmationViewModel {
        // The bundle must be passed as the first parameter. If no parameters are passed, this read
        // fails before the view model is built.
        val bundle: OneParkingRedeemFreeParkingConfirmationBundle =
            parameters.elementAt(0, OneParkingRedeemFreeParkingConfirmationBundle::class)
        // All screen data reaches the view model through the bundle. Nothing else is looked up for
        // this screen beyond the two shared dependencies.
        return OneParkingRedeemFreeParkingConfirmationViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            bundle
        )
    }
}
