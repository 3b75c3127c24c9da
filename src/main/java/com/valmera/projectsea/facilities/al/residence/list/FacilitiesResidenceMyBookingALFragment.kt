/*
 * Shows the user's residence facility bookings in a list and opens a booking's detail screen when
 * a row is tapped. The booking list comes from a view model scoped to the parent fragment, so this
 * child shows whatever that shared model emits. Each emission is handed to the adapter, and the
 * list scrolls back to the top once the diff has been applied. The adapter lives as long as the
 * fragment, so it is detached from the RecyclerView whenever the view is destroyed.
 */
package com.valmera.projectsea.facilities.al.residence.list

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.facilities.R
import com.valmera.projectsea.facilities.al.FacilitiesActivity
import com.valmera.projectsea.facilities.al.FacilitiesRoutine
import com.valmera.projectsea.facilities.al.residence.detail.ResidenceFacilitiesMyBookingDetailBundle
import com.valmera.projectsea.facilities.al.residence.list.adapter.ResidenceFacilitiesMyBookingAdapter
import com.valmera.projectsea.facilities.al.residence.list.viewmodel.FacilitiesResidenceListALViewModel
import com.valmera.projectsea.facilities.databinding.FragmentResidenceFacilitiesMyBookingAlBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

class FacilitiesResidenceMyBookingALFragment :
    BaseFragment<FragmentResidenceFacilitiesMyBookingAlBinding>() {

    companion object {
        fun create() = FacilitiesResidenceMyBookingALFragment()
    }

    // Shared with the parent fragment
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // requireParentFragment() throws if this fragment is not nested inside another fragment;
        // the owner lambda only runs on first access, and NONE skips locking, so that first access
        // must come from one thread.
        getViewModel<FacilitiesResidenceListALViewModel>(
            owner = { ViewModelOwner.from(requireParentFragment()) }
        )
    }

    /**
     * Built once per fragment instance and reused when the view is recreated.
     */
    private val adapter by lazy {
        ResidenceFacilitiesMyBookingAdapter()
    }

    override fun layout(): Int = R.layout.fragment_residence_facilities_my_booking_al

    override val screenCategoryPageId: String get() =
        "al-resi-facilities"

    override val screenName: String get() =
        "al-resi-facilities-booking-list"

    override val screenLocation: String get() = AppStyle.AL.screenLocation

    override fun afterView() {
        super.afterView()
        // Gives the layout's data binding access to the view model.
        binding.vm = viewModel
        binding.rvMyBooking.adapter = adapter
        // Each tap reads the item at the tapped position from the adapter's current list, so the
        // estate and booking ids match the row as it is now.
        adapter.setOnItemClickListener { itemClick ->
            val bookingId = adapter.getItem(itemClick.position).id
            // The cast fails unless the hosting activity is a FacilitiesActivity.
            val activity = requireActivity() as FacilitiesActivity
            // Runs the navigation call with FacilitiesRoutine as the implicit receiver, passing
            // the estate id and the booking id in that order.
            with(FacilitiesRoutine) { activity.goToMyResidenceBookingDetail(
                ResidenceFacilitiesMyBookingDetailBundle(
                    adapter.getItem(itemClick.position).estateId,
                    bookingId
                )
            ) }
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so without this it would keep its observer on the
        // destroyed RecyclerView.
        binding.rvMyBooking.adapter = null
        super.onDestroyView()
    }

    override fun observe() {
        super.observe()
        // Collection is tied to the view lifecycle, so it cannot touch the binding after the view
        // is gone.
        viewModel.facilitiesMyBookingListFlow.launchCollect(
            viewLifecycleOwner
        ) { bookingItemList ->
            adapter.submitList(bookingItemList) {
                // This runs only after the new list has been committed, so position 0 is the first
                // item of the new list.
                binding.rvMyBooking.smoothScrollToPosition(0)
            }
        }
    }
}
