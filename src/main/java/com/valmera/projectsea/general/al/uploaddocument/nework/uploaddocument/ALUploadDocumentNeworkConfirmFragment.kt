/*
 * Shows a confirmation screen for uploading proof documents. One list shows confirmation content
 * and another shows the chosen proof images, and both are filled from the view model's LiveData in
 * observe. The upload button takes the camera-permission path while no image is chosen, and calls
 * updateOfficeAddress once at least one image exists. Received images go to the view model
 * together with a newly created image file, and the photo list's remove action takes them out
 * again. A true success emission opens the success page, and back presses close the activity's
 * flow.
 */
package com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument

import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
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
import com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.adapter.ALUploadDocumentNeworkConfirmAdapter
import com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.viewmodel.ALUploadDocumentNeworkConfirmViewModel
import com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.adapter.ProofImageAdapter
import com.valmera.projectsea.general.al.uploaddocument.success.ALUploadDocumentSuccessDialogBundle
import com.valmera.projectsea.general.databinding.FragmentAlUploadDocumentNeworkConfirmBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ALUploadDocumentNeworkConfirmFragment :
    PhotoSelectableFragment<FragmentAlUploadDocumentNeworkConfirmBinding>() {

    companion object {
        /**
         * Stores the bundle under the same key that toBundle reads, so the two keys must stay
         * identical.
         */
        fun create(bundle: ALUploadDocumentNeworkConfirmBundle) =
            ALUploadDocumentNeworkConfirmFragment().apply {
                arguments = bundleOf(Pair("bundle_upload_document_nework", bundle))
            }

        /**
         * Throws when the arguments are null or lack the parcelable, so the fragment has to be
         * built through create.
         */
        fun toBundle(bundle: Bundle?): ALUploadDocumentNeworkConfirmBundle =
            bundle?.getParcelable("bundle_upload_document_nework") ?: throw Exception("Missing Argument")
    }

    /**
     * The view model factory below depends on this value, so the bundle is read from arguments the
     * first time the view model is created.
     */
    private val bundle: ALUploadDocumentNeworkConfirmBundle by lazy { toBundle(arguments) }

    /**
     * parametersOf hands the bundle to the Koin definition of the view model.
     */
    private val viewModel: ALUploadDocumentNeworkConfirmViewModel by viewModel { parametersOf(bundle) }

    private val confirmAdapter: ALUploadDocumentNeworkConfirmAdapter by lazy { ALUploadDocumentNeworkConfirmAdapter() }

    private val proofAdapter: ProofImageAdapter by lazy {
        ProofImageAdapter()
    }

    /**
     * Kept lazy because requireContext throws before the fragment is attached. The paint is first
     * used while the list draws its dividers.
     */
    private val dividerPaint by lazy {
        Paint().apply {
            color = getResColor(requireContext(), R.color.common_black_5)
        }
    }

    override fun layout() = R.layout.fragment_al_upload_document_nework_confirm

    override val screenName: String get() = "al-member-nework-uploaddoc-form"

    override val screenLocation: String get() = AppStyle.AL.screenLocation

    override val screenCategoryPageId: String get() = "al-member"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding fields are set only after the base onCreateView returns, and the view is
        // passed through unchanged.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.vm = viewModel

            binding.actionbarThemeModel = OneAppActionBarThemeModel(
                textAppearance = Style2.heading3,
                iconLeft = AssetFile.Image("K11oneapp_al_back"),
                iconRight = null,
                backgroundColor = R.color.common_white_100,
                separatorColor = R.color.common_neutral_6
            )

            // The action bar's back icon runs the same handler as the system back key.
            binding.actionbarModel = OneAppActionBarDisplayModel(
                leftAction = { onFragmentBackPressed() },
                title = getAppString("v4_al_member_neWork_uploadDoc_form_header")
            )

            binding.loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size40x40,
                type = OneAppLoadingType.Light
            )
        }
    }

    override fun afterView() {
        super.afterView()
        binding.tvLearnMore.onSingleClick {
            showErrorDialog(
                getAppString("v4_al_nework_addNework_6proof_more_popup_title"),
                getAppString("v4_al_nework_addNework_6proof_more_popup_msg"),
                getAppString("v4_al_nework_addNework_6proof_more_popup_opt_dismiss"),
            )
        }

        binding.btnUpload.onSingleClick {
            // A null list and an empty list both count as nothing chosen. With zero images the tap
            // starts the camera check, and with one or more it submits.
            if (viewModel.uploadImageLiveData.value.isNullOrEmpty()) {
                checkCameraPermission()
            } else {
                viewModel.updateOfficeAddress(requireContext())
            }
        }

        setupConfirmList()
        setupProofList()
    }

    /**
     * Offers a shortcut to the app's permission settings; dismissing the dialog does nothing.
     */
    override fun showCameraPermissionDialog() {
        dialogManager?.showDoubleButtonDialog(
            styleType = AppStyle.AL,
            headerTitle = getAppString("v4_gen_popup_carmeraPermission_title"),
            message = getAppString("v4_al_nework_addNework_6proof_carmeraPermission_popup_msg"),
            doBtnText = getAppString("v4_gen_popup_carmeraPermission_opt_goToSettings"),
            cancelText = getAppString("v4_gen_popup_albumPermission_opt_dismiss"),
            doAction = {
                openPermissionSettingPage(requireContext())
            },
            cancelAction = {}
        )
    }

    override fun onImageReceive(uri: Uri) {
        Timber.d("[DEBUG] onImageReceive $uri")
        // Each received image gets a new file from createImageFile(true). The trailing lambda
        // shows the exceed-file-size dialog, and when it runs is decided inside addNewUploadImage.
        viewModel.addNewUploadImage(uri, createImageFile(true)) {
            showErrorDialog(
                getAppString("v4_al_nework_addNework_6proof_exceedFileSize_popup_title"),
                getAppString("v4_al_nework_addNework_6proof_exceedFileSize_popup_msg"),
                getAppString("v4_general_popup_default_dismiss_button"),
            )
        }
    }

    /**
     * Invoked through the base fragment's hook and only shows an informational dialog with no
     * further action.
     */
    override fun handleInvalidFileFormatError() {
        showErrorDialog(
            getAppString("v4_al_nework_addNework_6proof_invalidFileFormat_popup_title"),
            getAppString("v4_al_nework_addNework_6proof_invalidFileFormat_popup_msg"),
            getAppString("v4_general_popup_default_dismiss_button"),
        )
    }

    override fun observe() {
        super.observe()

        // Errors are rendered through resolve in the AL style, with an empty extra handler.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })

        viewModel.confirmConfirmContentLiveData.observe(viewLifecycleOwner) {
            confirmAdapter.submitList(it)
        }

        // This is the same LiveData that btnUpload checks, so the list and the button's choice
        // always reflect one source.
        viewModel.uploadImageLiveData.observe(viewLifecycleOwner) {
            proofAdapter.submitList(it)
        }

        viewModel.uploadDocumentSuccessLiveData.observe(viewLifecycleOwner) {
            // False emissions are ignored; only true navigates.
            if (it) {
                ALUploadDocumentRoutine.goToSuccessPage(
                    this,
                    ALUploadDocumentSuccessDialogBundle(
                        title = getAppString("v4_al_member_neWork_uploadDoc_form_upload_success_popup_msg"),
                        buttonText = getAppString("v4_al_member_neWork_uploadDoc_form_upload_success_popup_opt_btn"),
                    )
                )
            }
        }
    }

    private fun setupConfirmList() {
        binding.rvConfirm.adapter = confirmAdapter
        // onDrawOver draws after the items, so each divider sits on top of the child's content.
        // The loop covers only the currently attached children, and each one, including the last,
        // gets a line along its bottom edge. With the Paint's default stroke width of zero, the
        // line is drawn as a hairline.
        binding.rvConfirm.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                for (childPosition in 0 until parent.childCount) {
                    val currentChild = parent.getChildAt(childPosition)
                    canvas.drawLine(
                        currentChild.left.toFloat(),
                        currentChild.bottom.toFloat(),
                        currentChild.right.toFloat(),
                        currentChild.bottom.toFloat(),
                        dividerPaint
                    )
                }
            }
        })
    }

    private fun setupProofList() {
        binding.rvPhoto.adapter = proofAdapter

        // The clicked position is looked up in the adapter, and the cast throws if that item is
        // not a ProofOfIdentityImageItem. Only id 1001 removes the image; any other id is ignored.
        proofAdapter.onItemClickListener = {
            val item = proofAdapter.getItem(it.position) as ProofOfIdentityImageItem
            when (it.id) {
                // click on an image's remove action
                1001 -> {
                    viewModel.removeImage(item)
                }

                else -> Unit
            }
        }
    }

    private fun showErrorDialog(
        headerTitle: String?,
        message: String?,
        doBtnText: String?
    ) {
        // When dialogManager is null, nothing is shown; the button closes the dialog without any
        // further action.
        dialogManager?.showSingleButtonDialog(
            styleType = AppStyle.AL,
            headerTitle = headerTitle,
            message = message,
            doBtnText = doBtnText,
            doAction = {}
        )
    }

    /**
     * Always reports the back press as handled. If the host is not an ALUploadDocumentActivity,
     * nothing else happens.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? ALUploadDocumentActivity)?.apply {
            // Closes the flow with the LeftInLeftOut exit animation.
            with(ALUploadDocumentRoutine) { close(
                exitStyle = NavigationEnterStyle.LeftInLeftOut
            ) }
        }

        return true
    }
}
