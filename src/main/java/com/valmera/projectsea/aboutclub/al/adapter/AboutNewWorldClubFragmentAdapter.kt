/*
 * Supplies a ViewPager2 with one web-view page per tab, building each page from the tab list
 * passed in. createFragment reads the tab at the requested position and uses its URL and its
 * name's firebasePageName. It then asks an injected WebviewRoutineAction to build the fragment.
 * getItemCount limits the positions ViewPager2 requests to the list size.
 */
package com.valmera.projectsea.aboutclub.al.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.base.appflow.model.oneapp.WebviewRoutineAction
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import org.koin.java.KoinJavaComponent

class AboutNewWorldClubFragmentAdapter(
    fragment: Fragment,
    private val tabDataList: List<Pair<AboutNWCClubName, String>>
) : FragmentStateAdapter(fragment) {

    /**
     * Resolved lazily from Koin on first use in createFragment, so a missing binding only fails
     * when the first page is created.
     */
    private val webviewRoutineAction by KoinJavaComponent.inject(WebviewRoutineAction::class.java)

    override fun createFragment(position: Int): Fragment {
        // Every page shares the same AL style, headerless web-view type, enter style and pageId;
        // only url and pageName change with position.
        return webviewRoutineAction.createWebViewFragment(
            WebViewBundle(
                appStyle = AppStyle.AL,
                mallCode = MallCode.Empty,
                pageCode = PageCode.WEBVIEW,
                fragmentArgument = WebViewFragmentArgument(
                    themeModel = getWebViewTheme(
                        appStyle = AppStyle.AL,
                        webViewType = WebViewType.WITHOUT_CONTROLLER_AND_HEADER,
                    ),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = tabDataList[position].second,
                    webViewType = WebViewType.WITHOUT_CONTROLLER_AND_HEADER,
                    pageName = tabDataList[position].first.firebasePageName,
                    pageId = "AL-Member-NWC-About"
                )
            )
        )
    }
    override fun getItemCount(): Int {
        return tabDataList.size
    }
}
