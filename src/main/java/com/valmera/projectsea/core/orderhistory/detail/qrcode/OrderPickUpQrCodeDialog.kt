/*
 * Shows an order's pick-up QR code in a dialog-styled activity. onCreate reads the image path and
 * order number from the launching intent, loads the bitmap off the main thread, registers on the
 * default EventBus and starts a countdown service. The screen closes with RESULT_CANCELED from the
 * underlined close button or from a countdown event reporting -1. The back key is ignored, and
 * onDestroy unregisters and stops the service.
 */
package com.valmera.projectsea.core.orderhistory.detail.qrcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.ParcelableSpan
import android.text.style.UnderlineSpan

import com.valmera.projectsea.common.event.OrderPickUpQrCodeCountDownEvent
import com.valmera.projectsea.common.util.ImageUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.toHighlightedSpannableString
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.OrderPickUpQrCodeDialogBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderPickUpQrCodeDialog : BaseAppCompatActivity() {

    /**
     * Intent extra keys the caller must set; a missing extra makes getStringExtra return null.
     */
    companion object {
        const val EXTRA_KEY_QR_CODE_FILE_PATH = "qr_code_file_path"
        const val EXTRA_KEY_ORDER_NUM = "order_num"
    }

    lateinit var binding: OrderPickUpQrCodeDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrderPickUpQrCodeDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val qrCodeFilePath = intent.getStringExtra(EXTRA_KEY_QR_CODE_FILE_PATH)
        val orderNum = intent.getStringExtra(EXTRA_KEY_ORDER_NUM)
        binding.orderPickUpQrCodeDialogTitleView.text = ResUtil.getString("v3_my_orders_scan_pick_up_code_title")

        // The whole close label is passed as the highlight target, so the underline covers the
        // full text.
        binding.orderPickUpQrCodeDialogCancelButton.text = ResUtil.getString("v3_my_orders_scan_pick_up_code_btn_close").toHighlightedSpannableString(
            arrayOf<ParcelableSpan>(UnderlineSpan()),
            ResUtil.getString("v3_my_orders_scan_pick_up_code_btn_close")
        )

        disposableManager.add(
            Observable.fromCallable {
                ImageUtil.getBmpFromStorage(this, qrCodeFilePath)
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    binding.orderPickUpQrCodeDialogQrCodeView.setImageBitmap(it)
                }, {
                    // No stored image could be loaded; the image view stays empty.
                })
        )

        binding.orderPickUpQrCodeDialogOrderNumView.text = orderNum

        binding.orderPickUpQrCodeDialogCancelButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        EventBus.getDefault().register(this)
        startService(Intent(this@OrderPickUpQrCodeDialog, OrderPickUpQrCodeCountDownTimer::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering balances the register in onCreate, so EventBus no longer holds this
        // finished activity.
        EventBus.getDefault().unregister(this)
        stopService(Intent(this@OrderPickUpQrCodeDialog, OrderPickUpQrCodeCountDownTimer::class.java))
    }

    /**
     * Back is swallowed, so only the close button or the countdown event can dismiss the screen.
     */
    override fun onBackPressed() {
        // ignore backKey pressed
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderPickUpQrCodeCountDownEvent(event: OrderPickUpQrCodeCountDownEvent?) {
        // A null event or a millisSecondUntilFinished of -1 ends the dialog; any other value, such
        // as 5000, leaves it open.
        if ((event?.millisSecondUntilFinished ?: -1L) == -1L) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
