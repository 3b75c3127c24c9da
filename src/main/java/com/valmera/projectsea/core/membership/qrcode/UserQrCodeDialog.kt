/*
 * Shows the logged-in member's name, VIP code and QR code image in an activity styled as a dialog.
 * onCreate inflates the layout and calls init, which links a presenter to this view and builds an
 * interactor on the activity's disposableManager. It then asks the interactor for data sized to
 * the screen width. The interactor later calls presenter.setData, which builds a
 * UserQrCodeViewModel and calls back into setData here. There the text is set at once and the
 * image file is decoded off the main thread. init must run before the interactor is used, because
 * the interactor stays null until init assigns it.
 */
package com.valmera.projectsea.core.membership.qrcode

import android.graphics.Bitmap
import android.os.Bundle
import android.text.ParcelableSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.ImageUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.toHighlightedSpannableString
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.user_qr_code_dialog.*

/**
 * 用戶QR Code. (彈窗, 不繼承 BaseDialogActivity)
 */
internal class UserQrCodeDialog : BaseAppCompatActivity(), UserQrCodeView {

    // Null until init assigns it; onCreate reaches it through a safe call.
    private var interactor: UserQrCodeInteractor? = null

    /**
     * 初始化 view.
     *
     * 第一次進入本 Activity, 執行初始化 View 動作. (執行一次就好)
     */
    fun init() {
        // The presenter keeps this view only through a WeakReference, so the interactor's async
        // callbacks do not keep a finished activity alive. If the view has been collected, the
        // model is built but delivered nowhere.
        val presenter = UserQrCodePresenter()
        presenter.setView(this)
        // Uses the activity's own disposableManager, so the encode and save subscriptions are held
        // with the image-load subscription from setData.
        interactor = UserQrCodeInteractor(disposableManager, presenter)

        // The same string is passed as both the text and the highlight target, so the underline
        // covers the whole close label.
        userQrCodeCloseButton.text = ResUtil.getString("v3_membership_present_qr_code_btn_close")
                .toHighlightedSpannableString(
                        arrayOf<ParcelableSpan>(
                                UnderlineSpan()
                        ),
                        ResUtil.getString("v3_membership_present_qr_code_btn_close")
                )

        userQrCodeCloseButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 按下叉叉回到上一頁
                onBackPressed()
            }
        })
    }

    // The press is ignored unless the lifecycle is at least STARTED, for example when a click
    // arrives after onStop. When it does go back, fade animations replace the default transition.
    override fun onBackPressed() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_qr_code_dialog)

        init()

        // The width is only passed on to ImageUtil.encodeToQRCode, and only when no saved image
        // exists yet.
        interactor?.setData(LayoutUtil.getScreenWidth(this))
    }

    // Called by the presenter, either during onCreate or later from the interactor's main-thread
    // subscriber. Name and code are shown at once, while the image arrives asynchronously.
    override fun setData(viewModel: UserQrCodeViewModel) {
        // [1] user name
        userQrCodeUserNameView.text = viewModel.userName

        // [2] user vip code
        userQrCodeUserVipCodeView.text = viewModel.userVipCode

        // [3] QR Code Image path
        disposableManager.add(
            Observable.fromCallable {
                // The path is empty when there is no VIP code or saving failed. A failure or a
                // null result here ends in the error consumer below.
                ImageUtil.getBmpFromStorage(this@UserQrCodeDialog, viewModel.qrCodeImagePath)
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Consumer<Bitmap> {
                    @Throws(Exception::class)
                    override fun accept(bitmap: Bitmap) {
                        // Runs on the main thread because of observeOn.
                        userQrCodeImageView.setImageBitmap(bitmap)
                    }
                }, object : Consumer<Throwable> {
                    @Throws(Exception::class)
                    override fun accept(throwable: Throwable) {
                        // No stored image could be loaded; the image view stays empty.
                    }
                })
        )
    }
}
