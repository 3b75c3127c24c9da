/*
 * Shows a review form as a list and submits it once the user confirms. The list comes from the
 * screen's view model, and the form data to send comes from a view model shared with the host
 * activity. The view model is built from the parcel in the fragment arguments. Agreeing to a plan
 * opens a terms screen, and the returned plan id marks that plan as agreed. The submit button's
 * state lives in the list's last item, which is a BottomItem. Loading observers and terms results
 * both rewrite that state, so whichever update comes last decides what is shown.
 */
package com.valmera.projectsea.buyer.al.submitreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormMyApplicationItem
import com.valmera.projectsea.buyer.al.localdata.flow.SubmitReviewFlowManager
import com.valmera.projectsea.buyer.al.submitreview.adapter.ALBuyerSubmitReviewFormMyApplicationAdapter
import com.valmera.projectsea.buyer.al.submitreview.tnc.ALBuyerSubmitReviewFormTNCBundle
import com.valmera.projectsea.buyer.al.submitreview.viewmodel.ALBuyerSubmitReviewFormActivityViewModel
import com.valmera.projectsea.buyer.al.submitreview.viewmodel.ALBuyerSubmitReviewFormMyApplicationViewModel
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerSubmitReviewMyApplicationFormBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALBuyerSubmitReviewFormMyApplicationFragment: BaseFragment<FragmentAlBuyerSubmitReviewMyApplicationFormBinding>() {

    /**
     * The view model is built from the bundle, which is read from the arguments on first use. The
     * view model therefore can't be created before the arguments are attached.
     */
    private val viewModel: ALBuyerSubmitReviewFormMyApplicationViewModel by viewModel { parametersOf(bundle) }
    /**
     * Shared with the host activity, which supplies the form data to submit and the decrypt
     * loading flag.
     */
    private val activityViewModel: ALBuyerSubmitReviewFormActivityViewModel by activityViewModels()
    /**
     * toBundle throws if the arguments lack the parcel, so instances should come from create().
     */
    private val bundle: ALBuyerSubmitReviewFormMyApplicationBundle by lazy { toBundle(arguments) }
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            title = getAppString("v4_al_buyer_mortgage_apply_reviewTc_header"),
            onBackClick = ::onFragmentBackPressed,
        )
    }
    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            iconResTitle = AssetFile.Image("K11oneapp_al_back"),
            colorBg = com.valmera.projectsea.buyer.R.color.common_white_100,
            colorText = com.valmera.projectsea.buyer.R.color.al_blue_6
        )
    }
    private val adapter: ALBuyerSubmitReviewFormMyApplicationAdapter by lazy {
        ALBuyerSubmitReviewFormMyApplicationAdapter()
    }
    override val screenCategoryPageId: String
        get() = "al-buyer"
    override val screenName: String
        get() = "al-buyer-mortgage-apply-reviewtc"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    override fun layout() = com.valmera.projectsea.buyer.R.layout.fragment_al_buyer_submit_review_my_application_form

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout and sets up the binding, so the action bar models can
        // only be assigned after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarThemeModel = actionbarThemeModel
        binding.actionbarModel = actionbarModel
        return view
    }

    override fun afterView() {
        super.afterView()
        binding.rvForm.adapter = adapter
        adapter.onItemClickListener = {
            when (it.id) {
                // Only an item with id 2002 submits the form. Nothing is sent while the activity's
                // form data is still null.
                2002 -> {
                    activityViewModel.subReviewFormLiveData.value?.let {
                        viewModel.callAPI(requireContext(), it)
                    }
                }
            }
        }
        // The plan id passed here is what onFragmentResult later looks for in the mortgage adapter
        // under RESULT_READ_TNC_PLAN_ID.
        adapter.setOnItemAgreeClickListener { item ->
            (requireActivity() as? BuyerActivity)?.let { activity ->
                with(SubmitReviewRoutine) { activity.goToSubmitReviewTNC(
                    bundle = ALBuyerSubmitReviewFormTNCBundle(
                        planId = item.id,
                        mortgageTNCTitle = item.mortgageTNCTitle,
                        mortgageTNC = item.mortgageTNC,
                        mortgageTNCConsent = item.mortgageTNCConsent
                    )
                ) }
            }
        }
    }

    override fun observe() {
        super.observe()
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {  })
        viewModel.formLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.submitReviewSuccessLiveData.observe(viewLifecycleOwner) {
            // A false value is ignored, so only a successful submit logs, updates the flow and
            // moves on.
            if (it) {
                analyticsTracker.logEvent("mortgage_success") {
                    putString("property_code", bundle.propertyCode)
                    putString("screen_location", AppStyle.AL.screenLocation)
                    putString("current_app_location", GlobalOneAppData.curLocationMallCode.getSubLocation())
                }
                // The flow manager is updated with the serial number before navigation, so it is
                // up to date by the time the success screen opens.
                SubmitReviewFlowManager.afterSuccessSubmitReview(
                    serialNo = bundle.serialNo
                )
                (requireActivity() as? BuyerActivity)?.let {
                    with(SubmitReviewRoutine) { it.goToSubmitReviewSuccess() }
                }
            }
        }
        // While the view model's submit runs, the button shows LOADING. Afterwards it goes back to
        // ENABLE.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            updateButtonStatus(
                if (it) {
                    OneAppButtonStatus.LOADING
                } else {
                    OneAppButtonStatus.ENABLE
                }
            )
        }
        // A null or false decrypt flag gives DISABLE rather than ENABLE, so the button stays off
        // until a terms result enables it again.
        activityViewModel.decryptLoadingLiveData.observe(viewLifecycleOwner) {
            updateButtonStatus(
                if (it == true) {
                    OneAppButtonStatus.LOADING
                } else {
                    OneAppButtonStatus.DISABLE
                }
            )
        }
    }

    /**
     * Always returns true, so the back press counts as handled. While the bottom button is
     * LOADING, the fragment does not pop, which keeps the user on the screen until the submit
     * finishes.
     */
    override fun onFragmentBackPressed(): Boolean {
        val buttonStatus = (adapter.currentList.lastOrNull() as ALBuyerReviewFormMyApplicationItem.BottomItem?)?.buttonModel?.status
        if (buttonStatus == OneAppButtonStatus.LOADING) {
            return true
        }
        (requireActivity() as? BuyerActivity)?.popFragment()
        return true
    }

    /**
     * Replaces the bottom item's button model in place with a copy that carries the new status. It
     * then rebinds only the last position, passing a payload. Nothing happens if the list is
     * empty, because lastOrNull is null.
     */
    private fun updateButtonStatus(status: OneAppButtonStatus) {
        (adapter.currentList.lastOrNull() as ALBuyerReviewFormMyApplicationItem.BottomItem?)?.apply {
            buttonModel = buttonModel.copy(status = status)
            if (adapter.currentList.isNotEmpty()) {
                adapter.notifyItemChanged(adapter.itemCount - 1, 0)
            }
        }
    }

    /**
     * An empty result bundle is ignored. For example, if the returned plan id matches the item at
     * position 1, that item is marked agreed and rebound. The button is then ENABLE if at least
     * one plan is agreed, else DISABLE. An unknown id marks nothing, but the button state is still
     * recomputed.
     */
    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        if (!bundle.isEmpty) {
            bundle.getString(RESULT_READ_TNC_PLAN_ID)?.let { resultPlanId ->
                val position = adapter.mortgageAdapter.currentList.indexOfFirst {
                    it.id == resultPlanId
                }
                if (position != -1) {
                    adapter.mortgageAdapter.getItem(position).isAgreedTnc = true
                    adapter.mortgageAdapter.notifyItemChanged(position)
                }
            }
            updateButtonStatus(
                if (adapter.mortgageAdapter.currentList.filter { it.isAgreedTnc }.isEmpty()) {
                    OneAppButtonStatus.DISABLE
                } else {
                    OneAppButtonStatus.ENABLE
                }
            )
        }
    }

    companion object {
        private const val BUNDLE_SUBMIT_MY_APPLICATION = "BUNDLE_SUBMIT_MY_APPLICATION"
        const val RESULT_READ_TNC_PLAN_ID = "RESULT_READ_TNC_PLAN_ID"
        /**
         * Stores the bundle as a parcelable under the private key, which is the only key toBundle
         * reads.
         */
        fun create(bundle: ALBuyerSubmitReviewFormMyApplicationBundle) = ALBuyerSubmitReviewFormMyApplicationFragment().apply {
            arguments = bundleOf(BUNDLE_SUBMIT_MY_APPLICATION to bundle)
        }

        /**
         * Throws Exception("Missing Argument") when the arguments are null or hold no parcel under
         * that key.
         */
        fun toBundle(bundle: Bundle?): ALBuyerSubmitReviewFormMyApplicationBundle =
            bundle?.getParcelable(BUNDLE_SUBMIT_MY_APPLICATION) ?: throw Exception("Missing Argument")
    }

}
