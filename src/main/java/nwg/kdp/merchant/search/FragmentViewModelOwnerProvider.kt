/*
 * Wraps a fragment as a () -> ViewModelOwner, building a Koin owner from it on each call.
 */
package nwg.kdp.merchant.search

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider(private val fragment: Fragment) :
    () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
