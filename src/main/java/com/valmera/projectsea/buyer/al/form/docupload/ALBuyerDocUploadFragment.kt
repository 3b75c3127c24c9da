/*
 * Runs the document-upload step of a mortgage application. ALBuyerDocUploadViewModel provides the
 * document form items, and the buyer picks an income-proof type, adds or removes files and opens
 * sample documents. The result is saved through UploadDocumentsFlowManager under the bundle's
 * serialNo. Picked files arrive in handleFileResult, where they are validated, copied to a
 * per-serial mortgage path and registered with the view model, and then the row at
 * uploadFileDocFormIndex is redrawn. Each row interaction first stores the row index in the view
 * model, because the bottom-sheet result, the file result and file removal all act on that stored
 * index.
 */
package com.valmera.projectsea.buyer.al.form.docupload

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.helper.AssetHelper
import com.valmera.projectsea.base.helper.FileHelper
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomBundle
import com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomDisplayModel
import com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomSheetDialog
import com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.ui.photoview.BasicPhotoViewBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.copyFile
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.isImageExtension
import com.valmera.projectsea.base.utils.isPdfExtension
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.BuyerConstants
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.common.base.BaseBuyerFileUploadableFragment
import com.valmera.projectsea.buyer.al.form.docupload.adapter.ALBuyerDocUploadListAdapter
import com.valmera.projectsea.buyer.al.form.docupload.model.DocUploadListItem
import com.valmera.projectsea.buyer.al.form.docupload.model.UploadDocumentType
import com.valmera.projectsea.buyer.al.form.docupload.viewmodel.ALBuyerDocUploadViewModel
import com.valmera.projectsea.buyer.al.localdata.flow.UploadDocumentsFlowManager
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationDocument
import com.valmera.projectsea.buyer.al.purchasetracking.PurchaseTrackingRoutine
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerUploadDocumentsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.io.File
import java.io.InputStream

class ALBuyerDocUploadFragment :
    BaseBuyerFileUploadableFragment<FragmentAlBuyerUploadDocumentsBinding>() {

    companion object {
        /**
         * Stores the bundle under the same key that bundleLazy reads back, so both sides must use
         * the same string.
         */
        fun create(bundle: ALBuyerDocUploadBundle): ALBuyerDocUploadFragment =
            ALBuyerDocUploadFragment().apply {
                arguments = bundleOf("bundle_doc_upload" to bundle)
            }
    }

    /**
     * Throws when the fragment was built without create() or the argument has another type, so the
     * fragment cannot run without its bundle.
     */
    private val bundleLazy = lazy {
        (arguments?.get("bundle_doc_upload") as? ALBuyerDocUploadBundle)
            ?: throw Exception("missing bundle")
    }

    private val actionBarThemeLazy = lazy {
        OneAppActionBarThemeModel(
            Style2.heading3,
            AssetFile.Image("K11oneapp_al_back"),
            AssetFile.Image("K11oneapp_al_faq"),
            null,
            R.color.common_white_100,
            R.color.al_blue_6
        )
    }

    private val uploadBundle: ALBuyerDocUploadBundle get() = bundleLazy.value

    /**
     * The bundle is passed to the view model as a Koin parameter, so the first access to
     * uploadViewModel reads the arguments and needs them to be set already.
     */
    private val uploadViewModel: ALBuyerDocUploadViewModel by viewModel {
        parametersOf(uploadBundle)
    }

    private val docListAdapter: ALBuyerDocUploadListAdapter by lazy {
        ALBuyerDocUploadListAdapter()
    }

    /**
     * The first lambda handles the back icon and shows the same quit confirmation as the hardware
     * back key. The second lambda handles the FAQ icon and shows an information popup.
     */
    private val actionBarModelLazy = lazy {
        OneAppActionBarDisplayModel(
            OneAppActionBarIconSize.size40x40,
            { onBackClick() },
            {
                showErrorDialog(
                    getAppString("v4_general_popup_default_title"),
                    getAppString("v4_al_buyer_mortgage_apply_uploadDoc_info_popup_msg")
                )
            },
            getAppString("v4_al_buyer_mortgage_apply_uploadDoc_header")
        )
    }

    private val actionbarModel: OneAppActionBarDisplayModel get() = actionBarModelLazy.value

    private val actionBarThemeModel: OneAppActionBarThemeModel get() = actionBarThemeLazy.value

    override fun layout(): Int = R.layout.fragment_al_buyer_upload_documents

    override val screenCategoryPageId: String get() = "al-buyer"

    override val screenName: String get() = "al-buyer-mortgage-apply-uploaddoc"

    override val screenLocation: String get() = AppStyle.AL.screenLocation

    /**
     * Called when the type-selection bottom sheet closes without a choice, so the row highlight is
     * cleared.
     */
    private fun onDocSheetDismissed() {
        resetItemFocus(binding)
    }

    /**
     * Only the currently attached children are visited. Holders that have been recycled out of
     * view are not touched, and they get their focus state when they are bound again.
     */
    private fun resetItemFocus(binding: FragmentAlBuyerUploadDocumentsBinding) {
        val recyclerView = binding.rvUploadDocumentList
        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            if (holder is ALBuyerDocUploadListAdapter.ALBuyerDocUploadFormItemViewHolder) {
                holder.updateFocus(false)
            }
        }
    }

    /**
     * The bundle comes from the bottom sheet opened for the income-proof type, because its request
     * key matches the key given to OneAppListBottomBundle. The view model applies the choice to
     * the row index stored when the row was clicked, and only that row is redrawn.
     */
    private fun onSupportingDocumentSelected(bundle: Bundle) {
        resetItemFocus(binding)
        uploadViewModel.updateSelectedSupportingDocument(bundle)
        uploadViewModel.uploadFileDocFormIndex?.let {
            docListAdapter.notifyItemChanged(it)
        }
    }

    /**
     * Both result listeners are tied to viewLifecycleOwner, so a sheet result that arrives after
     * the view is destroyed is not delivered to a stale binding.
     */
    override fun afterView() {
        super.afterView()

        childFragmentManager.setFragmentResultListener(
            "RESULT_DIALOG_LIST_BOTTOM_SHEET_DISMISS",
            viewLifecycleOwner
        ) { _, _ ->
            this.onDocSheetDismissed()
        }

        childFragmentManager.setFragmentResultListener(
            "supporting_document",
            viewLifecycleOwner
        ) { _, bundle ->
            this.onSupportingDocumentSelected(bundle)
        }

        // The layout binds to these models through data binding, so they must be set before the
        // first layout pass shows the action bar and the loader.
        binding.vm = uploadViewModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light,
            AppStyle.AL
        )
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionBarThemeModel
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)

        setupRecyclerView(binding)

        // Save keeps a draft. It marks the document as not confirmed, writes it, clears the cached
        // files and leaves the screen, with no income-proof check.
        binding.tvSave.onSingleClick {
            uploadViewModel.updateLoading(true)
            UploadDocumentsFlowManager.saveNoIsConfirmedDocument(uploadBundle.serialNo)
            saveDocuments()

            with(PurchaseTrackingRoutine) { (requireActivity() as BuyerActivity).popBackOrClose(NavigationEnterStyle.LeftInLeftOut) }
        }

        binding.btnComplete.setListener(object :
            OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                submitDocuments()
            }
        })
    }

    /**
     * Complete first writes the draft with the not-confirmed flag and then validates it. If
     * validation fails, the saved draft stays unconfirmed. Only a passing check upgrades the flag
     * to confirmed.
     */
    private fun submitDocuments() {
        uploadViewModel.updateLoading(true)
        UploadDocumentsFlowManager.saveNoIsConfirmedDocument(uploadBundle.serialNo)
        saveDocuments()

        // The confirmation and the navigation both happen inside this let, so they depend on the
        // view model returning an income-proof form item.
        uploadViewModel.getFormItemByDocType(UploadDocumentType.INCOME_PROOF)
            ?.let { incomeProofItem ->
                if (incomeProofItem.optionValueIndex != null && incomeProofItem.uploadedFiles.isEmpty()) {
                    incomeProofItem.errorMsg =
                        getAppString("v4_al_buyer_mortgage_apply_uploadDoc_error_msg")

                    // The adapter position is searched again in the current list instead of using
                    // uploadFileDocFormIndex, because the last clicked row may be a different
                    // document.
                    val position =
                        docListAdapter.currentList.indexOfFirst { it is DocUploadListItem.FormItem && it.type == UploadDocumentType.INCOME_PROOF }
                    if (position > -1) {
                        // The payload 0 makes the adapter rebind the row partially, so the new
                        // errorMsg shows without a full rebind.
                        docListAdapter.notifyItemChanged(position, 0)

                        binding.rvUploadDocumentList.scrollToPosition(position)
                    }
                    // The loader is turned off only on this path. On success the screen is popped
                    // instead.
                    uploadViewModel.updateLoading(false)
                    return
                }
                UploadDocumentsFlowManager.saveYesIsConfirmedDocument(uploadBundle.serialNo)
                with(PurchaseTrackingRoutine) { (requireActivity() as BuyerActivity).popBackOrClose(NavigationEnterStyle.LeftInLeftOut) }
            }
    }

    /**
     * Does nothing until the view model has published a list, so a save before loading cannot
     * overwrite stored data with empty lists.
     */
    private fun saveDocuments() {
        if (uploadViewModel.docUploadList.value == null) {
            return
        }

        val docUploadList = uploadViewModel.docUploadList.value.orEmpty()
            .filterIsInstance<DocUploadListItem.FormItem>()
        // Files that have a local File are copied into the serial's local cache before the record
        // is written. Entries that have only a cacheFile are skipped here.
        docUploadList.forEach {
            it.uploadedFiles.forEach { file ->
                file.file?.let { it1 ->
                    UploadDocumentsFlowManager.uploadFileToLocalCache(
                        uploadBundle.serialNo,
                        it1,
                        false
                    )
                }
            }
        }

        // The record stores display names only, one list per document type, together with the
        // chosen income-proof option index. A document type with no form item is stored as null
        // rather than as an empty list.
        UploadDocumentsFlowManager.saveDocument(
            uploadBundle.serialNo,
            MortgageApplicationDocument(
                incomeProofAs = uploadViewModel.getFormItemByDocType(UploadDocumentType.INCOME_PROOF)?.optionValueIndex,
                incomeProofs = uploadViewModel.getFormItemByDocType(UploadDocumentType.INCOME_PROOF)?.uploadedFiles?.map { uploadedItem ->
                    uploadedItem.displayFileName
                },
                hkidOrPassports = uploadViewModel.getFormItemByDocType(UploadDocumentType.HKID_PASSPORT)?.uploadedFiles?.map { uploadedItem ->
                    uploadedItem.displayFileName
                },
                preliminarySaleAgreements = uploadViewModel.getFormItemByDocType(UploadDocumentType.PRELIMINARY_SALE_AND_PURCHASE_AGREEMENT)?.uploadedFiles?.map { uploadedItem ->
                    uploadedItem.displayFileName
                },
                addressProofs = uploadViewModel.getFormItemByDocType(UploadDocumentType.ADDRESS_PROOF)?.uploadedFiles?.map { uploadedItem ->
                    uploadedItem.displayFileName
                },
                others = uploadViewModel.getFormItemByDocType(UploadDocumentType.OTHER)?.uploadedFiles?.map { uploadedItem ->
                    uploadedItem.displayFileName
                }
            )
        )
        // Runs after the copy and the record write, because it deletes the cached files the form
        // items point at.
        clearCachedFiles()
    }

    private fun setupRecyclerView(binding: FragmentAlBuyerUploadDocumentsBinding) {
        binding.rvUploadDocumentList.adapter = docListAdapter
        // Adds 16dp of space below form rows only. Other list item kinds get no extra offset.
        binding.rvUploadDocumentList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val viewHolder = parent.getChildViewHolder(view)
                if (viewHolder is ALBuyerDocUploadListAdapter.ALBuyerDocUploadFormItemViewHolder) {
                    outRect.bottom = 16f.dpToPx(requireContext())
                }
            }
        })

        // On removal, the row index is stored first so that onUploadFileRemove updates the right
        // form item. The row is then redrawn with the click object as payload, and the file is
        // deleted from disk.
        docListAdapter.setOnRemoveFileClickListener { removeFileItemClick ->
            uploadViewModel.setUpdateFormItemIndex(removeFileItemClick.adapterPosition)
            uploadViewModel.onUploadFileRemove(removeFileItemClick.uploadedFile)
            docListAdapter.notifyItemChanged(
                removeFileItemClick.adapterPosition,
                removeFileItemClick
            )

            val uploadedFile = removeFileItemClick.uploadedFile
            // Prefers the picked file's own path and falls back to its cacheFile. The existence
            // check skips deletion when neither path points at a real file.
            val filePath =
                uploadedFile.file?.absolutePath ?: uploadedFile.cacheFile?.file?.absolutePath ?: ""
            File(filePath).run {
                if (exists()) {
                    delete()
                }
            }
        }
        // The clicked position is cast to FormItem, so these callbacks must only come from form
        // rows. The index is stored before branching, so the sheet result or camera result that
        // follows applies to this row.
        docListAdapter.onItemClickListener = { itemClick ->
            val formItem = docListAdapter.getItem(itemClick.position) as DocUploadListItem.FormItem

            uploadViewModel.setUpdateFormItemIndex(itemClick.position)
            when (itemClick.id) {
                // income proof type selection
                1 -> {
                    // Nothing opens until the option list has loaded. The sheet preselects the
                    // row's current optionValueIndex and lists the option names in the same order,
                    // so the index it returns matches supportingDocumentOptionList.
                    uploadViewModel.supportingDocumentOptionList.value?.let {
                        val listBundle = OneAppListBottomBundle(
                            "supporting_document",
                            OneAppListBottomThemeModel.getThemeModel(AppStyle.AL),
                            OneAppListBottomDisplayModel(
                                getAppString("v4_al_buyer_mortgage_apply_uploadDoc_select_income_proof_type_title"),
                                formItem.optionValueIndex,
                                it.map { item -> item.name }
                            )
                        )
                        OneAppListBottomSheetDialog.create(listBundle)
                            .show(childFragmentManager, null)
                    }
                }

                // take a photo
                2 -> {
                    // The base fragment handles permission checking and capture. When permission
                    // is denied, the showCameraPermissionDialog override below is used.
                    checkCameraPermission()
                }

                // open the sample document
                3 -> {
                    when (formItem.type) {
                        UploadDocumentType.HKID_PASSPORT -> {
                            // The sample image address comes from code-maintenance data, from the
                            // entry of type "buyerLink" with code "idSampleImage". The preview
                            // opens only if that entry exists.
                            GlobalALData.codeMaintItemCodeTypeList.firstOrNull { it.codeType == "buyerLink" && it.codeMaintDataCode == "idSampleImage" }
                                ?.let {
                                    openImagePreview(imageList = listOf(it.codeMaintDataName ?: ""))
                                }
                        }

                        UploadDocumentType.PRELIMINARY_SALE_AND_PURCHASE_AGREEMENT -> {
                            // Works the same way as the ID sample, but the "paspSampleLink" entry
                            // is opened as a PDF.
                            GlobalALData.codeMaintItemCodeTypeList.firstOrNull { it.codeType == "buyerLink" && it.codeMaintDataCode == "paspSampleLink" }
                                ?.let {
                                    openPdfViewer(it.codeMaintDataName ?: "")
                                }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Offers to open the app's permission settings page. Dismissing the dialog does nothing.
     */
    override fun showCameraPermissionDialog() {
        dialogManager?.showDoubleButtonDialog(
            titleIconRes = null,
            style = AppStyle.AL,
            titleImgUrl = null,
            titleImgRes = null,
            confirmButtonStyle = null,
            dialogTitle = getAppString("v4_gen_popup_carmeraPermission_title"),
            msg = getAppString("v4_al_buyer_mortgage_apply_uploadDoc_carmeraPermission_msg"),
            confirmText = getAppString("v4_gen_popup_carmeraPermission_opt_goToSettings"),
            cancelText = getAppString("v4_gen_popup_carmeraPermission_opt_dismiss"),
            cancelListener = {},
            confirmListener = {
                openPermissionSettingPage(requireContext())
            }
        )
    }

    /**
     * inputStream is declared outside try so that finally can close it on every path, including a
     * failed copy.
     */
    override fun handleFileResult(uri: Uri) {
        var inputStream: InputStream? = null
        try {
            // Reads the display name and size from the content provider. A missing column or a
            // failed read throws and ends up in the invalid-format dialog below.
            requireContext().contentResolver.query(uri, null, null, null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // Spaces become underscores before validation, so a name such as "pay
                        // slip.pdf" is checked and stored as "pay_slip.pdf".
                        val displayName = cursor.getString(
                            cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        ).replace(" ", "_")
                        // An unreadable size becomes 0.0, which passes the size check.
                        val displaySize =
                            cursor.getString(cursor.getColumnIndex(OpenableColumns.SIZE))
                                .toDoubleOrNull() ?: 0.0

                        // validateSelectedFile returns true when it rejected the file and has
                        // already shown a dialog, so the copy happens only on false.
                        if (!validateSelectedFile(displayName, displaySize)) {
                            val path = AssetHelper.getMortgageFilePath(
                                requireContext(),
                                uploadBundle.serialNo.toString(), displayName
                            )
                            val targetFile = File(path)
                            // Images go through the view model, and the file is registered only in
                            // its callback, after addNewUploadImage has finished with the uri and
                            // target. Any other accepted type, which validation limits to PDF, is
                            // stream-copied here directly.
                            if (isImageExtension(displayName)) {
                                uploadViewModel.addNewUploadImage(uri, targetFile) {
                                    uploadViewModel.onUploadFileSelected(targetFile)

                                    uploadViewModel.uploadFileDocFormIndex?.let { index ->
                                        docListAdapter.notifyItemChanged(index, 0)
                                    }
                                }
                            } else {
                                inputStream =
                                    requireContext().contentResolver.openInputStream(uri)
                                inputStream?.let {
                                    copyFile(it, targetFile)
                                    uploadViewModel.onUploadFileSelected(targetFile)

                                    uploadViewModel.uploadFileDocFormIndex?.let { index ->
                                        docListAdapter.notifyItemChanged(index, 0)
                                    }
                                }
                            }
                        }
                    }
                }
        } catch (e: Throwable) {
            Timber.e(e)
            showErrorDialog(
                title = getAppString("v4_al_buyer_mortgage_apply_uploadDoc_invalidFileFormat_popup_title"),
                msg = getAppString("v4_al_buyer_mortgage_apply_uploadDoc_invalidFileFormat_popup_msg")
            )
        } finally {
            inputStream?.close()

            // tempFile comes from the base fragment. It is deleted on the IO dispatcher after
            // every attempt, whether the attempt succeeded, was rejected or threw.
            tempFile?.let {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        if (it.exists()) {
                            it.delete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks run in order, and only the first failure shows its dialog: file type, then size, then
     * name. Returns true when the file was rejected.
     */
    private fun validateSelectedFile(displayName: String, displaySize: Double): Boolean {
        if (!isImageExtension(displayName) && !isPdfExtension(displayName)) {
            showErrorDialog(
                title = getAppString("v4_al_buyer_mortgage_apply_uploadDoc_invalidFileFormat_popup_title"),
                msg = getAppString("v4_al_buyer_mortgage_apply_uploadDoc_invalidFileFormat_popup_msg")
            )
            return true
        }

        // The size is in bytes. For example, 12,582,912 bytes / 1024 / 1024 = 12 MB is rejected,
        // while exactly 10,485,760 bytes gives 10, which is not over the limit.
        val fileSizeInMB = displaySize / 1024 / 1024
        if (fileSizeInMB > 10) {
            showErrorDialog(
                title = getAppString("v4_al_buyer_mortgage_apply_uploadDoc_exceedFileSize_popup_title"),
                msg = getAppString("v4_al_buyer_mortgage_apply_uploadDoc_exceedFileSize_popup_msg")
            )
            return true
        }

        // The limit is 50 characters, counted after the space replacement. The name is also
        // rejected if any character matches BuyerConstants.invalidFileNameCharRegex.
        if ((displayName.length > 50) || BuyerConstants.invalidFileNameCharRegex.containsMatchIn(displayName)) {
            showErrorDialog(
                title = getAppString("v4_al_buyer_mortgage_apply_uploadDoc_invalidFileName_popup_title"),
                msg = getAppString("v4_al_buyer_mortgage_apply_uploadDoc_invalidFileName_popup_msg")
            )
            return true
        }
        return false
    }

    /**
     * Removes the whole mortgage/serialNo folder under the app cache directory, and then each form
     * item's cacheFile, which may be stored somewhere else.
     */
    private fun clearCachedFiles() {
        FileHelper.deleteFile("${requireContext().cacheDir.path}${File.separator}mortgage/${uploadBundle.serialNo}")

        val docUploadList = uploadViewModel.docUploadList.value.orEmpty()
            .filterIsInstance<DocUploadListItem.FormItem>()

        docUploadList.forEach {
            it.uploadedFiles.forEach { uploadedItem ->
                uploadedItem.cacheFile?.file?.let { file -> FileHelper.deleteFile(file.absolutePath) }
            }
        }
    }

    private fun openImagePreview(imageList: List<String>) {
        routeToPage(
            BasicPhotoViewBundle(
                AppStyle.AL,
                MallCode.Empty,
                NavigationEnterStyle.LeftInLeftOut,
                imageList
            )
        )
    }

    /**
     * title defaults to an empty string, so the sample PDF opens without a title.
     */
    fun openPdfViewer(url: String, title: String = "") {
        routeToPage(
            BasicPDFViewerBundle(
                AppStyle.AL,
                GlobalOneAppData.curLocationMallCode,
                NavigationEnterStyle.LeftInLeftOut,
                pdfUrl = url,
                pdfTitle = title
            )
        )
    }

    override fun observe() {
        super.observe()

        // Each new list from the view model is diffed by the adapter, so the rows reflect the view
        // model's current state.
        uploadViewModel.docUploadList.observe(viewLifecycleOwner) {
            Timber.d("[DEBUG] docUploadList $it")
            docListAdapter.submitList(it)
        }

        // The view model reports the index of a row whose file has been decrypted, so only that
        // row is redrawn.
        uploadViewModel.onDecryptedFileReadyIndex.observe(viewLifecycleOwner) {
            docListAdapter.notifyItemChanged(it)
        }

        // If loading cached data fails, the list and the footer are hidden, so the buyer cannot
        // edit or save against missing data.
        uploadViewModel.loadDataFromCacheErrorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                AppStyle.AL,
                errorCallback = {
                    binding.rvUploadDocumentList.gone()
                    binding.clFooter.gone()
                },
                callback = {
                }
            ))
    }

    private fun showErrorDialog(title: String, msg: String) {
        dialogManager?.showSingleButtonDialog(
            null, style = AppStyle.AL, null, null, null,
            dialogTitle = title,
            msg = msg,
            buttonText = getAppString("v4_general_popup_default_dismiss_button")
        ) {

        }
    }

    /**
     * Returning true consumes the back press, so the hardware back key always goes through the
     * quit confirmation.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    /**
     * Confirming quit deletes the cached files and leaves without saving anything, unlike Save and
     * Complete.
     */
    fun onBackClick() {
        dialogManager?.showDoubleButtonDialog(
            null, AppStyle.AL, null, null, null, null,
            dialogTitle = getAppString("v4_general_popup_default_title"),
            msg = getAppString("v4_al_buyer_mortgage_apply_uploadDoc_quit_popup_msg"),
            confirmText = getAppString("v4_general_popup_default_confirm_button"),
            cancelText = getAppString("v4_general_popup_default_cancel_button"),
            cancelListener = {

            },
            confirmListener = {
                clearCachedFiles()
                with(PurchaseTrackingRoutine) { (requireActivity() as BuyerActivity).popBackOrClose(NavigationEnterStyle.LeftInLeftOut) }
            }
        )
    }
}
