/*
 * Turns a PDF URL into a local file Uri for a viewer and reports progress through a LiveData of
 * Result. writePDFtoStorage first emits a loading state and derives a storage path from the URL's
 * file name. If a file already exists there, it reports success at once. Otherwise it downloads on
 * the IO dispatcher, saves the body to that path, and posts success or an error. Observers
 * therefore see OnLoading followed by a single OnSuccess or OnError for each call that completes.
 */
package com.valmera.projectsea.base.ui.pdf.viewmodel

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

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class BasicPDFViewerViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val downloadAssetAction: DownloadAssetAction
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Private mutable holder; the view only observes the read-only pdfUriLiveData exposed below.
     */
    private val _pdfUriLiveData = MutableLiveData<Result<Uri>>()
    val pdfUriLiveData: LiveData<Result<Uri>> = _pdfUriLiveData

    fun writePDFtoStorage(url: String) {
        // Set synchronously with value, which LiveData allows only on the main thread; the
        // background branch uses postValue instead.
        _pdfUriLiveData.value = Result.OnLoading()
        // The location is derived from the URL's file name, and it decides both the reuse check
        // and where a download is saved.
        val destinationFile = File(
            AssetHelper.getPathStoragePDF(
                this@BasicPDFViewerViewModel.getApplication(),
                FileHelper.getFileNameByUrl(url).name
            )
        )

        // A file already on disk is reported without any network call.
        if (destinationFile.exists()) {
            _pdfUriLiveData.value = Result.OnSuccess(Uri.fromFile(destinationFile))
        } else { // Download the file
            // blockingGet below waits for the download, so the whole download and save runs on the
            // IO dispatcher, off the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val body = downloadAssetAction.downloadAsset(url).blockingGet()
                    // The path is built the same way as destinationFile, so the Uri posted on
                    // success points at the file just written.
                    val isSuccess = FileHelper.saveFile(
                        body,
                        AssetHelper.getPathStoragePDF(
                            this@BasicPDFViewerViewModel.getApplication(),
                            FileHelper.getFileNameByUrl(url).name
                        )
                    )
                    // A false result from saveFile becomes a general system error instead of an
                    // exception.
                    if (isSuccess) {
                        _pdfUriLiveData.postValue(
                            Result.OnSuccess(
                                Uri.fromFile(
                                    destinationFile
                                )
                            )
                        )
                    } else {
                        _pdfUriLiveData.postValue(
                            Result.OnError(
                                Error.getGeneralSystemError()
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Any exception from the download or the save is logged and converted into an
                    // Error by BasicErrorHandler.
                    Timber.e(e)
                    _pdfUriLiveData.postValue(
                        Result.OnError(
                            BasicErrorHandler().extraError(
                                e
                            )
                        )
                    )
                }
            }
        }
    }
}
