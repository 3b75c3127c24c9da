/*
 * Shows a list of ALUserProperty items in a full-height bottom sheet and passes the tapped one to
 * a view model shared with the parent fragment. observe feeds userPropertyList into the adapter,
 * and a tap calls selectFlatForBooking, then dismisses the sheet. The sheet must be added as a
 * child fragment, since the view model is resolved from requireParentFragment().
 */
package com.valmera.projectsea.facilities.al.residence.detail

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.facilities.R
import com.valmera.projectsea.facilities.al.residence.detail.adapter.ResidenceFacilitiesSelectFlatAdapter
import com.valmera.projectsea.facilities.al.residence.detail.viewmodel.FacilitiesResidenceDetailPreviewViewModel
import com.valmera.projectsea.facilities.databinding.FragmentResidenceFacilitiesSelectFlatAlBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class ResidenceFacilitiesSelectFlatALBottomFragment :
    BaseBottomFragment<FragmentResidenceFacilitiesSelectFlatAlBinding>() {

    override val layout: Int
        get() = R.layout.fragment_residence_facilities_select_flat_al

    /**
     * The custom getter always returns true, so assigning this property has no effect.
     */
    override var forceFullHeight: Boolean = true
        get() = true

    // Shared with the parent fragment so the selected flat reaches it
    private val viewModel: FacilitiesResidenceDetailPreviewViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )


    override fun afterView() {
        setupList()
    }

    private val adapter: ResidenceFacilitiesSelectFlatAdapter by lazy {
        ResidenceFacilitiesSelectFlatAdapter()
    }

    /**
     * The sheet opens fully expanded with the collapsed state skipped and dragging disabled, so it
     * cannot be dragged down.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = false
    }


    private fun setupList() {
        binding.rvFlatList.adapter = adapter
        adapter.setOnItemClickListener {
            // The cast requires every submitted item to be an ALUserProperty; any other type
            // throws ClassCastException.
            val facility = adapter.getItem(it.position) as ALUserProperty
            viewModel.selectFlatForBooking(facility)
            dismiss()
        }
    }

    override fun observe() {
        viewModel.userPropertyList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }
}
