/*
 * Shows the mortgage review list for one property and routes the buyer to add, edit or verify
 * mortgage applications. The landing bundle passed through `create` supplies the serial number,
 * property code, name and action; the view model is built from that bundle and exposes the list
 * and errors as live data. `afterView` binds the models and buttons and attaches the adapter, then
 * `observe` feeds each list into that adapter and recomputes the empty state and edit icon. A
 * fragment result carrying `RESULT_REFRESH` set to true asks the view model to load the list
 * again.
 */
package com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderStatus
import com.valmera.projectsea.buyer.al.mortgageprovider.MortgageProviderRoutine
import com.valmera.projectsea.buyer.al.mortgageprovider.addprovider.ALBuyerAddMortgageProviderBundle
import com.valmera.projectsea.buyer.al.mortgageprovider.editprovider.ALBuyerEditMortgageProviderBundle
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.MortgageReviewApplicationRoutine
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.adapter.ALBuyerMortgageReviewListAdapter
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.MortgageStatus
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.viewmodel.ALBuyerMortgageReviewLandingViewModel
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.ALBuyerMortgageReviewVerificationBundle
import com.valmera.projectsea.buyer.al.purchasetracking.PurchaseTrackingRoutine
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerMortgageReviewLandingBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALBuyerMortgageReviewLandingFragment : BaseFragment<FragmentAlBuyerMortgageReviewLandingBinding>() {

    companion object {
        /**
         * Argument key under which `create` stores the landing bundle; `bundle` reads it back with
         * the same key.
         */
        private const val BUNDLE_MORTGAGE_REVIEW = "bundle_mortgage_review"

        /**
         * Instances must be built here so that the arguments hold the bundle; otherwise the first
         * read of `bundle` throws.
         */
        fun create(bundle: ALBuyerMortgageReviewLandingBundle): ALBuyerMortgageReviewLandingFragment {
            return ALBuyerMortgageReviewLandingFragment().apply {
                arguments = bundleOf(BUNDLE_MORTGAGE_REVIEW to bundle)
            }
        }

        /**
         * Boolean key read by `onFragmentResult`; only a true value triggers a reload.
         */
        const val RESULT_REFRESH = "RESULT_REFRESH"
    }

    /**
     * Resolved lazily on first access, which happens no later than the view model's creation; a
     * missing argument or one of another type throws.
     */
    val bundle: ALBuyerMortgageReviewLandingBundle by lazy {
        arguments?.get(BUNDLE_MORTGAGE_REVIEW) as? ALBuyerMortgageReviewLandingBundle
            ?: throw Exception("missing bundle")
    }
    /**
     * Koin passes the landing bundle as the view model's construction parameter, so reading
     * `viewModel` also forces `bundle`.
     */
    val viewModel: ALBuyerMortgageReviewLandingViewModel by viewModel {
        parametersOf(bundle)
    }
    /**
     * One adapter instance per fragment, reused by every list update from `observe`.
     */
    val adapter by lazy {
        ALBuyerMortgageReviewListAdapter()
    }

    /**
     * Screen identifiers are fixed strings; the location follows the AL app style.
     */
    override val screenCategoryPageId: String
        get() = "al-buyer"
    override val screenName: String
        get() = "al-buyer-mortgage-review"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override fun layout(): Int = R.layout.fragment_al_buyer_mortgage_review_landing

    /**
     * The right click acts only when the bundle action equals "m2" ignoring case; for any other
     * action it does nothing.
     */
    private val oneAppActionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            title = getAppString("v4_al_buyer_mortgage_review_header"),
            leftClick = {
                onBackClick()
            },
            rightClick = {
                when (bundle.action.lowercase()) {
                    "m2" -> {
                        // If the host is not a `BuyerActivity`, the safe cast yields null and no
                        // navigation happens.
                        val activity = requireActivity() as? BuyerActivity
                        activity?.apply {
                            // The provider list is built from the current list value, keeping only
                            // submitted items; a null list value gives an empty provider list.
                            with(MortgageProviderRoutine) { activity.goToEditMortgageProvider(
                                bundle = ALBuyerEditMortgageProviderBundle(
                                    serialNo = bundle.serialNo,
                                    propertyCode = bundle.propertyCode,
                                    propertyName = bundle.propertyName,
                                    providerList = viewModel.mortgageReviewList.value?.filterIsInstance<ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListSubmittedMortgageItem>()?.map { item ->
                                        MortgageProviderItem(
                                            id = item.id,
                                            bankImage = item.bankImagePath,
                                            backgroundImage = item.bankImagePathOA.orEmpty(),
                                            planName = item.planName,
                                            status = when (item.status) {
                                                // Statuses map one to one, and any other status
                                                // becomes ADD; for example, a SUBMITTED item becomes
                                                // a SUBMITTED provider.
                                                MortgageStatus.SUBMITTED -> MortgageProviderStatus.SUBMITTED
                                                MortgageStatus.APPROVED -> MortgageProviderStatus.APPROVED
                                                MortgageStatus.REJECTED -> MortgageProviderStatus.REJECTED
                                                else -> MortgageProviderStatus.ADD
                                            },
                                        )
                                    } ?: emptyList()
                                )
                            ) }
                        }
                    }
                }
            },
        )
    }

    /**
     * Base theme with no right icon; `observe` binds a modified copy, so this instance itself
     * stays unchanged.
     */
    private val oneAppActionBarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            leftIcon = AssetFile.Image("K11oneapp_al_back"),
            rightIcon = null,
            titleColor = com.valmera.projectsea.base.R.color.common_white_100,
            backgroundColor = R.color.al_blue_6,
        )
    }

    /**
     * Shared by the action bar's left click and the system back press; it pops with the
     * left-in-left-out exit style.
     */
    fun onBackClick() {
        with(PurchaseTrackingRoutine) { (requireActivity() as BuyerActivity).popBackOrClose(
            exitStyle = NavigationEnterStyle.LeftInLeftOut
        ) }
    }

    /**
     * Binds the view model, action bar, button theme and loading models before the click listeners
     * and list are set up.
     */
    override fun afterView() {
        super.afterView()
        binding.vm = viewModel
        binding.actionbarModel = oneAppActionbarModel
        binding.actionbarThemeModel = oneAppActionBarThemeModel
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        binding.loadingModel =
            OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light, AppStyle.AL)
        // Sends the buyer to verification with only the submitted items; when the list has no
        // value yet, `orEmpty` passes an empty list.
        binding.actionButton.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                val activity = requireActivity() as? BuyerActivity
                activity?.apply {
                    with(MortgageReviewApplicationRoutine) { activity.goToMortgageReviewVerification(ALBuyerMortgageReviewVerificationBundle(
                            propertyCode = bundle.propertyCode,
                            serialNo = bundle.serialNo,
                            mortgageReviewList = viewModel.mortgageReviewList.value.orEmpty()
                                .filterIsInstance<ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListSubmittedMortgageItem>(),
                        )
                    ) }
                }
            }
        })
        // The add-application button is created enabled, and this code never changes its status.
        binding.btnAddApplication.model = (
            OneAppButtonDisplayModel(
                getAppString("v4_al_buyer_mortgage_review_add_btn"),
                OneAppButtonStatus.ENABLE
            )
        )
        binding.btnAddApplication.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                val activity = requireActivity() as? BuyerActivity
                activity?.apply {
                    // Unlike the edit path, adding a provider passes no provider list, only the
                    // property identifiers.
                    with(MortgageProviderRoutine) { activity.goToAddMortgageProvider(ALBuyerAddMortgageProviderBundle(
                            serialNo = bundle.serialNo,
                            propertyCode = bundle.propertyCode,
                            propertyName = bundle.propertyName,
                        )
                    ) }
                }
            }
        })
        // The adapter and spacing decoration are attached here once per created view.
        setupRecyclerView(binding)
    }

    override fun observe() {
        super.observe()
        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume for a
        // recreated view.
        viewModel.mortgageReviewList.observe(
            viewLifecycleOwner,
            Observer {
                adapter.submitList(it)
                // Emptiness counts submitted items only; for example, a list holding just a header
                // shows the empty group and hides the edit icon.
                val list = it.filterIsInstance<ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListSubmittedMortgageItem>()
                binding.groupEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                // A fresh copy is bound on every update; the edit icon appears only for action
                // "m2" with at least one submitted item.
                binding.actionbarThemeModel = oneAppActionBarThemeModel.copy(
                    iconRight = if (bundle.action.lowercase() == "m2" && list.isNotEmpty()) AssetFile.Image("K11oneapp_al_edit") else null,
                )
            }
        )
        // On error, the AL-styled resolver's callback shows the blocking error view; the success
        // lambda does nothing.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner, resolve(
                appStyle = AppStyle.AL,
                errorCallback = {
                    binding.viewErrorBlocking.show()
                },
            ) {}
        )
    }

    /**
     * Takes the binding explicitly and sets the shared adapter plus a decoration that spaces rows
     * by view holder type.
     */
    fun setupRecyclerView(binding: FragmentAlBuyerMortgageReviewLandingBinding) {
        binding.rvMortgageReviewList.adapter = adapter
        binding.rvMortgageReviewList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // Headers get an 8dp bottom gap and submitted items 16dp; any other holder keeps
                // zero offsets.
                when (parent.getChildViewHolder(view)) {
                    is ALBuyerMortgageReviewListAdapter.ALBuyerMortgageReviewListHeaderItemViewHolder -> {
                        outRect.bottom = 8f.dpToPx(requireContext())
                    }

                    is ALBuyerMortgageReviewListAdapter.ALBuyerMortgageReviewListSubmittedMortgageItemViewHolder -> {
                        outRect.bottom = 16f.dpToPx(requireContext())
                    }

                    else -> Unit
                }
            }
        })
    }

    /**
     * Returning true marks the back press as handled after delegating to the same pop used by the
     * left icon.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    /**
     * A result bundle with no entries is ignored; a missing `RESULT_REFRESH` key defaults to
     * false, so no reload happens.
     */
    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        if (!bundle.isEmpty) {
            if (bundle.getBoolean(RESULT_REFRESH, false)) {
                viewModel.loadMortgageReviewList()
            }
        }
    }

}
