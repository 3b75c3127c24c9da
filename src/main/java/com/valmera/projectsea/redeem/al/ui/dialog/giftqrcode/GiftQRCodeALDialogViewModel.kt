/*
 * Makes a QR code bitmap from the bundle's coupon id and exposes it through the read-only
 * qrCodeBitmap. The caller supplies the pixel size. The bitmap is built on the IO dispatcher in
 * viewModelScope, and any non-null result is posted to the private mutable LiveData.
 */
package com.valmera.projectsea.redeem.al.ui.dialog.giftqrcode

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.generateQRCodeBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GiftQRCodeALDialogViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: GiftQRCodeALBundle
) : BaseViewModel(application, schedulerProvider) {

    private val qrCodeBitmapData: MutableLiveData<Bitmap> = MutableLiveData()
    val qrCodeBitmap: LiveData<Bitmap> = qrCodeBitmapData

    //region QR Code Process

    fun generateMemberQRCode(size: Int) {
        // A null or empty coupon id skips generation, so qrCodeBitmap keeps whatever value it
        // already had.
        if (bundle.couponId.isNullOrEmpty()) return

        viewModelScope.launch(Dispatchers.IO) {
            generateQRCodeBitmap(bundle.couponId, size)?.let {
                // postValue is used because this runs off the main thread; a null bitmap posts
                // nothing.
                qrCodeBitmapData.postValue(it)
            }
        }
    }

    //endregion
}
