/*
 * Shows the details of one active shared digital key and lets the user delete it. A
 * ShareDigitalKeyActiveDetailBundle is stored by create, read back by toBundle and passed to the
 * Koin view model. afterView starts loading, and the LiveData observers registered in observe fill
 * the weekday list, the loading view and the error handling. Deleting goes from the action bar's
 * right button through a confirm dialog to getApiToken(ShareKeyAction.DELETE). A successful delete
 * shows a dialog that posts a refresh result for the landing fragment and pops back to it.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.key_app.KeyEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyActivityViewModel
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentShareDigitalKeyActiveDetailBinding
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.adapter.ShareDigitalKeyActiveDetailWeekdayItemAdapter
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.viewmodel.ShareDigitalKeyActiveDetailViewModel
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.viewmodel.ShareKeyAction
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.ALShareDigitalKeyLandingFragment
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ShareDigitalKeyActiveDetailFragment :
    BaseFragment<FragmentShareDigitalKeyActiveDetailBinding>() {
    companion object {
        fun create(bundle: ShareDigitalKeyActiveDetailBundle): ShareDigitalKeyActiveDetailFragment =
            ShareDigitalKeyActiveDetailFragment().apply {
                // This key must match the one toBundle reads, or toBundle throws when the fragment
                // starts.
                arguments = bundleOf("BUNDLE_AL_SHARE_DIGITAL_KEY_ACTIVE_DETAIL" to bundle)
            }

        fun toBundle(arguments: Bundle?): ShareDigitalKeyActiveDetailBundle {
            // Null arguments and a missing parcelable both end in an exception, so the fragment
            // has to be built through create.
            return arguments?.getParcelable<ShareDigitalKeyActiveDetailBundle>("BUNDLE_AL_SHARE_DIGITAL_KEY_ACTIVE_DETAIL")
                ?: throw Exception("argu is missing")
        }
    }
    /**
     * Built on first use in onCreateView; the left button shares the back route with the system
     * back key, and the right button only opens a confirmation, not the delete itself.
     */
    private val actionbarModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            txtTitle = getAppString("v4_gen_key_artislock_share_details_header"),
            txtRightBtn = getAppString("v4_gen_key_artislock_share_details_delete_btn"),
            onClickSubLButton = { onBackClick() },
            onClickRightBtn = { showDeleteConfirmDialog() },
        )
    }
    private val actionbarThemeModel by lazy {
        OneAppTextBtnActionBarThemeModel(
            styleTxtTitle = Style2.heading3,
            styleTxtBtn = Style1.buttonText,
            drawableLBtn = AssetFile.Image("K11oneapp_gen_back"),
            bgColorResId = R.color.common_white_100,
            colorTxtRBtn = R.color.al_blue_6,
            colorTxtTitleResId = R.color.al_brown_5
        )
    }
    internal fun onBackClick(){
        // When the activity's entry point is this detail screen, back closes the activity through
        // KeyRoutine with the LeftInLeftOut style. From any other entry point it only pops this
        // fragment. If the activity is not a KeyActivity, nothing happens.
        if(activityViewModel.bundle.endPoint is KeyEndPoint.ShareKeyActiveDetail) {
            (requireActivity() as? KeyActivity)?.let {
                with(KeyRoutine) { it.close(NavigationEnterStyle.LeftInLeftOut) }
            }
        }else{
            (requireActivity() as? KeyActivity)?.popFragment()
        }

    }
    val detailBundle: ShareDigitalKeyActiveDetailBundle by lazy { toBundle(arguments) }
    /**
     * detailBundle is the Koin parameter, so the first read of viewModel also parses the arguments
     * and throws if they are missing.
     */
    val viewModel: ShareDigitalKeyActiveDetailViewModel by viewModel { parametersOf(detailBundle) }
    /**
     * Shared with the hosting activity; here it is read only for the entry point that onBackClick
     * checks.
     */
    private val activityViewModel by activityViewModels<KeyActivityViewModel>()
    override fun layout(): Int = R.layout.fragment_share_digital_key_active_detail
    val weekdayAdapter: ShareDigitalKeyActiveDetailWeekdayItemAdapter by lazy {
        ShareDigitalKeyActiveDetailWeekdayItemAdapter()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding models are assigned after the super call and before the view is returned.
        val view=super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.editTextThemeModel = OneAppEditTextPickerThemeModel.themeModel
        binding.vm = viewModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )
        return view
    }
    override fun observe() {
        super.observe()
        viewModel.shareKeyActiveDetailItemLiveData.observe(viewLifecycleOwner) {
            // Only the weekday period list goes to the adapter; the layout can read other values
            // through binding.vm.
            weekdayAdapter.submitList(it.periodItem.periodList)
        }
        // Errors are handled by resolve in the AL style with an empty callback.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // true shows the loading overlay and false hides it, so the view model must emit false
            // after every request.
            if (it) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }
        viewModel.isSuccessDeleteLiveData.observe(viewLifecycleOwner) {
            // A false value does nothing, so the dialog appears only after a successful delete.
            if (it) {
                dialogManager()?.showSingleButtonDialog(
                    style = AppStyle.AL,
                    txtTitle = getAppString("Shared key deleted."),
                    txtBtn = getAppString("v4_general_popup_default_dismiss_button"),
                    btnAction = {
                        setFragmentResult(
                            ALShareDigitalKeyLandingFragment::class.java.simpleName,
                            bundleOf(
                                "result_change_tab" to "al_tab_active",
                                "result_refresh" to true
                            )
                        )
                        (requireActivity() as? KeyActivity)?.popFragment(ALShareDigitalKeyLandingFragment::class.java.simpleName)
                    }
                )
            }
        }
    }

    fun showDeleteConfirmDialog() {

        // Only the confirm button has an action; cancel just closes the dialog.
        dialogManager?.showDoubleButtonDialog(
            style = AppStyle.AL,
            txtTitle = getAppString("v4_gen_key_artislock_share_details_delete_popup_title"),
            txtContent = getAppString("v4_gen_key_artislock_share_details_delete_popup_msg"),
            txtCfBtn = getAppString("v4_general_popup_default_confirm_button"),
            txtSecondCfBtn = getAppString("v4_general_popup_default_cancel_button"),
            btnAction = {
                viewModel.getApiToken(ShareKeyAction.DELETE)
            }
        )
    }

    override fun afterView() {
        super.afterView()
        // Starts the data load, whose results come back through the observers registered in
        // observe.
        viewModel.getAppData()
        binding.rvWeekdays.adapter = weekdayAdapter
    }

    override fun onFragmentBackPressed(): Boolean {
        // Uses the same route as the action bar back button and returns true, so the back press
        // counts as handled.
        onBackClick()
        return true
    }
}
