/*
 * Drives a rebate document-upload screen: the user picks a proof type and, when that type is
 * flagged as designated-customer, an industry, then attaches image files to each section before
 * submitting. Pop-up selections land in chooseProofsAsLiveData and chooseIndustryLiveData, which
 * feed the show/hide mediators and the confirm button model. Adding a file takes two steps:
 * addFileDesignProof or addFileRelationProof records the target section and asks the view to pick
 * an image, then addNewUploadImage downscales it and uploadFileApi uploads it, adding the returned
 * file id to that section's list. onClickConfirm builds one request from the current selections
 * and lists and submits it, with isLoading and errorLiveData reporting progress and failures.
 */
package com.valmera.projectsea.buyer.al.rebate.uploaddoc

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.api.api.al.model.DesignatedCustomerCheckBox
import com.valmera.projectsea.api.api.al.model.DocumentRequired
import com.valmera.projectsea.api.api.al.model.DocumentRequiredPost
import com.valmera.projectsea.api.api.al.model.OtherDocumentRequiredPost
import com.valmera.projectsea.api.api.al.request.ALBuyerRebateInfoRequest
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.usecase.DownScaleImageUseCase
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.rebate.model.RebateInfoFileType
import com.valmera.projectsea.buyer.al.rebate.usecase.RebateUseCase
import java.io.File
import timber.log.Timber

/**
 * All option lists and identifiers come from bundle.data; bundle.type only changes the confirm
 * button title.
 */
class RebateUploadDocumentViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: RebateUploadDocumentBundle,
    val useCase: RebateUseCase,
    val downScaleImageUseCase: DownScaleImageUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Feeds btnConfirmModel as a trigger only, since the combine lambda ignores its value.
     */
    val initEvent = SingleLiveData<Boolean>()
    /**
     * Set to an OnError result when an upload or the submit fails; nothing in this class resets
     * it.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * This starts true, so the screen shows loading until init() clears it.
     */
    val isLoading = MutableLiveData<Boolean>(true)

    /**
     * Read from the bundle once, at construction; the index-based selection methods look items up
     * by their position in these lists.
     */
    val proofAsList = bundle.data.documentRequired
    val industryList = bundle.data.designatedCustomerCheckBox
    val otherDocList = bundle.data.otherDocumentRequired

    val chooseProofsAsLiveData = MutableLiveData<DocumentRequired?>()
    val chooseIndustryLiveData = MutableLiveData<DesignatedCustomerCheckBox?>()

    /**
     * Shows only when a proof type is chosen and its isDesignatedCustomer flag is true, with null
     * counting as false. Each time it resolves to hidden, it also wipes the industry choice and
     * the designated-customer uploads, so files picked under an earlier type are not carried into
     * the submit.
     */
    val isShowDesignatedCustomerProof = MediatorLiveData<Boolean>().apply {
        addSource(chooseProofsAsLiveData) { docRequired ->
            val show = docRequired != null && docRequired.isDesignatedCustomer == true
            if (show.not()) {
                clearDesignatedCustomerSelection()
            }
            value = show
        }
    }

    /**
     * Turns true once any proof type is chosen; this class only ever sets that selection to list
     * items, never back to null.
     */
    val isShowRelationshipProof = MediatorLiveData<Boolean>().apply {
        addSource(chooseProofsAsLiveData) { docRequired ->
            value = docRequired != null
        }
    }

    /**
     * Files already uploaded for the designated-customer section; every change publishes a new
     * list copy instead of mutating the current one.
     */
    val uploadedProofsDesignatedCustomerLiveData =
        MutableLiveData<List<RebateUploadDocumentItem.UploadedItem>>(emptyList())

    val uploadedProofsRelationshipLiveData =
        MutableLiveData<List<RebateUploadDocumentItem.UploadedItem>>(emptyList())

    val onClickProofAsEvent by lazy { SingleLiveData<Boolean>() }
    /**
     * Display-only pop-up field: its text watcher ignores input, a tap only raises
     * onClickProofAsEvent, and the chosen name is written back through inputValue.
     */
    val proofAsLiveData = MutableLiveData<OneAppEditTextDisplayModel>(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.POP_UP,
            title = getAppString("v4_al_buyer_rebate_uploadDoc_type_title"),
            text = "",
            hint = getAppString("v4_al_buyer_rebate_uploadDoc_type_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
            textWatcher = object : OneAppEditTextWatcher {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            },
            editTextInputType = OneAppEditTextInputType.SINGLELINE_DISPLAY,
            onClick = {
                onClickProofAsEvent.value = true
            }
        )
    )

    /**
     * Same pattern as the proof-type field, for the industry picker shown inside the
     * designated-customer section.
     */
    val onClickIndustryEvent by lazy { SingleLiveData<Boolean>() }
    val industryLiveData = MutableLiveData<OneAppEditTextDisplayModel>(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.POP_UP,
            title = getAppString("v4_al_buyer_rebate_uploadDoc_designatedCustomerProof_industry_title"),
            text = "",
            hint = getAppString("v4_al_buyer_rebate_uploadDoc_designatedCustomerProof_industry_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
            textWatcher = object : OneAppEditTextWatcher {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            },
            editTextInputType = OneAppEditTextInputType.SINGLELINE_DISPLAY,
            onClick = {
                onClickIndustryEvent.value = true
            }
        )
    )

    /**
     * Recomputed whenever any of the six sources emits, and always returns a model, enabled or
     * disabled.
     */
    val btnConfirmModel = combine(
        initEvent,
        uploadedProofsDesignatedCustomerLiveData,
        uploadedProofsRelationshipLiveData,
        chooseProofsAsLiveData,
        isShowDesignatedCustomerProof,
        chooseIndustryLiveData
    ) { _, designatedList, relationshipList, proofBasicType, showDesignated, chosenIndustry ->
        val proofDesignate = designatedList?.size ?: 0
        val proofRelation = relationshipList?.size ?: 0

        // Only the title depends on the bundle type; the enable rules are the same for Submit and
        // ReSubmit.
        val title = when (bundle.type) {
            RebateUploadDocumentType.Submit -> getAppString("v4_al_buyer_rebate_apply_uploadDoc_submit_btn")
            RebateUploadDocumentType.ReSubmit -> getAppString("v4_al_buyer_rebate_resubmit_uploadDoc_submit_btn")
        }

        // The relationship side needs a proof type chosen and at least one uploaded file.
        val isRelationshipProofAttached = proofBasicType != null && proofRelation > 0

        // A hidden designated section passes on its own, and a null value, before any proof type
        // is chosen, fails. For example, with the section shown, an industry chosen and 0 files,
        // this is false and the button stays disabled until one upload lands.
        val isDesignatedCustomerProofAttached = showDesignated == false ||
                (showDesignated == true && chosenIndustry != null && proofDesignate > 0)

        if (isRelationshipProofAttached && isDesignatedCustomerProofAttached) {
            OneAppButtonDisplayModel(title = title, status = OneAppButtonStatus.ENABLE)
        } else {
            OneAppButtonDisplayModel(title = title, status = OneAppButtonStatus.DISABLE)
        }
    }

    // event
    var addImageType = RebateUploadDocumentAddImageType.Null
    val addingImageEvent by lazy { SingleLiveData<Boolean>() }
    val confirmSuccessEvent by lazy { SingleLiveData<Boolean>() }

    /**
     * Linear search by id. With nothing chosen, the compared id is null, so the result is -1
     * unless some item's id is also null.
     */
    fun getIndexCurrentSelectedProofAs(): Int? {
        val currentSelected = chooseProofsAsLiveData.value
        proofAsList.forEachIndexed { index, item ->
            if (item.id == currentSelected?.id) {
                return index
            }
        }
        return -1
    }

    /**
     * Same id search over the industry list, returning -1 when no item matches.
     */
    fun getIndexCurrentSelectedDesignatedCustomerCheckBox(): Int {
        val currentSelected = chooseIndustryLiveData.value
        industryList.forEachIndexed { index, item ->
            if (item.id == currentSelected?.id) {
                return index
            }
        }
        return -1
    }

    /**
     * Ends the initial loading state and fires initEvent, which gives btnConfirmModel a trigger
     * emission.
     */
    fun init() {
        isLoading.value = false
        initEvent.value = true
    }

    /**
     * Indexes at or beyond the list size are ignored. Setting the selection drives both mediators,
     * which may clear the industry and the designated uploads, and then the field shows the chosen
     * name.
     */
    fun updateIndexCurrentSelectedProofAs(index: Int) {
        if (index < proofAsList.size) {
            val current = proofAsList[index]
            chooseProofsAsLiveData.value = current
            proofAsLiveData.value = proofAsLiveData.value?.copy(inputValue = current.name)
        }
    }

    fun updateIndexCurrentSelectedDesignatedCustomerCheckBox(index: Int) {
        if (index < industryList.size) {
            val current = industryList[index]
            chooseIndustryLiveData.value = current
            industryLiveData.value = industryLiveData.value?.copy(inputValue = current.name)
        }
    }

    /**
     * Resets the industry choice, its field text and the designated uploads together, so the
     * button model and the submit see one consistent empty section.
     */
    private fun clearDesignatedCustomerSelection() {
        chooseIndustryLiveData.value = null
        industryLiveData.value = industryLiveData.value?.copy(inputValue = "")
        uploadedProofsDesignatedCustomerLiveData.value = emptyList()
    }

    /**
     * Downscales the picked image into destFile and, on success, passes the result to
     * uploadFileApi, whose doFinally ends the loading started here. If the downscale fails,
     * loading ends and the error is only logged.
     */
    fun addNewUploadImage(
        uri: Uri?,
        destFile: File,
        exceedFileSizeAction: () -> Unit
    ) {
        val addNewImageSubscribe = downScaleImageUseCase
            .execute(null, uri, destFile)
            .doOnSubscribe {
                isLoading.value = true
            }
            .doFinally {
                doNothing()
            }
            .subscribe({ result ->
                uploadFileApi(result)
            }, { throwable ->
                isLoading.value = false
                Timber.e(throwable)
            })
        compositeDisposable.add(addNewImageSubscribe)
    }

    fun addFileDesignProof() {
        // Records the target section before raising addingImageEvent, because uploadFileApi later
        // reads addImageType to decide which file type and list the upload uses.
        addImageType = RebateUploadDocumentAddImageType.DesignatedCustomerProof
        addingImageEvent.value = true
    }

    fun addFileRelationProof() {
        addImageType = RebateUploadDocumentAddImageType.RelationshipProof
        addingImageEvent.value = true
    }

    /**
     * Removes the first entry equal to the item from a copy and republishes it; an item not in the
     * list leaves the contents unchanged.
     */
    fun deleteFileDesignProof(item: RebateUploadDocumentItem.UploadedItem) {
        uploadedProofsDesignatedCustomerLiveData.value =
            (uploadedProofsDesignatedCustomerLiveData.value?.toMutableList() ?: ArrayList()).apply { remove(item) }
    }

    fun deleteFileRelationProof(item: RebateUploadDocumentItem.UploadedItem) {
        uploadedProofsRelationshipLiveData.value =
            (uploadedProofsRelationshipLiveData.value?.toMutableList() ?: ArrayList()).apply { remove(item) }
    }

    /**
     * Maps addImageType to the upload file type. When no section has been chosen, the method
     * returns without uploading.
     */
    fun uploadFileApi(file: File) {
        val rebateInfoFileType = when (addImageType) {
            RebateUploadDocumentAddImageType.DesignatedCustomerProof -> RebateInfoFileType.DesignatedCustomerProof
            RebateUploadDocumentAddImageType.RelationshipProof -> RebateInfoFileType.RelationshipProof
            else -> null
        }
        if (rebateInfoFileType == null) return

        val uploadSubscribe =
            useCase.uploadItemImage(file, rebateInfoFileType)
                .compose(applyIOSingleSchedulers<Int>())
                .doOnSubscribe {
                }
                .doFinally {
                    // Clears the loading flag whether the upload succeeds or fails.
                    stopUploadLoading()
                }
                .subscribe({ fileId ->
                    val item = RebateUploadDocumentItem.UploadedItem(
                        fileId,
                        thumbnailUrl = file.absolutePath,
                        fileName = file.name,
                        file = file
                    )
                    // The target list is chosen from the file type the upload started with.
                    when (rebateInfoFileType) {
                        RebateInfoFileType.DesignatedCustomerProof -> {
                            val newList = uploadedProofsDesignatedCustomerLiveData.value?.toMutableList() ?: ArrayList()
                            newList.add(item)
                            uploadedProofsDesignatedCustomerLiveData.value = newList
                        }
                        RebateInfoFileType.RelationshipProof -> {
                            val newList = uploadedProofsRelationshipLiveData.value?.toMutableList() ?: ArrayList()
                            newList.add(item)
                            uploadedProofsRelationshipLiveData.value = newList
                        }
                        else -> {}
                    }
                }, { throwable ->
                    Timber.e(throwable)
                    // The error is wrapped for the view, and both uploaded lists stay as they
                    // were.
                    errorLiveData.value =
                        Result.OnError(ALErrorHandler().extraError(throwable))
                })
        compositeDisposable.add(uploadSubscribe)
    }

    private fun doNothing() {}

    private fun stopUploadLoading() {
        isLoading.value = false
    }

    private fun stopSubmitLoading() {
        isLoading.value = false
    }

    /**
     * Submits straight away with whatever is currently selected and uploaded; this method checks
     * nothing itself.
     */
    fun onClickConfirm() {
        submitRebate()
    }

    private fun submitRebate() {
        val serialNo = bundle.data.serialNo
        val propertyCode = bundle.data.propertyCode
        // Only file ids are sent; a null list becomes an empty one.
        val designatedFileIdList =
            uploadedProofsDesignatedCustomerLiveData.value?.map { it.fileId } ?: listOf()
        val relationshipFileIdList =
            uploadedProofsRelationshipLiveData.value?.map { it.fileId } ?: listOf()
        // Pairs the chosen proof type id and industry id with the designated-customer file ids,
        // and the first other-document id, if there is one, with the relationship file ids. A
        // missing plan id is sent as an empty string.
        val rebateResult = ALBuyerRebateInfoRequest(
            DocumentRequiredPost(
                id = chooseProofsAsLiveData.value?.id,
                document = designatedFileIdList,
                checkBoxId = chooseIndustryLiveData.value?.id
            ),
            OtherDocumentRequiredPost(
                id = otherDocList.firstOrNull()?.id,
                document = relationshipFileIdList.toMutableList()
            ),
            planId = bundle.data.response.id ?: ""
        )
        val submitSubscribe =
            useCase.submitRebateInfo(serialNo, propertyCode, rebateResult)
                .compose(applyIOSingleSchedulers<Any>())
                .doOnSubscribe {
                    isLoading.value = true
                }
                .doFinally {
                    stopSubmitLoading()
                }
                .subscribe({
                    // On success the only signal is confirmSuccessEvent; the uploaded lists and
                    // selections are left as they are.
                    confirmSuccessEvent.value = true
                }, { throwable ->
                    analyticsTracker.logEvent("buyer_rebate_error") {}
                    Timber.e(throwable)
                    // A failed submit is logged, recorded as buyer_rebate_error and surfaced
                    // through errorLiveData, while doFinally clears the loading flag either way.
                    errorLiveData.value =
                        Result.OnError(ALErrorHandler().extraError(throwable))
                })
        compositeDisposable.add(submitSubscribe)
    }
}
