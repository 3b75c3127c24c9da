/*
 * Downscales a picked image in the background and publishes it for upload only if the result is at
 * most 4 MB. addNewUploadImage runs the downscale use case through applySchedulers, sets
 * loadingLiveData to true on subscribe and false in doFinally. It then either posts a new
 * ProofOfIdentityImageItem to uploadImageLiveData or calls the caller's oversize callback. Errors
 * are only logged with Timber. The subscription is added to the inherited compositeDisposable.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.viewmodel

import android.app.Application
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.usecase.DownScaleImageUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getSizeInMb

import java.io.File

import timber.log.Timber


class ProofOfIdentityNeworkViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val downScaleImageUseCase: DownScaleImageUseCase
) :
    BaseViewModel(application, schedulerProvider) {

    /**
     * Written only here; observers get the read-only uploadImageLiveData view of it.
     */
    private val uploadImageData: MutableLiveData<ProofOfIdentityImageItem> = MutableLiveData()
    val uploadImageLiveData: LiveData<ProofOfIdentityImageItem> get() = uploadImageData

    val loadingLiveData: SingleLiveData<Boolean> = SingleLiveData()


    fun addNewUploadImage(
        uri: Uri?,
        destFile: File,
        exceedFileSizeAction: () -> Unit
    ) {

        /**
         *  Here we are downscaling the image as required for upload
         * */
        val disposable = downScaleImageUseCase.execute(null, uri, destFile)
            .compose(applySchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { hideLoading() }
            .subscribe(
                { resultFile ->
                    if (resultFile.getSizeInMb() <= 4.0) {
                        // The limit is inclusive: a 4.0 MB file is accepted, while 4.1 MB takes
                        // the callback branch and posts nothing.
                        uploadImageData.value = ProofOfIdentityImageItem(resultFile.name, resultFile.extension, resultFile.absolutePath)
                    } else {
                        exceedFileSizeAction.invoke()
                    }

                }, { it ->
                    Timber.e(it)
                }
            )

        compositeDisposable.add(disposable)
    }


    /**
     * Hide loading on success or error
     */
    private fun hideLoading() {
        // Reached through doFinally, so loading is cleared after success, oversize and error
        // alike.
        loadingLiveData.value = false
    }
}
