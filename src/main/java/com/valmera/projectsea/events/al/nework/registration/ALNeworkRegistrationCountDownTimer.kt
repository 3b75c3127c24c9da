package com.valmera.projectsea.events.al.nework.registration

import android.os.CountDownTimer
import com.valmera.projectsea.base.utils.getAppString
import java.util.concurrent.TimeUnit

/**
 * Counts the success dialog's 3 seconds plus one, a tick a second, as the other success dialogs
 * count down before they close.
 */
class ALNeworkRegistrationCountDownTimer : CountDownTimer((3 + 1) * 1000L, 1000L) {

    /**
     * Must be assigned before start(), or the first callback throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: ALNeworkRegistrationSuccessDialogFragment

    /**
     * toSeconds truncates, so 2999 ms shows as 2.
     */
    override fun onTick(millisUntilFinished: Long) {
        fragment.binding.tvSuccessSubtitle.text = String.format(
            getAppString("TODO"),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished),
        )
    }

    /**
     * Clearing the reference stops onDestroyView from cancelling a timer that has already
     * finished.
     */
    override fun onFinish() {
        fragment.close()
        fragment.countDownTimer = null
    }
}
