/*
 * Registers with Koin how the select, add and edit mortgage provider view models are built. Each
 * takes its screen bundle as a parameter passed by the caller at creation time and gets its other
 * dependencies from the container. The edit screen's use case is bound as a factory, so each
 * request builds a new one.
 */
package com.valmera.projectsea.buyer.al.mortgageprovider

import com.valmera.projectsea.buyer.al.mortgageprovider.addprovider.ALBuyerAddMortgageProviderBundle
import com.valmera.projectsea.buyer.al.mortgageprovider.addprovider.viewmodel.ALBuyerAddMortgageProviderViewModel
import com.valmera.projectsea.buyer.al.mortgageprovider.editprovider.ALBuyerEditMortgageProviderBundle
import com.valmera.projectsea.buyer.al.mortgageprovider.editprovider.viewmodel.ALBuyerEditMortgageProviderViewModel
import com.valmera.projectsea.buyer.al.mortgageprovider.editprovider.viewmodel.usecase.ALBuyerEditMortgageProviderUseCase
import com.valmera.projectsea.buyer.al.mortgageprovider.editprovider.viewmodel.usecase.ALBuyerEditMortgageProviderUseCaseImpl
import com.valmera.projectsea.buyer.al.mortgageprovider.selectprovider.ALBuyerSelectMortgageProviderBundle
import com.valmera.projectsea.buyer.al.mortgageprovider.selectprovider.viewmodel.ALBuyerSelectMortgageProviderViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mortgageProviderModule = module {

    // Callers must supply an ALBuyerSelectMortgageProviderBundle when requesting this view model;
    // the two get() calls are resolved by type from the container.
    viewModel {(params: ALBuyerSelectMortgageProviderBundle) ->
        ALBuyerSelectMortgageProviderViewModel(
            get(),
            get(),
            params)
    }

    viewModel {(params: ALBuyerAddMortgageProviderBundle) ->
        ALBuyerAddMortgageProviderViewModel(
            get(),
            get(),
            params,
            get())
    }

    viewModel {
        (params: ALBuyerEditMortgageProviderBundle) -> ALBuyerEditMortgageProviderViewModel(
            get(),
            get(),
            params,
            get())
    }

    // Bound to the interface type, so each get() for ALBuyerEditMortgageProviderUseCase builds a
    // fresh ALBuyerEditMortgageProviderUseCaseImpl, with its one dependency resolved by type.
    factory<ALBuyerEditMortgageProviderUseCase> { ALBuyerEditMortgageProviderUseCaseImpl(get()) }

}
