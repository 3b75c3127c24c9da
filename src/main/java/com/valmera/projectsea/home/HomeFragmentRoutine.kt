/*
 * Turns a tapped home-feed story into navigation. storyRouteTo works out the target mall, app
 * style and destination from the item, then does one of two things: it opens a PDF viewer, photo
 * viewer, external browser, call dialog or web view directly, or it builds an AnyPageAppBundle for
 * the resolved page. Pages that need login are not routed here. They go through
 * handleCallbackAction, whose confirm button, or an immediate call when there is no dialog
 * manager, hands the bundle to the caller's actionCallback. All effects go through the fragment's
 * routeToPage, activity and dialogManager, and the object keeps no state between calls.
 */
package com.valmera.projectsea.home

import android.content.Intent
import android.net.Uri
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.feed.FeedContentDetailSubBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.ui.photoview.BasicPhotoViewBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gotoCallPhone
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.home.base.BaseHomeFragment
import com.valmera.projectsea.home.entity.HomeFeedSubBundle
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import com.valmera.projectsea.home.usecase.HomeAIRecommendationMetaUseCaseImpl

/**
 * Routes home feed content items to their destination pages.
 */
object HomeFragmentRoutine {

    /**
     * Routes a story item to its destination:
     * - Uses customAppBundle (AnyPageAppBundle) as the base of the routed bundle
     * - Calls actionCallback with (type, bundle) for login-required cases,
     *   and only routes to the resolved pageCode path if NOT login-required
     */
    fun <T> storyRouteTo(
        homeFragment: T,
        item: HomeContentItem.Story,
        currentMallCode: MallCode,
        currentAppStyle: AppStyle,
        customAppBundle: AnyPageAppBundle = AnyPageAppBundle(),
        actionCallback: (AiContentActionCallbackType, AnyPageAppBundle) -> Unit = { _, _ -> }
    ) where T :  BaseHomeFragment<*> {
        // Starts as the caller's style and is replaced only for KLS83 and THE_FOREST items below;
        // every viewer and web view branch uses it rather than currentAppStyle.
        var tempAppStyle = currentAppStyle
        // Mall key written into the routed bundle's toMallCode. A one-parking landing keeps
        // whatever key the item carries and falls back to MUSEA's key when it is null. Other
        // destinations accept only KLS83 or THE_FOREST from the item and otherwise use the current
        // mall. For example, a non-landing item carrying MUSEA's key yields currentMallCode's key.
        val apiMallCode = if (item.destinationId == PageCode.ONE_PARKING_LANDING.jsonKey) {
            item.apiMallCode ?: MallCode.MUSEA.keyApi
        } else {
            when (item.apiMallCode) {
                MallCode.KLS83.keyApi -> MallCode.KLS83.keyApi
                MallCode.THE_FOREST.keyApi -> MallCode.THE_FOREST.keyApi
                else -> currentMallCode.keyApi
            }
        }

        // Unlike apiMallCode this is a MallCode value, and its fallback comes from
        // getMallCodeByAppApplication, not from currentMallCode.
        val mallCode = when (item.apiMallCode) {
            MallCode.KLS83.keyApi -> MallCode.KLS83
            MallCode.THE_FOREST.keyApi -> MallCode.THE_FOREST
            else -> MallCode.getMallCodeByAppApplication()
        }

        // Not exhaustive on purpose: any other mall key leaves the caller's style in place.
        when (item.apiMallCode) {
            MallCode.KLS83.keyApi -> tempAppStyle = AppStyle.KLS83
            MallCode.THE_FOREST.keyApi -> tempAppStyle = AppStyle.FOREST
        }

        // Missing ids become empty strings so the viewers, Uri.parse and the bundle copy below
        // receive non-null values.
        val dataId = item.dataId ?: ""
        val destinationId = item.destinationId ?: ""

        // Unknown or null destination keys resolve to NONE, which falls through to the page-code
        // routing in the else branch.
        val aiContentDestinationType = AiContentDestinationType.fromJsonKey(destinationId)
            ?: AiContentDestinationType.NONE
        when (aiContentDestinationType) {
            AiContentDestinationType.AI_HOME_PDF_VIEW ->
                homeFragment.routeToPage(
                    BasicPDFViewerBundle(
                        pdfUrl = dataId,
                        appStyle = tempAppStyle,
                        appMallCode = mallCode,
                        enterStyle = NavigationEnterStyle.LeftInLeftOut,
                    )
                )

            // The id is treated as a URI for an external ACTION_VIEW intent; when the fragment has
            // no activity nothing is started.
            AiContentDestinationType.AI_HOME_NATIVE_BROWSER ->
                homeFragment.activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(dataId)))

            // The single id is wrapped as a one-element photo list.
            AiContentDestinationType.AI_HOME_IMAGE_VIEW ->
                homeFragment.routeToPage(
                    BasicPhotoViewBundle(
                        photoUrlList = listOf(dataId),
                        appStyle = tempAppStyle,
                        appMallCode = mallCode,
                        enterStyle = NavigationEnterStyle.LeftInLeftOut,
                    )
                )

            // The phone number and alert text come from the meta use case built for this item; the
            // dialog is always AL-styled regardless of tempAppStyle.
            AiContentDestinationType.AI_HOME_CALL_TEL -> {
                val tel = HomeAIRecommendationMetaUseCaseImpl(
                    destinationType = AiContentDestinationType.AI_HOME_CALL_TEL,
                    storyItem = item
                ).getHomeAIRecommendationTelMeta()
                // With no dialog manager, neither the dialog nor the call happens; on confirm,
                // dialing is skipped when the resolved number is empty.
                homeFragment.dialogManager()?.showSingleButtonDialog(
                    appStyle = AppStyle.AL,
                    headerTitle = getAppString("v4_general_popup_default_title"),
                    message = tel.alertMessage ?: "",
                    confirmButtonText = getAppString("v4_al_home_promotion_popup_contactCS_opt_call"),
                    onConfirm = {
                        if (tel.tel.isNotEmpty()) homeFragment.activity?.gotoCallPhone(tel.tel)
                    }
                )
            }

            // Generic web links always use the controller-and-header web view, with the theme
            // derived from the resolved style and that type.
            AiContentDestinationType.AI_HOME_GEN_WEB_VIEW -> {
                val webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                val theme = getWebViewTheme(tempAppStyle, webViewType)
                val webViewBundle = WebViewBundle(
                    appStyle = tempAppStyle,
                    mallCode = mallCode,
                    pageCode = PageCode.WEBVIEW,
                    webViewFragmentArgument = WebViewFragmentArgument(
                        mTheme = theme,
                        mEnterAnimation = NavigationEnterStyle.LeftInLeftOut,
                        url = dataId,
                        mWebViewType = webViewType
                    ),
                )
                homeFragment.routeToPage(webViewBundle)
            }

            else -> {
                // The shared story-detail key is remapped to the mall-specific story page. Other
                // keys are looked up as page codes, and ANY_PAGE is used when the lookup fails.
                // For example, the K11 story key with mallCode THE_FOREST gives
                // THE_FOREST_STORY_DETAIL.
                val _currentPage = when (destinationId) {
                    PageCode.K11_FEED_STORY_DETAIL.jsonKey -> {
                        when (mallCode) {
                            MallCode.KLS83 -> PageCode.KLS83_STORY_DETAIL
                            MallCode.THE_FOREST -> PageCode.THE_FOREST_STORY_DETAIL
                            else -> PageCode.K11_FEED_STORY_DETAIL
                        }
                    }

                    else -> PageCode.getPageCodeByJsonKey(item.destinationId) ?: PageCode.ANY_PAGE
                }

                // The resolved page decides which branch below handles the bundle.
                val callbackActionType = AiContentActionCallbackType.getCallbackActionType(_currentPage)

                // copy keeps any fields the caller preset in customAppBundle and overwrites only
                // the routing fields. destinationId is passed as the raw nullable value, while
                // dataId uses the empty-string fallback.
                var tempAnyPageAppBundle = customAppBundle.copy(
                    toMallCode = apiMallCode,
                    destinationId = item.destinationId,
                    pageCode = _currentPage,
                    mallCode = mallCode,
                    dataId = dataId,
                )

                // Callback types not listed fall into the empty branch, so nothing is routed or
                // reported for them.
                when (callbackActionType) {
                    AiContentActionCallbackType.AL_GAME_LOGIN,
                    AiContentActionCallbackType.AL_PRIVILEGE_LOGIN -> {
                        // Login-gated pages are never routed here; the bundle goes to
                        // actionCallback, whose default does nothing.
                        handleCallbackAction(
                            dialogManagerInterface = homeFragment.dialogManager(),
                            actionType = callbackActionType,
                        ) {
                            // Captures the bundle as built above; no sub-bundle is attached for
                            // login-gated pages.
                            actionCallback(callbackActionType, tempAnyPageAppBundle)
                        }
                    }

                    AiContentActionCallbackType.STORY_DETAIL -> {
                        // Shadows the outer mallCode: this is the parking mall key mapped from the
                        // item's raw mall key, used only inside the sub-bundle.
                        val mallCode = OneParkingMall.fromAiRecommendationFeedMallCode(item.apiMallCode ?: "").keyApiMallCode
                        tempAnyPageAppBundle = tempAnyPageAppBundle.copy(
                            pageFromBundle = FeedContentDetailSubBundle(
                                parkingMallCode = mallCode,
                            )
                        )
                        homeFragment.routeToPage(tempAnyPageAppBundle)
                    }

                    // Same mapping as story detail, but the page-from bundle is a
                    // HomeFeedSubBundle.
                    AiContentActionCallbackType.PROMOTION_DETAIL -> {
                        val mallCode = OneParkingMall.fromAiRecommendationFeedMallCode(item.apiMallCode ?: "").keyApiMallCode
                        tempAnyPageAppBundle = tempAnyPageAppBundle.copy(
                            pageFromBundle = HomeFeedSubBundle(
                                parkingMallCode = mallCode,
                            )
                        )
                        homeFragment.routeToPage(tempAnyPageAppBundle)
                    }

                    // Plain pages are routed with the base bundle and no page-from bundle.
                    AiContentActionCallbackType.NONE -> {
                        homeFragment.routeToPage(tempAnyPageAppBundle)
                    }

                    else -> { /* ignore */ }
                }

            }
        }
    }

    /**
     * Shows a login dialog for AiContentActionCallbackType.AL_GAME_LOGIN / AiContentActionCallbackType.AL_PRIVILEGE_LOGIN
     * that runs primaryButtonAction; otherwise, or without a dialog manager, runs it directly.
     */
    fun handleCallbackAction(
        dialogManagerInterface: DialogManagerInterface?,
        actionType: AiContentActionCallbackType,
        primaryButtonAction: () -> Unit,
    ) {
        // Without a dialog manager there is no prompt and the action runs at once, so login-gated
        // callers still receive the bundle.
        if (dialogManagerInterface == null) {
            primaryButtonAction()
            return
        }

        // Both login dialogs use the AL style and the same dismiss text; only the primary button
        // is given the action.
        when (actionType) {
            AiContentActionCallbackType.AL_PRIVILEGE_LOGIN -> {
                dialogManagerInterface.showDoubleButtonDialog(
                    appStyle = AppStyle.AL,
                    headerTitle = getAppString("v4_general_popup_default_title"),
                    message = getAppString("v4_al_home_tab_promotions_popup_login_msg"),
                    primaryButtonText = getAppString("v4_al_home_tab_promotions_popup_login_opt_login"),
                    primaryButtonAction = primaryButtonAction,
                    tertiaryButtonText = getAppString("v4_al_home_tab_promotions_popup_login_opt_dismiss"),
                )
            }
            AiContentActionCallbackType.AL_GAME_LOGIN -> {
                dialogManagerInterface.showDoubleButtonDialog(
                    appStyle = AppStyle.AL,
                    headerTitle = getAppString("v5_al_gamification_landing_page_dialog_title"),
                    message = getAppString("v5_al_gamification_landing_page_login_dialog_msg"),
                    primaryButtonText = getAppString("v5_al_gamification_landing_page_login_dialog_btn_name"),
                    primaryButtonAction = primaryButtonAction,
                    tertiaryButtonText = getAppString("v4_al_home_tab_promotions_popup_login_opt_dismiss"),
                )
            }
            else -> {
                // Any other type needs no login prompt, so the action runs immediately.
                primaryButtonAction()
            }
        }
    }
}
