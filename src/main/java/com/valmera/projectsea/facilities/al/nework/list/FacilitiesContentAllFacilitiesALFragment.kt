/*
 * Shows the full facilities list held by the parent fragment's FacilitiesListALViewModel and opens
 * a facility's detail screen on tap. The list arrives through the shared view model's LiveData and
 * is handed to the adapter on every emission. A tap builds a FacilitiesDetailBundle from the view
 * model's tower ids and the tapped item, then routes through FacilitiesRoutine on the host
 * activity.
 */
package com.valmera.projectsea.facilities.al.nework.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.facilities.R
import com.valmera.projectsea.facilities.al.FacilitiesActivity
import com.valmera.projectsea.facilities.al.FacilitiesRoutine
import com.valmera.projectsea.facilities.al.nework.detail.FacilitiesDetailBundle
import com.valmera.projectsea.facilities.al.nework.list.adapter.AllFacilitiesALAdapter
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesALItem
import com.valmera.projectsea.facilities.al.nework.list.viewmodel.FacilitiesListALViewModel
import com.valmera.projectsea.facilities.databinding.FragmentFacilitiesContentAllFacilitiesAlBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class FacilitiesContentAllFacilitiesALFragment :
    BaseFragment<FragmentFacilitiesContentAllFacilitiesAlBinding>() {

    companion object {
        /**
         * Takes no arguments, because all data comes from the view model scoped to the parent
         * fragment.
         */
        fun create(): FacilitiesContentAllFacilitiesALFragment {
            return FacilitiesContentAllFacilitiesALFragment()
        }
    }

    // Shared with the parent fragment
    private val listViewModel: FacilitiesListALViewModel by viewModel(
        null,
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )

    /**
     * The adapter is created once per fragment instance, so it outlives each view. That is why
     * onDestroyView detaches it.
     */
    private val adapter: AllFacilitiesALAdapter by lazy {
        AllFacilitiesALAdapter()
    }

    override fun afterView() {
        super.afterView()
        setupRecycler(binding)
    }

    override fun layout(): Int {
        return R.layout.fragment_facilities_content_all_facilities_al
    }

    override fun onDestroyView() {
        // Detaching stops the longer-lived adapter from keeping a reference to the destroyed
        // RecyclerView.
        binding.rvFacilities.adapter = null
        super.onDestroyView()
    }

    override fun observe() {
        super.observe()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view never gets duplicate observers.
        listViewModel.getFacilitiesLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private fun setupRecycler(binding: FragmentFacilitiesContentAllFacilitiesAlBinding) {
        binding.rvFacilities.adapter = adapter
        binding.rvFacilities.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item gets a 16dp bottom gap and 20dp side insets, converted to pixels on
                // each call.
                outRect.bottom = dpToPx(16f, requireContext())
                outRect.left = dpToPx(20f, requireContext())
                outRect.right = dpToPx(20f, requireContext())
            }
        })
        // The tapped position's item is cast to FacilitiesALItem without a check. When the host
        // activity is not a FacilitiesActivity, the safe cast yields null and the tap does
        // nothing.
        adapter.setOnItemClickListener {
            (adapter.getItem(it.position) as FacilitiesALItem).let { itemClicked ->
                (requireActivity() as? FacilitiesActivity)?.let { activityContext ->
                    with(FacilitiesRoutine) { activityContext.goToDetail(
                        bundle = FacilitiesDetailBundle(
                            towerId = listViewModel.bundle.towerId,
                            towerCompanyId = listViewModel.bundle.towerCompanyId,
                            facilitiesId = itemClicked.id,
                            actionBarTitle = itemClicked.name,
                            bannerUrl = itemClicked.imageUrl
                        )
                    ) }
                }
            }
        }
    }
}
