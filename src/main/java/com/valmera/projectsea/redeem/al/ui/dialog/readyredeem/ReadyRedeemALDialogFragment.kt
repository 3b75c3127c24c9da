/*
 * Shows a full-width dialog that cannot be cancelled, counts down from `time` seconds and then
 * closes itself, or closes earlier when the close button is tapped. The ReadyRedeemALBundle comes
 * from the arguments, is read lazily, and is also passed to the view model that Koin builds for
 * the binding. The countdown starts in afterView, is cancelled on pause, restarts in full on
 * resume, and is cancelled when the view is destroyed. Closing dismisses the dialog, posts a
 * result flag keyed by the detail fragment's class name and, in RedeemActivity, asks RedeemRoutine
 * to go back.
 */
package com.valmera.projectsea.redeem.al.ui.dialog.readyredeem

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.redeem.R
import com.valmera.projectsea.redeem.RedeemActivity
import com.valmera.projectsea.redeem.RedeemRoutine
import com.valmera.projectsea.redeem.al.landing.MyGiftALLandingFragment
import com.valmera.projectsea.redeem.al.redeemable.detail.RedeemableDetailALFragment
import com.valmera.projectsea.redeem.databinding.FragmentDialogReadyRedeemAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.concurrent.TimeUnit

class ReadyRedeemALDialogFragment : BaseDialogFragment<FragmentDialogReadyRedeemAlBinding>() {

    companion object {
        /**
         * Argument key under which create stores the bundle and from which toBundle reads it back.
         */
        private const val BUNDLE = "BUNDLE_REDEEMABLE_POPUP_AL"

        /**
         * A null bundle is stored as is, and toBundle then throws when the fragment first reads
         * it.
         */
        fun create(bundle: ReadyRedeemALBundle?): ReadyRedeemALDialogFragment {
            val fragment = ReadyRedeemALDialogFragment()
            val arg = Bundle()
            arg.putParcelable(BUNDLE, bundle)
            fragment.arguments = arg
            return fragment
        }

        fun toBundle(arg: Bundle?): ReadyRedeemALBundle {
            // Throws when there are no arguments or no parcelable under BUNDLE.
            return arg?.getParcelable(BUNDLE) ?: throw Exception("Argument is missing")
        }
    }

    //region Variables

    private val bundleLazy: Lazy<ReadyRedeemALBundle> = lazy { toBundle(arguments) }
    /**
     * Koin gets the bundle as a constructor parameter, so resolving the view model also reads the
     * arguments through bundleLazy.
     */
    private val viewModelLazy: Lazy<ReadyRedeemALDialogViewModel> = viewModel {
        parametersOf(getRedeemBundle())
    }

    /**
     * Null whenever no countdown is running; onPause checks this to decide whether the countdown
     * was interrupted.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Set only when onPause cancels a running timer, so onResume restarts only a countdown that
     * was cut short.
     */
    private var countdownPaused = false

    //endregion

    //region Helper
    private fun cancelCountDown() {
        countDownTimer?.cancel()
        // Clearing the reference lets onPause tell a stopped timer from a running one.
        countDownTimer = null
    }
    //endregion

    //region Getter
    private fun getRedeemBundle() = bundleLazy.value

    fun getDialogViewModel() = viewModelLazy.value
    //endregion

    //region Lifecycle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With both settings off, neither back press nor an outside touch closes the dialog; only
        // the close button or the countdown does.
        this.isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The view model is resolved here, at view creation, and attached to the binding as vm.
        binding.vm = getDialogViewModel()
        return view
    }

    override fun onStart() {
        super.onStart()
        // Sets the window to the screen width on each start and lets the height follow the
        // content.
        dialog?.window?.setLayout(
            getScreenWidth(requireActivity()),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onResume() {
        super.onResume()
        // Start the countdown again if it was stopped while the dialog was in the background.
        if (countdownPaused) {
            countdownPaused = false
            // Restarts from the full `time` value, not from the seconds that were left.
            startCountdown(binding, time)
        }
    }

    override fun onPause() {
        // Stop the countdown while in the background so onFinish never runs after state is saved.
        if (countDownTimer != null) {
            cancelCountDown()
            countdownPaused = true
        }
        super.onPause()
    }

    override val layout: Int get() = R.layout.fragment_dialog_ready_redeem_al

    override fun afterView() {
        super.afterView()

        binding.btnClose.onSingleClick {
            dismissAndReturn()
        }
        // With time = 3, the timer runs for 3000 ms and ticks about every 1000 ms.
        startCountdown(binding, time)
    }

    override fun onDestroyView() {
        // Cancelling first stops late ticks from writing to a destroyed binding and stops onFinish
        // from dismissing afterwards.
        cancelCountDown()
        super.onDestroyView()
    }
    //endregion

    //region Action

    fun dismissAndReturn() {
        // Reached from the close button and from the end of the countdown.
        dismiss()

        // Listeners registered under RedeemableDetailALFragment's simple class name receive
        // RESULT_IS_FROM_READY_REDEEM = true.
        val fromReadyRedeemFragTag = RedeemableDetailALFragment::class.java.simpleName
        setFragmentResult(fromReadyRedeemFragTag, bundleOf(
            "RESULT_IS_FROM_READY_REDEEM" to true
        ))

        val previousFragTag = MyGiftALLandingFragment::class.java.simpleName
        // Only a RedeemActivity host is handled; in any other activity the dialog is only
        // dismissed.
        when (val activity = requireActivity()) {
            is RedeemActivity -> {
                with(RedeemRoutine) { activity.backFromReadyRedeemDialog(previousFragTag) }
            }
        }
    }

    //endregion

    //region Const
    var time: Long = 3
    //endregion

    fun startCountdown(
        binding: FragmentDialogReadyRedeemAlBinding,
        time: Long
    ) {
        // Cancels any earlier timer first, so two timers never drive the same binding.
        cancelCountDown()
        // time is in seconds: 3 becomes a 3000 ms total with a 1000 ms tick interval.
        countDownTimer = object : CountDownTimer(time * 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                updateCountdownText(binding, millisUntilFinished)
            }

            override fun onFinish() {
                // Cleared before dismissing, so a later onPause does not mark a finished countdown
                // as paused.
                countDownTimer = null
                dismissAndReturn()
            }
        }
        countDownTimer?.start()
    }

    fun updateCountdownText(
        binding: FragmentDialogReadyRedeemAlBinding,
        millisUntilFinished: Long
    ) {
        // Truncates to whole seconds, so 2999 ms is shown as 2.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        // The entry point picks the string template, which is then filled with the seconds count.
        binding.tvReturn.text =
            when (getRedeemBundle().entryPoint) {
                ReadyRedeemEntryPoint.REDEEM_DETAIL -> {
                    String.format(
                        getAppString("v4_al_member_gift_redeemable_details_popup_success_countdown"),
                        seconds
                    )
                }
                ReadyRedeemEntryPoint.SURVEY -> {
                    String.format(
                        getAppString("v4_al_member_gift_redeemable_survey_popup_success_countdown"),
                        seconds
                    )
                }
            }
    }
}
