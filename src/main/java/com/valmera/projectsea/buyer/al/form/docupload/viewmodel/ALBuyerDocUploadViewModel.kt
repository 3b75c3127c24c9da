/*
 * Drives the mortgage document upload form. On creation it reads the stored draft on the IO
 * dispatcher, builds a header plus one row per UploadDocumentType and shows them. It then decrypts
 * each row's stored files in turn and posts the row's position when that row is done. Supporting
 * document options come from the bundle or, when it has none, from a use case. File picks,
 * removals and proof-type choices all act on the row at uploadFileDocFormIndex, so
 * setUpdateFormItemIndex must come first, and they change that row object in place.
 */
package com.valmera.projectsea.buyer.al.form.docupload.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomSheetDialog
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.copyFile
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.form.docupload.ALBuyerDocUploadBundle
import com.valmera.projectsea.buyer.al.form.docupload.model.DocUploadListItem
import com.valmera.projectsea.buyer.al.form.docupload.model.SupportingDocumentOption
import com.valmera.projectsea.buyer.al.form.docupload.model.UploadDocumentType
import com.valmera.projectsea.buyer.al.form.docupload.usecase.GetSupportingDocumentOptionUseCase
import com.valmera.projectsea.buyer.al.localdata.MortgageLocalDataManager
import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageHelper
import com.valmera.projectsea.buyer.al.localdata.model.LocalStorageFile
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationDocument
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The mortgage application's document upload form: a header and one form row per document group,
 * prefilled from the locally stored draft (whose files are decrypted one by one in the
 * background), and the income-proof type picked from the plan's supporting document options.
 * The row being edited is the one last set through setUpdateFormItemIndex.
 */
class ALBuyerDocUploadViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALBuyerDocUploadBundle,
    private val errorHandler: ALErrorHandler,
    private val getSupportingDocumentOptionUseCase: GetSupportingDocumentOptionUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * The header sits at position 0 and the form rows follow it in UploadDocumentType order; every
     * position used below indexes into this list.
     */
    private val docUploadListData = MutableLiveData<List<DocUploadListItem>>()
    val docUploadList: LiveData<List<DocUploadListItem>> = docUploadListData

    /**
     * Starts with the bundle's options, so the picker can open before any fetch; it is replaced
     * only if the fetch at init runs and succeeds.
     */
    private val supportingDocumentOptionListData =
        MutableLiveData<List<SupportingDocumentOption>>(bundle.supportingDocumentOptionList)
    val supportingDocumentOptionList: LiveData<List<SupportingDocumentOption>> =
        supportingDocumentOptionListData

    /** Position of a row whose cached files have just been decrypted. */
    val onDecryptedFileReadyIndex = SingleLiveData<Int>()

    /**
     * Set only when reading the draft or building the rows throws, and it carries the error as
     * mapped by errorHandler.
     */
    val loadDataFromCacheErrorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * True while the draft is read or an image is copied; both paths set it back to false, also on
     * failure, but decryption does not show it.
     */
    val loadingLiveData = MutableLiveData(false)

    /**
     * Never updated here: it is a fixed, enabled button with the upload label.
     */
    val actionButtonLiveData: LiveData<OneAppButtonDisplayModel> = MutableLiveData(
        OneAppButtonDisplayModel(
            getAppString("v4_al_buyer_mortgage_apply_uploadDoc_upload_btn"),
            OneAppButtonStatus.ENABLE
        )
    )

    /**
     * Position in docUploadList, header included, of the row that takes picks; it is null until
     * the first setUpdateFormItemIndex.
     */
    var uploadFileDocFormIndex: Int? = null
        private set

    init {
        loadFormFromCache()
        // Options are fetched only when the bundle brought none, but the rows built from the draft
        // always receive the bundle's list.
        if (bundle.supportingDocumentOptionList.isEmpty()) {
            loadSupportingDocumentOptions()
        }
    }

    fun setUpdateFormItemIndex(position: Int) {
        uploadFileDocFormIndex = position
    }

    fun updateLoading(isLoading: Boolean) {
        loadingLiveData.value = isLoading
    }

    /**
     * Searches form rows only; it returns null while the list has not been built yet.
     */
    fun getFormItemByDocType(type: UploadDocumentType): DocUploadListItem.FormItem? =
        docUploadListData.value.orEmpty()
            .filterIsInstance<DocUploadListItem.FormItem>()
            .firstOrNull { it.type == type }

    /**
     * The income-proof type picked in the list bottom sheet: the row keeps the option's index, shows
     * its name, and its description becomes the option's detail.
     */
    fun updateSelectedSupportingDocument(result: Bundle) {
        // An index past the option list, or options not loaded yet, ends the call here with
        // nothing changed.
        val selectedIndex = OneAppListBottomSheetDialog.getSelectedIndex(result)
        val option = supportingDocumentOptionListData.value?.getOrNull(selectedIndex) ?: return
        val formItem = currentFormItem() ?: return
        formItem.optionValueIndex = selectedIndex
        formItem.optionValueText = option.name
        formItem.descHtmlText = option.detail
        // An empty string, not null, is what clears the row's error.
        formItem.errorMsg = ""
    }

    /** A picked (and copied) file joins the edited row; a row's error is cleared by it. */
    fun onUploadFileSelected(file: File) {
        val formItem = currentFormItem() ?: return
        // A picked file always carries a File, which keeps it out of the decryption pass in
        // decryptCachedFiles.
        formItem.uploadedFiles.add(DocUploadListItem.FormItem.UploadedFile(file, file.name, null, null))
        formItem.errorMsg = ""
    }

    fun onUploadFileRemove(uploadedFile: DocUploadListItem.FormItem.UploadedFile) {
        // Removal goes by equality on the row's list; nothing happens when no row is being edited.
        currentFormItem()?.uploadedFiles?.remove(uploadedFile)
    }

    /**
     * Copies the picked image into destFile off the main thread, then calls onAdded on the main
     * thread. A failed copy is only logged and onAdded is not called.
     */
    fun addNewUploadImage(uri: Uri, destFile: File, onAdded: () -> Unit) {
        loadingLiveData.value = true
        viewModelScope.launch {
            val copied = withContext(Dispatchers.IO) {
                try {
                    // Creates the target folder first, so a copy into a directory that does not
                    // exist yet can proceed.
                    destFile.parentFile?.mkdirs()
                    // use closes the stream. If the resolver returns no stream, the expression is
                    // null and copied becomes false.
                    getApplication<Application>().contentResolver.openInputStream(uri)?.use {
                        copyFile(it, destFile)
                    } != null
                } catch (e: Exception) {
                    Timber.e(e)
                    false
                }
            }
            // Back on the main thread, loading ends whether or not the copy worked.
            loadingLiveData.value = false
            if (copied) onAdded()
        }
    }

    /**
     * Position 0 is the header, so an index pointing at it, or past the list, yields null.
     */
    private fun currentFormItem(): DocUploadListItem.FormItem? =
        uploadFileDocFormIndex?.let { docUploadListData.value?.getOrNull(it) as? DocUploadListItem.FormItem }

    private fun loadSupportingDocumentOptions() {
        // Sends serialNo as text together with propertyCode. A failure is only logged and leaves
        // the option list as it was.
        val disposable = getSupportingDocumentOptionUseCase(bundle.serialNo.toString(), bundle.propertyCode)
            .compose(applySingleSchedulers())
            .subscribe({
                supportingDocumentOptionListData.value = it
            }, {
                Timber.e(it)
            })
        compositeDisposable.add(disposable)
    }

    private fun loadFormFromCache() {
        loadingLiveData.value = true
        viewModelScope.launch {
            try {
                val cacheDoc = withContext(Dispatchers.IO) {
                    // Read off the main thread; a null result (no draft) gives blank rows.
                    MortgageLocalDataManager.getDocument(bundle.serialNo)
                }
                val list = buildList(cacheDoc)
                // The list is shown and loading hidden before decryption starts, so rows appear
                // first and their stored files fill in later.
                docUploadListData.value = list
                loadingLiveData.value = false
                decryptCachedFiles(list)
            } catch (e: Exception) {
                Timber.e(e)
                loadingLiveData.value = false
                // Only errors from reading or building land here; errors from single files are
                // caught inside decryptCachedFiles.
                loadDataFromCacheErrorLiveData.value = Result.OnError(errorHandler.extraError(e))
            }
        }
    }

    private fun buildList(cacheDoc: MortgageApplicationDocument?): List<DocUploadListItem> {
        val header = DocUploadListItem.HeaderItem(
            title = getAppString("v4_al_buyer_mortgage_apply_uploadDoc_title"),
            desc = getAppString("v4_al_buyer_mortgage_apply_uploadDoc_desc"),
            remark = getAppString("v4_al_buyer_mortgage_apply_uploadDoc_remark")
        )
        // With a draft, formLocalCache builds every row from it. Without one, each row gets its
        // type's texts, empty strings, an empty file list and a null last field.
        val forms = UploadDocumentType.values().map { type ->
            if (cacheDoc != null) {
                DocUploadListItem.FormItem.formLocalCache(
                    bundle.serialNo,
                    type,
                    cacheDoc,
                    bundle.supportingDocumentOptionList
                )
            } else {
                DocUploadListItem.FormItem(
                    type,
                    type.displayTitle,
                    type.displaySubtitle,
                    type.labelText,
                    "",
                    "",
                    type.displayDesc,
                    mutableListOf(),
                    "",
                    null,
                )
            }
        }
        // Example: five types give six items, with INCOME_PROOF at position 1 and OTHER at 5.
        return listOf(header) + forms
    }

    /** Each stored file of the draft is decrypted; its row is announced once all of its files are. */
    private suspend fun decryptCachedFiles(list: List<DocUploadListItem>) {
        // The index here matches the position in docUploadList, so it is the position the screen
        // receives in onDecryptedFileReadyIndex.
        list.forEachIndexed { index, item ->
            val formItem = item as? DocUploadListItem.FormItem ?: return@forEachIndexed
            // Entries with a name but no File are the draft's stored ones; freshly picked files
            // always have a File.
            val cached = formItem.uploadedFiles.filter { it.file == null && !it.fileName.isNullOrEmpty() }
            if (cached.isEmpty()) return@forEachIndexed
            // Each row's files are read on IO, one row after another, and control returns to the
            // main thread before that row's position is posted.
            withContext(Dispatchers.IO) {
                cached.forEach { uploadedFile ->
                    try {
                        when (val local = MortgageLocalStorageHelper.getLocalFile(bundle.serialNo, uploadedFile.fileName ?: "")) {
                            is LocalStorageFile.ImageDecrypt -> uploadedFile.cacheImage = local
                            is LocalStorageFile.FileDecrypt -> uploadedFile.cacheFile = local
                            // When no stored file is found, the entry stays without a decrypted
                            // copy.
                            null -> {}
                        }
                    } catch (e: Exception) {
                        // A failed file is logged and skipped; its row is still announced.
                        Timber.e(e)
                    }
                }
            }
            onDecryptedFileReadyIndex.value = index
        }
    }
}
