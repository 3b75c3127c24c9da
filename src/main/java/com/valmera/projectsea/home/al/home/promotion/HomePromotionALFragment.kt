/*
 * Shows the promotions tab of the AL home feed as a list and decides what happens when a story in
 * it is tapped. The view model is taken from the parent fragment, and its LiveData streams feed
 * the adapter and drive scroll-to-top, refresh-time updates and routing after login. A tap is
 * logged to analytics first. If the story is member-only and the user is not logged in, a login
 * dialog is shown; otherwise routeStoryItem picks a target from the story's route data: a PDF
 * viewer, a redeem page, a web view, a photo viewer, an external intent or a generic page.
 */
package com.valmera.projectsea.home.al.home.promotion

import android.content.Intent
import android.net.Uri
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.bundle.redeem.RedeemBundle
import com.valmera.projectsea.base.bundle.redeem.RedeemEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.ALHomeFeedStoryType
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.SliderDetail
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.ui.photoview.BasicPhotoViewBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gotoCallPhone
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.home.HomeActivity
import com.valmera.projectsea.home.HomeFragmentRoutine
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.al.home.HomeALPrivilegePromotionMoMaViewModel
import com.valmera.projectsea.home.al.home.IHomeFeedContentAL
import com.valmera.projectsea.home.base.BaseHomeALFeedFragment
import com.valmera.projectsea.home.databinding.FragmentHomePromotionAlBinding
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.time.LocalTime
import java.time.ZoneId

class HomePromotionALFragment :
    BaseHomeALFeedFragment<FragmentHomePromotionAlBinding>(),
    IHomeFeedContentAL
{

    // Returned by keyTab below; onResume passes a different literal to updateCurrentTab, so the
    // two values are used separately.
    private val tabKey = "TAB_PROMOTIONS_ALTAB_ARTICLES_ALTAB_MOMA_ALTAB_PRIVILEGE_AL"

    // Each tap logs "home_content_click" with the tab, content and location fields, then checks
    // whether the story needs a logged-in user before routing it.
    private val listener = object : HomeContentItemAdapter.HomeContentItemListener {
        override fun onClick(item: HomeContentItem.Story) {
            analyticsTracker.logEvent("home_content_click") {
                putParamString(key = "screen_location", value = AppStyle.AL.screenLocation)
                putParamString(
                    key = "current_app_location",
                    value = GlobalOneAppData.curLocationMallCode.subLocation
                )
                putParamString(key = "section_tab", value = getAppString("v4_al_home_tab_promotions"))
                putParamString(key = "content_type", value = "al_promotion")
                // toIntOrNull makes a non-numeric id null instead of throwing: "42" becomes 42,
                // while "A12" becomes null.
                putParamInt(key = "content_id", value = item.dataId?.toIntOrNull())
                putParamString(key = "content_title", value = item.title)
                putParamString(key = "content_category", value = item.category)
            }
            // A story with no route data counts as open to everyone and goes straight to
            // routeStoryItem.
            val isMemberOnly = item.alStoryRouteData?.isMemberOnly ?: false
            if(isMemberOnly) {
                if(ALUserManager.isLogin()) {
                    this@HomePromotionALFragment.routeStoryItem(item)
                } else {
                    // For a game story, the dialog's positive button opens the AL login page with
                    // an AnyPageAppBundle carrying the story's destination and data id, so the
                    // route to follow after login travels with the login request.
                    if(item.storyType is HomeContentItem.Story.StoryType.ALGame) {
                        dialogManager?.showDoubleButtonDialog(
                            whiteLabeStyle = AppStyle.AL,
                            title = getAppString("v5_al_gamification_landing_page_dialog_title"),
                            message = getAppString("v5_al_gamification_landing_page_login_dialog_msg"),
                            positiveText = getAppString("v5_al_gamification_landing_page_login_dialog_btn_name"),
                            negativeText = getAppString("v4_al_home_tab_promotions_popup_login_opt_dismiss"),
                            onPositiveCallback = {
                                feedlistener?.routeToALLoginPage(
                                    routeAfterLogin = AnyPageAppBundle(
                                        apiMallCode = MallCode.AL_HOME.keyApi,
                                        destinationKey = item.destinationId,
                                        dataID = item.dataId,
                                        homeBundle = activityViewModel.bundle
                                    )
                                )
                            }
                        )
                    } else {
                        // For any other member-only story, the tapped item is saved on the shared
                        // view model before the login/register page opens. The dismiss button does
                        // nothing.
                        dialogManager?.showDoubleButtonDialog(
                            whiteLabeStyle = AppStyle.AL,
                            title = getAppString("v4_general_popup_default_title"),
                            message = getAppString("v4_al_home_tab_promotions_popup_login_msg"),
                            positiveText = getAppString("v4_al_home_tab_promotions_popup_login_opt_login"),
                            negativeText = getAppString("v4_al_home_tab_promotions_popup_login_opt_dismiss"),
                            onPositiveCallback = {
                                viewModel.clickedItem = item
                                this@HomePromotionALFragment.routeToPage(bundle = LoginRegisterBundle(
                                    appStyle = AppStyle.AL,
                                    mallCode = viewModel.bundle.mallCode,
                                    endPoint = LoginRegisterEndPoint.getLoginRegisterEndPoint(appStyle = AppStyle.AL),
                                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                                ))
                            },
                            onNegativeCallback = {}
                        )
                    }

                }
            } else {
                this@HomePromotionALFragment.routeStoryItem(item)
            }
        }
    }

    // Lazy, so the adapter is built on first use in afterView, after the listener field it
    // captures has already been set.
    private val feedAdapter: HomeContentItemAdapter by lazy {
        HomeContentItemAdapter(listener = listener)
    }

    // Scoped to the parent fragment through ViewModelOwner, so every child fragment under the same
    // parent that asks for this view model type gets the same instance and its state.
    private val viewModel: HomeALPrivilegePromotionMoMaViewModel by viewModel(owner = { ViewModelOwner.from(this.requireParentFragment()) })

    // One WebViewType value sets both the theme background colour and the web view's own type, so
    // the two always match.
    private fun routeToWebView(url: String) {
        val webViewBackgroundColor = WebViewType.WITH_CONTROLLER_AND_HEADER
        this.routeToPage(
            bundle = WebViewBundle(
                appStyle = viewModel.bundle.appStyle,
                mallCode = viewModel.bundle.mallCode,
                pageCode = PageCode.WEBVIEW,
                argument = WebViewFragmentArgument(
                    backgroundColor = getWebViewTheme(
                        appStyle = viewModel.bundle.appStyle,
                        webViewType = webViewBackgroundColor
                    ),
                    enterAnimationType = NavigationEnterStyle.LeftInLeftOut,
                    url = url,
                    webViewType = webViewBackgroundColor
                )
            )
        )
    }

    override fun layout(): Int = R.layout.fragment_home_promotion_al

    override fun afterView() {
        super.afterView()
        // The adapter is attached here; promotionListLiveData later fills it through submitList.
        binding.rvHomePromotionList.adapter = feedAdapter
    }

    override fun onResume() {
        // The tab is marked current before super.onResume runs, so the view model already knows
        // the active tab during the base class's resume work.
        viewModel.updateCurrentTab(keyTab = "TAB_PROMOTIONS_AL")
        super.onResume()
    }

    override fun observe() {
        super.observe()
        // Both events are forwarded unchanged: one scrolls the feed through the feed listener, the
        // other updates the stored last-refresh date.
        viewModel.scrollToTopEvent.observe(viewLifecycleOwner) { feedlistener?.scrollToTopByRefreshLogic() }
        viewModel.updateLastDateRefreshLogic.observe(viewLifecycleOwner) { updateLastDateRefreshLogic() }
        viewModel.promotionListLiveData.observe(viewLifecycleOwner) {
            feedAdapter.submitList(it)
        }
        // Routes a story that the view model emits after login. A null value is ignored.
        viewModel.onALPromotionClickedLoginedEvent.observe(viewLifecycleOwner) { story ->
            if (story != null) {
                (requireActivity() as HomeActivity).hideLoading(tag = HomePromotionALFragment::class.java.simpleName)
                this.routeStoryItem(item = story)
                // The stored item is cleared only after routing, once this observer has handled
                // the story.
                viewModel.clearClickedPromotionItem()
            }
        }
    }

    override fun callApiByRefreshLogic() {
        // The refresh flag tells the view model that this load comes from the refresh logic rather
        // than a first load.
        viewModel.notifyGetPromotionArticlesMoMaList(isRefreshLogicFlow = true)
    }

    override fun scrollToTop() {
        binding.rvHomePromotionList.scrollToPosition(0)
    }

    // Lets the base feed class and the parent identify this tab by key.
    override val keyTab: String get() = tabKey

    // AI offer content is handed to the shared home routine. For all other stories the target
    // depends on the route data type, and a story without route data does nothing.
    fun routeStoryItem(item: HomeContentItem.Story) {
        // Comparing with true treats a null flag as false.
        if(item.isNwcOfferAiContent == true) {
            HomeFragmentRoutine.storyRouteTo(
                homeFragment = this,
                item = item,
                currentMallCode = activityViewModel.bundle.mallCode,
                currentAppStyle = activityViewModel.bundle.appStyle
            )

        } else {
            item.alStoryRouteData?.let { routeData ->
                when (routeData.type) {
                    ALHomeFeedStoryType.PDF -> {
                        this@HomePromotionALFragment.routeToPage(
                            bundle = BasicPDFViewerBundle(
                                whiteLabelStyle = viewModel.bundle.appStyle,
                                mallCode = viewModel.bundle.mallCode,
                                enterAnimationType = NavigationEnterStyle.LeftInLeftOut,
                                url = routeData.openTo
                            )
                        )
                    }
                    // Opens the redeem landing page for this data id. Without an id nothing
                    // happens. BA passes 3 and B passes 1 as the last RedeemLanding argument.
                    ALHomeFeedStoryType.BA -> {
                        val dataId = item.dataId
                        if (dataId != null) {
                            this@HomePromotionALFragment.routeToPage(
                                RedeemBundle(
                                    AppStyle.AL,
                                    GlobalOneAppData.curLocationMallCode,
                                    PageCode.AL_REDEEMABLE_LANDING,
                                    RedeemEndPoint.RedeemLanding(dataId, "", 3),
                                    NavigationEnterStyle.LeftInLeftOut
                                )
                            )
                        }
                    }
                    ALHomeFeedStoryType.B -> {
                        val dataId = item.dataId
                        if (dataId != null) {
                            this@HomePromotionALFragment.routeToPage(
                                RedeemBundle(
                                    AppStyle.AL,
                                    GlobalOneAppData.curLocationMallCode,
                                    PageCode.AL_REDEEMABLE_LANDING,
                                    RedeemEndPoint.RedeemLanding(dataId, "", 1),
                                    NavigationEnterStyle.LeftInLeftOut
                                )
                            )
                        }
                    }
                    // Opens the redeemable list, which needs no id.
                    ALHomeFeedStoryType.NO -> {
                        this@HomePromotionALFragment.routeToPage(
                            RedeemBundle(
                                AppStyle.AL,
                                GlobalOneAppData.curLocationMallCode,
                                PageCode.AL_REDEEMABLE_LIST,
                                RedeemEndPoint.List(),
                                NavigationEnterStyle.LeftInLeftOut
                            )
                        )
                    }
                    ALHomeFeedStoryType.ADV -> {
                        // Takes the first slider detail whose window strictly contains the current
                        // Hong Kong time. For example, with "09:00" to "18:00", 12:30 matches, but
                        // exactly 09:00 or 18:00 does not. Any parse failure on any entry is
                        // logged and makes the whole result null.
                        val advCTAAction: SliderDetail? = try {
                            val timeNow = LocalTime.now(ZoneId.of("Asia/Hong_Kong"))
                            routeData.sliderDetail?.find { slideDetail ->
                                val timeFrom = LocalTime.parse(slideDetail.timeFrom)
                                val timeTo = LocalTime.parse(slideDetail.timeTo)
                                timeNow.isAfter(timeFrom) && timeNow.isBefore(timeTo)
                            }
                        } catch (ex: Throwable) {
                            Timber.e(ex)
                            null
                        }
                        // A match with no item type is treated like no match and falls back to
                        // opening openTo in a web view.
                        val itemType = advCTAAction?.itemType
                        if(advCTAAction != null && itemType != null) {
                            when(itemType) {
                                "U" -> {
                                    // For "U", targetContent is the address loaded in the web
                                    // view.
                                    routeToWebView(url = advCTAAction.targetContent)
                                }
                                "T" -> {
                                    // The dialog manager is copied to a local value so the null
                                    // check and the call use the same reference. For "T", the
                                    // dialog shows the description, and its button dials
                                    // targetContent.
                                    val dialogManager = dialogManager
                                    if (dialogManager != null) {
                                        dialogManager.showSingleButtonDialog(
                                            whiteLabeStyle = AppStyle.AL,
                                            title = getAppString("v4_general_popup_default_title"),
                                            message = advCTAAction.description,
                                            buttonText = getAppString("v4_al_home_promotion_popup_contactCS_opt_call"),
                                            onButtonClickCallback = {
                                                gotoCallPhone(requireActivity(), advCTAAction.targetContent)
                                            }
                                        )
                                    } else {
                                        // Without a dialog manager, the story's own openTo page
                                        // opens instead of the call prompt.
                                        routeToWebView(url = routeData.openTo)
                                    }
                                }
                                // other CTA types take no action
                            }
                        } else {
                            routeToWebView(url = routeData.openTo)
                        }
                    }
                    // A single image is wrapped in a one-item list for the photo viewer.
                    ALHomeFeedStoryType.IMAGE -> {
                        this@HomePromotionALFragment.routeToPage(
                            bundle = BasicPhotoViewBundle(
                                whiteLabelStyle = viewModel.bundle.appStyle,
                                mallCode = viewModel.bundle.mallCode,
                                enterAnimationType = NavigationEnterStyle.LeftInLeftOut,
                                imageUrls = listOf(routeData.openTo)
                            )
                        )
                    }
                    ALHomeFeedStoryType.SCHEME -> {
                        // Hands openTo to whichever app handles ACTION_VIEW for it. startActivity
                        // throws ActivityNotFoundException if no app can handle that URI.
                        requireActivity().startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(routeData.openTo))
                        )
                    }
                    else -> {
                        // Only three destination keys are routed here, compared without regard to
                        // case: the generic web view, privilege detail and the gamification
                        // landing page. Any other destination, including a missing one, does
                        // nothing.
                        if(equalsIgnoreCase (item.alStoryRouteData?.destinationId.orEmpty(), PageCode.GEN_WEBVIEW.jsonKey) ||
                            equalsIgnoreCase (item.alStoryRouteData?.destinationId.orEmpty(), PageCode.AL_PRIVILEGE_DETAIL.jsonKey) ||
                            equalsIgnoreCase (item.alStoryRouteData?.destinationId.orEmpty(), PageCode.AL_GAMIFICATION_LANDING_PAGE.jsonKey)
                        ) {
                            // Unlike the redeem branches, this uses the data id from the route
                            // data rather than the story's own dataId.
                            this@HomePromotionALFragment.routeToPage(
                                bundle =
                                AnyPageAppBundle(
                                    apiMallCode = GlobalOneAppData.curLocationMallCode.keyApi,
                                    destinationKey = item.alStoryRouteData?.destinationId,
                                    dataID = routeData.dataId,
                                    homeBundle = viewModel.bundle
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns a new instance with no arguments, since everything the fragment needs comes from
         * the shared view model.
         */
        fun create(): HomePromotionALFragment = HomePromotionALFragment()
    }

}
