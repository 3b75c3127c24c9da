/*
 * Builds the checkout remark view model for Koin by combining a remark bundle from the caller with
 * the application, scheduler provider, base use case and checkout use case from the scope.
 */
package com.valmera.projectsea.al_eshop

import android.app.Application
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutRemarkViewModel
import com.valmera.projectsea.al_eshop.checkout.usecase.CheckoutUseCase
import com.valmera.projectsea.base.bundle.aleshop.ALEshopCheckoutRemarkBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALEshopCheckoutRemarkViewModelFactory {

    operator fun invoke(scope: Scope, parameter: DefinitionParameters): ALEshopCheckoutRemarkViewModel {
        // The remark bundle has to be the first definition parameter.
        val bundle: ALEshopCheckoutRemarkBundle = parameter.elementAt(0, ALEshopCheckoutRemarkBundle::class)

        // Arguments are positional, so the bundle comes after both use cases.
        return ALEshopCheckoutRemarkViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<BaseALEshopUseCase>(),
            scope.get<CheckoutUseCase>(),
            bundle
        )
    }
}
