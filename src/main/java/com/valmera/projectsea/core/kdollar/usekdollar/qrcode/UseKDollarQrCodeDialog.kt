/*
 * Shows a payment QR code in a transparent, dialog-style activity and polls the payment code
 * status until the payment completes, fails, is cancelled or the countdown runs out. onCreate
 * reads the QR file path, payment code and amount from the intent. It builds the presenter,
 * interactor and view model from those values, chooses the countdown length and polling interval
 * for KDP or standard mode, then starts a countdown service and a repeating Handler poll.
 * Countdown ticks arrive over EventBus and update remainingMillis, which both the poll loop and
 * the onFail/onComplete callbacks check. Each exit path in this class goes through
 * finishWithResult, which returns RESULT_OK on completion and RESULT_CANCELED otherwise.
 */
package com.valmera.projectsea.core.kdollar.usekdollar.qrcode

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.ParcelableSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.R
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.rx.RxSchedulerProvider
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.setFontFamily
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.event.UseKDollarQrCodeCountDownEvent
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ImageUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.common.util.toHighlightedSpannableString
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.UseKDollarQrCodeDialogBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.java.KoinJavaComponent

class UseKDollarQrCodeDialog :
    BaseAppCompatActivity(), UseKDollarQrCodeView {

    /**
     * Created in initComponents. It stays null until then, so the safe calls in the poll loop and
     * event handler simply do nothing before setup.
     */
    private var interactor: UseKDollarQrCodeInteractor? = null
    private var qrCodePath: String? = null
    private var paymentCode: String? = null
    private lateinit var binding: UseKDollarQrCodeDialogBinding
    private var viewModel: UseKDollarQrCodeViewModel? = null
    private val repository by KoinJavaComponent.inject(KDPRepository::class.java)

    /**
     * Read from the "k_dollar" extra, defaulting to 0. It is passed to the interactor and shown as
     * a currency string.
     */
    private var kDollarAmount: Int = 0
    /**
     * Stays 0 until the first countdown event, so polling and result callbacks are allowed before
     * any tick arrives. A null event or a value of -1 sets it negative, which stops polling and
     * makes onFail/onComplete ignore late results.
     */
    private var remainingMillis: Long = 0L
    /**
     * Default only. initComponents overwrites it before the first postDelayed reads it.
     */
    private var pollingInterval: Long = 3000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val resColor = getResColor(R.color.app_transparent)
        window.decorView.setBackgroundColor(resColor)
        val rootView = findViewById<ViewGroup>(android.R.id.content)
        rootView.setBackgroundColor(resColor)

        binding = UseKDollarQrCodeDialogBinding.inflate(layoutInflater)
        setContentView(this@UseKDollarQrCodeDialog.binding.root)

        // The extras must be read before initComponents, because the interactor is built from
        // kDollarAmount and paymentCode.
        qrCodePath = intent.getStringExtra("qr_code_file_path")
        paymentCode = intent.getStringExtra("payment_code")
        kDollarAmount = intent.getIntExtra("k_dollar", 0)

        initComponents()
        initUI()

        // countDownTimerTotalSeconds has just been set for the current mode in initComponents, so
        // this call and the service started below run after that value is chosen.
        interactor?.setCountDown(countDownTimerTotalSeconds)

        EventBus.getDefault().register(this@UseKDollarQrCodeDialog)
        startService(Intent(this@UseKDollarQrCodeDialog, UseKDollarQrCodeCountDownTimer::class.java))

        // Polls the payment code status until the dialog closes or the countdown ends
        val handler = Handler()
        // The runnable reposts itself only while every check passes. Once the activity is
        // finishing or destroyed, the interactor stops polling or the countdown has expired, it
        // stops rescheduling and the loop ends with no explicit removal.
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (!isFinishing && !isDestroyed && interactor?.isKeepPolling() == true && remainingMillis >= 0) {
                    if (!GlobalKDPData.getIsKDPMode()) {
                        // Standard mode checks the status through the interactor. KDP mode goes
                        // through the view model instead, passing an empty string if there is no
                        // payment code.
                        interactor?.checkPaymentCodeStatus()
                    } else {
                        //for kdp payment
                        viewModel?.checkKdpKDollarPaymentCodeStatus(paymentCode ?: "")
                    }
                    handler.postDelayed(this, pollingInterval)
                }
            }
        }, pollingInterval)
    }

    private fun initComponents() {
        // The presenter gets this activity as its view, so the onFail, onComplete and setCountDown
        // callbacks below land here.
        val presenter = UseKDollarQrCodePresenter().apply {
            setView(this@UseKDollarQrCodeDialog)
        }

        interactor = UseKDollarQrCodeInteractor(
            disposableManager,
            presenter,
            kDollarAmount,
            paymentCode.orEmpty(),
            analyticsTracker
        )

        viewModel = UseKDollarQrCodeViewModel(
            application,
            RxSchedulerProvider(),
            interactor,
            UseKDollarQrCodeUseCaseImpl(repository)
        )

        // The bitmap is read from storage on the io scheduler and set on the main thread. A
        // failure is only logged, leaving the QR view empty while polling continues.
        Observable.fromCallable { loadQrBitmap() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ bitmap: Bitmap ->
                binding.useKDollarQrCodeDialogQrCodeView.setImageBitmap(bitmap)
            }, {
                DIYDebug.log("Use KDollar QR Code Fail")
            }).also { disposableManager.add(it) }

        // If the currency conversion returns null, the amount view shows an empty string.
        binding.useKDollarQrCodeDialogKDollarView.text = kDollarAmount.convertToCurrencyString() ?: ""
        binding.useKDollarQrCodeDialogPaymentCodeView.text = paymentCode

        binding.useKDollarQrCodeDialogCancelButton.setOnClickListener {
            // Cancelling counts as a failure with no error message, so the caller receives
            // RESULT_CANCELED.
            finishWithResult(true, null)
        }

        // KDP mode reads the countdown and polling interval from the system variables
        if (!GlobalKDPData.getIsKDPMode()) {
            countDownTimerTotalSeconds = 60
            pollingInterval = 3000L
        } else {
            // Non-numeric or missing values fall back to 60 seconds; for example, "90" gives 90.
            countDownTimerTotalSeconds =
                GlobalOneAppData.oneAppSystemVariable?.use_k_dollar_expiry_countdown?.toIntOrNull() ?: 60
            // The setting is in seconds and is converted to milliseconds. For example, "5" becomes
            // 5000L, while "abc" or null falls back to 3000L.
            pollingInterval =
                GlobalOneAppData.oneAppSystemVariable?.use_k_dollar_polling_interval?.toIntOrNull()
                    ?.let { it * 1000L } ?: 3000L
        }
    }

    private fun loadQrBitmap() = ImageUtil.getBmpFromStorage(this@UseKDollarQrCodeDialog, qrCodePath)

    private fun initUI() {
        if (!GlobalKDPData.getIsKDPMode()) {

            binding.useKDollarQrCodeDialogTitleView.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                setTextColor(ResUtil.getColor(R.color.primary_brown100))
                setFontFamily(R.font.roboto_semibold)
                text = ResUtil.getString("v3_k_dollar_payment_scan_lbl_pay")
            }

            binding.useKDollarQrCodeDialogKDollarIconView.apply {
                layoutParams.width = LayoutUtil.dpToPx(16f)
                layoutParams.height = LayoutUtil.dpToPx(16f)
                setImageResource(R.drawable.ic_k_dollars)
            }

            binding.useKDollarQrCodeDialogKDollarView.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32f)
                setTextColor(ResUtil.getColor(R.color.primary_dark100))
                setFontFamily(R.font.roboto_semibold)
            }

            binding.useKDollarQrCodeDialogPaymentCodeView.visibility = View.VISIBLE

            binding.useKDollarQrCodeDialogCountDownView.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                setTextColor(ResUtil.getColor(R.color.primary_dark60))
                setFontFamily(R.font.roboto_regular)
            }

            binding.useKDollarQrCodeDialogCancelButton.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                setTextColor(ResUtil.getColor(R.color.primary_brown100))
                setFontFamily(R.font.roboto_semibold)
                // The highlight target is the whole cancel label, so the underline spans the
                // entire button text.
                text =
                    ResUtil.getString("v3_k_dollar_payment_scan_btn_cancel")
                        .toHighlightedSpannableString(
                            arrayOf<ParcelableSpan>(UnderlineSpan()),
                            ResUtil.getString("v3_k_dollar_payment_scan_btn_cancel")
                        )
            }

        } else {
            binding.useKDollarQrCodeDialogTitleView.apply {
                setTextColor(ResUtil.getColor(R.color.kdp_gold_3))
                setFontBase(Style2.subHeading)
                text = ResUtil.getString("v4_kdp_member_kd_use_qrScan_header")
            }

            binding.useKDollarQrCodeDialogKDollarIconView.apply {
                layoutParams.width = LayoutUtil.dpToPx(24f)
                layoutParams.height = LayoutUtil.dpToPx(24f)

                ResUtil.loadImage(this, "K11oneapp_gen_kdollar_gold")
            }

            binding.useKDollarQrCodeDialogKDollarView.apply {
                setTextColor(ResUtil.getColor(R.color.common_neutral_6))
                setFontBase(Style1.heading1)
            }

            // The plain payment code text is hidden in KDP mode; only the QR image carries it.
            binding.useKDollarQrCodeDialogPaymentCodeView.visibility = View.GONE

            binding.useKDollarQrCodeDialogCountDownView.apply {
                setTextColor(ResUtil.getColor(R.color.common_neutral_4))
                setFontBase(Style2.subHeadingThin)
            }

            binding.useKDollarQrCodeDialogCancelButton.apply {
                setTextColor(ResUtil.getColor(R.color.kdp_gold_3))
                setFontBase(Style1.buttonText)
                text = ResUtil.getString("v4_kdp_member_kd_use_qrScan_cancel_btn")
            }
        }
    }

    override fun onFail(error: Error) {
        // After expiry remainingMillis is -1, so a late status result does not overwrite the
        // expiry result.
        if (remainingMillis >= 0) {
            finishWithResult(true, error.message)
        }
    }

    override fun onComplete() {
        if (remainingMillis >= 0) {
            finishWithResult(false, null)
        }
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {}

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun setCountDown(countDown: String) {
        binding.useKDollarQrCodeDialogCountDownView.text = countDown
    }

    /**
     * Left empty, so the back button does not close the dialog.
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters before the service stops, so no further countdown events reach this
        // destroyed instance.
        EventBus.getDefault().unregister(this@UseKDollarQrCodeDialog)
        stopService(Intent(this@UseKDollarQrCodeDialog, UseKDollarQrCodeCountDownTimer::class.java))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUseKDollarQrCodeCountDownEvent(event: UseKDollarQrCodeCountDownEvent?) {
        // A missing event is treated the same as expiry.
        val millisUntilFinished = event?.millisSecondUntilFinished ?: -1L
        remainingMillis = millisUntilFinished

        if (millisUntilFinished == -1L) {
            // On expiry the display is forced to 0. The dialog closes as cancelled only if the
            // interactor is still polling or reports the payment as expired.
            interactor?.setCountDown(0)
            if (interactor?.isKeepPolling() == true || interactor?.isPaymentExpired() == true) {
                finishWithResult(true, null)
            }
        } else {
            // Integer division truncates; for example, 45999 ms shows as 45 seconds.
            interactor?.setCountDown((millisUntilFinished / 1000).toInt())
        }
    }

    private fun finishWithResult(isFailure: Boolean, errorMessage: String?) {
        // The "error_message" extra is added even when null, so the caller can read it without
        // checking the result code first.
        val result = Intent().apply {
            putExtra("error_message", errorMessage)
        }
        if (!isFailure) {
            setResult(Activity.RESULT_OK,result)
        } else {
            setResult(Activity.RESULT_CANCELED,result)
        }
        finish()
        // Replaces the default close animation with a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    companion object {
        @JvmField
        var countDownTimerTotalSeconds: Int = 60
    }

}
