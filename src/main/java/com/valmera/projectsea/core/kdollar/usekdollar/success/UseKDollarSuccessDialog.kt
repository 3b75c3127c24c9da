/*
 * Shows a full-screen success page after K Dollar use, styled for either general or KDP mode,
 * which closes itself when a countdown ends or when the back button is tapped. onCreate styles the
 * views first, then registers with the default EventBus and starts the
 * UseKDollarSuccessCountDownTimer service. Each UseKDollarSuccessCountDownEvent delivered on the
 * main thread rewrites the seconds label, and a null event or a remaining time of -1 closes the
 * page. onDestroy undoes the registration and stops the same service, and the system back key is
 * ignored.
 */
package com.valmera.projectsea.core.kdollar.usekdollar.success

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.ParcelableSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.setFontFamily
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.common.event.UseKDollarSuccessCountDownEvent
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.toHighlightedSpannableString
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.UseKDollarSuccessDialogBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Activity presented as a dialog; both exits go through close, so the caller always gets
 * RESULT_OK.
 */
class UseKDollarSuccessDialog : BaseAppCompatActivity() {

    private lateinit var binding: UseKDollarSuccessDialogBinding
    /**
     * Last remaining time taken from an event, in milliseconds; -1 marks the end of the countdown.
     */
    private var millisUntilFinished: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UseKDollarSuccessDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()

        // Registered only after binding is assigned, because the event handler writes to binding
        // and a lateinit read before assignment would throw.
        EventBus.getDefault().register(this)
        startService(Intent(this, UseKDollarSuccessCountDownTimer::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops EventBus from holding and calling into a destroyed Activity; the
        // service is stopped with an Intent for the same class that onCreate started.
        EventBus.getDefault().unregister(this)
        stopService(Intent(this, UseKDollarSuccessCountDownTimer::class.java))
    }

    /**
     * 依一般或kdp模式套用元件大小, 字型, 顏色, 文字
     */
    private fun init() {
        // Shows 5 seconds before any countdown event has arrived.
        showCountDown(5)

        binding.useKDollarSuccessBackButton.setOnClickListener(object : OnSingleClickListener(){
            override fun onSingleClick(v: View?) {
                close()
            }
        })

        // Both branches set the same three views and the icon size, so the result differs only in
        // size, font, colour, image and text keys.
        if (!GlobalKDPData.getIsKDPMode()) {
            // general mode
            binding.useKDollarSuccessIconView.layoutParams.width = LayoutUtil.dpToPx(124f)
            binding.useKDollarSuccessIconView.layoutParams.height = LayoutUtil.dpToPx(116f)
            binding.useKDollarSuccessIconView.setImageResource(R.drawable.ic_success)
            binding.useKDollarSuccessTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f)
            binding.useKDollarSuccessTitleView.setTextColor(ResUtil.getColor(R.color.primary_dark100))
            binding.useKDollarSuccessTitleView.setFontFamily(R.font.spectral_regular)
            binding.useKDollarSuccessTitleView.text = ResUtil.getString("v3_k_dollar_payment_successful_lbl_title")
            binding.useKDollarSuccessCountDownView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            binding.useKDollarSuccessCountDownView.setTextColor(ResUtil.getColor(R.color.primary_dark60))
            binding.useKDollarSuccessCountDownView.setFontFamily(R.font.roboto_regular)
            binding.useKDollarSuccessBackButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.useKDollarSuccessBackButton.setTextColor(ResUtil.getColor(R.color.primary_brown100))
            binding.useKDollarSuccessBackButton.setFontFamily(R.font.roboto_semibold)
            // The same string is passed as the text and as the part to highlight, so the
            // UnderlineSpan covers the whole button label.
            binding.useKDollarSuccessBackButton.text = ResUtil
                .getString("v3_k_dollar_payment_successful_btn_back_to_klub11")
                .toHighlightedSpannableString(
                    arrayOf<ParcelableSpan>(UnderlineSpan()),
                    ResUtil
                        .getString("v3_k_dollar_payment_successful_btn_back_to_klub11")
                )
        } else {
            // kdp mode
            // icon
            binding.useKDollarSuccessIconView.layoutParams.width = LayoutUtil.dpToPx(100f)
            binding.useKDollarSuccessIconView.layoutParams.height = LayoutUtil.dpToPx(100f)
            // In KDP mode the icon is loaded by resource name rather than by a drawable id.
            ResUtil.loadImage(
                binding.useKDollarSuccessIconView,
                "K11oneapp_KDP_success"
            )

            // title
            binding.useKDollarSuccessTitleView.setTextColor(ResUtil.getColor(R.color.common_neutral_6))
            binding.useKDollarSuccessTitleView.setFontBase(Style1.heading2)
            binding.useKDollarSuccessTitleView.text = ResUtil.getString("v4_kdp_member_kd_use_success_title")

            // count down
            binding.useKDollarSuccessCountDownView.setTextColor(ResUtil.getColor(R.color.common_neutral_4))
            binding.useKDollarSuccessCountDownView.setFontBase(Style2.subHeadingThin)

            // back
            binding.useKDollarSuccessBackButton.setTextColor(ResUtil.getColor(R.color.kdp_gold_3))
            binding.useKDollarSuccessBackButton.setFontBase(Style1.buttonText)
            binding.useKDollarSuccessBackButton.text = ResUtil
                .getString("v4_kdp_member_kd_use_success_dismiss_btn")
        }
    }

    /**
     * 接收倒數事件並顯示剩餘秒數, 倒數結束時關閉頁面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUseKDollarSuccessCountDownEvent(event: UseKDollarSuccessCountDownEvent?) {
        // A null event falls back to -1, so it is handled like a finished countdown.
        millisUntilFinished = event?.millisSecondUntilFinished ?: -1

        if (millisUntilFinished == -1L) {
            showCountDown(0)
            close()
        } else {
            // Integer division rounds down: 4999 ms shows 4 and 999 ms shows 0 without closing the
            // page, because only -1 closes it.
            showCountDown((millisUntilFinished / 1000).toInt())
        }
    }

    /**
     * 顯示頁面自動關閉的秒數
     *
     * -- input --
     * @param sec 秒
     */
    @SuppressLint("StringFormatInvalid")
    fun showCountDown(sec: Int) {
        // The format key depends on the mode, and sec is passed as a String argument to that
        // format.
        val prefix = if (!GlobalKDPData.getIsKDPMode())
            "v3_k_dollar_payment_successful_lbl_countdown"
        else
            "v4_kdp_member_kd_use_success_countdown"

        binding.useKDollarSuccessCountDownView.text = String.format(
            ResUtil.getString(prefix),
            sec.toString()
        )
    }

    /**
     * 關閉頁面
     * 當按鈕按下 or 頁面計時結束時呼叫
     */
    private fun close() {
        // The back button and the countdown end both report success to the caller.
        this.setResult(Activity.RESULT_OK)
        this.finish()
        // Called after finish so the fade animations replace the default exit transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Disable back press
     */
    override fun onBackPressed() {}
}
