/*
 * Koin module that creates a new GetFaqContentUseCaseImpl for each request and builds
 * SettingsFaqViewModel from two dependencies resolved from the graph.
 */
package nwg.kdp.faq

import nwg.kdp.faq.usecase.GetFaqContentUseCase
import nwg.kdp.faq.usecase.GetFaqContentUseCaseImpl
import nwg.kdp.faq.viewmodel.SettingsFaqViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val faqModule = module {

    factory<GetFaqContentUseCase> {
        GetFaqContentUseCaseImpl()
    }

    viewModel<SettingsFaqViewModel> {
        // Both constructor arguments are resolved by type from the Koin graph.
        SettingsFaqViewModel(get(), get())
    }
}
