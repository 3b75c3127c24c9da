package com.valmera.projectsea.onewallet

import com.valmera.projectsea.base.deeplink.model.OneWalletRedeemCouponData
import com.valmera.projectsea.onewallet.model.RedeemCodeSuccessBundle
import com.valmera.projectsea.onewallet.presentation.screen.applycode.ApplyCodeViewModel
import com.valmera.projectsea.onewallet.presentation.screen.qr.QrLoadingViewModel
import com.valmera.projectsea.onewallet.presentation.screen.success.SuccessViewModel
import com.valmera.projectsea.onewallet.usecase.OneWalletRedeemCodeUseCase
import com.valmera.projectsea.onewallet.usecase.OneWalletRedeemCodeUseCaseImpl
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Dependency injection module for the OneWallet Redeem Code feature.
 *
 * Provides:
 * - ViewModels for the screens of the redeem code flow:
 *   - ApplyCodeViewModel
 *   - SuccessViewModel, created with a [RedeemCodeSuccessBundle] parameter
 *   - QrLoadingViewModel, created with a [OneWalletRedeemCouponData] parameter
 * - OneWalletRedeemCodeUseCase, as a factory of OneWalletRedeemCodeUseCaseImpl
 */
val oneWalletRedeemCodeModules: Module = module {

    viewModel { ApplyCodeViewModel(redeemCodeUseCase = get(), analyticsTracker = get()) }

    // The caller must pass the bundle through parametersOf; resolving this view model without it
    // fails at runtime.
    viewModel { (bundle: RedeemCodeSuccessBundle) ->
        SuccessViewModel(
            bundle = bundle,
            analyticsTracker = get()
        )
    }

    // Same rule here: a OneWalletRedeemCouponData must be passed in when resolving.
    viewModel { (data: OneWalletRedeemCouponData) ->
        QrLoadingViewModel(
            data = data,
            useCase = get()
        )
    }

    // Bound to the interface so the view models' get() finds it; factory gives each a new
    // instance.
    factory<OneWalletRedeemCodeUseCase> {
        OneWalletRedeemCodeUseCaseImpl(oneWalletRepository = get(), k11Repository = get())
    }
}
