/*
 * Shows a fixed, fully expanded bottom sheet where the user requests an OTP while adding a card,
 * and hands the outcome to the parent fragment's view model. The OTP button calls this sheet's own
 * view model. When that view model reports an error or a successful OTP request, the sheet
 * dismisses itself and keeps the result in a field. onCancel later passes on the error if there is
 * one, otherwise the OTP request. New transaction ids go to the parent straight away.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.addcardbottom

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.api.api.kdp.request.KDPCitiPointOTPRequest
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.kdp_pointconversion_citi.R
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentCitiPointEnrollKdpAddCardBottomBinding
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.addcardbottom.viewmodel.CitiPointEnrollKDPAddCardBottomViewModel
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.viewmodel.CitiPointEnrollKDPViewModel
import kotlin.Unit
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class CitiPointEnrollKDPAddCardBottomFragment :
    BaseBottomFragment<FragmentCitiPointEnrollKdpAddCardBottomBinding>() {
    companion object {
        fun create() = CitiPointEnrollKDPAddCardBottomFragment()
    }

    override val layout: Int = R.layout.fragment_citi_point_enroll_kdp_add_card_bottom

    /**
     * Scoped to the parent fragment, so this view model is shared with the hosting screen;
     * requireParentFragment throws if this sheet is not shown as a child fragment.
     */
    private val parentViewModel: CitiPointEnrollKDPViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )
    private val viewModel: CitiPointEnrollKDPAddCardBottomViewModel by viewModel()

    /**
     * Opens fully expanded and turns off dragging, so the user cannot swipe the sheet away.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        this.state = BottomSheetBehavior.STATE_EXPANDED
        this.skipCollapsed = false
        this.isDraggable = false
    }

    /**
     * Scales 166 units against an 812-unit reference height, so a 1624-unit screen gives 1624 *
     * 166 / 812 = 332. Falls back to a fixed 166 when there is no context.
     */
    override val bottomSheetHeight: Float get() {
        return context?.let {
            GlobalOneAppData.getOneAppScreenHeight(it) * 166f / 812f
        } ?: 166f
    }

    /**
     * Both results are held here until onCancel reads them; if both are set, the error wins.
     */
    private var pendingError: Result<Unit>? = null
    private var pendingOtpRequest: KDPCitiPointOTPRequest? = null

    override fun afterView() {
        super.afterView()
        binding.vm = viewModel
        binding.editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.KDP)
        binding.buttonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.KDP)
        binding.ivImageClose.onSingleClick {
            // Ignores the close icon while a request is still loading.
            if (viewModel.btnLiveData.value?.status == OneAppButtonStatus.LOADING) {
                return@onSingleClick
            }
            dismissBottomSheet()
        }
        binding.btnGetOTP.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                viewModel.requestOTP()
            }
        })
    }

    override fun observe() {
        super.observe()
        // The error is only stored here; it reaches the parent in onCancel.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            dismissBottomSheet()
            pendingError = it
        }
        viewModel.updateTransactionIdLiveData.observe(viewLifecycleOwner) {
            // Unlike the error and success results, transaction ids are forwarded to the parent at
            // once.
            parentViewModel.updateTransactionIdLiveData.value = it
        }
        viewModel.requestOTPSuccess.observe(viewLifecycleOwner) {
            dismissBottomSheet()
            pendingOtpRequest = it
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val error = pendingError
        val otpRequest = pendingOtpRequest
        if (error != null) {
            parentViewModel.errorLiveData.value = error
        }  else {
            otpRequest?.let {
                parentViewModel.addCardRequestOTPSuccess.value = it
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Tapping outside the sheet does not cancel the dialog.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
