/*
 * Registers MerchantViewModel with Koin. The caller passes the bundle through parametersOf, and
 * Koin resolves the other two arguments from the graph.
 */
package com.valmera.projectsea.participatemerchants

import com.valmera.projectsea.base.bundle.participatemerchants.MerchantBundle
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val merchantModule = module(createdAtStart = false, override = false) {
    viewModel { (bundle: MerchantBundle) ->
        MerchantViewModel(
            get(),
            get(),
            bundle,
        )
    }
}
