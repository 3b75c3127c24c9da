/*
 * Shows the user's facility bookings as a list and sends each tap either to the access-key page or
 * to that booking's detail screen. The bookings come from a view model scoped to the parent
 * fragment, so this child sees the same list and tower ids as the parent. afterView attaches the
 * adapter and its click handler. observe pushes every emitted list into the adapter and shows the
 * empty group when it has no rows. onDestroyView detaches the adapter before the view goes away.
 */
package com.valmera.projectsea.facilities.al.nework.list

import androidx.core.view.isVisible
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.bundle.key_app.KeyEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.facilities.R
import com.valmera.projectsea.facilities.al.FacilitiesActivity
import com.valmera.projectsea.facilities.al.FacilitiesRoutine
import com.valmera.projectsea.facilities.al.nework.detail.FacilitiesMyBookingDetailBundle
import com.valmera.projectsea.facilities.al.nework.list.adapter.FacilitiesMyBookingListAdapter
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItem
import com.valmera.projectsea.facilities.al.nework.list.viewmodel.FacilitiesListALViewModel
import com.valmera.projectsea.facilities.databinding.FragmentFacilitiesContentMyBookingAlBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class FacilitiesContentMyBookingALFragment : BaseFragment<FragmentFacilitiesContentMyBookingAlBinding>() {

    // Shared with the parent fragment
    private val viewModel: FacilitiesListALViewModel by viewModel(owner = {
        ViewModelOwner.from(requireParentFragment())
    })
    /**
     * Held by the fragment rather than the view, so the same instance is reattached if the view is
     * recreated.
     */
    private val adapter by lazy { FacilitiesMyBookingListAdapter() }

    override fun layout() = R.layout.fragment_facilities_content_my_booking_al

    override fun afterView() {
        super.afterView()
        binding.rvMyBooking.adapter = adapter
        adapter.setOnItemClickListener {
            // Looks up the tapped row through its adapter position.
            val item = adapter.getItem(it.position) as FacilitiesMyBookingListItem
            // Click id of the access key entry
            if (it.id == 171) {
                routeToPage(
                    KeyBundle(
                        AppStyle.AL,
                        GlobalOneAppData.curLocationMallCode,
                        PageCode.KEY_ACCESS_KEY_PAGE,
                        KeyEndPoint.AccessKeyPage(),
                        NavigationEnterStyle.LeftInLeftOut
                    )
                )
            } else {
                // Any click id other than 171 opens the booking detail. The tower ids come from
                // the shared view model's bundle, and a null item id becomes an empty string.
                with(FacilitiesRoutine) { (requireActivity() as FacilitiesActivity).goToMyBookingDetail(
                    FacilitiesMyBookingDetailBundle(
                        viewModel.bundle.towerId,
                        viewModel.bundle.towerCompanyId,
                        item.id?.toString() ?: ""
                    )
                ) }
            }
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is cleared here so the RecyclerView can be
        // released.
        binding.rvMyBooking.adapter = null
        super.onDestroyView()
    }

    override fun observe() {
        super.observe()
        // Tied to the view lifecycle, so updates stop after onDestroyView. For example, an emitted
        // empty list clears the rows and makes groupEmpty visible.
        viewModel.myBookingListLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            binding.groupEmpty.isVisible = it.isEmpty()
        }
    }

    /**
     * Fixed tracking identifiers for this screen. screenLocation follows the AL style.
     */
    override val screenName: String get() {
        return "al-nework-facilities-mybooking-list"
    }

    override val screenLocation: String get() {
        return AppStyle.AL.screenLocation
    }

    override val screenCategoryPageId: String get() {
        return "al-nework"
    }

    companion object {
        fun create() = FacilitiesContentMyBookingALFragment()
    }
}
