/*
 * Declares the Koin bindings for the private policy feature: each use case interface gets a new
 * implementation on every lookup, and the view model combines a caller-supplied bundle with
 * injected dependencies.
 */
package com.valmera.projectsea.privatepolicy

import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyBundle
import com.valmera.projectsea.base.content.GlobalWebsite
import com.valmera.projectsea.privatepolicy.main.usecase.GetK11PrivatePolicyTermsUseCase
import com.valmera.projectsea.privatepolicy.main.usecase.GetK11PrivatePolicyTermsUseCaseImpl
import com.valmera.projectsea.privatepolicy.main.usecase.GetKDPPrivacyPolicyTermsUseCase
import com.valmera.projectsea.privatepolicy.main.usecase.GetKDPPrivacyPolicyTermsUseCaseImpl
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val privatePolicyModule = module {

    factory<GetK11PrivatePolicyTermsUseCase> {
        GetK11PrivatePolicyTermsUseCaseImpl(get())
    }

    factory<GetKDPPrivacyPolicyTermsUseCase> {
        GetKDPPrivacyPolicyTermsUseCaseImpl(get())
    }

    // The bundle is not resolved from the graph but taken from parametersOf in
    // PrivatePolicyActivity; GlobalWebsite is passed directly, and the remaining get() calls
    // resolve by the constructor's parameter types.
    viewModel { (bundle: PrivatePolicyBundle) ->
        PrivatePolicyViewModel(
            get(),
            get(),
            bundle,
            GlobalWebsite,
            get(),
            get(),
            get()
        )
    }

}
