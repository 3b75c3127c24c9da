/*
 * Loads one store order, keeps it in `order`, posts each line item's status on the EventBus and
 * passes the order, a failure or an app-update signal on to the presenter. getPickUpQrCode works
 * only from that stored order, so it does nothing until getOrderHistory has stored an order with a
 * pick-up code. It encodes the code as a QR bitmap off the main thread and saves it as a JPEG in
 * the external pictures directory. It then hands the file path to the presenter's dialog.
 * Subscriptions go to the shared DisposableManager.
 */
package com.valmera.projectsea.core.orderhistory.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.event.OrderHistoryStatusEvent
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent
import com.valmera.projectsea.common.model.StoreOrder
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ImageUtil
import com.valmera.projectsea.common.util.SystemUtil
import com.valmera.projectsea.core.worker.StoreWorker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.greenrobot.eventbus.EventBus

class OrderHistoryDetailInteractor constructor(private val disposableManager: DisposableManager,
                                               private val presenter: OrderHistoryDetailPresenter) {

    /**
     * The instance (the "connector") to the source of the data of store.
     */
    private val storeWorker: StoreWorker = StoreWorker(ServerSource("https://api.shop.example/v4/", true, true, true, null))

    var order: StoreOrder? = null

    fun getOrderHistory(orderId: Int) {
        storeWorker.getStoreOrderHistory(disposableManager, orderId, object : StoreWorker.StoreOrderCallback {
            override fun onSuccess(order: StoreOrder?, paymentIntent: PaymentIntent?) {
                this@OrderHistoryDetailInteractor.order = order

                order?.let {
                    order.lineItemList?.let {
                        for (lineItem in it) {
                            // A missing id becomes -1 and a missing status an empty string, so
                            // each line item still posts exactly one event.
                            val lineItemId = lineItem.id ?: -1
                            val status = lineItem.status ?: ""
                            EventBus.getDefault().post(OrderHistoryStatusEvent(orderId, lineItemId, status))
                        }
                    }
                }

                // Runs even when the order is null; in that case no status events are posted.
                presenter.onComplete(order)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }

    fun getPickUpQrCode(screenWidth: Int) {
        order?.let {
            it.pickUpCode?.let { pickUpCode ->
                val directory = SystemUtil.getExternalPicsDir()
                // For order number "A12" the file is qrcode_A12.jpg; with no order number the
                // timestamp name differs on each call, so no saved file is reused.
                val saveBitmapFile = File(directory, "qrcode_${order?.orderNum ?: System.currentTimeMillis()}.jpg")

                // An existing file is shown as is, without checking it against the current code or
                // screenWidth.
                if (!saveBitmapFile.exists()) {
                    Observable.fromCallable {
                        ImageUtil.encodeToQRCode(pickUpCode, screenWidth)
                    }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).flatMap {
                        if (it != null) {
                            DIYDebug.log("Encode to QR Code success...")
                            Observable.fromCallable {
                                ImageUtil.saveBmpToFile(it, saveBitmapFile)
                            }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        } else {
                            DIYDebug.log("Encode to QR Code fail...")
                            // Turning a null bitmap into an error sends control to the error
                            // handler below.
                            Observable.error(Exception("Encode to QR Code fail..."))
                        }
                    }.subscribe({
                        // The result of saveBmpToFile is treated as the saved path, and a blank
                        // result counts as failure.
                        if (!it.isNullOrBlank()) {
                            DIYDebug.log("Save QR Code to file success...")
                            presenter.showQrCodeDialog(qrCodeFilePath = it, orderNum = order?.orderNum
                                    ?: "")
                        } else {
                            DIYDebug.log("Save QR Code to file fail...")
                            presenter.showQrCodeDialog(qrCodeFilePath = "", orderNum = order?.orderNum
                                    ?: "")
                        }
                    }, {
                        // Any encode or save error still opens the dialog, with an empty path.
                        presenter.showQrCodeDialog(qrCodeFilePath = "", orderNum = order?.orderNum
                                ?: "")
                    }).let { disposableManager.add(it) }
                } else {
                    presenter.showQrCodeDialog(qrCodeFilePath = saveBitmapFile.absolutePath, orderNum = order?.orderNum
                            ?: "")
                }

            }
        }
    }

}
