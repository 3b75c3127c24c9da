/*
 * Builds the payment manager from the Android context registered with Koin at startup, ignoring
 * definition parameters; resolution fails if no context was registered.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.payment.ALEShopPaymentManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PaymentManagerDefinition : Function2<Scope, DefinitionParameters, ALEShopPaymentManager> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ALEShopPaymentManager =
        ALEShopPaymentManager(scope.androidContext())
}
