/*
 * Builds a QR code bitmap from the VIP code in the bundle and publishes it through qrCodeBitmap.
 * Callers request a pixel size with generateMemberQRCode, and observers receive the result once it
 * is ready.
 */
package com.valmera.projectsea.general.kdp.qrcode.qrswitcher.content.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.generateQRCodeBitmap
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.content.OneAppQRCodeSwitcherContentBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model for the QR code switcher content.
 *
 * Generates the member QR code bitmap from the user's VIP code.
 */
class KDPQRCodeSwitcherContentViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneAppQRCodeSwitcherContentBundle,
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Only this class writes this field; outside code sees it through the read-only qrCodeBitmap.
     */
    private val _qrCodeBitmapLiveData = MutableLiveData<Bitmap>()
    val qrCodeBitmap: LiveData<Bitmap> = _qrCodeBitmapLiveData

    fun generateMemberQRCode(size: Int) {
        // With an empty VIP code no work starts, and observers keep whatever value they had.
        if (bundle.kdpQRCodeSwitcherItem.userVipCode.isNotEmpty()) {
            // The IO dispatcher keeps the encoding off the main thread, and viewModelScope cancels
            // the work once the view model is cleared.
            viewModelScope.launch(Dispatchers.IO) {
                val bitmap = generateQRCodeBitmap(bundle.kdpQRCodeSwitcherItem.userVipCode, size)
                // A null result leaves the LiveData unchanged. postValue is needed because this
                // runs on a background thread.
                bitmap?.run { _qrCodeBitmapLiveData.postValue(this) }
            }
        }
    }
}
