/*
 * Shows a full-width, non-cancelable success dialog for a redeemed privilege that counts down and
 * then closes itself. When the view is ready, afterView fills the themed layout, shows the
 * starting count, wires the back button to dismiss and starts a one-second CountDownTimer. Each
 * tick rewrites the subtitle with the seconds left. When the timer finishes it dismisses the
 * dialog. onDestroyView cancels the timer, so neither a tick nor the finish step runs after the
 * view is gone. The countdown length must be set with setTime before afterView runs.
 */
package com.valmera.projectsea.privileges.al.detail

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.databinding.FragmentBasicSuccessDialogBinding
import com.valmera.projectsea.base.model.BasicSuccessDialogDisplayModel
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.theme.BasicSuccessDialogThemeModel
import com.valmera.projectsea.privileges.R
import java.util.concurrent.TimeUnit

class ALRedeemPrivilegeSuccessDialogFragment : BaseDialogFragment<FragmentBasicSuccessDialogBinding>() {
    companion object {
        fun create(): ALRedeemPrivilegeSuccessDialogFragment {
            return ALRedeemPrivilegeSuccessDialogFragment()
        }
    }

    /**
     * Seconds shown at the start of the countdown. It is read only when afterView builds the model
     * and the timer, so later changes do not affect a countdown already running.
     */
    private var countdownSeconds = 3L
    var countDownTimer: CountDownTimer? = null

    fun getTime(): Long = countdownSeconds

    fun setTime(time: Long) {
        countdownSeconds = time
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window lets the layout's own shape and background show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With both flags off, the dialog closes only through the back button or the countdown's
        // own dismiss.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The width is applied in onStart because the window exists and is laid out only by then;
        // WRAP_CONTENT keeps the height to the content.
        dialog?.window?.setLayout(
            getScreenWidth(requireActivity()),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun startCountdown() {
        // One extra second so the initial value is shown before counting down
        val millisInFuture = (countdownSeconds + 1) * 1000
        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // toSeconds truncates, so with 3 seconds the timer runs 4000 ms and a first tick
                // just under 4000 ms shows 3.
                val secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                binding.tvSuccessSubtitle.text = String.format(
                    getAppString("v4_al_home_privileges_details_redeem_popup_success_dismissCountdown"),
                    secondsRemaining
                )
            }
            override fun onFinish() {
                dismiss()
                // The field is cleared so onDestroyView has nothing left to cancel.
                countDownTimer = null
            }
        }
        countDownTimer?.start()
    }

    override val layout = R.layout.fragment_basic_success_dialog

    override fun afterView() {
        super.afterView()
        binding.themeModel = BasicSuccessDialogThemeModel(
            AssetFile.Image("K11oneapp_al_success_alternative"),
            Style1.heading2,
            Style1.body2,
            Style1.buttonText,
            R.color.common_neutral_6,
            R.color.common_neutral_3,
            R.color.common_neutral_5
        )

        // The subtitle starts with the full count so it has text before the first tick replaces
        // it.
        binding.model = BasicSuccessDialogDisplayModel(
            getAppString("v4_al_home_privileges_details_redeem_popup_success_title"),
            String.format(
                getAppString("v4_al_home_privileges_details_redeem_popup_success_dismissCountdown"),
                countdownSeconds
            ),
            getAppString("v4_general_popup_default_dismiss_button")
        )
        binding.tvBack.onSingleClick { dismiss() }
        startCountdown()
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }
}
