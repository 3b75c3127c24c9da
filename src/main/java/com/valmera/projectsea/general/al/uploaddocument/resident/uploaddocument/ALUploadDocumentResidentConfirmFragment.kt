/*
 * Shows the resident confirm step of the document upload flow: a list of confirm rows, a strip of
 * attached proof images, and a confirm button. The arguments bundle is parsed lazily and passed
 * into the Koin view model. That view model's LiveData streams fill the two adapters, and its
 * success stream moves the user on to the success page. Images come in through the base class's
 * camera and permission flow and reach the view model in onImageReceive. Back navigation depends
 * on the upload endpoint held by the activity-scoped view model, which this fragment shares with
 * its activity.
 */
package com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument

import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.uploaddocument.UploadDocumentEndPoint
import com.valmera.projectsea.base.helper.createImageFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.ProofOfIdentityImageItem
import com.valmera.projectsea.base.ui.PhotoSelectableFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.uploaddocument.ALUploadDocumentActivity
import com.valmera.projectsea.general.al.uploaddocument.ALUploadDocumentRoutine
import com.valmera.projectsea.general.al.uploaddocument.ALUploadDocumentViewModel
import com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.adapter.ALUploadDocumentResidentConfirmAdapter
import com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.adapter.ProofImageAdapter
import com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.viewmodel.ALUploadDocumentResidentConfirmViewModel
import com.valmera.projectsea.general.al.uploaddocument.success.ALUploadDocumentSuccessDialogBundle
import com.valmera.projectsea.general.databinding.FragmentAlUploadDocumentResidentConfirmBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ALUploadDocumentResidentConfirmFragment :
    PhotoSelectableFragment<FragmentAlUploadDocumentResidentConfirmBinding>() {
    /**
     * Parsed on first access; toBundle throws if the fragment was not built with create(), so a
     * fragment created any other way fails the first time the bundle is read.
     */
    val bundle: ALUploadDocumentResidentConfirmBundle by lazy {
        toBundle(arguments)
    }

    /**
     * The bundle is passed as a Koin parameter, so the first read of viewModel also forces the
     * arguments to be parsed.
     */
    val viewModel: ALUploadDocumentResidentConfirmViewModel by viewModel(parameters = {
        parametersOf(
            bundle
        )
    })

    /**
     * Scoped to the host activity, so it outlives this fragment; here it is read only to decide
     * where back navigation goes.
     */
    val uploadDocumentViewModel: ALUploadDocumentViewModel by activityViewModels()

    val confirmAdapter: ALUploadDocumentResidentConfirmAdapter by lazy {
        ALUploadDocumentResidentConfirmAdapter()
    }
    private val proofImageAdapter: ProofImageAdapter by lazy {
        ProofImageAdapter()
    }
    /**
     * Lazy because requireContext() needs an attached fragment; the colour is resolved on the
     * first divider draw, not at construction.
     */
    private val dividerPaint: Paint by lazy {
        Paint().apply {
            color = requireContext().getResColor(R.color.common_black_5)
        }
    }

    companion object {
        private const val BUNDLE = "bundle_upload_document_resident_confirm"

        fun create(bundle: ALUploadDocumentResidentConfirmBundle) =
            ALUploadDocumentResidentConfirmFragment().apply {
                arguments = bundleOf(BUNDLE to bundle)
            }

        /**
         * A null Bundle and a Bundle without the BUNDLE key both end in Exception("Missing
         * Argument") rather than a null result.
         */
        fun toBundle(bundle: Bundle?): ALUploadDocumentResidentConfirmBundle {
            return bundle?.getParcelable(BUNDLE) ?: throw Exception("Missing Argument")
        }
    }

    private fun setupConfirmRecycler() {
        binding.rvConfirm.adapter = confirmAdapter
        // Draws a divider line along the bottom of each row
        binding.rvConfirm.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // onDrawOver paints after the children, so the line lies on top of row content. It
            // loops only over attached, visible children, and the last row also gets a line at its
            // bottom edge.
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    val view = parent.getChildAt(i)
                    c.drawLine(
                        view.left.toFloat(),
                        view.bottom.toFloat(),
                        view.right.toFloat(),
                        view.bottom.toFloat(),
                        dividerPaint
                    )
                }
            }
        })
    }

    private fun setupPhotoRecycler() {
        binding.rvPhoto.adapter = proofImageAdapter
        // Only clicks whose id is 1001 remove the tapped image; any other id falls through the
        // when and does nothing.
        proofImageAdapter.setOnItemClickListener { click ->
            val imageItem = proofImageAdapter.getItem(click.position) as ProofOfIdentityImageItem
            when (click.id) {
                1001 -> {
                    viewModel.removeImage(imageItem)
                }
            }
        }
    }

    private fun showLearnMoreDialog() {
        showPopup(
            title = getAppString("v4_al_resi_addResi_6tenant_more_popup_title"),
            message = getAppString("v4_al_resi_addResi_6tenant_more_popup_msg"),
            buttonText = getAppString("v4_al_resi_addResi_6tenant_more_popup_opt_dismiss")
        )
    }

    private fun showPopup(title: String, message: String, buttonText: String) {
        // If dialogManager() returns null, no popup appears and nothing is reported; the empty
        // trailing lambda means dismissing does nothing else.
        dialogManager()?.showSingleButtonDialog(
            style = AppStyle.AL,
            title = title,
            message = message,
            buttonText = buttonText,
        ) {}
    }

    override fun afterView() {
        super.afterView()
        binding.ivLearnMoreInfo.onSingleClick { showLearnMoreDialog() }
        binding.ivLearnMore.onSingleClick { showLearnMoreDialog() }
        // Both upload areas share one permission check; a picked or captured image comes back
        // through onImageReceive.
        binding.groupUpload.onSingleClick { checkCameraPermission() }
        binding.groupAdditional.onSingleClick { checkCameraPermission() }
        // The click only starts the update; navigation happens later, when
        // updatePropertySuccessLiveData emits true in observe().
        binding.btnConfirm.onSingleClick { viewModel.updateProperty() }
        setupConfirmRecycler()
        setupPhotoRecycler()
    }

    /**
     * Fixed page identifiers returned to the base fragment; screenLocation follows the AL style.
     */
    override val screenCategoryPageId: String get() {
        return "al-member"
    }

    override val screenLocation: String get() {
        return AppStyle.AL.screenLocation
    }

    override val screenName: String get() {
        return "al-member-resi-uploaddoc-form"
    }

    /**
     * Base-class hook that shows a single-button popup for an invalid file format, using the
     * shared showPopup path.
     */
    override fun handleInvalidFileFormatError() {
        showPopup(
            title = getAppString("v4_al_resi_addResi_6tenant_invalidFileFormat_popup_title"),
            message = getAppString("v4_al_resi_addResi_6tenant_invalidFileFormat_popup_msg"),
            buttonText = getAppString("v4_general_popup_default_dismiss_button")
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_al_upload_document_resident_confirm
    }

    override fun observe() {
        super.observe()
        // Errors go to resolve with the AL style and an empty extra handler, so no screen-specific
        // recovery runs.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(appStyle = AppStyle.AL) {})
        viewModel.confirmConfirmContentLiveData.observe(viewLifecycleOwner) {
            confirmAdapter.submitList(it)
        }
        viewModel.uploadImageLiveData.observe(viewLifecycleOwner) {
            proofImageAdapter.submitList(it)
        }
        viewModel.updatePropertySuccessLiveData.observe(viewLifecycleOwner) {
            // A false emission is ignored; only true opens the success page, with its title and
            // button text passed in the dialog bundle.
            if (it) {
                ALUploadDocumentRoutine.goToSuccessPage(
                    this,
                    ALUploadDocumentSuccessDialogBundle(
                        title = getAppString("v4_al_member_resi_uploadDoc_form_upload_success_popup_msg"),
                        buttonText = getAppString("v4_al_member_resi_uploadDoc_form_upload_success_popup_opt_btn")
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is read only after super.onCreateView, which must already have inflated it;
        // moving these assignments above that call would touch an unset binding.
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        // Giving the layout the view model lets data-bound views read its state directly.
        binding.vm = viewModel
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            navigationHeadingStyle = Style2.heading3,
            rightIcon = AssetFile.Image(assetName = "K11oneapp_al_back"),
            titleColor = null,
            rightTopColor = R.color.common_white_100,
            rightBottomColor = R.color.common_neutral_6,
        )
        // The action-bar back arrow reuses onFragmentBackPressed, so it behaves the same as the
        // system back key.
        binding.actionbarModel = OneAppActionBarDisplayModel(
            title = getAppString("v4_al_member_resi_uploadDoc_form_header"),
            onBackClick = {
                onFragmentBackPressed()
            }
        )
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size40x40,
            type = OneAppLoadingType.Light
        )
        return view
    }

    override fun onFragmentBackPressed(): Boolean {
        // With a ResidentListPage endpoint only this fragment is popped, returning to the list.
        // The ResidentConfirmPage and else branches are the same: both close the routine with
        // LeftInLeftOut. If the activity is not an ALUploadDocumentActivity, the safe casts make
        // every branch do nothing.
        when (uploadDocumentViewModel.bundle.endPoint) {
            is UploadDocumentEndPoint.ResidentListPage -> {
                (requireActivity() as? ALUploadDocumentActivity)?.popFragment()
            }

            is UploadDocumentEndPoint.ResidentConfirmPage -> {
                (requireActivity() as? ALUploadDocumentActivity)?.apply {
                    with(ALUploadDocumentRoutine) { close(
                        NavigationEnterStyle.LeftInLeftOut
                    ) }
                }
            }

            else -> {
                (requireActivity() as? ALUploadDocumentActivity)?.apply {
                    with(ALUploadDocumentRoutine) { close(
                        NavigationEnterStyle.LeftInLeftOut
                    ) }
                }
            }
        }
        // Returns true on every path, so back is always reported as consumed, even when the cast
        // failed and nothing moved.
        return true
    }

    override fun onImageReceive(uri: Uri) {
        Timber.d("[DEBUG] onImageReceive $uri")
        // createImageFile(true) supplies the destination file for the copy. The trailing lambda
        // shows the oversized-file popup, and when it runs is decided by addNewUploadImage.
        viewModel.addNewUploadImage(uri, destFile = createImageFile(true)) {
            showPopup(
                title = getAppString("v4_al_resi_addResi_6tenant_exceedFileSize_popup_title"),
                message = getAppString("v4_al_resi_addResi_6tenant_exceedFileSize_popup_msg"),
                buttonText = getAppString("v4_general_popup_default_dismiss_button")
            )
        }
    }

    override fun showCameraPermissionDialog() {
        // The positive button opens the system settings page where camera permission can be
        // granted; the negative button only closes the dialog.
        dialogManager()?.showDoubleButtonDialog(
            style = AppStyle.AL,
            headerTitle = getAppString("v4_gen_popup_carmeraPermission_title"),
            message = getAppString("v4_al_resi_addResi_6tenant_carmeraPermission_popup_msg"),
            positiveText = getAppString("v4_gen_popup_carmeraPermission_opt_goToSettings"),
            negativeText = getAppString("v4_gen_popup_albumPermission_opt_dismiss"),
            onPositiveClick = {
                requireContext().openPermissionSettingPage()
            },
            onNegative = {}
        )
    }
}
