/*
 * Declares the Koin module that builds the apply-code and success view models and the redeem-code
 * use case. The view models get their dependencies from the Koin graph.
 */
@file:JvmName("KDPRedeemCodeModuleKt")

package com.valmera.projectsea.kdp_redeem_code

import com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode.ApplyCodeViewModel
import com.valmera.projectsea.kdp_redeem_code.presentation.screen.success.SuccessViewModel
import com.valmera.projectsea.kdp_redeem_code.model.RedeemCodeSuccessBundle
import com.valmera.projectsea.kdp_redeem_code.usecase.KDPRedeemCodeUseCase
import com.valmera.projectsea.kdp_redeem_code.usecase.KDPRedeemCodeUseCaseImpl

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val kdpRedeemCodeModules: Module = module {
    viewModel {
        // Both constructor arguments are resolved by type from the Koin graph.
        ApplyCodeViewModel(
            get(),
            get()
        )
    }
    // Callers must pass the RedeemCodeSuccessBundle as a definition parameter when resolving this
    // view model.
    viewModel { (bundle: RedeemCodeSuccessBundle) ->
        SuccessViewModel(
            bundle,
            get()
        )
    }
    // Each lookup of KDPRedeemCodeUseCase yields a fresh instance.
    factory<KDPRedeemCodeUseCase> { KDPRedeemCodeUseCaseImpl(get()) }
}
