/*
 * Shows a modal success popup after an event registration, filling the shared basic success dialog
 * layout with a theme and texts read from app strings. Back presses and outside touches do not
 * dismiss it, so it leaves through close(), called from the back button or by
 * ALNeworkRegistrationCountDownTimer when that timer finishes. close() posts an empty fragment
 * result under ALNeworkRegistrationFragment's simple class name and then dismisses.
 */
package com.valmera.projectsea.events.al.nework.registration

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.databinding.FragmentBasicSuccessDialogBinding
import com.valmera.projectsea.base.model.BasicSuccessDialogDisplayModel
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.theme.BasicSuccessDialogThemeModel
import com.valmera.projectsea.events.R

class ALNeworkRegistrationSuccessDialogFragment : BaseDialogFragment<FragmentBasicSuccessDialogBinding>() {

    companion object {
        fun create(): ALNeworkRegistrationSuccessDialogFragment = ALNeworkRegistrationSuccessDialogFragment()
    }

    override val layout: Int
        get() = R.layout.fragment_basic_success_dialog

    /**
     * Kept so onDestroyView can cancel a running timer; the timer also sets it to null itself in
     * onFinish.
     */
    var countDownTimer: CountDownTimer? = null
    var time: Long = 3

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background means only the layout's own drawn shape is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Blocks dismissal by back press, and the next line also blocks outside touches.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun afterView() {
        super.afterView()
        binding.themeModel = BasicSuccessDialogThemeModel(
            AssetFile.Image("K11oneapp_al_success_alternative"),
            Style1.heading2,
            Style1.body2,
            Style1.buttonText,
            R.color.common_neutral_6,
            R.color.common_neutral_3,
            R.color.common_neutral_5,
        )
        binding.model = BasicSuccessDialogDisplayModel(
            getAppString("v4_al_nework_event_register_success_popup_title"),
            getAppString("v4_al_nework_event_register_success_popup_msg"),
            getAppString("v4_al_nework_event_register_success_popup_close_btn"),
        )
        binding.tvBack.onSingleClick { close() }
    }

    override fun onDestroyView() {
        // Cancelled first because the timer's onTick writes to this binding, which no longer
        // exists once the view is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    internal fun close() {
        // The bundle is empty, so only the arrival of a result under this key carries meaning.
        setFragmentResult(ALNeworkRegistrationFragment::class.java.simpleName, bundleOf())
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Uses the full screen width with a wrap-content height, set here once the dialog window
        // exists.
        dialog?.window?.let { window ->
            window.setLayout(getScreenWidth(requireActivity()), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
