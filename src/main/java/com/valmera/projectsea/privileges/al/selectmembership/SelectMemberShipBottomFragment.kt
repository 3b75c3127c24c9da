/*
 * Shows a fixed-height, non-draggable bottom sheet of memberships to choose from. afterView passes
 * the current selection from the arguments to the view model, and observe feeds each emitted list
 * into the adapter. A click on an item with id 1 sends the chosen membership as a fragment result
 * only if it changed, then closes the sheet.
 */
package com.valmera.projectsea.privileges.al.selectmembership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.privileges.R
import com.valmera.projectsea.privileges.al.selectmembership.adapter.SelectMemberShipAdapter
import com.valmera.projectsea.privileges.al.selectmembership.model.SelectMemberShipDisplayModel
import com.valmera.projectsea.privileges.al.selectmembership.theme.SelectMemberShipBottomTheme
import com.valmera.projectsea.privileges.al.selectmembership.viewmodel.SelectMemberShipViewModel
import com.valmera.projectsea.privileges.databinding.FragmentSelectMembershipBottomBinding

import org.koin.android.viewmodel.ext.android.viewModel

import timber.log.Timber

class SelectMemberShipBottomFragment : BaseBottomFragment<FragmentSelectMembershipBottomBinding>() {

    override val layout: Int = R.layout.fragment_select_membership_bottom

    private val theme: SelectMemberShipBottomTheme by lazy {
        SelectMemberShipBottomTheme()
    }

    private val viewModel: SelectMemberShipViewModel by viewModel()

    private val adapter: SelectMemberShipAdapter by lazy {
        SelectMemberShipAdapter(theme)
    }

    /**
     * Read lazily, first in afterView; toBundle throws if the arguments lack the parcelable, so
     * the fragment must be built through create.
     */
    private val bundle: SelectPrivilegesMembershipBundle by lazy {
        toBundle(arguments)
    }

    /**
     * Scales 406 against a reference height of 812, so a screen height of 1624 gives 812; with no
     * context attached it falls back to 406.
     */
    override val bottomSheetHeight: Float get() {
        context?.run {
            val screenHeight = GlobalOneAppData.getOneAppScreenHeight(this)
            return 406f * screenHeight / 812f
        }
        return 406f
    }

    /**
     * Opens fully expanded and skips the collapsed state, and dragging is turned off so a swipe
     * cannot close it.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = false
    }

    override fun observe() {
        super.observe()

        viewModel.membershipListLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

    }

    override fun afterView() {
        super.afterView()
        viewModel.getMemberShipList(bundle.selectedPrivilegesMemberShip)

        binding.rvPrivilegeTitle.adapter = adapter
        adapter.setOnItemClickListener {
            if (it.id == 1) {
                val item = adapter.getItem(it.position) as SelectMemberShipDisplayModel
                Timber.d("item:${item.alPrivilegesMemberShip}")

                //所选会员不相同时，才需要回传结果
                if (bundle.selectedPrivilegesMemberShip != item.alPrivilegesMemberShip) {
                    // The caller must register for this same request key and read RESULT_LANDING
                    // to receive the membership.
                    setFragmentResult(
                        "REQUEST_LADING",
                        bundleOf("RESULT_LANDING" to item.alPrivilegesMemberShip)
                    )
                }

                // Runs even when no result was sent, so picking the current membership again just
                // closes the sheet.
                dismissBottomSheet()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            binding.theme = this.theme
        }
    }


    companion object {

        /**
         * Throws a plain Exception when the bundle is null or has no parcelable under
         * EXTRA_BUNDLE, the key create writes.
         */
        fun toBundle(bundles: Bundle?): SelectPrivilegesMembershipBundle =
            bundles?.getParcelable<SelectPrivilegesMembershipBundle>("EXTRA_BUNDLE")?.let {
                return@let it
            } ?: throw Exception("Missing argument")

        fun create(bundle: SelectPrivilegesMembershipBundle): SelectMemberShipBottomFragment {
            return SelectMemberShipBottomFragment().also {
                it.arguments = bundleOf("EXTRA_BUNDLE" to bundle)
            }
        }
    }
}
