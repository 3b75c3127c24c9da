package nwg.kdp.merchant.category

import nwg.kdp.merchant.category.viewmodel.MerchantCategoryLandingViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val merchantCategoryModule : Module = module {
    // The landing bundle is passed in as a definition parameter
    viewModel {
        // it.get() takes the first definition parameter. The other three resolve from the
        // container in constructor order.
        MerchantCategoryLandingViewModel(
            get(), it.get(), get(), get()) }

}
