/*
 * Requests an FPS QR code string for the booking item from an Rx use case, draws it into a bitmap
 * off the main thread and publishes it on a shared flow. Calling requestFPSQRCode starts this
 * chain, and the loading flag turns false once the request ends, whether it succeeds or fails.
 * Failures are mapped by the error handler and sent as results on a flow that the view reads as
 * LiveData. Back-to-booking taps are sent as one-off events.
 */
package com.valmera.projectsea.facilities.al.residence.payment.viewmodel

import android.app.Application
import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.generateSimpleQRCodeBitmap
import com.valmera.projectsea.facilities.al.residence.payment.ResidenceFacilitiesPaymentMethodBundle
import com.valmera.projectsea.facilities.al.residence.payment.usecase.GetFPSQrCodeUseCase

import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ResidenceFacilitiesPaymentMethodViewModel(
    private val app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ResidenceFacilitiesPaymentMethodBundle,
    private val errorHandler: ErrorHandler,
    private val getFPSQrCodeUseCase: GetFPSQrCodeUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Read through asLiveData, which collects only while observed, so an error emitted with no
     * active observer is lost.
     */
    private val errorEvents = MutableSharedFlow<Result<Unit>>()
    val errorFlow = errorEvents.asLiveData()

    private val _fpsBackToMyBookingClick = MutableSharedFlow<Unit>()
    val fpsBackToMyBookingClick: SharedFlow<Unit> = _fpsBackToMyBookingClick.asSharedFlow()

    /**
     * Starts true so the view shows loading before the request has been made.
     */
    private val _loadingQrCode = MutableLiveData(true)
    val loadingQrCode: LiveData<Boolean> = _loadingQrCode

    private fun finishLoading() {
        _loadingQrCode.value = false
    }

    // Renders the QR code off the main thread at 225dp and publishes the bitmap
    private fun emitQrCode(qrCode: String) {
        viewModelScope.launch {
            val bitmap = withContext(Dispatchers.Default) {
                generateSimpleQRCodeBitmap(qrCode, 225f.dpToPx(app))
            }
            bitmapFlow.emit(bitmap)
        }
    }

    fun onBackToMyBookingClick() {
        viewModelScope.launch {
            _fpsBackToMyBookingClick.emit(Unit)
        }
    }

    fun requestFPSQRCode() {
        // When the item id is null, no request is made.
        bundle.item.id?.toInt()?.let {
            val disposable: Disposable = getFPSQrCodeUseCase.invoke(
                bundle.estateId,
                it
            )
                .compose(applySingleSchedulers())
                .doFinally { finishLoading() }
                .subscribe(
                    {
                        emitQrCode(it)
                    },
                    {
                        // Emitting suspends, so the Rx error callback starts a coroutine to send
                        // the mapped error.
                        viewModelScope.launch {
                            errorEvents.emit(errorHandler.extraError(it).toResult())
                        }
                    }
                )
            compositeDisposable.add(disposable)
        }
    }

    /**
     * This flow has no replay, so a bitmap emitted before anyone collects qrCodeBitmap is dropped
     * and collectors must subscribe before the request completes.
     */
    private val bitmapFlow by lazy { MutableSharedFlow<Bitmap?>() }
    val qrCodeBitmap by lazy { bitmapFlow.asSharedFlow() }
}
