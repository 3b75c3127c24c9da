/*
 * Helpers for the location-route host fragment to stack child screens in its fcContainer.
 * goToNoPager and goToPager build a fragment from the given bundle and pass it to
 * addChildFragment. addChildFragment adds it through the child fragment manager, with an optional
 * enter animation and a back stack entry.
 */
package com.valmera.projectsea.one_parking.location_route

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingLocationRouteBinding
import com.valmera.projectsea.one_parking.location_route.no_pager.OneParkingLocationRouteNoPagerFragment
import com.valmera.projectsea.one_parking.location_route.no_pager.OneParkingNoPagerBundle
import com.valmera.projectsea.one_parking.location_route.pager.OneParkingLocationRoutePagerBundle
import com.valmera.projectsea.one_parking.location_route.pager.OneParkingLocationRoutePagerFragment
import timber.log.Timber

object OneParkingLocationRoute {

    fun BaseFragment<FragmentOneParkingLocationRouteBinding>.addChildFragment(fragment: Fragment,enterStyle: NavigationEnterStyle? = null){
        Timber.d("fragment:${fragment.javaClass.simpleName}")
        // commit() schedules the transaction instead of running it at once. It throws if called
        // after the host's state has been saved.
        childFragmentManager.beginTransaction().apply {
            // The enter animation is applied to the transaction before the add, so it is in place
            // when the fragment is added.
            navigateEnterAnimation(this, enterStyle)
            // The class's simple name is both the tag and the back stack name, so adding the same
            // screen type twice gives two entries with one tag.
            add(binding.fcContainer.id, fragment, fragment.javaClass.simpleName)
            // Popping this entry removes the child and restores whatever the container showed
            // before.
            addToBackStack(fragment.javaClass.simpleName)
        }.commit()
    }

    fun BaseFragment<FragmentOneParkingLocationRouteBinding>.goToNoPager(bundle: OneParkingNoPagerBundle){
        addChildFragment(OneParkingLocationRouteNoPagerFragment.create(bundle))
    }

    fun BaseFragment<FragmentOneParkingLocationRouteBinding>.goToPager(bundle: OneParkingLocationRoutePagerBundle){
        addChildFragment(OneParkingLocationRoutePagerFragment.create(bundle))
    }
}
