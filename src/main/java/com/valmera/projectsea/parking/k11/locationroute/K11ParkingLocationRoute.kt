/*
 * Adds child fragments to the fcContainer view of the location route screen and puts each one on
 * the back stack. goToNoPager and goToPager each build their fragment and pass it to
 * addFragmentToContainer, which is the only method that opens a transaction.
 */
package com.valmera.projectsea.parking.k11.locationroute

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingLocationRouteMainBinding
import com.valmera.projectsea.parking.k11.locationroute.nopager.K11ParkingLocationRouteNoPagerFragment
import com.valmera.projectsea.parking.k11.locationroute.nopager.K11ParkingNoPagerBundle
import com.valmera.projectsea.parking.k11.locationroute.pager.K11ParkingLocationRoutePagerFragment
import timber.log.Timber

object K11ParkingLocationRoute {

    fun addFragmentToContainer(
        baseFragment: BaseFragment<FragmentK11ParkingLocationRouteMainBinding>,
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        Timber.d("fragment:${fragment.javaClass.simpleName}")
        // The transaction runs on the host's child fragment manager, so the added fragments live
        // inside baseFragment and sit on its own back stack.
        baseFragment.childFragmentManager.beginTransaction().apply {
            // This is called before add, so any animation it sets covers the add; a null
            // enterStyle is passed on unchanged.
            navigateEnterAnimation(enterStyle)
            // The fragment's simple class name is its tag, so adding the same class twice gives
            // two fragments that share one tag.
            add(
                baseFragment.binding.fcContainer.id,
                fragment,
                fragment.javaClass.simpleName
            )
            // The back stack entry takes the same name as the tag, so a pop by that name returns
            // here. commit schedules the transaction instead of running it at once.
            addToBackStack(fragment.javaClass.simpleName)
            commit()
        }
    }

    fun goToNoPager(
        baseFragment: BaseFragment<FragmentK11ParkingLocationRouteMainBinding>,
        bundle: K11ParkingNoPagerBundle
    ) {
        addFragmentToContainer(
            baseFragment,
            K11ParkingLocationRouteNoPagerFragment.create(bundle)
        )
    }

    fun goToPager(baseFragment: BaseFragment<FragmentK11ParkingLocationRouteMainBinding>) {
        addFragmentToContainer(
            baseFragment,
            K11ParkingLocationRoutePagerFragment.create()
        )
    }
}
