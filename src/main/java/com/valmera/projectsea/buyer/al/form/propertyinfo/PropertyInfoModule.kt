/*
 * Koin module that builds the property-info view model from two injected dependencies and a bundle
 * parameter supplied by the caller.
 */
package com.valmera.projectsea.buyer.al.form.propertyinfo

import com.valmera.projectsea.buyer.al.form.propertyinfo.viewmodel.ALBuyerPropertyInfoViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val propertyInfoModule = module {
    viewModel { (bundle: ALBuyerPropertyInfoBundle) -> ALBuyerPropertyInfoViewModel(get(), get(), bundle) }
}
