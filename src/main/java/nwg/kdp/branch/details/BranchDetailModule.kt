/*
 * Koin bindings for branch detail: a new use case for every injection and a view model.
 */
package nwg.kdp.branch.details

import nwg.kdp.branch.details.usecase.GetBranchDetailUseCase
import nwg.kdp.branch.details.usecase.GetBranchDetailUseCaseImpl
import nwg.kdp.branch.details.viewmodel.BranchDetailsViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val branchDetailModule = module {
    factory<GetBranchDetailUseCase> { GetBranchDetailUseCaseImpl() }
    // The first argument comes from parameters given at injection; the other two are resolved from
    // the container.
    viewModel { BranchDetailsViewModel(it.get(), get(), get()) }
}
