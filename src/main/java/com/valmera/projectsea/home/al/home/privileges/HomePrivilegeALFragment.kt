/*
 * Shows the home feed's privilege tab as a list of stories fed by a view model that it shares with
 * its parent fragment. Refreshes call into that view model, and its LiveData results flow back
 * through observe() into the list adapter. A tap on a story first works out a content type and
 * value for the analytics event, then hands the raw item fields to
 * ALPrivilegeItemRoute.gotoALPrivilegeItem, which picks one of several navigation callbacks. The
 * fragment must be hosted inside a parent fragment, because the view model is scoped to that
 * parent.
 */
package com.valmera.projectsea.home.al.home.privileges

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegeItemRoute
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesBundle
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.ui.photoview.BasicPhotoViewBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.al.home.HomeALPrivilegePromotionMoMaViewModel
import com.valmera.projectsea.home.al.home.IHomeFeedContentAL
import com.valmera.projectsea.home.al.home.privileges.theme.PrivilegeListTheme
import com.valmera.projectsea.home.base.BaseHomeALFeedFragment
import com.valmera.projectsea.home.databinding.FragmentHomePrivilegeAlBinding
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

class HomePrivilegeALFragment : BaseHomeALFeedFragment<FragmentHomePrivilegeAlBinding>(), IHomeFeedContentAL {
    companion object {
        fun create() = HomePrivilegeALFragment()
    }

    /**
     * Fixed key handed to the base feed fragment; note that it is not the same string as the
     * "TAB_PRIVILEGE_AL" passed to updateCurrentTab in onResume.
     */
    override val keyTab: String = "TAB_PROMOTIONS_ALTAB_ARTICLES_ALTAB_MOMA_ALTAB_PRIVILEGE_AL"

    /**
     * Built once on first access; onCreateView binds it into the layout as the theme model.
     */
    val privilegeTheme by lazy { PrivilegeListTheme.getThemeModel(AppStyle.AL) }

    /**
     * Must stay lazy: feedListener2 is declared further down, so an eager initializer would read
     * it before it is assigned. Being lazy, the adapter is first built in afterView, when the
     * listener already exists.
     */
    private val feedAdapter by lazy { HomeContentItemAdapter(feedListener2) }

    // Shared with the parent fragment
    private val promotionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // requireParentFragment throws if this fragment has no parent. LazyThreadSafetyMode.NONE
        // means the first access must not race across threads.
        getViewModel<HomeALPrivilegePromotionMoMaViewModel>(owner = { ViewModelOwner.from(requireParentFragment()) })
    }
    override fun layout() = R.layout.fragment_home_privilege_al

    /**
     * Passes true to the shared view model; the refreshed list comes back later through
     * privilegeListLiveData in observe().
     */
    override fun callApiByRefreshLogic() {
        promotionViewModel.notifyGetPromotionArticlesMoMaList(true)
    }

    override fun afterView() {
        super.afterView()
        binding.rvPrivilegeList.adapter = feedAdapter
        // "See all" opens the privilege landing page, using the activity bundle's app style and
        // mall code.
        binding.btnSeeAll.onSingleClick {
            val bundle = AnyPageAppBundle(
                activityViewModel.bundle.appStyle,
                activityViewModel.bundle.mallCode,
                PageCode.AL_PRIVILEGE_LANDING
            )
            routeToPage(bundle)
        }
    }

    /**
     * Builds two labels, contentType and contentValue, that are only used in the analytics event;
     * the actual destination is chosen separately by gotoALPrivilegeItem.
     */
    private val feedListener2 = object : HomeContentItemAdapter.HomeContentItemListener {
        override fun onClick(item: HomeContentItem.Story) {
            var contentType: String? = null
            var contentValue: String? = null
            // Route-based labelling needs both openTo and openWith. For example, openTo equal to
            // OPEN_PDF.type with a link in openWith gives "in_app_pdfview" plus that link. An
            // openTo that matches none of the four routes gives "privilege_detail" with item.id.
            if (!item.openTo.isNullOrEmpty() && !item.openWith.isNullOrEmpty()) {
                if (item.openTo == ALPrivilegeItemRoute.OPEN_EXTERNAL_WEB.type) {
                    contentType = "external_broswer"
                    contentValue = item.openWith
                } else if (item.openTo == ALPrivilegeItemRoute.OPEN_PDF.type) {
                    contentType = "in_app_pdfview"
                    contentValue = item.openWith
                } else if (item.openTo == ALPrivilegeItemRoute.OPEN_WEB.type) {
                    contentType = "in_app_webview"
                    contentValue = item.openWith
                } else if (item.openTo == ALPrivilegeItemRoute.OPEN_IMAGE_SLIDER_PAGE.type) {
                    contentType = "photo_viewer"
                    contentValue = item.openWith
                } else {
                    contentType = "privilege_detail"
                    contentValue = item.id
                }
            } else {
                // Without a route, the item is labelled as a web view only when destinationId
                // matches the GEN_WEBVIEW key (case ignored) and dataId is non-empty; in every
                // other case it counts as a privilege detail.
                if (item.destinationId != null && item.destinationId.equalsIgnoreCase(PageCode.GEN_WEBVIEW.jsonKey) && !item.dataId.isNullOrEmpty()) {
                    contentType = "in_app_webview"
                    contentValue = item.dataId
                } else {
                    contentType = "privilege_detail"
                    contentValue = item.id
                }
            }

            analyticsTracker.logEvent("home_content_click") {
                putParamString(
                    "screen_location",
                    AppStyle.AL.screenLocation
                )
                putParamString(
                    "current_app_location",
                    GlobalOneAppData.curLocationMallCode.subLocation
                )
                putParamString(
                    "section_tab",
                    getAppString("v4_al_home_tab_myPrivileges")
                )
                putParamString(
                    "content_type",
                    "al_privilege"
                )

                // dataId "42" is logged as 42; a null or non-numeric dataId such as "abc" becomes
                // null through toIntOrNull.
                putParamInt("content_id", item.dataId?.toIntOrNull())
                putParamString(
                    "content_title",
                    item.title
                )
                putParamString(
                    "content_category",
                    item.category
                )
                putParamString("al_privilege_content_type", contentType)
                putParamString("al_privilege_content", contentValue)
            }

            // Receives the raw destinationId, openTo and openWith, not the labels above. The PDF
            // and photo callbacks replace a null openWith with an empty string. Detail and
            // gamification pages are both keyed by item.id.
            ALPrivilegeItemRoute.gotoALPrivilegeItem(
                item.destinationId,
                item.openTo,
                item.openWith,
                gotoExternalBrowser = {
                    try {
                        // If no app can handle the URI, the exception is caught and printed, and
                        // the tap does nothing.
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(item.openWith)
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                gotoPDFViewer = {
                    routeToPage(
                        bundle = BasicPDFViewerBundle(
                            appStyle = AppStyle.AL,
                            mallCode = activityViewModel.bundle.mallCode,
                            enterStyle = NavigationEnterStyle.LeftInLeftOut,
                            link = item.openWith ?: ""
                        )
                    )
                },
                gotoImageSlider = {
                    routeToPage(
                        bundle = BasicPhotoViewBundle(
                            appStyle = AppStyle.AL,
                            mallCode = activityViewModel.bundle.mallCode,
                            enterStyle = NavigationEnterStyle.LeftInLeftOut,
                            links = listOf(item.openWith ?: "")
                        )
                    )
                },
                gotoInAppWebView = {
                    routeToPage(
                        AnyPageAppBundle(
                            destinationId = PageCode.GEN_WEBVIEW_HEADER.jsonKey,
                            dataId = item.openWith
                        )
                    )
                },
                gotoExternalDeeplink = {
                    routeToPage(
                        AnyPageAppBundle(
                            destinationId = item.destinationId,
                            dataId = item.dataId
                        )
                    )
                },
                gotoAnoterModuleALPrivilege = {
                    routeToPage(
                        bundle = ALPrivilegesBundle(
                            appStyle = AppStyle.AL,
                            mallCode = activityViewModel.bundle.mallCode,
                            pageCode = PageCode.AL_PRIVILEGE_DETAIL,
                            endPoint = ALPrivilegesEndPoint.Detail(item.id),
                            enterStyle = NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                },
                gotoAnoterModuleALGamificationPage = {
                    routeToPage(
                        bundle = ALPrivilegesBundle(
                            appStyle = AppStyle.AL,
                            mallCode = activityViewModel.bundle.mallCode,
                            pageCode = PageCode.AL_GAMIFICATION_LANDING_PAGE,
                            endPoint = ALPrivilegesEndPoint.Game(item.id),
                            enterStyle = NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                }
            )
        }
    }

    /**
     * All subscriptions are tied to viewLifecycleOwner, so they stop when the view is destroyed
     * and are added again when it is recreated.
     */
    override fun observe() {
        super.observe()
        promotionViewModel.apply {
            // Errors are resolved in AL style, with an empty extra handler.
            errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})
            // The label this@HomePrivilegeALFragment is needed because, inside apply, an
            // unqualified updateLastDateRefreshLogic would resolve to the view model's LiveData of
            // the same name.
            updateLastDateRefreshLogic.observe(viewLifecycleOwner, Observer{ this@HomePrivilegeALFragment.updateLastDateRefreshLogic()})

            // The new list replaces the adapter's current contents each time the LiveData emits.
            privilegeListLiveData.observe(viewLifecycleOwner, Observer { feedAdapter.submitList(it) })
            // Nothing happens if feedlistener is null.
            scrollToTopEvent.observe(viewLifecycleOwner, Observer {
                feedlistener?.scrollToTopByRefreshLogic()
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is only read after super.onCreateView returns, so the base class must create it
        // there.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.themeModel = privilegeTheme
        binding.vm = promotionViewModel
        return view
    }

    override fun onResume() {
        // Runs before super.onResume so the shared view model marks this tab as current before the
        // base class resumes.
        promotionViewModel.updateCurrentTab("TAB_PRIVILEGE_AL")
        super.onResume()

    }

    override fun scrollToTop() {
        // Scrolls the root scroll view back to its origin rather than scrolling the recycler
        // itself.
        binding.svRoot.scrollTo(0, 0)
    }
}
