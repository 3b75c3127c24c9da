/*
 * Runs the rebate document upload screen, where the buyer attaches files to a design-proof list
 * and a relationship-proof list and picks values from two bottom-sheet lists. The argument bundle
 * is read once and passed both to this fragment and, through Koin, to the view model. `afterView`
 * starts the view model and wires both adapters, then `observe` turns view-model LiveData into
 * adapter lists, bottom sheets and navigation. Picked files come in through `handleFileResult`,
 * are checked, then handed to the view model. Bottom-sheet picks return through fragment-result
 * listeners keyed by two request keys.
 */
package com.valmera.projectsea.buyer.al.rebate.uploaddoc

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.helper.AssetHelper
import com.valmera.projectsea.base.helper.FileHelper
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomBundle
import com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomDisplayModel
import com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomSheetDialog
import com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.copyFile
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isImageExtension
import com.valmera.projectsea.base.utils.isPdfExtension
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.BuyerConstants
import com.valmera.projectsea.buyer.BuyerRoutine
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.common.base.BaseBuyerFileUploadableFragment
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.ALBuyerPurchaseTrackingProgressDetailFragment
import com.valmera.projectsea.buyer.al.rebate.RebateRoutine
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerRebateUploadDocumentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.io.File
import java.io.InputStream

class RebateUploadDocumentFragment : BaseBuyerFileUploadableFragment<FragmentAlBuyerRebateUploadDocumentBinding>() {
    override val screenCategoryPageId: String
        get() = "al-buyer"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    /**
     * The `when` is an expression with no `else`, so adding another `RebateUploadDocumentType`
     * value stops this compiling until it gets its own screen name.
     */
    override val screenName: String
        get() = when (bundle.type) {
            RebateUploadDocumentType.Submit -> "al-buyer-rebate-apply-uploaddoc"
            RebateUploadDocumentType.ReSubmit -> "al-buyer-rebate-resubmit-uploaddoc"
        }

    /**
     * Parsed on first access rather than at construction, so `arguments` must already be set, as
     * `create` does. A missing argument throws from `toBundle` at that first read.
     */
    private val bundle by lazy {
        toBundle(arguments)
    }

    /**
     * The view model receives this same bundle as its constructor parameter, so `viewModel.bundle`
     * and `bundle` describe the same rebate.
     */
    val viewModel by viewModel<RebateUploadDocumentViewModel>(
        parameters = {
            parametersOf(bundle)
        }
    )

    override fun layout(): Int {
        return R.layout.fragment_al_buyer_rebate_upload_document
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listeners are registered in `onCreate` with the fragment as lifecycle owner, so a
        // pick is delivered only while the fragment is at least started. Both keys share one
        // handler, which tells them apart by key.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY_PROOF_AS, this) { requestKey, bundle ->
            this.updateResultFromBottomDrawer(requestKey, bundle)
        }

        childFragmentManager.setFragmentResultListener(REQUEST_KEY_INDUSTRY, this) { requestKey, bundle ->
            this.updateResultFromBottomDrawer(requestKey, bundle)
        }
    }

    /**
     * Deletes the folder `<cacheDir>/rebate/<serialNo>`, for example `<cacheDir>/rebate/R1` when
     * serialNo is "R1". It is called only when the user confirms quitting.
     */
    private fun deleteCachedFiles() {
        val filePath = "rebate/${toBundle(arguments).data.serialNo}"
        FileHelper.deleteFile(requireContext().cacheDir.path + File.separator + filePath)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `binding` is touched only after this base call has built the view.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.model = viewModel

        // Back goes through the quit confirmation in `onFragmentBackPressed`. The right button
        // only shows an information popup with a dismiss button that does nothing.
        binding.actionbarModel = OneAppActionBarDisplayModel(
            onClickBack = { onFragmentBackPressed() },
            onClickBtn1 = {
                dialogManager()?.showSingleButtonDialog(
                    appStyle = AppStyle.AL,
                    title = getAppString("v4_general_popup_default_title"),
                    message = getAppString("v4_al_buyer_rebate_uploadDoc_info_popup_msg"),
                    confirmBtnTxt = getAppString("v4_general_popup_default_dismiss_button"),
                    onConfirmClick = { }
                )
            },
            title = getAppString("v4_al_buyer_rebate_uploadDoc_header")
        )

        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            title = Style2.heading3,
            imgLeft = AssetFile.Image("K11oneapp_al_back"),
            imgRight = AssetFile.Image("K11oneapp_al_faq"),
            bgColorResId = R.color.common_white_100,
            textColorResId = R.color.al_blue_6,
        )

        binding.theme = RebateUploadDocumentTheme()

        // The loading indicator starts hidden.
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            isLoading = false
        )

        return view
    }

    override fun afterView() {
        super.afterView()

        // The view model is initialised before `setupViews` attaches the adapters that the list
        // observers later look up through `binding`.
        viewModel.init()

        setupViews(binding)
    }

    /**
     * Reads the picked document's display name and byte size from the content resolver and
     * validates them. Images then go to the view model, and other accepted files are copied to a
     * local file and uploaded. Errors show a generic dialog. The `finally` block runs on every
     * path, including the early image return, because that return passes out of the inline `use`
     * block.
     */
    override fun handleFileResult(uri: Uri) {
        var inputStream: InputStream? = null
        try {
            val contentResolver = requireContext().contentResolver
            contentResolver.query(uri, null, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Spaces become underscores before validation, so "my proof.pdf" is checked
                    // and stored as "my_proof.pdf".
                    val fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)).replace(" ", "_")
                    val fileSizeStr = cursor.getString(cursor.getColumnIndex(OpenableColumns.SIZE))
                    // A size that does not parse becomes 0.0, which always passes the size limit.
                    val fileSize = fileSizeStr.toDoubleOrNull() ?: 0.0

                    // `validateFile` returns true when the file is rejected and has already shown
                    // its own dialog, so nothing more is done here in that case.
                    val isError = validateFile(fileName, fileSize)
                    if (isError.not()) {
                        // The destination path is built from the rebate's serialNo and the cleaned
                        // file name.
                        val assetLocalPath = AssetHelper.getRebateFilePath(requireContext(), toBundle(arguments).data.serialNo, fileName)
                        val output = File(assetLocalPath)

                        // is image
                        if (fileName.isImageExtension()) {
                            // Images are passed as the source Uri plus the destination file.
                            // Copying or processing them is left to the view model, and the
                            // `return` skips the stream copy and the direct upload below.
                            viewModel.addNewUploadImage(uri, destFile = output) {  }
                            return
                        }

                        inputStream = contentResolver.openInputStream(uri)
                        // If no stream can be opened, only the `use` block is left. Nothing is
                        // copied or uploaded and no dialog appears.
                        if (inputStream == null) return@use

                        // The copy must finish before `uploadFileApi` is called, because the
                        // upload reads from `output`.
                        copyFile(inputStream, output)
                        viewModel.uploadFileApi(output)
                    }
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
            showErrorDialog(
                title = getAppString("v4_general_popup_default_title"),
                message = getAppString("v4_general_unknown_error_message")
            )
        } finally {
            // The stream is closed here because it was opened outside `use`. `tempFile`, when set,
            // is deleted on the IO dispatcher in `lifecycleScope`, so the deletion finishes after
            // this method returns.
            inputStream?.close()
            // delete temp file
            tempFile?.let { file ->
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks run in a fixed order: format, then size, then name. Only the first failing check
     * shows its dialog and returns true.
     */
    private fun validateFile(
        fileName: String,
        fileSize: Double
    ): Boolean {
        // Only image or PDF extensions are accepted.
        if (fileName.isImageExtension().not() && fileName.isPdfExtension().not()) {
            showErrorDialog(
                title = getAppString("v4_al_buyer_rebate_uploadDoc_invalidFileFormat_popup_title"),
                message = getAppString("v4_al_buyer_rebate_uploadDoc_invalidFileFormat_popup_msg")
            )
            return true
        }

        // The size is converted from bytes to megabytes. 12,582,912 bytes gives 12.0 MB and is
        // rejected, while exactly 10,485,760 bytes gives 10.0 MB and passes, because the test is
        // strictly greater than 10.
        val fileSizeInKB = fileSize / 1024
        val fileSizeInMb = fileSizeInKB / 1024

        if (fileSizeInMb > 10.0) {
            showErrorDialog(
                title = getAppString("v4_al_buyer_rebate_uploadDoc_exceedFileSize_popup_title"),
                message = getAppString("v4_al_buyer_rebate_uploadDoc_exceedFileSize_popup_msg")
            )
            return true
        }

        // The name length is counted after spaces were replaced, so a 51-character name fails. Any
        // match of `BuyerConstants.invalidFileNameCharRegex` also fails.
        if (fileName.length > 50 || fileName.contains(BuyerConstants.invalidFileNameCharRegex)) {
            showErrorDialog(
                title = getAppString("v4_al_buyer_rebate_uploadDoc_invalidFileName_popup_title"),
                message = getAppString("v4_al_buyer_rebate_uploadDoc_invalidFileName_popup_msg")
            )
            return true
        }

        return false
    }

    /**
     * Shows a one-button AL-styled dialog whose dismiss button takes no further action.
     */
    private fun showErrorDialog(title: String, message: String) {
        dialogManager?.showSingleButtonDialog(
            appStyle = AppStyle.AL,
            title = title,
            message = message,
            confirmBtnTxt = getAppString("v4_general_popup_default_dismiss_button"),
            onConfirmClick = { }
        )
    }

    fun setupViews(binding: FragmentAlBuyerRebateUploadDocumentBinding) {
        // Submit shows fixed description text, while ReSubmit shows the remark carried in the
        // bundle data.
        when (viewModel.bundle.type) {
            RebateUploadDocumentType.Submit -> {
                binding.tvDesc.text = getAppString("v4_al_buyer_rebate_uploadDoc_desc")
            }

            RebateUploadDocumentType.ReSubmit -> {
                binding.tvDesc.text = viewModel.bundle.data.remark
            }
        }

        binding.btnConfirm.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                viewModel.onClickConfirm()
            }
        })

        // Both lists use the same adapter class, and each listener forwards to its own list's add
        // and delete methods in the view model. The observers below find these adapter instances
        // again through `binding`.
        binding.rvDesignProofUploadList.adapter = RebateUploadDocumentItemAdapter().apply {
            this.itemListener = object : RebateUploadDocumentItemAdapter.ItemListener {
                override fun onClickAddFile(item: RebateUploadDocumentItem) {
                    viewModel.addFileDesignProof()
                }

                override fun onClickUploadedItemDelete(item: RebateUploadDocumentItem.UploadedItem) {
                    viewModel.deleteFileDesignProof(item)
                }
            }
        }

        binding.rvRelationProofList.adapter = RebateUploadDocumentItemAdapter().apply {
            this.itemListener = object : RebateUploadDocumentItemAdapter.ItemListener {
                override fun onClickAddFile(item: RebateUploadDocumentItem) {
                    viewModel.addFileRelationProof()
                }

                override fun onClickUploadedItemDelete(item: RebateUploadDocumentItem.UploadedItem) {
                    viewModel.deleteFileRelationProof(item)
                }
            }
        }
    }

    override fun observe() {
        super.observe()

        // View-model errors are shown through the shared AL error resolver.
        viewModel.errorLiveData.observe(viewLifecycleOwner, this.resolve(AppStyle.AL) { })

        viewModel.onClickProofAsEvent.observe(viewLifecycleOwner) {
            // If the host is not a `BuyerActivity`, the event is dropped and no sheet opens.
            val activity = requireActivity() as? BuyerActivity ?: return@observe

            // The sheet opens with the view model's current index preselected. Null names show as
            // empty rows so that row positions match `proofAsList` indices, and the pick comes
            // back under `REQUEST_KEY_PROOF_AS`.
            with(BuyerRoutine) { activity.goToBottomSheetDialog(
                this@RebateUploadDocumentFragment,
                OneAppListBottomBundle(
                    REQUEST_KEY_PROOF_AS,
                    OneAppListBottomThemeModel.getThemeModel(AppStyle.AL),
                    OneAppListBottomDisplayModel(
                        title = "v4_al_buyer_rebate_uploadDoc_select_type_title",
                        defaultSelectedPosition = viewModel.getIndexCurrentSelectedProofAs(),
                        itemList = viewModel.proofAsList.map { it.name ?: "" }
                    )
                )
            ) }
        }

        viewModel.onClickIndustryEvent.observe(viewLifecycleOwner) {
            val activity = requireActivity() as? BuyerActivity ?: return@observe

            // Same as the proof-as sheet, but for `industryList`, with the result returned under
            // `REQUEST_KEY_INDUSTRY`.
            with(BuyerRoutine) { activity.goToBottomSheetDialog(
                this@RebateUploadDocumentFragment,
                OneAppListBottomBundle(
                    REQUEST_KEY_INDUSTRY,
                    OneAppListBottomThemeModel.getThemeModel(AppStyle.AL),
                    OneAppListBottomDisplayModel(
                        title = "v4_al_buyer_rebate_uploadDoc_select_industry_title",
                        defaultSelectedPosition = viewModel.getIndexCurrentSelectedDesignatedCustomerCheckBox(),
                        itemList = viewModel.industryList.map { it.name ?: "" }
                    )
                )
            ) }
        }

        viewModel.confirmSuccessEvent.observe(viewLifecycleOwner) {
            // The analytics event is logged before navigating to the success screen.
            analyticsTracker.logEvent("rebate_success") {
                putString("property_code", bundle.data.propertyCode)
                putString("screen_location", AppStyle.AL.screenLocation)
                putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            }

            with(RebateRoutine) { (requireActivity() as BuyerActivity).goToRebateSuccess() }
        }

        viewModel.uploadedProofsDesignatedCustomerLiveData.observe(viewLifecycleOwner) { listUpload ->
            val finalList = listUpload.toMutableList<RebateUploadDocumentItem>()

            // The trailing row is chosen from the upload count. With 0 uploads the list holds only
            // an `UploadFile` placeholder. With 1 to 3 uploads, an `AddFile` row follows them, so
            // 2 uploads make 3 rows. With 4 or more uploads, a `MaximumFilesUpload` row follows
            // them.
            if (finalList.size <= 0) {
                finalList.add(RebateUploadDocumentItem.UploadFile())
            } else if (finalList.size < 4) {
                finalList.add(RebateUploadDocumentItem.AddFile())
            } else {
                finalList.add(RebateUploadDocumentItem.MaximumFilesUpload())
            }

            (binding.rvDesignProofUploadList.adapter as? RebateUploadDocumentItemAdapter)?.submitList(finalList)
        }

        viewModel.uploadedProofsRelationshipLiveData.observe(viewLifecycleOwner) { listUpload ->
            val finalList = listUpload.toMutableList<RebateUploadDocumentItem>()

            // Same trailing-row rule as the design-proof list: 0 uploads give a placeholder, 1 to
            // 3 give `AddFile`, and 4 or more give `MaximumFilesUpload`.
            if (finalList.size <= 0) {
                finalList.add(RebateUploadDocumentItem.UploadFile())
            } else if (finalList.size < 4) {
                finalList.add(RebateUploadDocumentItem.AddFile())
            } else {
                finalList.add(RebateUploadDocumentItem.MaximumFilesUpload())
            }

            (binding.rvRelationProofList.adapter as? RebateUploadDocumentItemAdapter)?.submitList(finalList)
        }

        viewModel.addingImageEvent.observe(viewLifecycleOwner) {
            // A request to add an image first goes through the inherited camera permission check.
            checkCameraPermission()
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        // Always returns true, so back is consumed and the quit dialog decides what happens.
        // Cancel does nothing. Quit deletes the cached rebate folder, then returns to the
        // purchase-tracking progress detail fragment if it is on the back stack, or else pops back
        // or closes with a left-in-left-out style.
        dialogManager()?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v4_general_popup_default_title"),
            confirmBtnTxt = getAppString("v4_al_buyer_rebate_uploadDoc_quit_popup_opt_quit"),
            dismissBtnTxt = getAppString("v4_general_popup_default_cancel_button"),
            message = getAppString("v4_al_buyer_rebate_uploadDoc_quit_popup_msg"),
            onDismissClick = { },
            onConfirmClick = {
                deleteCachedFiles()
                val tag = ALBuyerPurchaseTrackingProgressDetailFragment::class.java.simpleName

                val activity = requireActivity() as? BuyerActivity
                if (activity?.supportFragmentManager?.findFragmentByTag(tag) != null && activity != null) {
                    activity.popFragment(tag)
                } else {
                    val activity2 = requireActivity() as? BuyerActivity ?: return@showDoubleButtonDialog
                    with(RebateRoutine) { activity2.popBackOrClose(NavigationEnterStyle.LeftInLeftOut) }
                }
            }
        )
        return true
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // when user select bottom sheet
    private fun updateResultFromBottomDrawer(
        requestKey: String,
        bundle: Bundle
    ) {
        Timber.d(requestKey)
        // The `bundle` parameter here is the fragment result, not the screen's argument bundle.
        // Its selected index goes to the matching view-model setter, and unknown keys are ignored.
        when (requestKey) {
            REQUEST_KEY_PROOF_AS -> {
                viewModel.updateIndexCurrentSelectedProofAs(OneAppListBottomSheetDialog.getSelectedIndex(bundle))
            }

            REQUEST_KEY_INDUSTRY -> {
                viewModel.updateIndexCurrentSelectedDesignatedCustomerCheckBox(OneAppListBottomSheetDialog.getSelectedIndex(bundle))
            }
        }
    }

    /**
     * Offers to open the app's permission settings page, and dismissing the dialog does nothing.
     */
    override fun showCameraPermissionDialog() {
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v4_gen_popup_carmeraPermission_title"),
            message = getAppString("v4_al_resi_trade_createNew_carmeraPermission_msg"),
            confirmBtnTxt = getAppString("v4_gen_popup_carmeraPermission_opt_goToSettings"),
            dismissBtnTxt = getAppString("v4_gen_popup_carmeraPermission_opt_dismiss"),
            onConfirmClick = {
                requireContext().openPermissionSettingPage()
            },
            onDismissClick = { },
        )
    }

    companion object {
        /**
         * The bundle is stored as a Parcelable under the same key that `toBundle` reads, so the
         * two must stay in step.
         */
        fun create(bundle: RebateUploadDocumentBundle): RebateUploadDocumentFragment {
            val fragment = RebateUploadDocumentFragment()
            fragment.arguments = Bundle().apply {
                this.putParcelable("BUNDLE_REBATE_UPLOAD_DOCUMENT_AL", bundle)
            }
            return fragment
        }

        /**
         * Throws a plain `Exception` when the arguments or the key are missing, and `bundle`,
         * `deleteCachedFiles` and `handleFileResult` all rely on this.
         */
        fun toBundle(bundles: Bundle?): RebateUploadDocumentBundle {
            return bundles?.getParcelable<RebateUploadDocumentBundle>("BUNDLE_REBATE_UPLOAD_DOCUMENT_AL")
                ?: throw Exception("Argument is missing")
        }

        /**
         * The two keys must differ, since `updateResultFromBottomDrawer` decides which selection
         * to update only by key.
         */
        private const val REQUEST_KEY_PROOF_AS = "REQUEST_PROOF_AS"
        private const val REQUEST_KEY_INDUSTRY = "REQUEST_DESIGNER_INDUSTRY"
    }
}
