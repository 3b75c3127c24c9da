/*
 * Produces the Koin view-model owner for the wrapped fragment whenever Koin calls it.
 */
package nwg.kdp.offer.landing

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProducer(private val fragment: Fragment) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
