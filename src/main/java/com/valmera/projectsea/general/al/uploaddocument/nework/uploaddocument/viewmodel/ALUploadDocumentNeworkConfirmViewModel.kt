/*
 * Backs the confirmation step of adding an office address. At construction it turns the bundle's
 * fields into five label/value rows, then keeps a list of chosen images and sends the update. Each
 * image goes through the down-scale use case and is kept only if the result is at most 4 MB. The
 * update reads only the first image in that list, so images must be added before
 * updateOfficeAddress is called. Both async paths set loadingLiveData around their work, store
 * their subscriptions in compositeDisposable, and report results as one-shot SingleLiveData
 * events.
 */
package com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.al.request.ALUpdateOfficeAddressRequest
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.usecase.DownScaleImageUseCase
import com.valmera.projectsea.base.model.ProofOfIdentityImageItem
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getImageBase64String
import com.valmera.projectsea.base.utils.sizeInMb
import com.valmera.projectsea.general.al.uploaddocument.model.UploadDocumentConfirmContentItem
import com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.ALUploadDocumentNeworkConfirmBundle
import com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.usecase.ALUploadDocumentNeworkUseCase

import java.io.File

import timber.log.Timber

class ALUploadDocumentNeworkConfirmViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALUploadDocumentNeworkConfirmBundle,
    private val downScaleImageUseCase: DownScaleImageUseCase,
    private val alUploadDocumentNeworkUseCase: ALUploadDocumentNeworkUseCase,
) : BaseViewModel(
    app,
    schedulerProvider,
) {

    /**
     * Set only when the update fails.
     */
    val errorLiveData = SingleLiveData<Result<Unit>>()

    val loadingLiveData = SingleLiveData<Boolean>()

    val uploadDocumentSuccessLiveData = SingleLiveData<Boolean>()

    private val mutableConfirmContentLiveData = MutableLiveData<List<UploadDocumentConfirmContentItem>>()
    val confirmConfirmContentLiveData: LiveData<List<UploadDocumentConfirmContentItem>> =
        mutableConfirmContentLiveData

    /**
     * Starts as an empty list, not null, so the copy-and-add in addNewUploadImage has a value to
     * copy. If the value were null, the ?. chain would skip the add silently.
     */
    private val mutableUploadImageLiveData = MutableLiveData<List<ProofOfIdentityImageItem>>(listOf())
    val uploadImageLiveData: LiveData<List<ProofOfIdentityImageItem>> = mutableUploadImageLiveData

    /**
     * Rows are built in a fixed order: location, company, floor, job nature, job level. Observers
     * receive them in that order.
     */
    init {
        val towerItem = UploadDocumentConfirmContentItem(
            stepTitle = getAppString("v4_al_nework_addNework_confirmation_step_location"),
            displayText = bundle.towerName
        )

        val companyItem = UploadDocumentConfirmContentItem(
            stepTitle = getAppString("v4_al_nework_addNework_confirmation_step_company"),
            displayText = bundle.companyName
        )

        val floorItem = UploadDocumentConfirmContentItem(
            stepTitle = getAppString("v4_al_nework_addNework_confirmation_step_floor"),
            displayText = bundle.floor
        )

        // Uses the formatted string only when extra text is present. With jobNatureName "Finance"
        // and otherJobNature "Audit", the template is filled with "Finance" and then "Audit". With
        // an empty otherJobNature, the row shows just "Finance".
        val jobNatureData = if (bundle.otherJobNature.isNotEmpty())
            String.format(
                getAppString("v4_al_nework_addNework_confirmation_step_jobnature_value"),
                bundle.jobNatureName,
                bundle.otherJobNature
            ) else bundle.jobNatureName

        val jobNatureItem = UploadDocumentConfirmContentItem(
            stepTitle = getAppString("v4_al_nework_addNework_confirmation_step_jobnature"),
            displayText = jobNatureData
        )

        val jobLevelItem = UploadDocumentConfirmContentItem(
            stepTitle = getAppString("v4_al_nework_addNework_confirmation_step_joblevel"),
            displayText = bundle.jobLevelName
        )
        mutableConfirmContentLiveData.value =
            listOf(towerItem, companyItem, floorItem, jobNatureItem, jobLevelItem)
    }

    /**
     * Scales the image at uri into destFile. If the result fits the limit it is appended to the
     * list; otherwise exceedFileSizeAction runs and the list stays unchanged. Failures are only
     * logged.
     */
    fun addNewUploadImage(uri: Uri?, destFile: File, exceedFileSizeAction: () -> Unit) {
        val disposable = downScaleImageUseCase.execute(
            path = null,
            uri = uri,
            destFile = destFile,
        )
            .compose(applySchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({ resultFile ->
                // Only accept images of at most 4 MB
                if (resultFile.sizeInMb <= 4.0) {
                    // Copies the list instead of mutating it, so the list already given to
                    // observers is not changed in place. For example, two images plus this one
                    // publishes a new three-item list.
                    val uploadImageList = mutableUploadImageLiveData.value?.toMutableList()?.apply {
                        add(
                            ProofOfIdentityImageItem(
                                name = resultFile.name,
                                extension = resultFile.extension,
                                imagePath = resultFile.absolutePath
                            )
                        )
                    }
                    mutableUploadImageLiveData.value = uploadImageList
                } else {
                    exceedFileSizeAction()
                }
            }, Timber::e)
        compositeDisposable.add(disposable)
    }

    /**
     * Removes the first element equal to item, then publishes the copy. If item is absent, the
     * same contents are published again.
     */
    fun removeImage(item: ProofOfIdentityImageItem) {
        val uploadImageList = mutableUploadImageLiveData.value?.toMutableList()
        uploadImageList?.remove(item)
        mutableUploadImageLiveData.value = uploadImageList
    }

    /**
     * Sends the tower, company and unit ids, plus the first chosen image as Base64 along with its
     * extension. With no image, both the path passed for encoding and fileFormat are empty.
     */
    fun updateOfficeAddress(context: Context) {
        val disposable = alUploadDocumentNeworkUseCase.updateOfficeAddress(
            ALUpdateOfficeAddressRequest(
                towerId = bundle.towerId,
                towerCompanyId = bundle.towerCompanyId,
                towerUnitId = bundle.towerUnitId,
                nameCard = getImageBase64String(
                    imagePath = mutableUploadImageLiveData.value?.firstOrNull()?.imagePath ?: ""
                ),
                fileFormat = mutableUploadImageLiveData.value?.firstOrNull()?.extension ?: ""
            )
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                loadingLiveData.value = true
            }.doFinally {
                loadingLiveData.value = false
            }
            .subscribe({
                uploadDocumentSuccessLiveData.value = true
            }, {
                Timber.e(it)
                // Logs the throwable, then posts the error that a fresh ALErrorHandler extracts,
                // wrapped as a one-shot OnError result.
                errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
            })
        compositeDisposable.add(disposable)
    }
}
