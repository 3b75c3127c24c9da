/*
 * Shows a bottom sheet listing account deletion reasons and reports the chosen one back to the
 * opener. Callers build it with create, which parcels the bundle into the arguments. The sheet
 * reads that bundle back lazily through toArgument and fills the list from it. On a tap it posts
 * the reason id under the bundle's request key and then dismisses. The opener pulls the id out of
 * the result Bundle with getReasonId.
 */
package com.valmera.projectsea.membership.ui.common.drawer

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.databinding.FragmentAccountDeletionReasonBottomSheetBinding
import com.valmera.projectsea.membership.ui.adapter.AccountDeletionReasonListAdapter

internal class AccountDeletionReasonBottomSheetFragment : BaseBottomFragment<FragmentAccountDeletionReasonBottomSheetBinding>() {

    companion object {
        const val BUNDLE_ACCOUNT_DELETE_BOTTOM_SHEET = "BUNDLE_ACCOUNT_DELETE_BOTTOM_SHEET"
        const val RESULT_REASON = "RESULT_REASON"

        fun create(bundle: AccountDeletionReasonBottomSheetBundle): AccountDeletionReasonBottomSheetFragment {
            return AccountDeletionReasonBottomSheetFragment().apply {
                arguments = Bundle().apply { putParcelable(BUNDLE_ACCOUNT_DELETE_BOTTOM_SHEET, bundle) }
            }
        }

        fun toArgument(bundle: Bundle?): AccountDeletionReasonBottomSheetBundle {
            // Throws if the arguments are null or lack the parcel, so the fragment must be made
            // through create.
            return bundle?.getParcelable(BUNDLE_ACCOUNT_DELETE_BOTTOM_SHEET) ?: throw Exception("Argument is missing")
        }

        fun getReasonId(bundle: Bundle): Int {
            // Returns 0 when the key is absent, since getInt defaults to 0.
            return bundle.getInt(RESULT_REASON)
        }
    }

    override val layout: Int get() = R.layout.fragment_account_deletion_reason_bottom_sheet
    val bundle: AccountDeletionReasonBottomSheetBundle by lazy { toArgument(arguments) }

    private val listAdapter by lazy { AccountDeletionReasonListAdapter(bundle.appStyle, bundle.curPos) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun afterView() {
        super.afterView()
        binding.ivClose.onSingleClick {
            dismissBottomSheet()
        }

        binding.rvList.adapter = listAdapter
        listAdapter.submitList(bundle.reasonList)
        listAdapter.setOnItemClickListener { itemClick ->
            val item = listAdapter.getItem(itemClick.position)
            listAdapter.selectedItemId = item.reasonId
            // Rebinds every row, passing a payload, so rows can redraw against the new
            // selectedItemId.
            listAdapter.notifyItemRangeChanged(0, listAdapter.itemCount, 0)


            // Posted before dismissal, so the listener registered for REQUEST_KEY gets the id even
            // though this sheet is closing.
            setFragmentResult(bundle.REQUEST_KEY, bundleOf(Pair(RESULT_REASON, item.reasonId)))
            dismissBottomSheet()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Tapping outside cancels the sheet without posting any result.
            setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Opens fully expanded and skips the collapsed state, so dragging down goes straight to
     * hidden.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    /**
     * Scales 48 by the screen height over 812; for example, a screen height of 1624 gives 96.
     * Falls back to 48 when no context is attached.
     */
    override val bottomSheetHeight: Float get() =
        context?.run {
            (GlobalOneAppData.getOneAppScreenHeight(this) * 48F) / 812F
        } ?: 48F

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // The title follows the style; styles other than K11 and AL show an empty title.
            binding.reasonName = when(bundle.appStyle) {
                AppStyle.K11 -> getAppString("v4_k11_member_profile_info_delete_reason_selection_title")
                AppStyle.AL -> getAppString("v4_al_member_profile_info_delete_reason_selection_title")
                else -> ""
            }
        }
    }
}
