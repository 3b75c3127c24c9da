/*
 * Shows the purchase-progress steps for one property and sends each tapped step to the flow that
 * matches its action code. The progress detail bundle arrives through fragment arguments and is
 * handed to the Koin-built view model. The view model's progressList feeds the adapter, and its
 * progressDetail supplies the property name and help HTML for click handlers. Clicks on a whole
 * row are dispatched by item type and action code, while clicks on a row's location and phone
 * links open a map or the dialer. A fragment result carrying RESULT_REFRESH_API set to true makes
 * the view model reload the detail.
 */
package com.valmera.projectsea.buyer.al.purchasetracking.progressdetail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.bundle.buyer.RebateInfoActionType
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.bundle.key_app.KeyEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.gotoCallPhone
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.openGoogleMap
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.BuyerViewModel
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.localdata.MortgageLocalDataManager
import com.valmera.projectsea.buyer.al.mortgageapplication.MortgageApplicationRoutine
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.ui.ALMortgageApplicationEntryBundle
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.MortgageReviewApplicationRoutine
import com.valmera.projectsea.buyer.al.oneclickapplication.OneClickApplicationRoutine
import com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingBundle
import com.valmera.projectsea.buyer.al.purchasetracking.PurchaseTrackingRoutine
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.adapter.ALBuyerPurchaseProgressAdapter
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.viewmodel.ALBuyerPurchaseTrackingProgressDetailViewModel
import com.valmera.projectsea.buyer.al.rebate.RebateRoutine
import com.valmera.projectsea.buyer.al.rebate.introduction.RebateIntroductionBundle
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerPurchaseTrackingProgressDetailBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Needs to be built through create() so that its arguments hold an
 * ALBuyerPurchaseTrackingProgressDetailBundle.
 */
internal class ALBuyerPurchaseTrackingProgressDetailFragment :
    BaseFragment<FragmentAlBuyerPurchaseTrackingProgressDetailBinding>() {
    /**
     * Read lazily on first use. The first caller is either the view model factory or afterView, so
     * a missing bundle or one of the wrong type fails at that point rather than when the fragment
     * is constructed.
     */
    private val progressDetailBundle by lazy {
        arguments?.get(BUNDLE_PROGRESS_DETAIL_BUNDLE) as? ALBuyerPurchaseTrackingProgressDetailBundle
            ?: throw Exception("missing bundle")
    }

    /**
     * Shared with the hosting activity; its bundle.mallCode is used for the web view and PDF pages
     * opened here.
     */
    private val buyerViewModel by activityViewModels<BuyerViewModel>()
    /**
     * The view model gets this screen's bundle as a constructor parameter, so it loads data for
     * that serialNo and propertyCode.
     */
    private val progressViewModel by viewModel<ALBuyerPurchaseTrackingProgressDetailViewModel> { parametersOf(progressDetailBundle) }
    /**
     * Assigned in setupProgressList during afterView. The list observer in observe() calls
     * submitList on it, so any emission reaching that observer before afterView has run would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ALBuyerPurchaseProgressAdapter

    override val screenLocation get() = AppStyle.AL.screenLocation

    override val screenName: String get() = "al-buyer-purchase-details"

    override val screenCategoryPageId: String get() = "al-buyer"

    override fun layout(): Int = R.layout.fragment_al_buyer_purchase_tracking_progress_detail

    /**
     * Binds the view model and the loading indicator model to the layout first, then wires the
     * list and the header buttons.
     */
    override fun afterView() {
        super.afterView()
        val binding = binding
        binding.vm = progressViewModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            style = AppStyle.AL
        )
        setupProgressList(binding)
        bindPropertyHeaderActions(binding)
    }

    /**
     * Returns true so the system back press is consumed and takes the same exit route as the
     * header back button.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    /**
     * Every new progress list replaces the adapter's contents, and errors are passed to the shared
     * resolve handler styled for AppStyle.AL.
     */
    override fun observe() {
        super.observe()
        with(progressViewModel) {
            progressList.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
            errorLiveData.observe(
                viewLifecycleOwner,
                this@ALBuyerPurchaseTrackingProgressDetailFragment.resolve(AppStyle.AL) { }
            )
        }
    }

    /**
     * The single item-click listener set here handles both whole-row clicks (id 0) and clicks on
     * link views inside a row (their view ids).
     */
    private fun setupProgressList(binding: FragmentAlBuyerPurchaseTrackingProgressDetailBinding) {
        adapter = ALBuyerPurchaseProgressAdapter(
            isAgreedTnc = MortgageLocalDataManager.getIsAgreedTnc(progressDetailBundle.serialNo)

        )
        binding.rvPurchaseTrackingProgressList.adapter = adapter
        adapter.setOnItemClickListener { itemClick ->
            val propertyName = progressViewModel.progressDetail.value?.propertyName.orEmpty()
            // The position reported by the click is resolved against the adapter's current list,
            // so the item matches what is shown.
            val selectedItem = adapter.getItem(itemClick.position)
            when (itemClick.id) {
                // click on the whole item
                0 -> when (selectedItem) {
                    is ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressPaymentPlanItem -> {
                        // open html
                        openHtmlPage(selectedItem.planDetailHtml)
                    }

                    is ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressItem -> {
                        // Logged before routing, so the event is recorded even for action codes
                        // that lead nowhere.
                        analyticsTracker.logEvent("buyer_step") {
                            putString("buyer_step_title", selectedItem.displayTitle)
                            // The logged status comes from the button text for the step, using the
                            // current agreed-terms flag for this serialNo.
                            putString("buyer_action_status", selectedItem.progressItem.getActionButtonText(MortgageLocalDataManager.getIsAgreedTnc(progressDetailBundle.serialNo)))
                            putString("property_name", propertyName)
                            putString("property_code", progressDetailBundle.propertyCode)
                            putString("screen_location", AppStyle.AL.screenLocation)
                            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                        }
                        // Action codes are lowercased before matching, so "M1" and "m1" take the
                        // same branch; any unlisted code falls through to the empty else.
                        when (selectedItem.progressItem.action.lowercase()) {
                            "h" -> {
                                routeToPage(
                                    KeyBundle(
                                        appStyle = AppStyle.AL,
                                        mallCode = GlobalOneAppData.curLocationMallCode,
                                        pageCode = PageCode.KEY_CARD_APP_ECARD_PAGE,
                                        endPoint = KeyEndPoint.CardAppHandOverPageFromBuyer(
                                            propertyCode = progressDetailBundle.propertyCode
                                        ),
                                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                                    )
                                )
                            }

                            "m1" -> {
                                // The same action leads to two flows depending on whether the
                                // terms were agreed for this serialNo: agreed goes to the
                                // one-click landing, otherwise to the mortgage application entry.
                                if (MortgageLocalDataManager.getIsAgreedTnc(progressDetailBundle.serialNo)) {
                                    with(OneClickApplicationRoutine) { (requireActivity() as BuyerActivity).goToOneClickApplicationLanding(
                                        bundle = OneClickApplicationLandingBundle(
                                            serialNo = progressDetailBundle.serialNo.toString(),
                                            propertyCode = progressDetailBundle.propertyCode,
                                            propertyName = propertyName
                                        )
                                    ) }
                                } else {
                                    with(MortgageApplicationRoutine) { (requireActivity() as BuyerActivity).goToMortgageApplicationEntry(
                                        bundle = ALMortgageApplicationEntryBundle(
                                            serialNo = progressDetailBundle.serialNo.toString(),
                                            propertyCode = progressDetailBundle.propertyCode,
                                            propertyName = propertyName
                                        )
                                    ) }
                                }
                            }

                            "r1",
                            "r2",
                            "r3",
                            "r4" -> {
                                // All four rebate codes share one screen. The lowercased code is
                                // converted into a RebateInfoActionType so that screen knows which
                                // step was tapped.
                                with(RebateRoutine) { (requireActivity() as BuyerActivity).goToRebateIntroduction(
                                    bundle = RebateIntroductionBundle(
                                        serialNo = progressDetailBundle.serialNo.toString(),
                                        propertyCode = progressDetailBundle.propertyCode,
                                        action = RebateInfoActionType.getActionType(selectedItem.progressItem.action.lowercase())
                                    )
                                ) }
                            }

                            "m2",
                            "m3" -> {
                                // Unlike the rebate branch, the action is passed exactly as
                                // received, without lowercasing.
                                with(MortgageReviewApplicationRoutine) { (requireActivity() as BuyerActivity).goToMortgageReviewLanding(
                                    propertyCode = progressDetailBundle.propertyCode,
                                    propertyName = propertyName,
                                    serialNo = progressDetailBundle.serialNo.toString(),
                                    action = selectedItem.progressItem.action
                                ) }
                            }

                            "v" -> {
                                // can be html or pdf
                                if (selectedItem.progressItem.remarksType.lowercase() == "text") {
                                    // remarksType is compared case-insensitively; any type other
                                    // than "text" or "document" leaves the click with no effect.
                                    openHtmlPage(selectedItem.progressItem.remarksHtml)
                                } else if (selectedItem.progressItem.remarksType.lowercase() == "document") {
                                    // Only the first document is shown. With an empty list, the
                                    // PDF viewer is still opened, with an empty URL and title.
                                    val firstDocument = selectedItem.progressItem.documentList.firstOrNull()
                                    // Uses the activity view model's mall code, whereas the "h"
                                    // branch above uses the global current location mall code.
                                    routeToPage(
                                        BasicPDFViewerBundle(
                                            appStyle = AppStyle.AL,
                                            mallCode = buyerViewModel.bundle.mallCode,
                                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                                            pdfUrl = firstDocument?.uRL ?: "",
                                            title = firstDocument?.name ?: ""
                                        )
                                    )
                                }

                            }

                            else -> {
                                // do nothing
                            }
                        }
                    }

                    else -> {

                    }
                }

                // Ignored unless the clicked row is a progress item, because other row types carry
                // no location details.
                R.id.tv_link_location -> {
                    val item = selectedItem as? ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressItem
                    item?.let {
                        // Splits the location string on "&" and strips the key prefixes. For
                        // example, "lat=22.3&lng=114.1" becomes ["22.3", "114.1"], giving a
                        // latitude of 22.3 and a longitude of 114.1.
                        val latLong = it.progressItem.locDetails.split("&").map { latOrLong ->
                            latOrLong.replace("lat=", "").replace("lng=", "")
                        }
                        // The first part is taken as latitude and the last as longitude. Any part
                        // that does not parse as a number becomes 0.0, and a string without "&"
                        // yields the same value for both.
                        requireActivity().openGoogleMap(
                            x = latLong.firstOrNull()?.toDoubleOrNull() ?: 0.0,
                            y = latLong.lastOrNull()?.toDoubleOrNull() ?: 0.0,
                            name = ""
                        )
                    }
                }

                // The two phone links dial different fields: this one uses locHotline and the next
                // one uses locHotline1.
                R.id.tv_link_phone -> {
                    val item = selectedItem as? ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressItem
                    item?.let {
                        gotoCallPhone(requireActivity(), phone = it.progressItem.locHotline)
                    }
                }

                R.id.tv_link_phone_1 -> {
                    val item = selectedItem as? ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressItem
                    item?.let {
                        gotoCallPhone(requireActivity(), phone = it.progressItem.locHotline1)
                    }
                }
            }
        }
    }

    /**
     * The promotion and feedback handlers read progressDetail when tapped, not when bound, so they
     * use whatever detail has loaded by then.
     */
    private fun bindPropertyHeaderActions(binding: FragmentAlBuyerPurchaseTrackingProgressDetailBinding) {
        with(binding.layoutPropertyHeader) {
            clPromotion.onSingleClick {
                // Before the detail loads, the promotion list is opened with an empty property
                // name.
                with(PurchaseTrackingRoutine) { (requireActivity() as BuyerActivity).goToMortgagePromotionList(
                    propertyCode = progressDetailBundle.propertyCode,
                    propertyName = progressViewModel.progressDetail.value?.propertyName.orEmpty(),
                    serialNo = progressDetailBundle.serialNo
                ) }
            }
            clFeedback.onSingleClick {
                // The feedback tap does nothing until the detail has loaded, because the help HTML
                // comes from it.
                progressViewModel.progressDetail.value?.let {
                    openHtmlPage(it.helpButtonHtml)
                }
            }
            clButtonBackClick.onSingleClick {
                onBackClick()
            }
        }
    }

    /**
     * Shared by the header back button and the system back press, so both leave with the same
     * LeftInLeftOut exit style.
     */
    private fun onBackClick() {
        // The cast assumes the host activity is a BuyerActivity; any other host throws
        // ClassCastException.
        with(PurchaseTrackingRoutine) { (requireActivity() as BuyerActivity).popBackOrClose(
            exitStyle = NavigationEnterStyle.LeftInLeftOut
        ) }
    }

    /**
     * Shows raw HTML text, not a URL, in a web view that has both a header and controller. Payment
     * plans, remarks and help content all go through this one path.
     */
    private fun openHtmlPage(htmlText: String) {
        routeToPage(
            WebViewBundle(
                appStyle = AppStyle.AL,
                mallCode = buyerViewModel.bundle.mallCode,
                pageCode = PageCode.WEBVIEW,
                fragmentArg = WebViewFragmentArgument(
                    theme = getWebViewTheme(AppStyle.AL, WebViewType.WITH_CONTROLLER_AND_HEADER),
                    navStyle = NavigationEnterStyle.LeftInLeftOut,
                    htmlText = htmlText,
                    type = WebViewType.WITH_CONTROLLER_AND_HEADER
                )
            )
        )
    }

    /**
     * Screens opened from here can ask for a reload by returning a bundle with RESULT_REFRESH_API
     * set to true.
     */
    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        if (!bundle.isEmpty) {
            // A missing key reads as false, so a non-empty result without this flag does not
            // trigger a reload.
            val isNeedRefresh = bundle.getBoolean(RESULT_REFRESH_API, false)
            if (isNeedRefresh) {
                // Reloads the detail through the view model; the updated progressList then reaches
                // the adapter through the observer set in observe().
                progressViewModel.getBuyerPurchaseProgressDetail()
            }
        }
    }

    companion object {
        /**
         * Private, so create() is the only way to store the bundle under the key that
         * progressDetailBundle reads.
         */
        private const val BUNDLE_PROGRESS_DETAIL_BUNDLE = "bundle_progress_detail"
        /**
         * Internal, so other screens in this module can set the flag in the result they return.
         */
        internal const val RESULT_REFRESH_API = "RESULT_REFRESH_API"
        /**
         * Stores the bundle in the fragment arguments so it can be read again when the fragment is
         * recreated from its saved arguments.
         */
        fun create(progressDetailBundle: ALBuyerPurchaseTrackingProgressDetailBundle) =
            ALBuyerPurchaseTrackingProgressDetailFragment().apply {
                arguments = bundleOf(
                    BUNDLE_PROGRESS_DETAIL_BUNDLE to progressDetailBundle
                )
            }
    }
}
