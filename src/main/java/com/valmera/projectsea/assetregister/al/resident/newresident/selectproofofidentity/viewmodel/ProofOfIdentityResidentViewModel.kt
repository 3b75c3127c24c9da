/*
 * Builds the list of uploaded proof-of-identity images for a new resident. addNewUploadImage
 * downscales the picked image into destFile and rejects results over 4 MB. It then passes the
 * result to addImage, which registers the file through createPropertyFile and appends the item
 * with its returned id. removeImage only edits the local list. Progress is reported on
 * loadingLiveData and failures on errorLiveData, and every subscription is kept in
 * compositeDisposable.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectproofofidentity.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem
import com.valmera.projectsea.assetregister.al.resident.newresident.usecase.NewResidentUseCase
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.usecase.DownScaleImageUseCase
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getSizeInMb
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import timber.log.Timber

class ProofOfIdentityResidentViewModel constructor(
    application: Application, schedulerProvider: SchedulerProvider,
    private val downScaleImageUseCase: DownScaleImageUseCase,
    private val newResidentUseCase: NewResidentUseCase
) : BaseViewModel(application, schedulerProvider) {
    val loadingLiveData = SingleLiveData<Boolean>()
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()
    /**
     * Every change stores a new list instance, so observers of uploadImageLiveData always see a
     * new value.
     */
    private val uploadImageData: MutableLiveData<List<ProofOfIdentityImageItem>> = MutableLiveData(emptyList())
    val uploadImageLiveData: LiveData<List<ProofOfIdentityImageItem>> = uploadImageData

    /**
     * exceedFileSizeAction runs only when the downscaled file is larger than 4 MB, for example at
     * 4.2 MB; in that case the image is not registered.
     */
    fun addNewUploadImage(uri: Uri?, destFile: File, exceedFileSizeAction: () -> Unit) {
        // Loading turns on when downscaling starts and is turned off by addImage once registration
        // finishes, or here when downscaling fails or the file is too large.
        val disposable = downScaleImageUseCase.execute(null, uri, destFile)
            .compose(applySchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doOnError { loadingLiveData.value = false; errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it)) }
            .subscribe(
                {
                    // Check the size of the downscaled file (limit 4 MB)
                    if (it.getSizeInMb() <= 4.0) {
                        // imageId is not set here; addImage fills it in once registration returns
                        // an id.
                        val uploadedImageItem = ProofOfIdentityImageItem(
                            name = it.name,
                            extension = it.extension,
                            imagePath = it.absolutePath
                        )
                        addImage(uploadedImageItem)
                    } else {
                        // addImage is not called on this path, so its doFinally cannot clear
                        // loading, and it must be cleared here.
                        loadingLiveData.value = false
                        exceedFileSizeAction.invoke()
                    }
                },
                ErrorLoggingConsumer.instance
            )

        compositeDisposable.add(
            disposable
        )
    }

    fun addImage(item: ProofOfIdentityImageItem) {
        val disposable = newResidentUseCase.createPropertyFile(item)
            .compose(applySingleSchedulers())
            .doFinally { loadingLiveData.value = false }
            .subscribe({
                // The current list is copied so that the stored list is never changed in place.
                val newList = uploadImageData.value?.toMutableList() ?: mutableListOf()
                // An empty id list counts as a failure; the error is built from null because no
                // throwable exists.
                if (it.isEmpty()) {
                    errorLiveData.value = Result.OnError(ALErrorHandler().extraError(null))
                } else {
                    // Only the first returned id is kept for the image.
                    item.imageId = it.getOrNull(0) ?: -1
                    newList.add(item)
                    uploadImageData.value = newList
                }
            }, {
                Timber.e(it)
                errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
            })
        compositeDisposable.add(disposable)
    }

    fun removeImage(item: ProofOfIdentityImageItem) {
        // If the list value is null, nothing is removed and null is stored back.
        val newList = uploadImageData.value?.toMutableList()
        newList?.let {
            // Only the first item equal to the given one is removed.
            newList.remove(item)
        }
        uploadImageData.value = newList
    }

    /**
     * The doOnError step upstream has already cleared loading and posted the error, so this
     * subscriber only logs.
     */
    private class ErrorLoggingConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            logError(it)
        }

        private fun logError(it: Throwable) {
            Timber.e(it)
        }

        companion object {
            /**
             * A single shared instance is reused for every subscription.
             */
            val instance = ErrorLoggingConsumer()
        }
    }
}
