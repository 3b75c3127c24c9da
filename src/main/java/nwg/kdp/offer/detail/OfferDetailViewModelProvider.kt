/*
 * Wraps Koin's fragment view-model lookup in a function object, so each invocation asks Koin for
 * an OfferDetailViewModel using the qualifier, owner producer and parameters fixed at
 * construction.
 */
package nwg.kdp.offer.detail

import androidx.fragment.app.Fragment
import nwg.kdp.offer.detail.viewmodel.OfferDetailViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OfferDetailViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> OfferDetailViewModel {

    override fun invoke(): OfferDetailViewModel {
        // A null qualifier or null parameters are passed to Koin unchanged.
        return fragment.getViewModel(qualifier, ownerProducer, OfferDetailViewModel::class, parameters)
    }
}
