/*
 * Shows a gift QR code in a dialog and reports back to the caller when it is closed. The arguments
 * travel as one parcelable under a single key, and both the view model and the fragment decode
 * them from there. onCreateView starts bitmap generation at screen width, and observe places each
 * emitted bitmap in the image view. The close button dismisses the dialog and posts a refresh flag
 * under the bundle's request key, which the caller reads with getIsRefreshDetail.
 */
package com.valmera.projectsea.redeem.al.ui.dialog.giftqrcode

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.redeem.R
import com.valmera.projectsea.redeem.RedeemViewModel
import com.valmera.projectsea.redeem.databinding.FragmentDialogGiftQrCodeAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GiftQRCodeALDialogFragment : BaseDialogFragment<FragmentDialogGiftQrCodeAlBinding>() {
    companion object {
        const val RESULT_POPUP_REFRESH = "RESULT_POPUP_REFRESH"
        fun create(bundle: GiftQRCodeALBundle) = GiftQRCodeALDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("BUNDLE_GIFT_QR_CODE_ARGUMENT", bundle)
            }
        }

        /**
         * Throws when arguments are null or lack the parcel, so the dialog must be built through
         * create.
         */
        fun toArgument(bundle: Bundle?): GiftQRCodeALBundle {
            return bundle?.getParcelable<GiftQRCodeALBundle>("BUNDLE_GIFT_QR_CODE_ARGUMENT")
                ?: throw Exception("MemberQRCode Argument is missing")
        }

        /**
         * Reads the refresh flag from a fragment result; getBoolean gives false when the key is
         * absent.
         */
        fun getIsRefreshDetail(bundle: Bundle): Boolean {
            return bundle.getBoolean(RESULT_POPUP_REFRESH)
        }
    }

    /**
     * Koin hands the decoded arguments to the view model's constructor, so this also throws if the
     * arguments are missing.
     */
    val dialogViewModel: GiftQRCodeALDialogViewModel by viewModel {
        parametersOf(toArgument(arguments))
    }

    private val bundle: GiftQRCodeALBundle by lazy {
        toArgument(arguments)
    }

    private val redeemViewModel: RedeemViewModel by activityViewModels()

    private fun notifyRefreshResult() {
        // The caller receives this only if it listens on the same request key it placed in the
        // bundle.
        setFragmentResult(bundle.REQUEST_KEY, bundleOf(RESULT_POPUP_REFRESH to true))
    }

    override val layout: Int get() = R.layout.fragment_dialog_gift_qr_code_al

    override fun afterView() {
        super.afterView()
        binding.btnClose.onSingleClick {
            dismiss()
            notifyRefreshResult()
        }
    }

    override fun observe() {
        dialogViewModel.qrCodeBitmap.observe(viewLifecycleOwner) {
            binding.ivQRCode.setImageBitmap(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            this.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // Back presses and outside taps do not close the dialog, so closing goes through the
            // button that posts the result.
            isCancelable = false
            setCanceledOnTouchOutside(false)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.bundle = bundle
            // The screen width sizes the bitmap, which arrives later through qrCodeBitmap.
            dialogViewModel.generateMemberQRCode(getScreenWidth(requireContext()))
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then: full screen width, with the
        // height fitting the content.
        dialog?.window?.setLayout(getScreenWidth(requireActivity()), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the dialog records another screen view.
        analyticsTracker.logEvent("screen_view") {
            putString("content_id", AnalyticsTracker.truncateValue(bundle.giftId))
            putString("content_title", AnalyticsTracker.truncateValue(bundle.giftTitle))
            putString("screen_category_pageid", "al-member")
            putString("screen_location", AppStyle.AL.screenLocation)
            putString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.appLocation
            )
            putString("screen_name", "al-member-gift-mygift-details")
        }
    }
}
