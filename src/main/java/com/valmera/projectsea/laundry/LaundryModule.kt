/*
 * Registers the laundry flow's use cases as factories and its view models through the viewModel
 * DSL. Koin resolves every plain get() by type when a screen first asks for its view model. Lambda
 * parameters are destructured by position from parametersOf, so callers must pass values in that
 * order and of those types, or resolution fails when a value is cast. The collection time view
 * model is the one entry that receives another view model as a parameter.
 */
package com.valmera.projectsea.laundry

import com.valmera.projectsea.base.bundle.laundry.LaundryBundle
import com.valmera.projectsea.laundry.al.checkout.usecase.ALLaundryCheckoutUseCase
import com.valmera.projectsea.laundry.al.checkout.usecase.ALLaundryCheckoutUseCaseImpl
import com.valmera.projectsea.laundry.al.landing.ALLaundryLandingBundle
import com.valmera.projectsea.laundry.al.landing.usecase.ALLaundryLandingUseCase
import com.valmera.projectsea.laundry.al.landing.usecase.ALLaundryLandingUseCaseImpl
import com.valmera.projectsea.laundry.al.landing.viewmodel.ALLaundryLandingViewModel
import com.valmera.projectsea.laundry.al.landingfaq.ALLaundryLandingFAQViewModel
import com.valmera.projectsea.laundry.al.checkout.viewmodel.ALLaundryCheckoutViewModel
import com.valmera.projectsea.laundry.al.orderhistory.detail.ALLaundryOrderHistoryDetailBundle
import com.valmera.projectsea.laundry.al.orderhistory.detail.viewmodel.ALLaundryOrderHistoryDetailViewModel
import com.valmera.projectsea.laundry.al.orderhistory.list.viewmodel.ALLaundryOrderHistoryListViewModel
import com.valmera.projectsea.laundry.al.orderhistory.usecase.ALLaundryOrderHistoryUseCase
import com.valmera.projectsea.laundry.al.orderhistory.usecase.ALLaundryOrderHistoryUseCaseImpl
import com.valmera.projectsea.laundry.al.selectcollectiontime.usecase.ALLaundrySelectCollectionTimeUseCase
import com.valmera.projectsea.laundry.al.selectcollectiontime.usecase.ALLaundrySelectCollectionTimeUseCaseImpl
import com.valmera.projectsea.laundry.al.selectcollectiontime.viewmodel.ALLaundrySelectCollectionTimeViewModel
import com.valmera.projectsea.laundry.al.selectservice.usecase.ALLaundrySelectServiceUseCase
import com.valmera.projectsea.laundry.al.selectservice.usecase.ALLaundrySelectServiceUseCaseImpl
import com.valmera.projectsea.laundry.al.selectservice.viewmodel.ALLaundrySelectServiceViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The laundry screens' view models and use cases (no module file for them is in the tree). Bundles
 * come from parametersOf in LaundryActivity and the fragments; the first two get() calls supply
 * Application and SchedulerProvider.
 * Written for MyApplication's module list: the parameters as the fragments pass them.
 */
val laundryModule: Module = module {
    // Each use case impl takes one dependency resolved by type. Because these are factories, every
    // injection builds a new instance, so screens never share one.
    factory<ALLaundryLandingUseCase> { ALLaundryLandingUseCaseImpl(get()) }
    factory<ALLaundryCheckoutUseCase> { ALLaundryCheckoutUseCaseImpl(get()) }

    viewModel { (bundle: LaundryBundle) -> LaundryViewModel(get(), get(), bundle) }
    viewModel { (bundle: ALLaundryLandingBundle) -> ALLaundryLandingViewModel(get(), get(), get(), bundle) }
    viewModel { ALLaundryLandingFAQViewModel(get(), get()) }

    factory<ALLaundrySelectServiceUseCase> { ALLaundrySelectServiceUseCaseImpl(get()) }
    factory<ALLaundrySelectCollectionTimeUseCase> { ALLaundrySelectCollectionTimeUseCaseImpl(get()) }
    factory<ALLaundryOrderHistoryUseCase> { ALLaundryOrderHistoryUseCaseImpl(get()) }
    // The single parameter must be the estate id as a String. It lands third of the four
    // constructor arguments, between the resolved ones.
    viewModel { (estateId: String) -> ALLaundrySelectServiceViewModel(get(), get(), estateId, get()) }
    // The estate id comes first, then the LaundryViewModel. Passing the activity's instance ties
    // this screen to the same shared state the other laundry fragments hold.
    viewModel { (estateId: String, activityViewModel: LaundryViewModel) ->
        ALLaundrySelectCollectionTimeViewModel(get(), get(), get(), estateId, activityViewModel) }
    viewModel { ALLaundryCheckoutViewModel(get(), get(), get()) }
    viewModel { ALLaundryOrderHistoryListViewModel(get(), get(), get()) }
    // Only the detail screen here takes a bundle; the checkout, history list and FAQ view models
    // resolve all their arguments.
    viewModel { (bundle: ALLaundryOrderHistoryDetailBundle) -> ALLaundryOrderHistoryDetailViewModel(get(), get(), get(), bundle) }
}
