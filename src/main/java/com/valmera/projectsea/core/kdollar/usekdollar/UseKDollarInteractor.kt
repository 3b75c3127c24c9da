/*
 * Loads the user's K-dollar info through a KDollarWorker, works out how many whole K-dollars their
 * klub points can buy, and tells the presenter which screen state to show. It keeps the amount
 * being typed on a number pad one key at a time, and can jump it to the computed maximum. For the
 * current amount it requests a payment code, renders it as a QR image and shows it in a dialog.
 * Each rendered image is cached in the external pictures directory. handleKDollarInfoReturned
 * stores kDollarInfo and maxAmount, and the amount-changing methods read them. Call getKDollarInfo
 * first, or maxAmount stays 0.
 */
package com.valmera.projectsea.core.kdollar.usekdollar

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.model.KDollarInfo
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ImageUtil
import com.valmera.projectsea.common.util.SystemUtil
import com.valmera.projectsea.core.worker.KDollarWorker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

class UseKDollarInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: UseKDollarPresenter,
    private val screenWidth : Int
) {

    /**
     * Assigned once in init, with its own new ServerSource.
     */
    private val kDollarWorker : KDollarWorker
    private var kDollarInfo : KDollarInfo? = null

    /**
     * Stays true until the first keypad or max input, which then discards the preset minimum
     * amount.
     */
    private var firstChange = true
    /**
     * -1 means the entry is empty. Outside code can read this value, but only this class writes
     * it.
     */
    var kdpKDollarAmount = GlobalOneAppData.useKDollarMinimumAmount
        private set
    /**
     * A typed amount above this limit clears the entry instead of overflowing Int.
     */
    private val maxIntValue = BigInteger.valueOf(Integer.MAX_VALUE.toLong())
    /**
     * Stays 0 until info arrives with a positive conversion rate, and keeps its old value when a
     * later rate is 0 or missing.
     */
    private var maxAmount = 0

    init {
         kDollarWorker = KDollarWorker(ServerSource())
    }

    fun checkIfNeedToShowInfoDialog() {
        if (!MySharedPreferences.getUseKDollarInfoDialogNeverShowAgain()) {
            presenter.showInfoDialog()
        }
    }

    fun getKDollarInfo() {
        val userMemberCode = UserController.instance.getUserMemberCode()
        // Only these four member codes reach the server. Any other value shows the not-enough-tier
        // state without a request.
        if (userMemberCode != "general" && userMemberCode != "gold"
            && userMemberCode != "black" && userMemberCode != "bv"
        ) {
            presenter.displayNotEnoughMemberTierState()
        } else {
            kDollarWorker.getKDollarInfo(disposableManager, UserController.instance.getUserId(),
                object: KDollarWorker.KDollarInfoCallback {

                    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                        presenter.onAppUpdate(appUpdate)
                    }

                    override fun onFail(error: Error) {
                        handleKDollarInfoError(error)
                    }

                    override fun onSuccess(result: KDollarInfo?) {
                        handleKDollarInfoReturned(result)
                    }
                })
        }
    }

    fun handleKDollarInfoReturned(kDollarInfo: KDollarInfo?) {
        this.kDollarInfo = kDollarInfo

        val oneKDollarToKlubPoint = kDollarInfo?.oneKDollarToKlubPoint
        // A missing rate becomes 0, which skips the maxAmount recomputation below.
        val oneKDollarToKlubPointInt = oneKDollarToKlubPoint?.toInt() ?: 0

        val currentKlubPoint = kDollarInfo?.currentKlubPoint
        val currentKlubPointInt = currentKlubPoint?.toIntOrNull() ?: 0

        if(oneKDollarToKlubPointInt > 0) {
            // Integer division truncates: 2500 points at 100 points per K-dollar gives 25, and
            // 2599 also gives 25.
            maxAmount = currentKlubPointInt / oneKDollarToKlubPointInt
        }

        // A missing minimum counts as 0. With maxAmount 25 and a minimum of 30, the not-enough
        // state is shown, while a minimum of 25 passes.
        val minimumAmount = kDollarInfo?.minimumAmount ?: 0
        if(maxAmount >= minimumAmount) {
            //ready to show use kdollar screen
            presenter.setKDollarInfo(kDollarInfo, kdpKDollarAmount, firstChange)
        }else {
            presenter.displayNotEnoughKDollarState(kDollarInfo)
        }
    }

    fun handleKDollarInfoError(error: Error) {
        presenter.onFail(error)
    }

    fun getPaymentCode() {
        kDollarWorker.getKDollarPaymentCode(disposableManager, UserController.instance.getUserId(),
            kdpKDollarAmount, object: KDollarWorker.KDollarPaymentCodeCallback {

                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                   presenter.onAppUpdate(appUpdate)
                }

                override fun onFail(error: Error) {
                    handlePaymentCodeError(error)
                }

                override fun onSuccess(base64Str: String?) {
                    handlePaymentCodeReturned(base64Str)
                }
            })
    }

    fun handlePaymentCodeReturned(base64Str: String?) {
        // The file name depends only on the code, so the same code reuses a saved image and skips
        // encoding.
        val qrcodeFile = File(SystemUtil.getExternalPicsDir(), qrcodeFileName(base64Str))
        if(!qrcodeFile.exists()) {
            // Both callables run on the io scheduler and their results are delivered on the main
            // thread. The dialog is shown on every path: with the saved path on success, or with
            // an empty path if saving returns blank or anything fails.
            disposableManager.add(
                Observable.fromCallable { ImageUtil.encodeToQRCode(base64Str, screenWidth) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap {
                       if(it != null) {
                           DIYDebug.log("Encode to QR Code success...")
                           Observable.fromCallable<String> { ImageUtil.saveBmpToFile(it, qrcodeFile) }
                               .observeOn(AndroidSchedulers.mainThread())
                               .subscribeOn(Schedulers.io())
                       }else {
                           DIYDebug.log("Encode to QR Code fail...")
                           Observable.error<String>(Exception("Encode to QR Code fail..."))
                       }
               }.subscribe({
                   if(it == null || it.isBlank()) {
                       DIYDebug.log("Save QR Code to file fail...")
                       presenter.showQrCodeDialog("", base64Str, kdpKDollarAmount)
                   }else {
                       DIYDebug.log("Save QR Code to file success...")
                       presenter.showQrCodeDialog(it, base64Str, kdpKDollarAmount)
                   }
               }, {
                   presenter.showQrCodeDialog("", base64Str, kdpKDollarAmount)
               })
            )
        }else {
            presenter.showQrCodeDialog(qrcodeFile.absolutePath, base64Str, kdpKDollarAmount)
        }
    }

    private fun qrcodeFileName(code: String?): String {
        // A null code hashes the text "null", so every null code maps to the same file.
        val digest = MessageDigest.getInstance("SHA-256").digest(code.toString().toByteArray(Charsets.UTF_8))
        // Each of the 32 digest bytes becomes two hex characters, giving a 64-character name.
        return "qrcode_" + digest.joinToString("") { "%02x".format(it) } + ".jpg"
    }

    fun handlePaymentCodeError(error: Error) {
        presenter.onFail(error)
    }

    /**
     * A non-negative keyAmount appends its decimal digits and a negative one deletes the last
     * digit. For example, 12 with key 3 becomes 123, and 123 with key -1 becomes 12.
     */
    fun changeCurrentKDollar(keyAmount: Int) {
        if(firstChange) {
            firstChange = false
            kdpKDollarAmount = -1
        }

        // An empty entry or a 0 is replaced rather than appended to, so 0 followed by key 5 gives
        // 5 with no leading zero. Deleting from this state stays at -1.
        if(kdpKDollarAmount == -1 || kdpKDollarAmount == 0) {
            kdpKDollarAmount = if(keyAmount > -1) {
                keyAmount
            }else {
                -1
            }
        }else {
            if(keyAmount > -1) {
                val newAmount = BigInteger("$kdpKDollarAmount$keyAmount")
                if (newAmount <= maxIntValue) {
                    kdpKDollarAmount = newAmount.toInt()
                } else {
                    // For example, 214748364 followed by key 8 gives 2147483648, which is above
                    // Int.MAX_VALUE and clears the entry.
                    kdpKDollarAmount = -1
                }
            }else {
                if (kdpKDollarAmount.toString().length == 1) {
                    // Deleting the only digit empties the entry rather than leaving 0.
                    kdpKDollarAmount = -1
                } else {
                    kdpKDollarAmount = kdpKDollarAmount.toString().substring(0, kdpKDollarAmount.toString().length - 1).toInt()
                }
            }
        }
        // After any keypad input firstChange has become false here.
        presenter.changeCurrentKDollar(kDollarInfo, kdpKDollarAmount, firstChange)
    }

    fun changeCurrentKDollarToMax() {
        if(firstChange) {
            firstChange = false
            kdpKDollarAmount = -1
        }
        // No minimum check is made: maxAmount is used as it stands, and may be 0 if no info has
        // been processed.
        kdpKDollarAmount = maxAmount
        presenter.changeCurrentKDollar(kDollarInfo, kdpKDollarAmount, firstChange)
    }
}
