/*
 * Shows the admin facility booking list as an in-app web page and turns the page's custom commands
 * into native navigation. The fragment reads its FacilityBookingList end point from its arguments
 * and builds the web page model from that end point's web data. It wires the loading, routing and
 * custom-command callbacks to the view model and to routeToPage. When the page asks for a booking
 * detail, the tab index is stored before routing, and the next resume reloads the list on that tab
 * and then clears it.
 */
package com.valmera.projectsea.admin.al.nework.facilitybooking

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
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminFacilityBookingDetailWebData
import com.valmera.projectsea.base.ui.inappwebview.model.ui.BaseOneAppInAppWebPageFragment
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebBaseResponse
import com.valmera.projectsea.base.ui.inappwebview.response.al.admin.GotoNeworkAdminFacilityBookingDetail
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2

class ALNeworkAdminFacilityBookingListFragment : BaseOneAppInAppWebPageFragment() {

    companion object {
        /**
         * Stores the end point under the same key that toBundle reads, so a fragment built this
         * way always has its argument.
         */
        fun create(endPoint: ALNeworkAdminEndPoint.FacilityBookingList): ALNeworkAdminFacilityBookingListFragment =
            ALNeworkAdminFacilityBookingListFragment().apply {
                arguments = bundleOf(
                    "EXTRA_BUNDLE_END_POINT" to endPoint,
                )
            }

        /**
         * Throws if the arguments are null or lack the parcelable, so the fragment should only be
         * created through create.
         */
        fun toBundle(bundles: Bundle?): ALNeworkAdminEndPoint.FacilityBookingList =
            bundles?.getParcelable("EXTRA_BUNDLE_END_POINT")
                ?: throw Exception("Missing argument")
    }

    // Tab to restore in the list when coming back from the detail page
    private var pendingTabIndex: String? = null
    /**
     * Lazy, so the arguments are read on first access rather than at construction, and the end
     * point is resolved only once.
     */
    private val endPointLazy = lazy { toBundle(arguments) }
    override val appStyle: AppStyle get() = AppStyle.AL
    override val screenLocation: String get() = appStyle.screenLocation
    override val screenCategoryPageId: String get() = "al-nework"
    override val screenName: String get() = "al-nework-admin-facility"

    val endPoint: ALNeworkAdminEndPoint.FacilityBookingList
        get() = endPointLazy.value

    /**
     * The back arrow goes through onFragmentBackPressed, so it behaves the same as a system back
     * press.
     */
    override val actionbarModel: OneAppActionBarDisplayModel get() {
        return OneAppActionBarDisplayModel(
            onBackPressed = {
                onFragmentBackPressed()
            },
            headerText = getAppString("v4_al_nework_admin_facility_header")
        )
    }

    override val actionbarThemeModel: OneAppActionBarThemeModel get() {
        return OneAppActionBarThemeModel(
            headerTextStyle = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_gen_back"),
            rightIcon = null,
            primaryColor = R.color.common_white_100,
            secondaryColor = R.color.al_blue_6,
        )
    }
    override fun onResume() {
        super.onResume()
        // On the first resume pendingTabIndex is null and nothing reloads; it only acts after a
        // detail command has stored a tab.
        reloadWithPendingTab()
    }

    private fun reloadWithPendingTab() {
        // For example, a stored "2" refreshes the page with the end point's web data copied with
        // tabIndex "2", and the value is then cleared.
        pendingTabIndex?.let { idx ->
            refreshWebView(
                webPageModel.copy(
                    inAppWebPage = OneAppInAppWebPage.ALNeworkAdminFacilityBookingList(
                        webData = endPoint.webData.copy(tabIndex = idx),
                    ),
                ),
            )
            // Clearing here keeps later resumes from reloading the page again.
            pendingTabIndex = null
        }
    }

    private fun setPendingTab(tabIndex: String?) {
        pendingTabIndex = tabIndex
    }

    /**
     * Built fresh on each access from the end point's original web data with no tab override, so
     * reloadWithPendingTab copies this model and swaps in its own page.
     */
    override val webPageModel: OneAppInAppWebPageModel get() {
        return OneAppInAppWebPageModel(
            inAppWebPage = OneAppInAppWebPage.ALNeworkAdminFacilityBookingList(
                webData = endPoint.webData,
            ),
            onListener = object : OneAppInAppWebView.OneAppInAppWebListener {
                override fun startLoading() = viewModel.startLoading()

                override fun stopLoading() = viewModel.stopLoading()

                override fun onRoutePageEvent(anyPageAppBundle: AnyPageAppBundle) = routeToPage(anyPageAppBundle)

                override fun callCustomCommand(response: InAppWebBaseResponse) {
                    // Only the detail command is handled here; any other response type is ignored.
                    when (response) {
                        is GotoNeworkAdminFacilityBookingDetail -> {
                            // Set before routing so the tab is stored when the fragment resumes on
                            // return; a null tabIndex stores null, so no reload follows.
                            setPendingTab(response.tabIndex)
                            // Missing tower, company or booking ids become empty strings through
                            // orEmpty, so the detail web data is always built.
                            routeToPage(
                                ALNeworkAdminBundle(
                                    endPoint = ALNeworkAdminEndPoint.FacilityBookingDetail(
                                        webData = ALNeworkAdminFacilityBookingDetailWebData(
                                            towerId = response.towerId.orEmpty(),
                                            companyId = response.companyId.orEmpty(),
                                            bookingId = response.id.orEmpty(),
                                        ),
                                    ),
                                ),
                            )
                        }
                    }
                }
            },
            onOneAppErrorDialogListener = dialogManager(),
        )
    }

    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? ALNeworkAdminActivity)?.also {
            with(ALNeworkAdminRoutine) { it.close(
                exitStyle = NavigationEnterStyle.LeftInLeftOut,
            ) }
        }
        // Reports the press as handled even when the host is not ALNeworkAdminActivity and no
        // close call is made.
        return true
    }
}
