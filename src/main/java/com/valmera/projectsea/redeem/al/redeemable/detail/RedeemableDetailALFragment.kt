/*
 * Shows one redeemable gift's detail in the AL style: it reads a parcelable argument, passes it to
 * a Koin-injected view model, binds the action bar, button theme and loading models into the
 * data-binding layout, and renders the item's HTML description in a web view. The select button
 * opens a confirm dialog whose OK action asks the view model to post the gift. Observers then log
 * analytics and, depending on the bundle's type, open a ready-to-redeem dialog or go to a survey
 * screen. Back presses are swallowed while the select button is loading.
 */
package com.valmera.projectsea.redeem.al.redeemable.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamString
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
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.redeem.R
import com.valmera.projectsea.redeem.RedeemActivity
import com.valmera.projectsea.redeem.RedeemRoutine
import com.valmera.projectsea.redeem.al.redeemable.detailsurvey.RedeemableDetailSurveyALBundle
import com.valmera.projectsea.redeem.al.ui.dialog.readyredeem.ReadyRedeemALBundle
import com.valmera.projectsea.redeem.al.ui.dialog.readyredeem.ReadyRedeemALDialogFragment
import com.valmera.projectsea.redeem.al.ui.dialog.readyredeem.ReadyRedeemEntryPoint
import com.valmera.projectsea.redeem.base.BaseRedeemFragment
import com.valmera.projectsea.redeem.databinding.FragmentRedeemableDetailAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class RedeemableDetailALFragment : BaseRedeemFragment<FragmentRedeemableDetailAlBinding>() {
    companion object {
        private const val BUNDLE_REDEEMABLE_DETAIL_AL = "BUNDLE_REDEEMABLE_DETAIL_AL"

        const val RESULT_IS_FROM_READY_REDEEM = "RESULT_IS_FROM_READY_REDEEM"

        /**
         * The given bundle may be null; it is still stored, and a null value only fails later,
         * when toBundle runs on the first read of the lazy bundle property.
         */
        fun create(bundle: RedeemableDetailALBundle?) = RedeemableDetailALFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_REDEEMABLE_DETAIL_AL, bundle)
            }
        }

        /**
         * Both cases throw the same generic exception: null arguments, and arguments without this
         * key.
         */
        fun Bundle?.toBundle(): RedeemableDetailALBundle {
            return this?.getParcelable(BUNDLE_REDEEMABLE_DETAIL_AL) ?: throw Exception("Argument is missing")
        }
    }

    /**
     * Lazy, so arguments are read on first use rather than at construction. The viewModel
     * initializer reads it, so the first viewModel access also reads the arguments.
     */
    private val bundle: RedeemableDetailALBundle by lazy {
        arguments.toBundle()
    }

    /**
     * parametersOf hands the parsed bundle to the Koin definition that builds the view model.
     */
    private val viewModel: RedeemableDetailALViewModel by viewModel {
        parametersOf(bundle)
    }

    override fun layout(): Int {
        return R.layout.fragment_redeemable_detail_al
    }

    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            textStyle = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_al_back"),
            rightIcon = null,
            backIconTint = R.color.common_white_100,
            centerTextColor = R.color.al_blue_6,
        )
    }

    /**
     * The toolbar back arrow calls onBackClick directly. It skips the loading check that
     * onFragmentBackPressed applies to the system back button.
     */
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(onBackPressed = {
            onBackClick()
        }, titleText = bundle.title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is only used after super.onCreateView returns, and the view it returns is passed
        // back unchanged.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding.loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light)
        binding.vm = viewModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        return v
    }

    override fun afterView() {
        super.afterView()

        // Only the dialog's OK button posts the selection; cancel is an empty handler. If
        // dialogManager() returns null, no dialog appears and nothing is posted.
        binding.btnSelect.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                dialogManager()?.showDoubleButtonDialog(
                    appStyle = AppStyle.AL,
                    titleString = getAppString("v4_general_popup_default_title"),
                    messageString = getAppString("v4_al_member_gift_redeemable_details_popup_confirm_msg"),
                    okString = getAppString("v4_al_member_gift_redeemable_details_popup_confirm_opt_confirm"),
                    cancelString = getAppString("v4_general_popup_default_cancel_button"),
                    okListener = {
                        viewModel.postSelectedGift()
                    },
                    cancelListener = {

                    },
                )
            }
        })
    }

    /**
     * Uses the current item's desc, or an empty string when the item or its desc is null. Links
     * tapped inside the description are not followed in place. Each one opens a new AL web view
     * page that has a controller but no header and enters left-in-left-out.
     */
    private fun loadHtmlWithContentReplacement() {
        WebViewManager.loadHtmlWithContentReplacement(
            binding.wvDesc,
            textStyle = Style1.body1,
            htmlString = viewModel.redeemDetailItemLiveData.value?.desc ?: "",
            redirectListener = object : WebViewCallBack {
                override fun onRedirectUrl(url: String) {
                    val type = WebViewType.WITH_CONTROLLER_WITHOUT_HEADER
                    routeToPage(
                        WebViewBundle(
                            AppStyle.AL,
                            MallCode.getMallCodeByAppApplication(),
                            PageCode.WEBVIEW,
                            WebViewFragmentArgument(
                                getWebViewTheme(AppStyle.AL, type),
                                NavigationEnterStyle.LeftInLeftOut,
                                url,
                                type = type,
                            ),
                        )
                    )
                }

                // Adds nothing beyond the interface's default behaviour.
                override fun onPageFinish() {
                    super.onPageFinish()
                }
            }
        )
    }

    override fun observe() {
        super.observe()
        // Errors are handled by resolve with the AL style and an empty extra callback.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) binding.vLoading.show() else binding.vLoading.dismiss()
        }
        // Every emitted item reloads the description HTML and logs a screen view.
        viewModel.redeemDetailItemLiveData.observe(viewLifecycleOwner) {
            loadHtmlWithContentReplacement()
            logScreenView(it)
        }
        // Only true emissions act; false leaves the screen as it is. The success event is logged
        // before any navigation.
        viewModel.isSuccessPostSelectedGift.observe(viewLifecycleOwner) {
            if (it) {
                analyticsTracker.logEvent("reward_redeem_success") {
                    putParamString("gift_id", bundle.rewardId)
                    putParamString("gift_title", viewModel.redeemDetailItemLiveData.value?.title)
                    putParamString("gift_campaign", bundle.title)
                    putParamString("screen_location", AppStyle.AL.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
                }
                // A type of 3 shows the ready-to-redeem dialog. Any other non-null type, for
                // example 1, opens the survey with type = 1. A null type does nothing after the
                // analytics event, because the let block is skipped.
                if (bundle.type == 3) {
                    (requireActivity() as? RedeemActivity)?.apply {
                        // The dialog uses the host activity's fragment manager with no tag. If the
                        // activity is not a RedeemActivity, nothing is shown.
                        supportFragmentManager?.let { fragmentManager ->
                            ReadyRedeemALDialogFragment.create(
                                bundle = ReadyRedeemALBundle(entryPoint = ReadyRedeemEntryPoint.REDEEM_DETAIL),
                            ).show(fragmentManager, null)
                        }
                    }
                } else {
                    bundle.type?.toInt()?.let { type ->
                        (requireActivity() as? RedeemActivity)?.also {
                            // RedeemRoutine is the with-receiver so that goToALRedeemDetailSurvey
                            // can be called on the activity. The survey bundle copies promotion,
                            // reward and title from this screen's bundle.
                            with(RedeemRoutine) { it.goToALRedeemDetailSurvey(
                                bundle = RedeemableDetailSurveyALBundle(
                                    promotionId = bundle.promotionId,
                                    rewardId = bundle.rewardId,
                                    type = type,
                                    title = bundle.title,
                                ),
                            ) }
                        }
                    }
                }
            }
        }
    }

    /**
     * truncateValue is applied to the reward id and the item title only. The campaign title and
     * the fixed page strings are passed as they are.
     */
    private fun logScreenView(item: RedeemableDetailItem) {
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

    override fun onFragmentBackPressed(): Boolean {
        // A LOADING status on the select button means a post is in progress. Back is then consumed
        // without popping, so the user stays until the request settles. Both branches return true,
        // so this fragment always reports the press as handled.
        if (viewModel.selectBtnLiveData.value?.status == OneAppButtonStatus.LOADING) return true
        onBackClick()
        return true
    }

    /**
     * The pop happens only when the host is a RedeemActivity; under any other host, back does
     * nothing.
     */
    private fun onBackClick() {
        (requireActivity() as? RedeemActivity)?.popFragment()
    }

    /**
     * A missing flag reads as false. The value goes into the activity-wide view model, so other
     * screens in the same activity can see whether the result came from the ready-to-redeem flow.
     */
    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        val isFromReadyRedeem = bundle.getBoolean(RESULT_IS_FROM_READY_REDEEM, false)
        activityViewModel.isFromReadyRedeemPageLiveData.value = isFromReadyRedeem
    }

    /**
     * Logs again on each resume once an item is loaded. Before the first item arrives, the value
     * is null and the log is left to the observer.
     */
    override fun onResume() {
        super.onResume()
        viewModel.redeemDetailItemLiveData.value?.let {
            logScreenView(it)
        }
    }
}
