/*
 * Shows a full-screen success message as an activity, with a title, an underlined back button and
 * a countdown line. Creating the screen fills the views, subscribes to the default EventBus and
 * starts the countdown service; destroying it unsubscribes and stops that service. Countdown
 * events arrive on the main thread and refresh the seconds shown. The screen closes with RESULT_OK
 * either when the back button is tapped or when an event carries no remaining time.
 */
package com.valmera.projectsea.core.reward.detail.redeemed.success

import android.content.Intent
import android.os.Bundle
import android.text.ParcelableSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.valmera.projectsea.common.event.MyRewardSuccessCountDownEvent
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.toHighlightedSpannableString
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.MyRewardSuccessDialogBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyRewardSuccessDialog : BaseAppCompatActivity() {
    private lateinit var binding: MyRewardSuccessDialogBinding
    /**
     * Last remaining time received in milliseconds, or -1 once the countdown is reported over or
     * missing.
     */
    private var millisUntilFinished: Long = 0

    /**
     * The system back press is swallowed, so the screen can only be left through the back button
     * or the end of the countdown.
     */
    override fun onBackPressed() {
        // do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyRewardSuccessDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        // Subscribing happens before the service is started, so this screen is already listening
        // when the service begins posting countdown events.
        EventBus.getDefault().register(this)
        startService(Intent(this, MyRewardSuccessCountDownTimer::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Stopping the service here also ends the countdown when the user leaves early through the
        // button.
        stopService(Intent(this, MyRewardSuccessCountDownTimer::class.java))
    }

    private fun init() {
        binding.myRewardSuccessTitleView.text =
            ResUtil.getString("v3_rewards_use_my_reward_successful_lbl_title")
        binding.myRewardSuccessBackButton.text =
            ResUtil.getString("v3_rewards_use_my_reward_successful_btn_back_to_my_wallet").toHighlightedSpannableString(
                arrayOf<ParcelableSpan>(UnderlineSpan()),
                ResUtil.getString("v3_rewards_use_my_reward_successful_btn_back_to_my_wallet")
            )
        // Seeds the label with 5 seconds so text is visible before the first event arrives.
        showCountDown(5)
        binding.myRewardSuccessBackButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                close()
            }
        })
    }

    private fun showCountDown(sec: Int) {
        binding.myRewardSuccessCountDownView.text =
            String.format(ResUtil.getString("v3_rewards_use_my_reward_successful_lbl_countdown"), sec.toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyRewardSuccessCountDownEvent(event: MyRewardSuccessCountDownEvent?) {
        // A null event or null value is treated the same as -1 and closes the screen. Otherwise
        // the value is truncated to whole seconds: 3400 ms shows 3, and 999 ms shows 0.
        millisUntilFinished = event?.millisSecondUntilFinished ?: -1
        if (millisUntilFinished == -1L) {
            showCountDown(0)
            close()
            return
        }
        showCountDown((millisUntilFinished / 1000).toInt())
    }

    private fun close() {
        // The same OK result is set whether the close came from the button or the countdown.
        setResult(RESULT_OK)
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
