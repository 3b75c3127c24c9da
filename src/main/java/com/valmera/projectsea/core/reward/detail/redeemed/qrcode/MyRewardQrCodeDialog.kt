/*
 * Shows a redeemed reward's QR code and reference code as a dialog-style activity and waits for
 * the reward to be used. Every 3 seconds it asks the interactor to check the status, as long as
 * the status is still wait and the countdown has not ended. The interactor reports back through
 * the presenter to onComplete or onFail here. A countdown service posts EventBus events that
 * update millisSecondUntilFinished. Every way out goes through finishWithResult.
 */
package com.valmera.projectsea.core.reward.detail.redeemed.qrcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.event.MyRewardQrCodeCountDownEvent
import com.valmera.projectsea.common.util.ImageUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.MyRewardQrCodeDialogBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyRewardQrCodeDialog : BaseAppCompatActivity(), MyRewardQrCodeView {

    private var qrCodeFilePath: String? = null
    private var refCode: String? = null
    private var interactor: MyRewardQrCodeInteractor? = null
    /**
     * A value of -1 means the countdown has ended. It starts at 0, so polling and completion
     * handling are allowed before the first countdown event arrives.
     */
    private var millisSecondUntilFinished: Long = 0
    private var totalPoints: Int? = null
    private lateinit var binding: MyRewardQrCodeDialogBinding


    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyRewardQrCodeDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        qrCodeFilePath = intent.getStringExtra("qr_code_file_path")
        refCode = intent.getStringExtra("ref_code")
        totalPoints = intent.getIntExtra("total_points", 0)
        // Must run before polling starts, because the runnable reads interactor.currentStatus and
        // a null interactor would stop the loop.
        init()

        // Registers so that countdown events reach onMyRewardQrCodeCountDownEvent. It is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        // start service
        startService(Intent(this, MyRewardQrCodeCountDownTimer::class.java))

        // check reward status every 3 seconds while still waiting
        val timerHandler = Handler()
        val timerRunnable = object : Runnable {
            override fun run() {
                // A post still pending after finish() does nothing. A status other than wait, or a
                // countdown of -1, also stops the rescheduling.
                if (!isFinishing && !isDestroyed) {
                    if (interactor?.currentStatus == MyRewardQrCodeInteractor
                                    .STATUS_WAIT && millisSecondUntilFinished >= 0) {
                        interactor?.checkRewardStatus()
                        timerHandler.postDelayed(this, 3000)
                    }
                }
            }
        }
        // The first check comes 3000 ms after creation, not at once.
        timerHandler.postDelayed(timerRunnable, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

        // stop service
        stopService(Intent(this, MyRewardQrCodeCountDownTimer::class.java))
    }

    /**
     * initialize view and dependencies
     */
    private fun init() {
        val presenter = MyRewardQrCodePresenter()
        presenter.setView(this)
        // refCode!! throws if the ref_code extra was not supplied.
        interactor = MyRewardQrCodeInteractor(disposableManager, presenter, refCode!!)

        // get qr code bitmap from storage in background
        val loadQrCodeBitmapObservable = Observable.fromCallable {
            // subscribeOn(io) reads the file off the main thread, and observeOn delivers the
            // bitmap on the main thread for setImageBitmap.
            ImageUtil.getBmpFromStorage(this@MyRewardQrCodeDialog,
                    this@MyRewardQrCodeDialog.qrCodeFilePath)
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

        // set qr code bitmap to image view
        disposableManager.add(loadQrCodeBitmapObservable.subscribe({ qrCodeBitmap ->
            binding.myRewardQrCodeDialogQrCodeView
                    .setImageBitmap(qrCodeBitmap)
        }, {
            // bitmap could not be loaded; the image view keeps its default content
        })
        )

        // set reference code
        binding.myRewardQrCodeDialogRefCodeView.setText(refCode)

        // set text to cancel button
        binding.myRewardQrCodeDialogCancelButton.setText(ResUtil.getString(
                "v3_rewards_use_my_reward_scan_btn_cancel"))

        binding.myRewardQrCodeDialogCancelButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Closes as canceled with no error message.
                finishWithResult(true, null)
            }
        })
    }

    /**
     * Acts only while the countdown is running. Once it reaches -1, the event handler has already
     * closed a waiting dialog as canceled.
     */
    override fun onComplete() {
        if (millisSecondUntilFinished >= 0) {
            finishWithResult(false, null)
        }
    }

    /**
     * The server's error message is passed back to the caller in the canceled result's
     * error_message extra.
     */
    override fun onFail(error: Error) {
        if (millisSecondUntilFinished >= 0) {
            finishWithResult(true, error.message)
        }
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        // nothing
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyRewardQrCodeCountDownEvent(myRewardQrCodeCountDownEvent: MyRewardQrCodeCountDownEvent?) {
        // when the count down has finished and the reward is still waiting,
        // close this dialog as canceled
        millisSecondUntilFinished = myRewardQrCodeCountDownEvent?.millisSecondUntilFinished ?: -1
        // For example, an event carrying 5000 keeps polling alive, while a null event or a value
        // of -1 ends it. A dialog still waiting is then closed as canceled.
        if (millisSecondUntilFinished == (-1).toLong()) {
            if (interactor?.currentStatus == MyRewardQrCodeInteractor.STATUS_WAIT) {
                // finish this dialog with canceled result
                finishWithResult(true, null)
            }
        }
    }

    /**
     * finish my reward qr code dialog
     * if canceled, finish with [Activity.RESULT_CANCELED] and pass error message, otherwise,
     * finish with [Activity.RESULT_OK]
     */
    private fun finishWithResult(canceled: Boolean, errorMessage: String?) {
        // The intent is attached only to the canceled result, so RESULT_OK carries no data.
        val intent = Intent()
        intent.putExtra("error_message", errorMessage)
        if (!canceled) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED, intent)
        }
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * The back key does nothing. Only the cancel button, completion, failure or the end of the
     * countdown close the dialog.
     */
    override fun onBackPressed() {
        // do not allow press system back button to close this dialog
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
