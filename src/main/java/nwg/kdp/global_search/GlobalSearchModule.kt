/*
 * Registers the global search Koin bindings: two view models whose get() arguments Koin fills by
 * constructor parameter type, and a use case.
 */
package nwg.kdp.global_search

import nwg.kdp.global_search.usecase.GlobalSearchUseCase
import nwg.kdp.global_search.usecase.GlobalSearchUseCaseImpl
import nwg.kdp.global_search.viewmodel.GlobalSearchDetailViewModel
import nwg.kdp.global_search.viewmodel.GlobalSearchViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val globalSearchModule = module {

    viewModel {
        GlobalSearchViewModel(
            get(), get(), get(), get()
        )
    }

    viewModel { GlobalSearchDetailViewModel(get(), get(), get()) }

    // factory creates a new GlobalSearchUseCaseImpl on every request and exposes it only as
    // GlobalSearchUseCase.
    factory<GlobalSearchUseCase> {
        GlobalSearchUseCaseImpl()
    }
}
