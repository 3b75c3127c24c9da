/*
 * Picks the QR image path to hand to the presenter for the currently logged-in user. With no user
 * or a blank VIP code it reports an empty path. If a file named after the VIP code already exists
 * in the external pictures directory, it reports that path at once. Otherwise it encodes the code
 * to a bitmap on an IO thread, saves it through QrCodeSaveTask, and reports the saved path, or an
 * empty one on failure. Each branch ends with one presenter.setData call, unless the async
 * subscription in the shared disposableManager is disposed before it finishes.
 */
package com.valmera.projectsea.core.membership.qrcode

import android.graphics.Bitmap
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ImageUtil
import com.valmera.projectsea.common.util.SystemUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.Callable

/**
 * 用戶QR Code. (彈窗, 不繼承 BaseDialogActivity)
 */
internal class UserQrCodeInteractor(private val disposableManager: DisposableManager, private val presenter: UserQrCodePresenter) {

    fun setData(screenWidth: Int) {
        // 依照目前登入的會員，調整相片資料
        if (UserController.instance.user != null) {
            // Returning early on a null or blank code lets the code below force-unwrap vipCode.
            UserController.instance.user!!.vipCode.let {
                if (it == null || it.isBlank()) {
                    presenter.setData(UserController.instance.user, "")
                    return
                }
            }

            // For example, VIP code "A1" maps to qrcode_A1.jpg. An existing file for the same code
            // is reused and never regenerated.
            val file = File(SystemUtil.getExternalPicsDir(), "qrcode_" + UserController.instance.user!!.vipCode!! + ".jpg")
            // (設定 QR Code Image file path, 有的話直接載入, 沒有的話就先產生 Image file, 再載入 view, 執行一次就好)
            if (!file.exists()) {

                // Encoding subscribes on the IO scheduler. observeOn moves downstream work to the
                // main thread, so QrCodeSaveTask.apply runs there, while the save itself
                // subscribes on IO again.
                disposableManager.add(
                    Observable.fromCallable<Bitmap?>(
                        QrCodeEncodeTask(screenWidth)
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .flatMap(QrCodeSaveTask(file))
                        .subscribe(object : Consumer<String?> {
                            @Throws(Exception::class)
                            override fun accept(path: String?) {
                                // A blank path counts as a failed save. The presenter still gets
                                // the user, so name and code are shown without an image.
                                if (path == null || path.isBlank()) {
                                    DIYDebug.log("Save QR Code to file fail...")
                                    presenter.setData(UserController.instance.user, "")
                                } else {
                                    DIYDebug.log("Save QR Code to file success...")
                                    presenter.setData(UserController.instance.user, path)
                                }
                            }
                        }, object : Consumer<Throwable> {
                            @Throws(Exception::class)
                            override fun accept(throwable: Throwable) {
                                // Any error in the chain, including a failed encode or save, falls
                                // back to an empty path.
                                presenter.setData(UserController.instance.user, "")
                            }
                        })
                )
            } else {
                presenter.setData(UserController.instance.user, file.absolutePath)
            }
        } else {
            presenter.setData(UserController.instance.user, "")
        }
    }

    /**
     * Reads the user again when called on the IO thread, relying on setData having already checked
     * that the VIP code is present.
     */
    private class QrCodeEncodeTask (private val screenWidth: Int) : Callable<Bitmap?> {
        @Throws(Exception::class)
        override fun call(): Bitmap? {
            return ImageUtil.encodeToQRCode(UserController.instance.user!!.vipCode!!, this.screenWidth)
        }
    }

    /**
     * Used by flatMap to turn the encoded bitmap into an inner Observable that emits the saved
     * file's path.
     */
    private class QrCodeSaveTask (private val file: File) : Function<Bitmap, Observable<String?>> {
        @Throws(Exception::class)
        override fun apply(bitmap: Bitmap): Observable<String?> {
            if (bitmap != null) {
                DIYDebug.log("Encode to QR Code success...")
                return Observable.fromCallable(
                    Callable<String?> {
                        // Whatever saveBmpToFile returns becomes the path the subscriber checks
                        // for blankness.
                        ImageUtil.saveBmpToFile(
                            bitmap,
                            file
                        )
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
            } else {
                DIYDebug.log("Encode to QR Code fail...")
                // Sends the chain to the subscriber's error consumer, which reports an empty path.
                return Observable.error(Exception("Encode to QR Code fail..."))
            }
        }
    }
}
