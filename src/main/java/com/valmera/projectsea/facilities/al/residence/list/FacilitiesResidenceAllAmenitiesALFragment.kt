/*
 * Shows a residence's full amenity list in a RecyclerView, fed by a view model scoped to the
 * parent fragment. afterView wires the adapter, item spacing and click handling, while observe
 * pushes each emission of the view model's amenities flow into the adapter. A tap opens the detail
 * preview through FacilitiesRoutine, but only when the host activity is a FacilitiesActivity. The
 * preview gets the estate id from the view model's bundle plus the tapped item.
 */
package com.valmera.projectsea.facilities.al.residence.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.facilities.R
import com.valmera.projectsea.facilities.al.FacilitiesActivity
import com.valmera.projectsea.facilities.al.FacilitiesRoutine
import com.valmera.projectsea.facilities.al.residence.detail.FacilitiesResidenceDetailPreviewBundle
import com.valmera.projectsea.facilities.al.residence.list.adapter.AllResidenceFacilitiesAdapter
import com.valmera.projectsea.facilities.al.residence.list.viewmodel.FacilitiesResidenceListALViewModel
import com.valmera.projectsea.facilities.databinding.FragmentResidenceAllAmenitiesAlBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class FacilitiesResidenceAllAmenitiesALFragment : BaseFragment<FragmentResidenceAllAmenitiesAlBinding>() {

    companion object {

        fun create(): FacilitiesResidenceAllAmenitiesALFragment {
            return FacilitiesResidenceAllAmenitiesALFragment()
        }
    }

    // Shared with the parent fragment, which owns the view model
    private val viewModel: FacilitiesResidenceListALViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )

    /**
     * Created once per fragment instance, so it outlives any single view and is detached in
     * onDestroyView.
     */
    private val adapter by lazy {
        AllResidenceFacilitiesAdapter()
    }

    override fun afterView() {
        super.afterView()
        binding.setUpRecycler()
    }

    override fun onDestroyView() {
        // Clearing the adapter before super drops the RecyclerView's link to an adapter that
        // survives view recreation.
        binding.rvFacilities.adapter = null
        super.onDestroyView()
    }

    private fun FragmentResidenceAllAmenitiesAlBinding.setUpRecycler() {
        rvFacilities.adapter = adapter
        rvFacilities.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // Every item gets 16dp below and 20dp on each side, with no top inset, so adjacent
                // items sit 16dp apart.
                outRect.bottom = dpToPx(16f, requireContext())
                outRect.left = dpToPx(20f, requireContext())
                outRect.right = dpToPx(20f, requireContext())
            }
        })

        adapter.setOnItemClickListener {
            // The position reported by the click is resolved against the adapter's current list at
            // tap time.
            val item = adapter.getItem(it.position)

            (requireActivity() as? FacilitiesActivity)?.let { activity ->
                with(FacilitiesRoutine) { activity.goToResidenceDetailPreview(
                    FacilitiesResidenceDetailPreviewBundle(
                        viewModel.bundle.estateId,
                        item.id,
                        item,
                    )
                ) }
            }
        }
    }

    override val screenCategoryPageId: String get() {
        return "al-resi-facilities"
    }

    override val screenLocation: String get() {
        return AppStyle.AL.screenLocation
    }

    override val screenName: String get() {
        return "al-resi-facilities-list"
    }

    override fun layout(): Int {
        return R.layout.fragment_residence_all_amenities_al
    }

    override fun observe() {
        super.observe()

        // Collection is bound to the view lifecycle, so it stops when the view is destroyed; each
        // emission replaces the whole list.
        viewModel.facilitiesAllAmenitiesFlow.launchCollect(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }
}
