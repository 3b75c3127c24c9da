/*
 * Shows a confirmation dialog for a booking request, built from a ConfirmBookApproveBundle passed
 * in the fragment arguments. create stores the bundle under a fixed key and toBundle reads it
 * back; the read is lazy, and the value is bound into the layout when the view is created. Closing
 * sends an empty "approve_dialog" fragment result, then dismisses.
 */
package com.valmera.projectsea.facilities.al.nework.confirmbooking

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.facilities.R
import com.valmera.projectsea.facilities.databinding.FragmentFacilitiesConfirmBookApproveDialogBinding

class FacilitiesConfirmBookApproveDialogFragment : BaseDialogFragment<FragmentFacilitiesConfirmBookApproveDialogBinding>() {

    companion object {

        fun create(
            bundle: ConfirmBookApproveBundle,
        ): FacilitiesConfirmBookApproveDialogFragment {
            return FacilitiesConfirmBookApproveDialogFragment().apply {
                arguments = bundleOf(
                    "BUNDLE_CONFIRM_BOOK_APPROVE" to bundle
                )
            }
        }

        fun Bundle?.toBundle(): ConfirmBookApproveBundle {
            // Null arguments and a missing key both end in the same exception, so the dialog has
            // to be built through create.
            return this?.getParcelable<ConfirmBookApproveBundle>("BUNDLE_CONFIRM_BOOK_APPROVE") ?: throw Exception("Missing Argument")
        }
    }

    override val layout: Int = R.layout.fragment_facilities_confirm_book_approve_dialog

    /**
     * Lazy, so arguments are read on first use rather than when the fragment is constructed.
     */
    private val bundleLazy = lazy {
        arguments.toBundle()
    }

    private val bundle: ConfirmBookApproveBundle
        get() = bundleLazy.value

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The fragment flag blocks back presses and the dialog flag blocks outside taps,
            // leaving btnClose as the way out here.
            this@FacilitiesConfirmBookApproveDialogFragment.isCancelable = false
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.bundle = bundle
        }
    }

    override fun onStart() {
        super.onStart()
        // Width is set to the full screen width and height wraps the content.
        dialog?.window?.setLayout(getScreenWidth(requireActivity()), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun afterView() {
        super.afterView()
        binding.btnClose.onSingleClick {
            // Listeners on this key get an empty Bundle; the result arriving is the signal.
            setFragmentResult("approve_dialog", Bundle())
            dismiss()
        }
    }
}
