/*
 * Turns the event's check-in code from the bundle into a QR code bitmap off the main thread. The
 * result is exposed as read-only LiveData for the screen to observe.
 */
package com.valmera.projectsea.events.al.nework.accesspass.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.generateQRCodeBitmap
import com.valmera.projectsea.events.al.nework.accesspass.ALNeworkEventsAccessPassBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ALNeworkEventsAccessPassViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALNeworkEventsAccessPassBundle
) : BaseViewModel(app, schedulerProvider) {

    private val qrCodeBitmapData: MutableLiveData<Bitmap?> = MutableLiveData()
    val qrCodeBitmap: LiveData<Bitmap?> get() = qrCodeBitmapData

    /**
     * Function to generate member QR code
     */
    fun generateMemberQRCode(size: Int) {
        // An empty check-in code skips generation entirely, so qrCodeBitmap keeps its current
        // value, which is null until something is posted.
        if (bundle.eventItem.checkInCode.isNotEmpty()) {
            // Runs on the IO dispatcher inside viewModelScope, so the work is cancelled when the
            // view model is cleared.
            viewModelScope.launch(context = Dispatchers.IO) {
                val bitmap = generateQRCodeBitmap(
                    content = bundle.eventItem.checkInCode,
                    width = size
                )
                // postValue is required because this runs off the main thread. A null bitmap from
                // the generator is simply not posted.
                bitmap?.let {
                    qrCodeBitmapData.postValue(it)
                }
            }
        }
    }
}
