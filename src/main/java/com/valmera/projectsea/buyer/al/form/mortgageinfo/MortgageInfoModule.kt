/*
 * Registers the mortgage form view model with Koin, built from two injected dependencies and a
 * caller-supplied bundle parameter.
 */
package com.valmera.projectsea.buyer.al.form.mortgageinfo

import com.valmera.projectsea.buyer.al.form.mortgageinfo.viewmodel.ALBuyerMortgageFormViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mortgageInfoModule = module {
    viewModel { (bundle: ALBuyerMortgageFormBundle) ->
        ALBuyerMortgageFormViewModel(get(), get(), bundle)
    }
}
