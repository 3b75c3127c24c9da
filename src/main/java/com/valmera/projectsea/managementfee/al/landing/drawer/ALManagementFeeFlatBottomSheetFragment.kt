/*
 * Shows a list of flats in an expanded bottom sheet and reports the tapped row's position back to
 * the caller. A caller builds the fragment with create, which parcels an
 * ALManagementFeeFlatBottomSheetBundle into the arguments, and bundle reads it back lazily through
 * toArgument. On a tap, afterView's listener publishes the position under the bundle's REQUEST_KEY
 * and dismisses the sheet, and the caller extracts the position with getFlatPos.
 */
package com.valmera.projectsea.managementfee.al.landing.drawer

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.managementfee.R
import com.valmera.projectsea.managementfee.al.landing.drawer.adapter.ALManagementFeeFlatListAdapter
import com.valmera.projectsea.managementfee.databinding.FragmentAlManagementFeeFlatBottomSheetBinding

class ALManagementFeeFlatBottomSheetFragment :
    BaseBottomFragment<FragmentAlManagementFeeFlatBottomSheetBinding>() {

    private val layoutId: Int = R.layout.fragment_al_management_fee_flat_bottom_sheet

    companion object {

        const val BUNDLE_FLAT_BOTTOM_SHEET = "BUNDLE_FLAT_BOTTOM_SHEET"
        const val RESULT_FLAT = "RESULT_FLAT"

        fun create(bundle: ALManagementFeeFlatBottomSheetBundle): ALManagementFeeFlatBottomSheetFragment {
            return ALManagementFeeFlatBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // The bundle is stored under one fixed key so toArgument can find it again,
                    // including after the fragment is recreated from its arguments.
                    putParcelable(BUNDLE_FLAT_BOTTOM_SHEET, bundle)
                }
            }
        }

        fun toArgument(bundle: Bundle?): ALManagementFeeFlatBottomSheetBundle {
            // Throws when the fragment was built without create, because arguments are then null
            // or lack the key.
            return bundle?.getParcelable<ALManagementFeeFlatBottomSheetBundle>(BUNDLE_FLAT_BOTTOM_SHEET)
                ?: throw Exception("Argument is missing")
        }

        fun getFlatPos(bundle: Bundle) : Int {
            // Bundle.getInt returns 0 when RESULT_FLAT is absent, which is the same value as the
            // first row.
            return bundle.getInt(RESULT_FLAT)
        }
    }

    val bundle by lazy { toArgument(arguments) }
    private val adapter by lazy { ALManagementFeeFlatListAdapter() }

    // Scaled from a 48 / 812 ratio of the screen height
    override val bottomSheetHeight: Float
        get() = context?.let { GlobalOneAppData.getOneAppScreenHeight(it) * 48f / 812f } ?: 48f

    override val layout: Int get() = layoutId

    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        // The sheet opens fully expanded, and skipCollapsed makes a downward drag dismiss it
        // instead of leaving it in a collapsed state.
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    /* bottom sheet */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the dialog is built, because DialogFragment applies the style when
        // it creates the dialog.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
        }
    }

    override fun afterView() {
        super.afterView()
        binding.rvList.adapter = adapter
        adapter.submitList(bundle.flatList)
        adapter.setOnItemClickListener {
            setFragmentResult(
                bundle.REQUEST_KEY,
                bundleOf(RESULT_FLAT to it.position)
            )
            dismissBottomSheet()
        }
    }
}
