/*
 * Shows a list of laundry addresses in an expanded bottom sheet and reports the tapped one back
 * through the Fragment Result API. Callers build it with create, which stores an
 * ALLaundryAddressBottomSheetBundle in the arguments. The bundle property reads those arguments
 * back lazily, and the adapter starts with curPos selected. A tap marks that row, publishes its
 * addressPos under the caller's REQUEST_KEY and then dismisses the sheet, and the caller decodes
 * the result with getAddressPos.
 */
package com.valmera.projectsea.laundry.al.selectcollectiontime.drawer

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.laundry.R
import com.valmera.projectsea.laundry.al.selectcollectiontime.drawer.adapter.ALLaundryAddressItem
import com.valmera.projectsea.laundry.al.selectcollectiontime.drawer.adapter.ALLaundryAddressListAdapter
import com.valmera.projectsea.laundry.databinding.FragmentAlLaundryAddressBottomSheetBinding

class ALLaundryAddressBottomSheetFragment :
    BaseBottomFragment<FragmentAlLaundryAddressBottomSheetBinding>() {

    /**
     * Lazy, so missing arguments throw only when afterView first reads this.
     */
    val bundle: ALLaundryAddressBottomSheetBundle by lazy { toArgument(arguments) }
    val adapter: ALLaundryAddressListAdapter by lazy { ALLaundryAddressListAdapter(bundle.curPos) }

    override val bottomSheetHeight: Float
        get() = (context?.run {
            // Scales 48 against a screen height of 812, so a height of 1624 gives 96; with no
            // context the value is the plain 48f.
            GlobalOneAppData.getOneAppScreenHeight(this) * 48f / 812f
        } ?: 48f)

    override fun afterView() {
        super.afterView()
        binding.ivClose.onSingleClick { dismissBottomSheet() }
        binding.rvList.adapter = adapter
        adapter.submitList(bundle.addressList)
        adapter.setOnItemClickListener { itemClick ->
            val item = adapter.getItem(itemClick.position) as ALLaundryAddressItem
            adapter.selectedItemId = item.addressPos
            // Rebinds every row with payload 0, so the old selection is cleared and the new one is
            // drawn.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, 0)
            setFragmentResult(
                bundle.REQUEST_KEY,
                bundleOf(
                    RESULT_ADDRESS to item.addressPos
                )
            )
            dismissBottomSheet()
        }
    }

    override val layout: Int get() {
        return R.layout.fragment_al_laundry_address_bottom_sheet
    }

    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed, dragging down hides the sheet instead of stopping at a collapsed
        // height.
        skipCollapsed = true
        isDraggable = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    companion object {
        const val BUNDLE_ACCOUNT_DELETE_BOTTOM_SHEET = "BUNDLE_ACCOUNT_DELETE_BOTTOM_SHEET"
        const val RESULT_ADDRESS = "RESULT_ADDRESS"

        fun create(bundle: ALLaundryAddressBottomSheetBundle): ALLaundryAddressBottomSheetFragment {
            return ALLaundryAddressBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_ACCOUNT_DELETE_BOTTOM_SHEET, bundle)
                }
            }
        }

        /**
         * Throws when the arguments are null or hold no bundle under the key that create uses.
         */
        fun toArgument(bundle: Bundle?): ALLaundryAddressBottomSheetBundle =
            bundle?.getParcelable<ALLaundryAddressBottomSheetBundle>(
                BUNDLE_ACCOUNT_DELETE_BOTTOM_SHEET
            )
                ?: throw Exception("Argument is missing")

        /**
         * Bundle.getInt yields 0 when the result has no RESULT_ADDRESS entry.
         */
        fun getAddressPos(bundle: Bundle): Int {
            return bundle.getInt(RESULT_ADDRESS)
        }
    }
}
