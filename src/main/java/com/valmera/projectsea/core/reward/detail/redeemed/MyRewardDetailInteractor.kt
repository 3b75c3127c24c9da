/*
 * Drives the redeemed-reward detail screen: it holds the current Reward, fetches it through
 * RewardWorker by myRewardId when asked, and forwards results, failures and app-update signals to
 * MyRewardDetailPresenter. When the use button is tapped, parking coupons route to car selection
 * by certId. Other rewards get a QR code image, which is encoded and saved as a JPEG in the
 * external pictures directory on io threads before the presenter shows it. The myReward field is
 * shared between the load callback and the button handlers, so those handlers read whatever the
 * last successful load stored.
 */
package com.valmera.projectsea.core.reward.detail.redeemed

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ImageUtil
import com.valmera.projectsea.common.util.SystemUtil
import com.valmera.projectsea.core.worker.RewardWorker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class MyRewardDetailInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: MyRewardDetailPresenter,
    var myReward: Reward?,
    private val myRewardId: String?,
    private val screenWidth: Int
) {

    private val rewardWorker = RewardWorker(ServerSource())

    /**
     * Does nothing when myReward is null.
     */
    fun setMyReward() {
        myReward?.let { presenter.setMyReward(it) }
    }

    fun loadMyReward() {
        rewardWorker.getMyReward(
            disposableManager,
            UserController.instance.getUserId(),
            myRewardId,
            object : RewardWorker.MyRewardDetailCallback {
                override fun onSuccess(myReward: Reward) {
                    // Stores the fetched reward so later useButtonClicked and showQrCodeDialog
                    // calls read it instead of the constructor value.
                    this@MyRewardDetailInteractor.myReward = myReward
                    presenter.setMyReward(myReward)
                }

                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }

                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }
            }
        )
    }

    fun useButtonClicked() {
        // Comparing to true sends a null reward or null flag to the QR dialog; a parking coupon
        // without certId does nothing.
        if (myReward?.isParkingCoupon == true) {
            myReward?.certId?.let { presenter.routeToSelectParkedCarPage(it) }
        } else {
            showQrCodeDialog()
        }
    }

    fun showQrCodeDialog() {
        // The file name is keyed by the QR content, so an image generated earlier for the same
        // code is reused; a null qrCode yields the name qrcode_null.jpg.
        val qrCodeFile = File(SystemUtil.getExternalPicsDir(), "qrcode_${myReward?.qrCode}.jpg")
        if (!qrCodeFile.exists()) {
            // Encode the QR code and save it to the file before showing it
            Observable.fromCallable { ImageUtil.encodeToQRCode(myReward?.qrCode, screenWidth) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap { bmp ->
                    bmp?.let {
                        // For a non-null bitmap, saving runs in a second io callable whose emitted
                        // string is used as the saved file path.
                        DIYDebug.log("Encode to QR Code success...")
                        Observable.fromCallable { ImageUtil.saveBmpToFile(it, qrCodeFile) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                    } ?: run {
                        // A null bitmap becomes an error, so the subscriber's error branch opens
                        // the dialog without an image.
                        DIYDebug.log("Encode to QR Code fail...")
                        Observable.error<String>(Exception("Encode to QR Code fail..."))
                    }
                }.run {
                    // The subscription is handed to disposableManager, which owns its disposal.
                    disposableManager.add(
                        subscribe(
                            { path ->
                                if (!path.isNullOrBlank()) {
                                    DIYDebug.log("Save QR Code to file success...")
                                    presenter.showQrCodeDialog(path, myReward?.certId ?: "")
                                } else {
                                    DIYDebug.log("Save QR Code to file fail...")
                                    // A blank path still opens the dialog with an empty image
                                    // path, so the reference code is shown either way.
                                    presenter.showQrCodeDialog("", myReward?.certId ?: "")
                                }
                            }, {
                                // Any error from encoding or saving falls back to the same dialog
                                // with no image.
                                presenter.showQrCodeDialog("", myReward?.certId ?: "")
                            }
                        )
                    )
                }
        } else {
            // A cached file exists, so encoding and saving are skipped.
            presenter.showQrCodeDialog(qrCodeFile.absolutePath, myReward?.certId ?: "")
        }
    }
}
