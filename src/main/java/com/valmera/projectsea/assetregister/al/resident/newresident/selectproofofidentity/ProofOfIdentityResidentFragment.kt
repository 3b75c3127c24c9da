/*
 * A step in a new-resident flow where the user attaches photos as proof of identity for a
 * property. Tapping either upload area calls the base class's camera permission check. Each image
 * it delivers goes to this fragment's view model, and that view model's upload list is copied into
 * both the activity-shared view model and the photo list. Loading state is forwarded to the shared
 * model too. The arguments must hold the parcelable set by create, or first use of bundle throws.
 * Next opens the confirm step with the property type.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectproofofidentity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.assetregister.AssetRegisterActivity
import com.valmera.projectsea.assetregister.AssetRegisterRoutine
import com.valmera.projectsea.assetregister.R
import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentStepRoute
import com.valmera.projectsea.assetregister.al.resident.newresident.confirm.ConfirmResidentBundle
import com.valmera.projectsea.assetregister.al.resident.newresident.selectproofofidentity.adapter.ProofImageAdapter
import com.valmera.projectsea.assetregister.al.resident.newresident.selectproofofidentity.viewmodel.ProofOfIdentityResidentViewModel
import com.valmera.projectsea.assetregister.al.resident.newresident.viewmodel.NewResidentMainViewModel
import com.valmera.projectsea.assetregister.databinding.FragmentProofOfIdentityResidentBinding
import com.valmera.projectsea.base.helper.createImageFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.PhotoSelectableFragment
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.base.utils.resolve
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

internal class ProofOfIdentityResidentFragment :
    PhotoSelectableFragment<FragmentProofOfIdentityResidentBinding>() {

    /**
     * Activity-scoped, so it outlives this fragment; the loading flag, progress bar and selected
     * images are kept here across the flow's steps.
     */
    private val mainViewModel by activityViewModels<NewResidentMainViewModel>()
    private val viewModel by viewModel<ProofOfIdentityResidentViewModel>()

    /**
     * Lazy, so arguments are only read on first use; toBundle throws "Missing argument" at that
     * point if create was not used.
     */
    private val bundle by lazy {
        arguments.toBundle()
    }
    private val adapter by lazy {
        ProofImageAdapter()
    }

    override val screenCategoryPageId get() = "al-resi"
    override val screenLocation get() = AppStyle.AL.screenLocation
    override val screenName get() = "al-resi-addresi-6owner"

    override fun layout() =
        R.layout.fragment_proof_of_identity_resident

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binding is created inside super.onCreateView, so these assignments must come after it.
        binding.bundle = bundle
        binding.vm = viewModel
        return view
    }

    override fun observe() {
        super.observe()

        // Copies every loading change into the shared model, so the activity-level loading state
        // also covers uploads made on this step.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            mainViewModel.loadingLiveData.value = it
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })

        // Each emitted list goes to both the shared model and the adapter, so the two always show
        // the same images.
        viewModel.uploadImageLiveData.observe(viewLifecycleOwner) {
            mainViewModel.setSelectedUploadImage(it)

            adapter.submitList(it)
        }
    }

    override fun afterView() {
        super.afterView()

        // Marks this step as the current position in the flow's progress bar.
        mainViewModel.updateProgressBar(NewResidentStepRoute.SELECT_PROOF_OF_IDENTITY)

        initRecyclerView()

        binding.ivLearnMoreInfo.onSingleClick { showLearnMorePopup() }
        binding.ivLearnMore.onSingleClick { showLearnMorePopup() }
        // Safe cast: if the host activity is not AssetRegisterActivity, the tap does nothing; only
        // propertyType is passed to the confirm step.
        binding.btnNext.onSingleClick {
            (requireActivity() as? AssetRegisterActivity)?.let { activity ->
                with(AssetRegisterRoutine) { activity.goToNewResidentConfirm(
                    ConfirmResidentBundle(bundle.propertyType)
                ) }
            }
        }
        // The main upload area and the additional area start the same permission check, so both
        // lead to the same image flow.
        binding.groupUpload.onSingleClick {
            checkCameraPermission()
        }
        binding.groupAdditional.onSingleClick {
            checkCameraPermission()
        }
    }

    override fun onDestroyView() {
        // Clears the shared selection before the view is torn down, so the activity-scoped model
        // holds no image list once this step's view is gone.
        mainViewModel.setSelectedUploadImage(null)

        super.onDestroyView()
    }

    override fun onImageReceive(uri: Uri) {
        Timber.d("[DEBUG] onImageReceive $uri")

        // createImageFile(true) supplies the target file; the lambda shows the file-size popup, so
        // it is the path where the view model rejects an image for size.
        viewModel.addNewUploadImage(uri, createImageFile(true)) {
            showPopup(
                getAppString("v4_al_resi_addResi_6tenant_exceedFileSize_popup_title"),
                getAppString("v4_al_resi_addResi_6tenant_exceedFileSize_popup_msg"),
                getAppString("v4_general_popup_default_dismiss_button")
            )
        }
    }

    /**
     * The primary button opens the app's system permission settings; the negative button only
     * closes the dialog.
     */
    override fun showCameraPermissionDialog() {
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v4_gen_popup_carmeraPermission_title"),
            message = getAppString("v4_al_resi_addResi_6tenant_carmeraPermission_popup_msg"),
            primaryButtonText = getAppString("v4_gen_popup_carmeraPermission_opt_goToSettings"),
            negativeButtonText = getAppString("v4_gen_popup_albumPermission_opt_dismiss"),
            primaryButtonAction = {
                requireContext().openPermissionSettingPage()
            },
            negativeButtonAction = {}
        )
    }

    /**
     * Called through the base class when a chosen file has a format it does not accept.
     */
    override fun handleInvalidFileFormatError() {
        showPopup(
            getAppString("v4_al_resi_addResi_6tenant_invalidFileFormat_popup_title"),
            getAppString("v4_al_resi_addResi_6tenant_invalidFileFormat_popup_msg"),
            getAppString("v4_general_popup_default_dismiss_button")
        )
    }

    private fun initRecyclerView() {
        binding.rvPhoto.adapter = adapter
        adapter.setOnItemClickListener { click ->
            val item = adapter.getItem(click.position)
            // Click ids tell apart the views inside an item; 1001 removes that image through the
            // view model, and any other id is ignored.
            when (click.id) {
                // remove action on an item
                1001 -> viewModel.removeImage(item)
            }
        }
    }

    private fun showLearnMorePopup() {
        showPopup(
            getAppString("v4_al_resi_addResi_6tenant_more_popup_title"),
            getAppString("v4_al_resi_addResi_6tenant_more_popup_msg"),
            getAppString("v4_al_resi_addResi_6tenant_more_popup_opt_dismiss")
        )
    }

    /**
     * If dialogManager is null no popup appears; the button's action is empty, so it only
     * dismisses.
     */
    private fun showPopup(title: String, message: String, buttonText: String) {
        dialogManager?.showSingleButtonDialog(
            appStyle = AppStyle.AL,
            buttonText = buttonText,
            title = title,
            message = message,
            buttonAction = {}
        )
    }

    companion object {
        /**
         * Stores the bundle under "EXTRA_BUNDLE", the same key toBundle reads back.
         */
        fun create(bundle: ProofOfIdentityResidentBundle) =
            ProofOfIdentityResidentFragment().apply {
                arguments = bundleOf("EXTRA_BUNDLE" to bundle)
            }

        /**
         * Extension on a nullable Bundle: a null Bundle and a missing key both end in the same
         * exception.
         */
        fun Bundle?.toBundle(): ProofOfIdentityResidentBundle =
            this@toBundle?.getParcelable("EXTRA_BUNDLE")
                ?: throw Exception("Missing argument")
    }

}
