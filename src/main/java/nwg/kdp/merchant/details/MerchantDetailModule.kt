/*
 * Registers in Koin the merchant detail use case and the detail view model, with a new use case
 * instance created for each injection.
 */
package nwg.kdp.merchant.details

import nwg.kdp.merchant.details.usecase.GetMerchantDetailUseCase
import nwg.kdp.merchant.details.usecase.GetMerchantDetailUseCaseImpl
import nwg.kdp.merchant.details.viewmodel.MerchantDetailsViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val merchantDetailModule = module {
    factory<GetMerchantDetailUseCase> {
        GetMerchantDetailUseCaseImpl()
    }

    // The merchant id is passed as a String definition parameter
    viewModel {
        // it.get() takes the first definition parameter supplied at injection, while each plain
        // get() is resolved from the Koin container by the expected parameter type.
        MerchantDetailsViewModel(it.get(), get(), get())
    }
}
