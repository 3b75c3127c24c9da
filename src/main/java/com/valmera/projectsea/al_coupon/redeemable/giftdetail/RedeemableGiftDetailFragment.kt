/*
 * Shows the details of one redeemable gift, with its HTML description and coupon terms in two web
 * views, and lets the user confirm redeeming it. Navigation arguments give the bundle, which is
 * passed to the fragment-scoped view model. The view model's loading, detail item and post-success
 * streams then drive the loading view, the web views, the analytics and the success dialog. A
 * confirmed post shows that dialog on the child fragment manager, and its result, matched through
 * a shared request key, navigates to the coupon landing screen.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.al_coupon.CouponNavGraphDirections
import com.valmera.projectsea.al_coupon.R
import com.valmera.projectsea.al_coupon.databinding.FragmentRedeemableGiftDetailBinding
import com.valmera.projectsea.al_coupon.list.CouponWalletListFragmentBundle
import com.valmera.projectsea.al_coupon.redeemable.giftdetail.model.RedeemableDetailItem
import com.valmera.projectsea.al_coupon.redeemable.giftdetail.viewmodel.RedeemableGiftDetailViewModel
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.BasicSuccessDialogBundle
import com.valmera.projectsea.base.ui.BasicSuccessDialogFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.BasicSuccessDialogThemeModel
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RedeemableGiftDetailFragment : BaseFragment<FragmentRedeemableGiftDetailBinding>() {
    /**
     * Fragment arguments are parsed into the generated args type on first access and then cached.
     */
    private val navArgsLazy: NavArgsLazy<RedeemableGiftDetailFragmentArgs> = navArgs()

    /**
     * Read once from the navigation arguments and cached, so every later use of bundle sees the
     * same instance.
     */
    private val bundleLazy = lazy { args.extraDestinationData }

    private val actionbarThemeLazy = lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            backIconFile = AssetFile.Image("K11oneapp_al_back"),
            cartMenuIconFile = null,
            backIconTint = R.color.common_white_100,
            rootBackgroundColor = R.color.al_blue_6,
        )
    }

    /**
     * Built lazily because the title comes from bundle, which needs the fragment's arguments.
     */
    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
            title = bundle.title,
            backIconClick = { onFragmentBackPressed() })
    }

    /**
     * The view model is scoped to this fragment and receives the bundle as a Koin parameter, so
     * the arguments must be attached before first access. No locking is used, which relies on
     * first access from the main thread, as lifecycle callbacks run there.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<RedeemableGiftDetailViewModel>(owner = { ViewModelOwner.from(this) }) { parametersOf(bundle) }
    }

    private val actionbarModel: OneAppActionBarDisplayModel by actionbarModelLazy
    private val actionbarThemeModel: OneAppActionBarThemeModel get() = actionbarThemeLazy.value

    val bundle: RedeemableGiftDetailBundle get() = bundleLazy.value
    val args: RedeemableGiftDetailFragmentArgs get() = navArgsLazy.value
    val giftViewModel: RedeemableGiftDetailViewModel get() = viewModelLazy.value

    override fun layout() = R.layout.fragment_redeemable_gift_detail

    override fun afterView() {
        super.afterView()

        // Tapping select only opens a confirmation dialog, and the gift is posted only from its
        // positive callback. If dialogManager() returns null, nothing is shown and nothing is
        // posted.
        binding.btnSelect.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                dialogManager()?.showDoubleButtonDialog(
                    appStyle = AppStyle.AL,
                    titleOrBuilder = getAppString("v4_general_popup_default_title"),
                    message = getAppString("v4_al_member_gift_redeemable_details_popup_confirm_msg"),
                    positiveText = getAppString("v4_al_member_gift_redeemable_details_popup_confirm_opt_confirm"),
                    negativeText = getAppString("v4_general_popup_default_cancel_button"),
                    onPositiveCallback = { giftViewModel.postSelectedGift() },
                    onNegativeCallback = {})
            }
        })


        // The key must equal requestKeySuccessDialog in the success dialog bundle, and both use
        // childFragmentManager, so the dialog's result reaches onSuccessDialogResult. Binding to
        // viewLifecycleOwner drops the listener when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_SUCCESS_DIALOG", viewLifecycleOwner, ::onSuccessDialogResult
        )
    }

    override fun onResume() {
        super.onResume()
        // Covers a detail item that loaded before the fragment resumed: the collector skipped
        // logging then, so the screen view is logged here, and again on each later resume.
        giftViewModel.redeemDetailItem.value?.let { item ->
            logScreenView(item)
        }
    }

    override fun observe() {
        super.observe()

        // Errors are handed to resolve in the AL style, with an empty handler for any extra
        // action.
        giftViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })

        giftViewModel.isLoading.launchCollect(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }

        // Each non-null item reloads both web views. A null item is ignored, so the previous
        // content stays.
        giftViewModel.redeemDetailItem.launchCollect(viewLifecycleOwner) { redeemDetailItem ->
            redeemDetailItem?.let { item ->
                loadHtmlWithContentReplacement()
                // Logs only while resumed, so an item arriving before onResume is logged once by
                // onResume rather than by both paths.
                if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    logScreenView(item)
                }
            }
        }

        // Every emission logs a success event and opens a new success dialog. Nothing is
        // deduplicated here.
        giftViewModel.isSuccessPostSelectedGift.launchCollect(viewLifecycleOwner) {
            analyticsTracker.logEvent("reward_redeem_success") {
                putParamString("gift_id", bundle.rewardId)
                // Null if the detail item has not loaded, in which case the parameter gets a null
                // value.
                putParamString("gift_title", giftViewModel.redeemDetailItem.value?.title)
                putParamString("gift_campaign", bundle.title)
                putParamString("screen_location", AppStyle.AL.screenLocation)
                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
            }

            // Shown on childFragmentManager with no tag. Dismissing it leads, through the request
            // key, to navigation to the landing screen.
            BasicSuccessDialogFragment.create(
                bundle = BasicSuccessDialogBundle(
                    appStyle = AppStyle.AL,
                    title = getAppString("v5_al_member_gift_redeemable_details_success_popup_confirm_msg"),
                    subTitle = "",
                    details = getAppString("v5_al_member_gift_redeemable_details_success_popup_confirm_cta"),
                    buttonText = getAppString("v5_al_member_gift_redeemable_details_success_popup_confirm_desc"),
                    isShowAppIcon = true,
                    requestKeySuccessDialog = "REQUEST_KEY_SUCCESS_DIALOG"
                ),
                themeModel = BasicSuccessDialogThemeModel(
                    successIcon = AssetFile.Image("K11oneapp_al_success_alternative"),
                    fontTitle = Style1.heading2,
                    fontSubtitle = Style1.body2,
                    fontBackText = Style1.buttonText,
                    colorTitle = com.valmera.projectsea.base.R.color.al_blue_6,
                    colorSubtitle = com.valmera.projectsea.base.R.color.common_neutral_3,
                    colorBackText = com.valmera.projectsea.base.R.color.al_brown_5
                )
            ).show(childFragmentManager, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding variables are set only after the base call, which supplies the view returned
        // below.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.loadingModel = OneAppLoadingDisplayModel(size = OneAppLoadingSize.size72x72, type = OneAppLoadingType.Light)
        // Exposing the view model to the layout lets bindings such as the select button state read
        // it directly.
        binding.vm = giftViewModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        return view
    }

    override fun onFragmentBackPressed(): Boolean {
        return when {
            // While the select button is in LOADING, back is swallowed, so the user cannot leave
            // mid-post. Otherwise the back stack is popped. Both branches return true, so the
            // event is always reported as consumed.
            giftViewModel.selectBtnState.value.status == OneAppButtonStatus.LOADING -> true
            else -> {
                findNavController().popBackStack()
                true
            }
        }
    }

    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        when {
            // A missing key reads as false.
            bundle.getBoolean(RESULT_IS_FROM_READY_REDEEM, false) -> {

            }
        }
    }

    /**
     * The reward id and item title pass through truncateValue. The campaign title and the fixed
     * page values are sent as they are.
     */
    fun logScreenView(item: RedeemableDetailItem) {
        analyticsTracker.logEvent("screen_view") {
            putString("content_id", AnalyticsTracker.truncateValue(bundle.rewardId))
            putString("content_title", AnalyticsTracker.truncateValue(item.title))
            putString("gift_campaign", bundle.title)
            putString("screen_category_pageid", "al-member")
            putString("screen_location", AppStyle.AL.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
            putString("screen_name", "al-member-gift-redeemable-details")
        }

    }

    fun loadHtmlWithContentReplacement() {
        // A missing description loads as empty content. A link tapped inside the description opens
        // in an in-app web view page with the AL theme, sliding in from the left, instead of
        // navigating this web view.
        WebViewManager.loadHtmlWithContentReplacement(binding.wvDesc, content = giftViewModel.redeemDetailItem.value?.desc ?: "", webViewCallBack = object : WebViewCallBack {
            override fun onRedirectUrl(url: String) {
                routeToPage(
                    WebViewBundle(
                        appStyle = AppStyle.AL,
                        mallCode = MallCode.mallCodeByAppApplication,
                        pageCode = PageCode.WEBVIEW,
                        fragmentArg = WebViewFragmentArgument(
                            themeModel = getWebViewTheme(AppStyle.AL, WebViewType.WITH_CONTROLLER_WITHOUT_HEADER),
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                            url = url,
                            webViewType = WebViewType.WITH_CONTROLLER_WITHOUT_HEADER
                        )
                    )
                )
            }
        }, font = Style1.body1)
        // Same handling as the description, applied to the coupon terms. Both callbacks build
        // identical web view bundles, differing only in the tapped url.
        WebViewManager.loadHtmlWithContentReplacement(binding.webViewCouponTerms, content = giftViewModel.redeemDetailItem.value?.couponTerms ?: "", webViewCallBack = object : WebViewCallBack {
            override fun onRedirectUrl(url: String) {
                routeToPage(
                    WebViewBundle(
                        appStyle = AppStyle.AL,
                        mallCode = MallCode.mallCodeByAppApplication,
                        pageCode = PageCode.WEBVIEW,
                        fragmentArg = WebViewFragmentArgument(
                            themeModel = getWebViewTheme(AppStyle.AL, WebViewType.WITH_CONTROLLER_WITHOUT_HEADER),
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                            url = url,
                            webViewType = WebViewType.WITH_CONTROLLER_WITHOUT_HEADER
                        )
                    )
                )
            }
        }, font = Style1.body1)
    }

    private fun onSuccessDialogResult(key: String, result: Bundle) {
        // The key and result are not read: any result under this listener's key goes to the coupon
        // landing destination, passing true in the wallet list bundle.
        findNavController().navigate(CouponNavGraphDirections.toLanding(CouponWalletListFragmentBundle(true)))
    }

    companion object {
        /**
         * Result flag name checked in onFragmentResult.
         */
        const val RESULT_IS_FROM_READY_REDEEM: String = "RESULT_IS_FROM_READY_REDEEM"
    }
}
