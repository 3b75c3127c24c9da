/*
 * Runs the proof-of-identity step of the workspace flow. The user can read an info dialog, skip
 * the step, or start photo selection after a camera permission check. A chosen image is passed to
 * a fragment-scoped view model. That view model's loading state is copied into the activity-scoped
 * WorkSpaceMainViewModel. Each result it emits is stored there as the selected proof before moving
 * to the confirm screen. Skipping stores null and goes to the same confirm screen.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity

import android.net.Uri
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.assetregister.AssetRegisterActivity
import com.valmera.projectsea.assetregister.AssetRegisterRoutine
import com.valmera.projectsea.assetregister.R
import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceStepRoute
import com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.viewmodel.ProofOfIdentityNeworkViewModel
import com.valmera.projectsea.assetregister.al.nework.workspacemain.viewmodel.WorkSpaceMainViewModel
import com.valmera.projectsea.base.helper.createImageFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.PhotoSelectableFragment
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.assetregister.databinding.FragmentProofOfIdentityNeworkBinding
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class ProofOfIdentityNeworkFragment: PhotoSelectableFragment<FragmentProofOfIdentityNeworkBinding>()  {
    override val screenName = "al-nework-addnework-6proof"
    override val screenLocation = AppStyle.AL.screenLocation
    override val screenCategoryPageId = "al-nework"
    /**
     * Shared at activity scope, so the selection and loading flag set here are seen by the other
     * workspace steps and the confirm screen.
     */
    private val workSpaceMainViewModel by activityViewModels<WorkSpaceMainViewModel>()
    /**
     * Koin view model tied to this fragment, so its image state lasts only as long as this step.
     */
    private val proofOfIdentityViewModel by viewModel<ProofOfIdentityNeworkViewModel>()
    override fun layout() = R.layout.fragment_proof_of_identity_nework


    override fun handleInvalidFileFormatError() {
        showInfoDialog("${getAppString("v4_al_nework_addNework_6proof_invalidFileFormat_popup_title")}",
                        "${getAppString("v4_al_nework_addNework_6proof_invalidFileFormat_popup_msg")}",
                        "${getAppString("v4_general_popup_default_dismiss_button")}")
    }

    override fun afterView() {
        super.afterView()
        // Runs on each view setup, so the progress bar shows this step again after the user comes
        // back to it.
        workSpaceMainViewModel.updateProgressBar(WorkSpaceStepRoute.PROOF_OF_IDENTITY)
        with(binding) {
            tvLearnMore.onSingleClick {
                showInfoDialog("${getAppString("v4_al_nework_addNework_6proof_more_popup_title")}",
                    "${getAppString("v4_al_nework_addNework_6proof_more_popup_msg")}",
                    "${getAppString("v4_al_nework_addNework_6proof_more_popup_opt_dismiss")}")
            }
            btnLater.onSingleClick {
                // Null marks the proof as skipped, replacing any earlier selection before
                // navigation.
                workSpaceMainViewModel.setSelectedProofIdentity(null)
                with(AssetRegisterRoutine) { (requireActivity() as AssetRegisterActivity).goToWorkSpaceConfirm() }
            }
            btnUpload.onSingleClick{
                // Photo selection goes through the base class's camera permission check rather
                // than opening a picker directly.
                checkCameraPermission()
            }
        }
    }

    override fun observe() {
        super.observe()
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view never leaves duplicate navigation callbacks behind.
        proofOfIdentityViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            workSpaceMainViewModel.loadingLiveData.value = isLoading
        }
        proofOfIdentityViewModel.uploadImageLiveData.observe(viewLifecycleOwner) { item ->
            workSpaceMainViewModel.setSelectedProofIdentity(item)
            with(AssetRegisterRoutine) { (requireActivity() as AssetRegisterActivity).goToWorkSpaceConfirm() }
        }
    }

    override fun onImageReceive(uri: Uri) {
        Timber.d("[DEBUG] onImageReceive $uri")
        // The image is handed over together with a freshly created file, and the trailing lambda
        // shows the exceed-file-size dialog.
        proofOfIdentityViewModel.addNewUploadImage(uri, createImageFile(true)) {
            showInfoDialog("${getAppString("v4_al_nework_addNework_6proof_exceedFileSize_popup_title")}",
                "${getAppString("v4_al_nework_addNework_6proof_exceedFileSize_popup_msg")}",
                "${getAppString("v4_general_popup_default_dismiss_button")}")
        }
    }

    override fun showCameraPermissionDialog() {
        // If dialogManager is null, no dialog appears. The primary button opens the permission
        // settings page, and the empty trailing action means dismissing only closes the dialog.
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = "${getAppString("v4_gen_popup_carmeraPermission_title")}",
            message = "${getAppString("v4_al_nework_addNework_6proof_carmeraPermission_popup_msg")}",
            primaryButtonText = "${getAppString("v4_gen_popup_carmeraPermission_opt_goToSettings")}",
            negativeButtonText = "${getAppString("v4_gen_popup_albumPermission_opt_dismiss")}",
            primaryButtonAction = { requireContext().openPermissionSettingPage() }
        ) {
        }
    }

    /**
     * Shared by the learn-more, invalid-format and file-size messages; its trailing action is
     * empty, so the button only closes the dialog.
     */
    private fun showInfoDialog(title: String, message: String, btnText: String?) {
        dialogManager?.showSingleButtonDialog(
            appStyle = AppStyle.AL,
            title = title,
            message = message,
            buttonText = btnText,
        ) {
        }
    }
    companion object{
        fun create() = ProofOfIdentityNeworkFragment()
    }
}
