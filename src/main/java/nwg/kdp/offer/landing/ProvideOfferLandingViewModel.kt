/*
 * Turns Koin's fragment getViewModel call into a no-argument function that returns the offer
 * landing view model. The fragment, qualifier, owner producer and parameter definition are fixed
 * at construction and passed unchanged on every call. The owner that the producer returns decides
 * which view-model store holds the instance.
 */
package nwg.kdp.offer.landing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import nwg.kdp.offer.landing.viewmodel.OfferLandingViewModel

import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProvideOfferLandingViewModel(private val fragment: Fragment,
                                   private val qualifier: Qualifier?,
                                   private val ownerProducer: () -> ViewModelOwner,
                                   private val parameters: ParametersDefinition?) : () -> ViewModel {

    /**
     * Every call asks Koin again, and the owner's store determines whether an existing instance
     * comes back.
     */
    override fun invoke(): ViewModel {
        return fragment.getViewModel(
                qualifier,
                ownerProducer,
                OfferLandingViewModel::class,
                parameters
        )

    }
}
