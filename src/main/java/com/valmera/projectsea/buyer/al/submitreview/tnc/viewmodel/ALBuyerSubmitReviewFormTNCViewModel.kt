/*
 * Turns a PDF URL into a local file Uri and reports progress through pdfUriLiveData as loading,
 * then success or error. A cached copy on device storage is returned at once; otherwise the PDF is
 * downloaded on an IO coroutine and saved first. A separate button model starts disabled, and only
 * updateButtonStatus switches it on. Observers should subscribe before calling writePDFtoStorage
 * so they see the loading state.
 */
package com.valmera.projectsea.buyer.al.submitreview.tnc.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.DownloadAssetAction
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.helper.AssetHelper
import com.valmera.projectsea.base.helper.FileHelper
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.submitreview.tnc.ALBuyerSubmitReviewFormTNCBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

class ALBuyerSubmitReviewFormTNCViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALBuyerSubmitReviewFormTNCBundle,
    private val downloadAssetAction: DownloadAssetAction
) :
    BaseViewModel(application, schedulerProvider) {

    /**
     * Read-only view of the PDF state; only writePDFtoStorage writes to it.
     */
    val pdfUriLiveData: LiveData<Result<Uri>> get() = mutablePdfUri
    private val mutablePdfUri = MutableLiveData<Result<Uri>>()

    val btnLiveData: LiveData<OneAppButtonDisplayModel> get() = mutableButtonLiveData
    /**
     * The button starts DISABLE and keeps its label when its status changes later.
     */
    private val mutableButtonLiveData = MutableLiveData(
        OneAppButtonDisplayModel(getAppString("v4_al_buyer_mortgage_apply_acceptTc_next_btn"), status = OneAppButtonStatus.DISABLE)
    )

    fun updateButtonStatus() {
        // copy keeps the label and changes only the status, so repeated calls leave the button
        // enabled.
        mutableButtonLiveData.value = mutableButtonLiveData.value?.copy(
            status = OneAppButtonStatus.ENABLE
        )
    }

    /**
     * Uses setValue for the first two states, so this must be called on the main thread.
     */
    fun writePDFtoStorage(url: String) {
        mutablePdfUri.value = Result.OnLoading()
        // The local path comes from the file name in the URL, so a second call for the same URL
        // finds the saved file and skips the download.
        val storageFile = FileHelper.getFileNameByUrl(url).run {
            File(AssetHelper.getPathStoragePDF(getApplication(), this.name))
        }
        if (storageFile.exists()) {
            mutablePdfUri.value = Result.OnSuccess(Uri.fromFile(storageFile))
        } else {
            // blockingGet holds this IO thread until the download finishes or fails.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    //Download pdf
                    val responseBody = downloadAssetAction.downloadAsset.invoke(url).blockingGet()
                    //save file
                    if (FileHelper.saveFile(responseBody, AssetHelper.getPathStoragePDF(getApplication(), FileHelper.getFileNameByUrl(url).name))) {
                        // storageFile was built from the same path used for saving, so the Uri
                        // points at the file just written; postValue is required off the main
                        // thread.
                        mutablePdfUri.postValue(Result.OnSuccess(Uri.fromFile(storageFile)))
                    } else {
                        // saveFile returning false means nothing usable was stored.
                        mutablePdfUri.postValue(Result.OnError(Error.getGeneralSystemError()))
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    // Failures in either the download or the save end up here as a mapped error.
                    mutablePdfUri.postValue(Result.OnError(BasicErrorHandler().extraError(e)))
                }
            }
        }
    }
}
