/*
 * Drives the resident confirmation screen. On creation it builds a fixed five-row summary from the
 * bundle. A picked image is downscaled, then uploaded if it is small enough, and on success it is
 * appended with its returned id to uploadImages. removeImage drops entries from that list, and
 * updateProperty sends the address id with the current list. Failures go to errorLiveData, loading
 * state goes to loadingLiveData, and every subscription is added to compositeDisposable.
 */
package com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.viewmodel

import android.app.Application
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.usecase.DownScaleImageUseCase
import com.valmera.projectsea.base.model.ProofOfIdentityImageItem
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getSizeInMb
import com.valmera.projectsea.general.al.uploaddocument.model.UploadDocumentConfirmContentItem
import com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.ALUploadDocumentResidentConfirmBundle
import com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.model.UploadDocumentResidentItem
import com.valmera.projectsea.general.al.uploaddocument.resident.usecase.ALUploadDocumentResidentUseCase

import java.io.File

import timber.log.Timber

class ALUploadDocumentResidentConfirmViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALUploadDocumentResidentConfirmBundle,
    private val downScaleImageUseCase: DownScaleImageUseCase,
    private val alUploadDocumentResidentUseCase: ALUploadDocumentResidentUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Gets a Result.OnError when downscaling fails, when an upload fails or returns no ids, and
     * when the update fails.
     */
    val errorLiveData = SingleLiveData<Result<Unit>>()
    /**
     * Set true when downscaling starts and cleared only after the follow-up upload ends, so one
     * loading span covers both steps.
     */
    val loadingLiveData = SingleLiveData<Boolean>()

    private val mutableConfirmContent = MutableLiveData<List<UploadDocumentConfirmContentItem>>()
    val confirmConfirmContentLiveData: LiveData<List<UploadDocumentConfirmContentItem>> =
        mutableConfirmContent

    /**
     * Starts as an empty list, so the first upload appends to a real list; entries are in the
     * order uploads finished.
     */
    private val uploadImages = MutableLiveData<List<ProofOfIdentityImageItem>>(emptyList())
    val uploadImageLiveData: LiveData<List<ProofOfIdentityImageItem>> =
        uploadImages

    val updatePropertySuccessLiveData = SingleLiveData<Boolean>()

    init {
        // Rows appear in this order: location, tower, floor, flat, ownership.
        mutableConfirmContent.value = listOf(
            UploadDocumentConfirmContentItem(
                getAppString("v4_al_resi_addResi_confirm_step_location"),
                bundle.displayLocation
            ),
            UploadDocumentConfirmContentItem(
                getAppString("v4_al_resi_addResi_confirm_step_tower"),
                bundle.getDisplayBlock()
            ),
            UploadDocumentConfirmContentItem(
                getAppString("v4_al_resi_addResi_confirm_step_floor"),
                bundle.getDisplayFloor()
            ),
            UploadDocumentConfirmContentItem(
                getAppString("v4_al_resi_addResi_confirm_step_flat"),
                bundle.getDisplayFlat()
            ),
            UploadDocumentConfirmContentItem(
                getAppString("v4_al_resi_addResi_confirm_step_ownership"),
                bundle.getDisplayPropertyType()
            )
        )
    }

    fun addNewUploadImage(
        uri: Uri?,
        destFile: File,
        exceedFileSizeAction: () -> Unit
    ) {
        // The first argument is passed as null; the use case emits the downscaled file, and its
        // size decides whether an upload follows.
        val disposable = downScaleImageUseCase.execute(null, uri, destFile).compose(applySchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .subscribe({
                // Only images of at most 4 MB after downscaling are uploaded
                if (it.getSizeInMb() <= 4.0) uploadPropertyImage(
                    item = ProofOfIdentityImageItem(
                        it.name,
                        it.extension,
                        it.absolutePath
                    )
                )
                else {
                    // No upload follows on this path, so no doFinally would clear the loading
                    // flag; it is cleared here instead.
                    loadingLiveData.value = false
                    exceedFileSizeAction()
                }
            }, {
                Timber.e(it)
                loadingLiveData.value = false
                errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
            })
        compositeDisposable.add(disposable)
    }

    fun removeImage(item: ProofOfIdentityImageItem) {
        // A copy is edited and assigned back, so observers get a new list; remove drops only the
        // first entry equal to item.
        val currentList = uploadImages.value?.toMutableList()
        currentList?.remove(item)
        uploadImages.value = currentList
    }

    private fun uploadPropertyImage(item: ProofOfIdentityImageItem) {
        val disposable = alUploadDocumentResidentUseCase.createPropertyFile(item)
            .compose(applySingleSchedulers())
            .doFinally { loadingLiveData.value = false }
            .subscribe({ imageIds ->
                val currentList = uploadImages.value?.toMutableList() ?: mutableListOf()
                // An empty id list is treated as a failure and the image is not added.
                if (imageIds.isEmpty()) {
                    errorLiveData.value = Result.OnError(ALErrorHandler().extraError(null))
                } else {
                    // Only the first returned id is kept; for example, ids [57, 58] give imageId
                    // 57.
                    item.imageId = imageIds.getOrNull(0) ?: -1
                    currentList.add(item)
                    uploadImages.value = currentList
                }
            }, {
                Timber.e(it)
                errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
            })
        compositeDisposable.add(disposable)
    }

    fun updateProperty() {
        // Sends whatever uploadImages holds at call time, which may be an empty list.
        val disposable = alUploadDocumentResidentUseCase.updateProperty(
            item = UploadDocumentResidentItem(
                addressId = bundle.addressId,
                proofOfIdentityImageItem = uploadImages.value
            )
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({
                // Fires only on success; the loading flag is cleared separately by doFinally.
                updatePropertySuccessLiveData.value = true
            }, {
                Timber.e(it)
                errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
            })
        compositeDisposable.add(disposable)
    }
}
