/*
 * Registers Koin factories for the KD pay flow: use cases in one module and view models in
 * another, with each view model asking for its use cases by interface type. Every entry is a
 * factory, so each lookup builds a new instance and nothing is shared between screens. Values
 * known only at runtime, such as validation results, passwords and result bundles, come from the
 * caller as Koin parameters. Both modules must be loaded together, along with whatever provides
 * Application and SchedulerProvider, or resolution fails.
 */
package com.valmera.projectsea.kdpay

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm.BurnConfirmViewModel
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm.TransactionFreezeViewModel
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.BurnConfirmResultViewModel
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.BurnConfirmResultViewModelBundle
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.TransactionFreezeResultViewModel
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.TransactionFreezeResultViewModelBundle
import com.valmera.projectsea.kdpay.burn_kd_flow.viewmodel.KDPayBurnKDollarViewModel
import com.valmera.projectsea.kdpay.burn_kd_flow.viewmodel.KDPayFreezeKDollarViewModel
import com.valmera.projectsea.kdpay.burn_kd_flow.viewmodel.KDPayViewModel
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeValidate
import com.valmera.projectsea.kdpay.model.KDPayTransactionValidate
import com.valmera.projectsea.kdpay.preloading.KDPayVerificationViewModel
import com.valmera.projectsea.kdpay.usecase.KDPayBurnCodeConfirmUseCase
import com.valmera.projectsea.kdpay.usecase.KDPayBurnCodeConfirmUseCaseImpl
import com.valmera.projectsea.kdpay.usecase.KDPayBurnCodeValidateUseCase
import com.valmera.projectsea.kdpay.usecase.KDPayBurnCodeValidateUseCaseImpl
import com.valmera.projectsea.kdpay.usecase.KDPayTransactionFreezeUseCase
import com.valmera.projectsea.kdpay.usecase.KDPayTransactionFreezeUseCaseImpl
import com.valmera.projectsea.kdpay.usecase.KDPayTransactionValidateUseCase
import com.valmera.projectsea.kdpay.usecase.KDPayTransactionValidateUseCaseImpl
import org.koin.dsl.module

/**
 * Each implementation gets its one constructor argument through get(), so Koin infers the type
 * from the constructor and must find a definition for it elsewhere.
 */
val kdPayUseCaseModules = module {
    factory<KDPayBurnCodeConfirmUseCase> {
        KDPayBurnCodeConfirmUseCaseImpl(get())
    }

    factory<KDPayBurnCodeValidateUseCase> {
        KDPayBurnCodeValidateUseCaseImpl(get())
    }

    factory<KDPayTransactionFreezeUseCase> {
        KDPayTransactionFreezeUseCaseImpl(get())
    }

    factory<KDPayTransactionValidateUseCase> {
        KDPayTransactionValidateUseCaseImpl(get())
    }
}

val kdPayViewModelModules = module {
    factory {
        // The use cases here resolve from kdPayUseCaseModules, so this module cannot stand alone.
        KDPayVerificationViewModel(get<Application>(), get<SchedulerProvider>(), get<KDPayTransactionFreezeUseCase>(), get<KDPayBurnCodeConfirmUseCase>())
    }

    factory {
        KDPayViewModel(get<Application>(), get<KDPayBurnCodeValidateUseCase>(), get<KDPayTransactionValidateUseCase>())
    }

    // The caller must pass three values in this order, because destructuring reads parameters by
    // position.
    factory{ (validate: KDPayBurnPayCodeValidate, transactionPassword: String, paymentMethod: String) ->
        BurnConfirmViewModel(get<KDPayBurnCodeConfirmUseCase>(), validate, transactionPassword)
    }

    // parameters.get<T>() picks each value by its type, so the caller passes one
    // KDPayTransactionValidate and one String.
    factory { parameters ->
        TransactionFreezeViewModel(
            get<KDPayTransactionFreezeUseCase>(),
            parameters.get<KDPayTransactionValidate>(),
            parameters.get<String>()
        )
    }

    // Each result bundle goes to the view model as is.
    factory { (bundle: BurnConfirmResultViewModelBundle) ->
        BurnConfirmResultViewModel(bundle)
    }

    factory { (bundle: TransactionFreezeResultViewModelBundle) ->
        TransactionFreezeResultViewModel(bundle)
    }

    factory { (validate: KDPayTransactionValidate) ->
        KDPayFreezeKDollarViewModel(get<Application>(), validate)
    }

    factory { (validate: KDPayBurnPayCodeValidate) ->
        KDPayBurnKDollarViewModel(get<Application>(), validate)
    }

}
