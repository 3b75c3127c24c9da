/*
 * Handles taps on home feed story items by logging a click analytics event and then opening the
 * story. Web view destinations open a web view page built from the item's own fields. Every other
 * destination goes to the shared story routing. That routing can call back to ask for a login
 * redirect.
 */
package com.valmera.projectsea.home.humansa.home

import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.home.AiContentActionCallbackType
import com.valmera.projectsea.home.HomeFragmentRoutine
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter

class HomeHumansaContentItemListener(
    private val fragment: HomeHumansaFragment
) : HomeContentItemAdapter.HomeContentItemListener {
    override fun onClick(item: HomeContentItem.Story) {
        // Only the two known category keys map to a localized tab label; any other key logs an
        // empty section_tab.
        val sectionTab = when (item.keyCategory) {
            "TAB_HUMANSA" -> getAppString("v5_hum_home_tab_humansa")
            "TAB_HUMANSA_HAPPENINGS_" -> getAppString("v5_hum_home_tab_happenings")
            else -> ""
        }
        // The same two keys pick the content_type value, which is again empty for unknown
        // categories.
        val contentType = when (item.keyCategory) {
            "TAB_HUMANSA" -> "humansa_home_humansa"
            "TAB_HUMANSA_HAPPENINGS_" -> "humansa_home_happenings"
            else -> ""
        }
        fragment.analyticsTracker.logEvent("home_content_click") {
            putParamString("screen_location", AppStyle.HUMANSA.screenLocation)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putParamString("section_tab", sectionTab)
            putParamString("content_type", contentType)
            // content_id is dataId parsed as an Int, so a missing or non-numeric dataId passes
            // null here, while data_id below keeps the raw string.
            putParamInt("content_id", item.dataId?.toIntOrNull())
            putParamString("content_title", item.title)
            putParamString("content_category", item.category)
            putParamString("destination_id", item.destinationId)
            putParamString("data_id", item.dataId)
        }
        // The event is logged before routing, so every click is tracked whichever destination it
        // leads to.
        when (PageCode.getPageCodeByJsonKey(item.destinationId)) {
            PageCode.WEBVIEW -> {
                val appStyle = fragment.activityViewModel.bundle.appStyle
                val mallCode = fragment.activityViewModel.bundle.mallCode
                val type = WebViewType.WITHOUT_CONTROLLER_WITH_HEADER
                // For web view pages dataId serves as the URL; a missing dataId or webTitle
                // becomes an empty string.
                val argument = WebViewFragmentArgument(
                    themeModel = getWebViewTheme(fragment.activityViewModel.bundle.appStyle, type),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = item.dataId ?: "",
                    title = item.webTitle ?: "",
                    webViewType = type,
                    pageName = item.pageName,
                    pageId = item.pageId
                )
                fragment.routeToPage(WebViewBundle(appStyle, mallCode, PageCode.WEBVIEW, argument))
            }
            else -> {
                HomeFragmentRoutine.storyRouteTo(
                    fragment,
                    item,
                    fragment.activityViewModel.bundle.mallCode,
                    fragment.activityViewModel.bundle.appStyle
                ) { actionType, appBundle ->
                    when (actionType) {
                        // Only these two login action types lead anywhere, redirecting to login
                        // with the bundle handed back by the routing; all other callback types are
                        // ignored.
                        AiContentActionCallbackType.AL_PRIVILEGE_LOGIN,
                        AiContentActionCallbackType.AL_GAME_LOGIN -> fragment.routeToLoginWithRedirect(appBundle)
                        else -> {}
                    }
                }
            }
        }
    }
}
