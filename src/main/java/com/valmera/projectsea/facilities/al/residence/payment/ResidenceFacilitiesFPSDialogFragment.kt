/*
 * Shows a dialog that asks the payment view model for an FPS QR code and displays the bitmap once
 * it arrives. The view model belongs to the parent fragment, so this dialog must be shown as a
 * child fragment. afterView binds the view models and sends the request, and observe hides the
 * loading view when a bitmap comes in.
 */
package com.valmera.projectsea.facilities.al.residence.payment

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.loading.setAppVisibility
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.facilities.R
import com.valmera.projectsea.facilities.al.residence.payment.viewmodel.ResidenceFacilitiesPaymentMethodViewModel
import com.valmera.projectsea.facilities.databinding.FragmentResidenceFacilitiesFpsDialogBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class ResidenceFacilitiesFPSDialogFragment :
    BaseDialogFragment<FragmentResidenceFacilitiesFpsDialogBinding>() {

    companion object {

        /**
         * Takes no arguments because all payment data comes from the parent's view model.
         */
        fun create() = ResidenceFacilitiesFPSDialogFragment()
    }

    override val layout: Int
        get() = R.layout.fragment_residence_facilities_fps_dialog

    // Shared with the parent fragment so both use the same payment state
    val viewModel: ResidenceFacilitiesPaymentMethodViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )

    override fun afterView() {
        binding.vm = viewModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light,
            AppStyle.AL
        )

        // The loading view stays visible from this request until observe gets a non-null bitmap.
        viewModel.requestFPSQRCode()

        binding.tvBackToMyBooking.onSingleClick {
            dismiss()
            // This runs after dismiss, which is fine because the parent fragment owns the view
            // model and it outlives this dialog.
            viewModel.onBackToMyBookingClick()
        }
    }

    override fun observe() {
        viewModel.qrCodeBitmap.launchCollect(viewLifecycleOwner) {
            // Null emissions are ignored, so the loading view keeps showing until a real bitmap is
            // emitted.
            it?.let { bitmap ->
                binding.vLoading.setAppVisibility(View.GONE)
                binding.ivFpsQrCode.setImageBitmap(bitmap)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The window background is transparent, so only the layout's own background is drawn.
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            // Back presses and outside touches cannot close the dialog; in this class, only the
            // back-to-booking click dismisses it.
            isCancelable = false
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // This is set in onStart because the dialog window is sized by then: full screen
            // width, with height wrapping the content.
            setLayout(getScreenWidth(requireActivity()), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
