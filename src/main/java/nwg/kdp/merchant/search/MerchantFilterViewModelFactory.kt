package nwg.kdp.merchant.search

import androidx.fragment.app.Fragment
import nwg.kdp.merchant.search.viewmodel.MerchantFilterViewModel
import org.koin.android.viewmodel.ViewModelOwnerDefinition
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the filter view model through Koin for the captured fragment each time it is invoked.
class MerchantFilterViewModelFactory(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: ViewModelOwnerDefinition,
    val parameters: ParametersDefinition?
) : () -> MerchantFilterViewModel {
    /**
     * Each call goes back to Koin instead of keeping a reference, so the instance comes from the
     * owner's store at call time.
     */
    override fun invoke(): MerchantFilterViewModel =
        fragment.getViewModel(qualifier, ownerProducer, MerchantFilterViewModel::class, parameters)
}
