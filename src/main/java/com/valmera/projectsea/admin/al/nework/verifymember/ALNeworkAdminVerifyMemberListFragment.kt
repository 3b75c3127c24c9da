/*
 * Shows the member verification list as an in-app web page and opens the detail screen when the
 * page asks for it. The endpoint goes into the arguments through create and is read back lazily
 * through toBundle, in the same way as the detail fragment. A GotoNeworkAdminVerifyMemberDetail
 * command from the page does two things in order. First, the listener stores the page's reported
 * tab index in pendingTabIndex. Then it routes to a detail endpoint built from the command's ids.
 * On the next onResume, applyPendingTabIndex reloads the web view with the list data set to that
 * tab, then clears the pending value.
 */
package com.valmera.projectsea.admin.al.nework.verifymember

import android.os.Bundle
import androidx.core.os.bundleOf
import com.valmera.projectsea.admin.R
import com.valmera.projectsea.admin.al.nework.ALNeworkAdminActivity
import com.valmera.projectsea.admin.al.nework.ALNeworkAdminRoutine
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.admin.al.nework.ALNeworkAdminBundle
import com.valmera.projectsea.base.bundle.admin.al.nework.ALNeworkAdminEndPoint
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebView
import com.valmera.projectsea.base.ui.inappwebview.model.OneAppInAppWebPage
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminVerifyMemberDetailWebData
import com.valmera.projectsea.base.ui.inappwebview.model.ui.BaseOneAppInAppWebPageFragment
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebBaseResponse
import com.valmera.projectsea.base.ui.inappwebview.response.al.admin.GotoNeworkAdminVerifyMemberDetail
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2

class ALNeworkAdminVerifyMemberListFragment : BaseOneAppInAppWebPageFragment() {

    companion object {
        fun create(
            endPoint: ALNeworkAdminEndPoint.VerifyNeworkMemberList
        ): ALNeworkAdminVerifyMemberListFragment {
            return ALNeworkAdminVerifyMemberListFragment().apply {
                arguments = bundleOf(
                    "EXTRA_BUNDLE_END_POINT" to endPoint,
                )
            }
        }

        /**
         * Throws when the bundle is null or has no endpoint under "EXTRA_BUNDLE_END_POINT", the
         * key create writes.
         */
        fun toBundle(bundles: Bundle?): ALNeworkAdminEndPoint.VerifyNeworkMemberList {
            return bundles?.getParcelable<ALNeworkAdminEndPoint.VerifyNeworkMemberList>("EXTRA_BUNDLE_END_POINT") ?: throw java.lang.Exception("Missing argument")
        }
    }

    /**
     * Parsed once, on first read. Later changes to the arguments are not seen.
     */
    private val lazyEndPoint = lazy { toBundle(arguments) }
    val endPoint get() = lazyEndPoint.value

    override val appStyle: AppStyle
        get() = AppStyle.AL

    override val screenName: String
        get() = "al-nework-admin-verifymember"

    override val screenCategoryPageId: String
        get() = "al-nework"

    override val screenLocation: String
        get() = appStyle.screenLocation

    override val actionbarModel: OneAppActionBarDisplayModel
        get() = OneAppActionBarDisplayModel(
            onButtonFirstTap = { onFragmentBackPressed() },
            title = getAppString("v4_al_nework_admin_verifyMember_header"),
        )

    override val actionbarThemeModel: OneAppActionBarThemeModel
        get() = OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            buttonFirstImage = AssetFile.Image("K11oneapp_gen_back"),
            buttonSecondImage = null,
            actionbarBGColor = R.color.common_white_100,
            actionbarTintColor = R.color.al_blue_6
        )

    /**
     * A fresh model is built on every read. applyPendingTabIndex takes one of these and copies it
     * with a different page.
     */
    override val webPageModel: OneAppInAppWebPageModel
        get() = OneAppInAppWebPageModel(
            startPage = OneAppInAppWebPage.ALNeworkAdminVerifyMemberList(endPoint.webData),
            listener = object : OneAppInAppWebView.OneAppInAppWebListener {
                override fun onRoutePageEvent(anyPageAppBundle: AnyPageAppBundle) {
                    routeToPage(anyPageAppBundle)
                }

                override fun startLoading() {
                    viewModel.startLoading()
                }

                override fun stopLoading() {
                    viewModel.stopLoading()
                }

                // Only GotoNeworkAdminVerifyMemberDetail is acted on; any other custom response is
                // ignored.
                override fun callCustomCommand(response: InAppWebBaseResponse) {
                    if (response is GotoNeworkAdminVerifyMemberDetail) {
                        // The tab index is stored before routing, so it is already set when this
                        // fragment resumes later. A null tabIndex clears any earlier pending
                        // value, and then no reload happens.
                        setPendingTabIndex(response.tabIndex)
                        // Null ids become empty strings. For example, towerId null, companyId "c1"
                        // and id "9" give towerId "", companyId "c1" and id "9".
                        routeToPage(
                            ALNeworkAdminBundle(
                                endPoint = ALNeworkAdminEndPoint.VerifyNeworkMemberDetail(
                                    webData = ALNeworkAdminVerifyMemberDetailWebData(
                                        towerId = response.towerId ?: "",
                                        companyId = response.companyId ?: "",
                                        id = response.id ?: ""
                                    ),
                                )
                            )
                        )
                    }
                }
            },
            dialogManager = dialogManager()
        )

    // Tab to reopen in the web page when coming back from the detail page
    private var pendingTabIndex: String? = null

    override fun onResume() {
        super.onResume()
        applyPendingTabIndex()
    }

    /**
     * Does nothing when no tab index is pending, so an ordinary resume does not reload the page.
     */
    private fun applyPendingTabIndex() {
        pendingTabIndex?.let {
            // Only inAppWebPage is replaced in the copy. The tab index goes into a copy of the web
            // data, and endPoint itself is left unchanged. For example, a pending "2" reloads the
            // list with tabIndex "2", and a later rebuild of webPageModel uses the original
            // tabIndex again.
            refreshWebView(
                webPageModel.copy(
                    inAppWebPage = OneAppInAppWebPage.ALNeworkAdminVerifyMemberList(
                        endPoint.webData.copy(
                            tabIndex = it
                        )
                    )
                )
            )
            // Cleared after the reload so that later resumes do not reload the same tab again.
            pendingTabIndex = null
        }
    }

    private fun setPendingTabIndex(tabIndex: String?) {
        pendingTabIndex = tabIndex
    }

    /**
     * The cast yields null when the host is another activity. In that case nothing closes, but
     * true is still returned.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? ALNeworkAdminActivity)?.let {
            with(ALNeworkAdminRoutine) { it.close(
                NavigationEnterStyle.LeftInLeftOut,
            ) }
        }
        return true
    }

}
