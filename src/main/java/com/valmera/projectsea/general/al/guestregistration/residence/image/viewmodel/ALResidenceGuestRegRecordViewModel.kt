/*
 * Builds a QR code bitmap off the main thread and passes it to observers through a read-only
 * LiveData view of a SingleLiveData. Callers start the work with generateMemberQRCode and observe
 * getQrCodeBitmap for the result.
 */
package com.valmera.projectsea.general.al.guestregistration.residence.image.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.generateQRCodeBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ALResidenceGuestRegRecordViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel(application, schedulerProvider) {
    private val qrCodeBitmap = SingleLiveData<Bitmap>()
    fun getQrCodeBitmap(): LiveData<Bitmap> = qrCodeBitmap

    fun generateMemberQRCode(width: Int, content: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val qrCode = generateQRCodeBitmap(content, width)
            // A null result from generateQRCodeBitmap posts nothing, so observers keep their
            // previous value and get no failure signal.
            if (qrCode != null) {
                // postValue is required because this coroutine runs on Dispatchers.IO, not the
                // main thread.
                qrCodeBitmap.postValue(qrCode)
            }
        }
    }
}
