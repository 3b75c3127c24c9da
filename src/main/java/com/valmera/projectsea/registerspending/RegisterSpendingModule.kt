/*
 * Declares the Koin definitions for spending registration: three view models and two use cases.
 * factory creates each use case anew on every request. Two of the view models need a runtime
 * parameter, a bundle or a context, which the requester must pass through parametersOf.
 */
package com.valmera.projectsea.registerspending

import android.content.Context
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.bundle.registerspending.RegisterSpendingBundle
import com.valmera.projectsea.registerspending.main.usecase.GetMallAndMerchantListUseCase
import com.valmera.projectsea.registerspending.main.usecase.GetMallAndMerchantListUseCaseImpl
import com.valmera.projectsea.registerspending.main.updateinfoform.usecase.UpdateInfoFormUseCase
import com.valmera.projectsea.registerspending.main.updateinfoform.usecase.UpdateInfoFormUseCaseImpl
import com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel.UpdateInfoFormViewModel
import com.valmera.projectsea.registerspending.main.viewmodel.RegisterSpendingLocationSelectionViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val registerSpendingModule: Module = module {
	// Takes the bundle destructured from the request's parameters, as supplied by
	// RegisterSpendingActivity.
	viewModel { (bundle: RegisterSpendingBundle) -> RegisterSpendingViewModel(get(), get(), bundle) }
	viewModel {
		RegisterSpendingLocationSelectionViewModel(
			get(),
			get(),
			GlobalOneAppData,
			get()
		)
	}

	factory<GetMallAndMerchantListUseCase> { GetMallAndMerchantListUseCaseImpl() }
	factory<UpdateInfoFormUseCase> { UpdateInfoFormUseCaseImpl(get()) }
	viewModel { (context: Context) -> UpdateInfoFormViewModel(get(), get(), get(), get(), context) }
}
