/*
 * Runs the buyer's mortgage-application review screen: it builds the form rows from the bundle,
 * then on submit uploads the decrypted documents and sends the application. callAPI starts the
 * work on an IO coroutine and checks that every document decrypted. It then picks one of three
 * paths: a full upload, a retry of only the failed uploads, or a direct submit, depending on the
 * two file lists that persist between calls. Uploads are gathered as Deferred results, awaited
 * together and sorted into successFileList or failFileList on the main thread, and any failure
 * halts the submit. submitReview builds the request from the form item, the uploaded file ids and
 * the bundle's plans, and reports back through the loading, success and error LiveData.
 */
package com.valmera.projectsea.buyer.al.submitreview.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.api.api.al.request.ALSubmitReviewRequest
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormMyApplicationItem
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem
import com.valmera.projectsea.buyer.al.localdata.model.LocalStorageFile
import com.valmera.projectsea.buyer.al.submitreview.ALBuyerSubmitReviewFormMyApplicationBundle
import com.valmera.projectsea.buyer.al.submitreview.model.SubmitReviewDocument
import com.valmera.projectsea.buyer.al.submitreview.model.SubmitReviewFormItem
import com.valmera.projectsea.buyer.al.submitreview.usecase.ALBuyerSubmitReviewUseCase

import java.io.File

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await

import retrofit2.HttpException

import timber.log.Timber

class ALBuyerSubmitReviewFormMyApplicationViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALBuyerSubmitReviewFormMyApplicationBundle,
    private val useCase: ALBuyerSubmitReviewUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Single-shot error channel, so a posted error is delivered once rather than replayed to each
     * new observer; callAPI, awaitUploadsAndSubmit and submitReview all write to it.
     */
    val errorLiveData: SingleLiveData<Result<Unit>> = SingleLiveData()
    /**
     * Set true at the start of callAPI and set false on every exit path: the decrypt failure, a
     * failed upload, and the end of submitReview whether or not it succeeds.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val submitReviewSuccessLiveData: MutableLiveData<Boolean> = MutableLiveData()

    private val formItemsLiveData = MutableLiveData<List<ALBuyerReviewFormMyApplicationItem>>()
    val formLiveData: LiveData<List<ALBuyerReviewFormMyApplicationItem>> = formItemsLiveData

    /**
     * Runs before successFileList and failFileList are initialized, because Kotlin runs
     * initializers in declaration order, so buildFormItems must not read those lists.
     */
    init {
        formItemsLiveData.value = buildFormItems()
    }

    /**
     * Uploaded files kept across callAPI calls, unique by server id; a later submit-only retry
     * reuses these ids instead of uploading again.
     */
    var successFileList: List<FileUploadState.Success> = emptyList()
    /**
     * Failed uploads kept across calls, unique by file name; a non-empty list makes the next
     * callAPI re-upload only these files.
     */
    var failFileList: List<FileUploadState.Fail> = emptyList()

    /**
     * Rows appear in a fixed order: the mortgage plan section when the bundle has plans, then the
     * reminder, then the submit button.
     */
    fun buildFormItems(): List<ALBuyerReviewFormMyApplicationItem> {
        val formList = mutableListOf<ALBuyerReviewFormMyApplicationItem>()

        addMortgagePlan(formList)
        addReminder(formList)
        addSubmitButton(formList)

        return formList
    }

    /**
     * An empty plan list adds no plan section at all, rather than an empty one.
     */
    private fun addMortgagePlan(formList: MutableList<ALBuyerReviewFormMyApplicationItem>) {
        if (bundle.planList.isEmpty()) {
            return
        }
        val tempPlanList = mutableListOf<MortgageProviderItem>()
        bundle.planList.forEach {
            // Clears the agreement flag on the bundle's own items, since the same objects are
            // added to the new list, so each build starts with every plan unagreed.
            it.isAgreedTnc = false
            tempPlanList.add(it)
        }
        formList.add(ALBuyerReviewFormMyApplicationItem.MortgagePlan(tempPlanList))
    }

    fun addReminder(formList: MutableList<ALBuyerReviewFormMyApplicationItem>) {
        formList.add(
            ALBuyerReviewFormMyApplicationItem.Reminder(
                getAppString("v4_al_buyer_mortgage_apply_reviewTc_reminder_desc")
            )
        )
    }

    /**
     * The button is created disabled.
     */
    private fun addSubmitButton(formList: MutableList<ALBuyerReviewFormMyApplicationItem>) {
        formList.add(
            ALBuyerReviewFormMyApplicationItem.BottomItem(
                OneAppButtonDisplayModel(
                    title = getAppString("v4_al_buyer_mortgage_apply_reviewTc_submit_btn"),
                    status = OneAppButtonStatus.DISABLE
                )
            )
        )
    }

    /**
     * Hops to the main thread so that every read-modify-write of the list is serialized there. The
     * list is replaced with a new copy instead of being mutated in place, and a name that is
     * already present leaves it unchanged.
     */
    suspend fun addFailFile(file: FileUploadState.Fail) {
        withContext(Dispatchers.Main) {
            val list = failFileList.toMutableList()
            if (!list.any { it.fileName == file.fileName }) {
                list.add(file)
            }
            failFileList = list
        }
    }

    /**
     * Same pattern as addFailFile, but duplicates are detected by the server id returned from the
     * upload.
     */
    suspend fun addSuccessFile(file: FileUploadState.Success) {
        withContext(Dispatchers.Main) {
            val list = successFileList.toMutableList()
            if (!list.any { it.id == file.id }) {
                list.add(file)
            }
            successFileList = list
        }
    }

    /**
     * The context is only needed to turn ImageDecrypt documents into files on the first-upload
     * path.
     */
    fun callAPI(context: Context, submitReviewFormItem: SubmitReviewFormItem) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            // The decryption check comes before any network call, so a form with an undecrypted
            // document never uploads anything.
            if (!submitReviewFormItem.isAllDocumentDecryptSuccess()) {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(Error.getGeneralSystemError().toResult())
                return@launch
            }

            when {
                // Example: three documents are sent and one fails. That leaves two successes and
                // one failure, and an error is shown. The next call takes the else branch and
                // re-uploads only the one file. If that upload succeeds, the success list grows to
                // three and the submit goes ahead.
                failFileList.isEmpty() -> {
                    when {
                        // Both lists are empty only on the first attempt. With successes and no
                        // failures, the earlier upload round completed but the submit failed, so
                        // only the submit is retried.
                        successFileList.isEmpty() -> collectAndUploadFiles(
                            context,
                            submitReviewFormItem
                        )

                        else -> submitReview(submitReviewFormItem)
                    }
                }

                else -> {
                    val apiList = mutableListOf<Deferred<FileUploadState>>()
                    // Takes a snapshot before clearing, so the retry keeps the files while the
                    // shared list starts fresh. Any file that fails again is then re-added by
                    // awaitUploadsAndSubmit.
                    val retryList = failFileList
                    withContext(Dispatchers.Main) { failFileList = emptyList() }
                    retryList.forEach { file ->
                        uploadFileAsync(file.file, file.submitReviewDocument, apiList)
                    }
                    awaitUploadsAndSubmit(apiList, submitReviewFormItem)
                }
            }
        }
    }

    /**
     * Uploads every document the form lists, then hands the collected results to
     * awaitUploadsAndSubmit.
     */
    suspend fun collectAndUploadFiles(
        context: Context,
        submitReviewFormItem: SubmitReviewFormItem
    ) {
        val apiList = mutableListOf<Deferred<FileUploadState>>()

        withContext(Dispatchers.IO) {
            // Each entry pairs a document category with its stored file. FileDecrypt supplies its
            // file directly, ImageDecrypt builds one through the context, and any other type
            // yields null and is skipped without being uploaded.
            submitReviewFormItem.getDocumentFullList().forEach { (submitReviewDocument, documentInfo) ->
                val file: File? = when (documentInfo) {
                    is LocalStorageFile.FileDecrypt -> {
                        documentInfo.file
                    }

                    is LocalStorageFile.ImageDecrypt -> {
                        documentInfo.getFile(context)
                    }

                    else -> null
                }
                Timber.d("[DEBUG]: processes - Start -->1")
                if (file != null) {
                    uploadFileAsync(file, submitReviewDocument, apiList)
                }
            }

            // With no uploadable files the list is empty, so awaitAll returns no results, nothing
            // fails, and the request is submitted straight away.
            awaitUploadsAndSubmit(apiList, submitReviewFormItem)
        }
    }

    /**
     * Each call appends one Deferred to the caller's list. Because withContext returns only after
     * its child coroutines finish, this call returns once that upload has completed, so awaitAll
     * later finds the Deferred already done.
     */
    suspend fun uploadFileAsync(
        file: File,
        submitReviewDocument: SubmitReviewDocument,
        apiList: MutableList<Deferred<FileUploadState>>
    ) = withContext(Dispatchers.IO) {
        apiList.add(
            async {
                // The exception is caught inside the async block, so each Deferred completes with
                // a Success or a Fail value instead of throwing, and one bad upload does not
                // cancel the others in awaitAll.
                try {
                    val uploadResponse =
                        useCase.uploadItemImage(submitReviewDocument.apiKey, file).await()
                    // The file is the decrypted copy of a stored document; once sent it is not
                    // left in plain form. A failed upload keeps it for the retry.
                    file.delete()

                    // Keeps the server id together with the document category, which is what
                    // submitReview uses to sort ids into request fields.
                    FileUploadState.Success(
                        id = uploadResponse,
                        submitReviewDocument = submitReviewDocument
                    )
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    // Keeps the file itself, not only its name, so the retry branch in callAPI can
                    // upload the same file again.
                    FileUploadState.Fail(
                        file = file,
                        fileName = file.name,
                        submitReviewDocument = submitReviewDocument
                    )
                }
            }
        )
        Timber.d("[DEBUG]: processes - Start -->add array")
    }

    suspend fun awaitUploadsAndSubmit(
        apiList: List<Deferred<FileUploadState>>,
        submitReviewFormItem: SubmitReviewFormItem
    ) {
        withContext(Dispatchers.IO) {
            Timber.d("[DEBUG]: processes awaitAll - Start")
            // Results come back in the same order as apiList, but they are only filtered by type
            // afterwards, so that order does not matter.
            val results = apiList.awaitAll()
            Timber.d("[DEBUG]: processes awaitAll - finish")

            // Successes are recorded before failures are checked, so a partly failed round still
            // keeps its uploaded ids for the next attempt.
            results.filterIsInstance<FileUploadState.Success>().forEach {
                addSuccessFile(it)
            }

            results.filterIsInstance<FileUploadState.Fail>().let { failFiles ->
                failFiles.forEach {
                    addFailFile(it)
                }

                Timber.d("[DEBUG]: processes failCount - ${failFiles.size}")

                // A single failed file stops the submit and shows the general system error; the
                // request is sent only when the whole round succeeds.
                if (failFiles.isNotEmpty()) {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(Error.getGeneralSystemError().toResult())
                } else {
                    submitReview(submitReviewFormItem)
                }
            }
        }
    }

    suspend fun submitReview(submitReviewFormItem: SubmitReviewFormItem) {
        // These flags carry the outcome out of the IO block to the main-thread block that updates
        // the UI.
        var isSubmitSuccess = true
        var error: Exception? = null
        withContext(Dispatchers.IO) {
            try {

                // Fields from the form that are null stay null in the request, because each nested
                // part is built only through let on a non-null value.
                val request = ALSubmitReviewRequest(
                    mortgage = submitReviewFormItem.mortgage?.let {
                        ALSubmitReviewRequest.ALSubmitRequestMortgage(
                            loanAmount = it.loanAmount,
                            loanRatio = it.loanRatio,
                            loanTenor = it.loanTenor,
                            secondMortgageProvider = it.secondMortgageProvider,
                            secondMortgageProviderId = it.secondMortgageProviderId,
                            secondMortgageProviderOther = it.secondMortgageProviderOther,
                        )
                    },
                    applicant = submitReviewFormItem.applicants?.let {
                        // Numeric choices stored as strings are parsed with toIntOrNull, so a
                        // blank or non-numeric value becomes null instead of throwing. The
                        // birthday is formatted as yyyy-MM-dd. The passport country code is looked
                        // up in the global app data to send its name, with an empty string when
                        // the list is absent or has no match.
                        it.map { applicant ->
                            ALSubmitReviewRequest.ALSubmitRequestApplicant(
                                nameChinese = applicant.info?.nameChinese,
                                nameEnglish = applicant.info?.nameEnglish,
                                birthday = applicant.info?.dateBirthday?.toDateStr("yyyy-MM-dd"),
                                idType = applicant.info?.idType?.toIntOrNull(),
                                idNumber = applicant.info?.idNumber,
                                passportCountry = GlobalALData.appDataLiveData.value?.alMortgagePassportCountryList?.find { country ->
                                    country.code == applicant.info?.passportCountry
                                }?.name ?: "",
                                nationality = applicant.info?.nationality?.toIntOrNull(),
                                nationalityOther = applicant.info?.nationalityOther,
                                mobile = applicant.info?.mobile,
                                email = applicant.info?.email,
                                residentialAddress = applicant.info?.residentialAddress?.let { address ->
                                    ALSubmitReviewRequest.ALSubmitRequestApplicantAddress(
                                        address.address,
                                        address.building,
                                        address.street,
                                        address.district?.toIntOrNull(),
                                        address.districtOthers,
                                    )
                                },
                                correspondenceAddressSame = applicant.info?.correspondenceAddressSame,
                                correspondenceAddress = applicant.info?.correspondenceAddress?.let { address ->
                                    ALSubmitReviewRequest.ALSubmitRequestApplicantAddress(
                                        address.address,
                                        address.building,
                                        address.street,
                                        address.district?.toIntOrNull(),
                                        address.districtOthers,
                                    )
                                },
                                employment = applicant.info?.employment?.let { employment ->
                                    ALSubmitReviewRequest.ALSubmitRequestApplicantEmployment(
                                        employment.employmentStatus?.toIntOrNull(),
                                        employment.employmentStatusOthers,
                                        employment.industry?.toIntOrNull(),
                                        employment.occupation?.toIntOrNull(),
                                        employment.employerName,
                                        employment.year,
                                        employment.month
                                    )
                                },
                                financial = applicant.info?.financial?.let { financial ->
                                    ALSubmitReviewRequest.ALSubmitRequestApplicantFinancial(
                                        localMonthlyIncome = financial.localMonthlyIncome?.takeIf { it.toInt() != -1 }?.toInt(),
                                        overseasMonthlyIncome = financial.overseasMonthlyIncome?.takeIf { it.toInt() != -1 }?.toInt(),
                                        outstandingMortgageLoan = if (financial.outstandingMortgageLoan == true) 1 else 0,
                                        numberOfMortgageLoan = financial.numberOfMortgageLoan,
                                        totalMonthlyRepaymentAmount = financial.totalMonthlyRepaymentAmount?.takeIf { it.toInt() != -1 }?.toInt(),
                                        outstandingLoan = if (financial.outstandingLoan == true) 1 else 0,
                                        sucuredRevolvingLoan = financial.securedRevolvingLoan?.takeIf { it.toInt() != -1 }?.toInt(),
                                        personalInstalmentLoan = financial.personalInstalmentLoan?.takeIf { it.toInt() != -1 }?.toInt(),
                                        creaditCardOrUnsecuredRevolvingLoan = financial.creditCardOrUnsecuredRevolvingLoan?.takeIf { it.toInt() != -1 }?.toInt(),
                                    )
                                },
                                relationship = applicant.info?.relationship?.toIntOrNull(),
                                relationshipOthers = applicant.info?.relationshipOthers,
                            )
                        }
                    },
                    document = submitReviewFormItem.document?.let { document ->
                        ALSubmitReviewRequest.ALSubmitRequestDocument(
                            incomeProof = successFileList.filter { it.submitReviewDocument == SubmitReviewDocument.INCOME_PROOF }
                                .takeIf { it.isNotEmpty() }
                                ?.map { it.id },
                            id = successFileList.filter { it.submitReviewDocument == SubmitReviewDocument.HKID_PASSPORT }
                                .takeIf { it.isNotEmpty() }
                                ?.map { it.id },
                            preliminarySaleAgreement = successFileList.filter { it.submitReviewDocument == SubmitReviewDocument.PRELIMINARY_SALE_AGREEMENTS }
                                .takeIf { it.isNotEmpty() }
                                ?.map { it.id },
                            addressProof = successFileList.filter { it.submitReviewDocument == SubmitReviewDocument.ADDRESS_PROOF }
                                .takeIf { it.isNotEmpty() }
                                ?.map { it.id },
                            other = successFileList.filter { it.submitReviewDocument == SubmitReviewDocument.OTHERS }
                                .takeIf { it.isNotEmpty() }
                                ?.map { it.id },
                        )
                    },
                    mortgageSelectedId = bundle.planList.map {
                        // Sends the id of every plan in the bundle, whether or not it was shown or
                        // agreed.
                        it.id
                    },
                )
                // The awaited upload and submit calls here throw on failure, which the catch below
                // turns into the two flags.
                useCase.submitReview(
                    bundle.serialNo.toString(),
                    bundle.propertyCode,
                    request
                ).await()
            } catch (exception: Exception) {
                exception.printStackTrace()
                isSubmitSuccess = false
                error = exception
            }
        }
        // On the main thread the LiveData values can be set directly, so observers see the loading
        // flag turn off before the result arrives.
        withContext(Dispatchers.Main) {
            loadingLiveData.value = false
            when {
                isSubmitSuccess -> {
                    submitReviewSuccessLiveData.value = true
                }

                else -> {
                    // The handler's result is used only for non-HTTP errors; any HttpException is
                    // shown as the general system error instead. If the error is null, the block
                    // returns after loading is turned off and no error is posted.
                    val displayError = ALErrorHandler().extraError(error ?: return@withContext)
                    when (error) {
                        is HttpException -> {
                            errorLiveData.value = Result.OnError(Error.getGeneralSystemError())
                        }

                        else -> {
                            errorLiveData.value = Result.OnError(displayError)
                        }
                    }
                }
            }
        }
    }
}
