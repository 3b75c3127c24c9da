/*
 * Registers TradeViewModel with Koin: the bundle comes from the caller's parameters, while get()
 * resolves the application and scheduler provider.
 */
package com.valmera.projectsea.trade

import com.valmera.projectsea.base.bundle.trade.TradeBundle
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val tradeModule: Module = module {
    viewModel { (tradeBundle: TradeBundle) ->
        TradeViewModel(
            get(),
            schedulerProvider = get(),
            tradeBundle
        )
    }
}
