/*
 * Base view model for a receipt scan screen. A picked photo, given as a file path or a Uri, is
 * downscaled into a destination file on an Rx chain. The result file's name and absolute path are
 * then emitted on gotoNextPage, while isLoading tracks the work. Subclasses supply the screen's
 * texts, and a separate flow signals navigation to the spending list.
 */
package com.valmera.projectsea.upload_spending.one_parking.base.scan.viewmodel

import android.app.Application
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.base.general.usecase.DownScaleImageUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.upload_spending.one_parking.base.scan.model.ScanImageType
import com.valmera.projectsea.upload_spending.one_parking.base.scan.model.UploadSpendingOneParkingScanImage

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import timber.log.Timber

import java.io.File

abstract class BaseUploadSpendingOneParkingScanViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val downScaleImageUseCase: DownScaleImageUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Subclasses supply the visible title and instruction plus their accessibility content
     * descriptions.
     */
    abstract val scanTitle: String
    abstract val scanInstruction: String
    abstract val scanTitleContentDescription: String
    abstract val scanInstructionContentDescription: String

    val isLoading = MutableLiveData<Boolean>()
    /**
     * Hands destFile, uri and path to processPhoto, which does the downscale and the emission.
     */
    fun addPhoto(
        type: ScanImageType,
        name: String? = null,
        path: String? = null,
        uri: Uri? = null,
        destFile: File
    ) {
        processPhoto(destFile, uri, path)

    }

    // Downscales the picked image into destFile, then emits it to move on to the next page
    fun processPhoto(
        destFile: File, uri: Uri?, path: String?
    ) {
        // The subscription is added to BaseViewModel's compositeDisposable along with the view
        // model's other Rx work.
        compositeDisposable.add(
            downScaleImageUseCase.execute(
                path = path,
                uri = uri,
                destFile = destFile,
                width = 2_000,
                compressQuality = 80
            )
                .compose(applySchedulers())
                .doOnSubscribe {
                    isLoading.value = true
                }
                .doFinally {
                    // doFinally runs after success, error or disposal, so the loading flag is
                    // cleared in every case.
                    isLoading.value = false
                }
                .subscribe(
                    {
                        // emit is a suspend function, so it needs a coroutine; with no replay or
                        // buffer, an image emitted while nothing collects is lost.
                        viewModelScope.launch {
                            mutableGotoNextPage.emit(
                                UploadSpendingOneParkingScanImage(
                                    it.name,
                                    it.absolutePath
                                )
                            )
                        }
                    },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * Protected so subclasses can also push an image to the next page.
     */
    protected val mutableGotoNextPage = MutableSharedFlow<UploadSpendingOneParkingScanImage>()
    val gotoNextPage: SharedFlow<UploadSpendingOneParkingScanImage> = mutableGotoNextPage.asSharedFlow()

    /**
     * Private: only navToUploadSpendingListPage emits on it, with Unit as a bare signal.
     */
    private val mutableRouteToUploadSpendingListPage = MutableSharedFlow<Unit>()
    val routeToUploadSpendingListPage: SharedFlow<Unit> = mutableRouteToUploadSpendingListPage.asSharedFlow()

    var hasUploadedReceipt = false

    fun navToUploadSpendingListPage() {
        viewModelScope.launch {
            mutableRouteToUploadSpendingListPage.emit(Unit)
        }
    }
}
