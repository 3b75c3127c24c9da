/*
 * Shows the details of one admin facility booking as an in-app web page, using the web data of the
 * end point that create stores in the fragment arguments. The listener passes page routing events
 * to routeToPage and loading start and stop to the view model; no custom command handler is
 * overridden here. Back presses and the action button close the host activity when it is an
 * ALNeworkAdminActivity.
 */
package com.valmera.projectsea.admin.al.nework.facilitybooking

import android.os.Bundle
import androidx.core.os.bundleOf
import com.valmera.projectsea.admin.al.nework.ALNeworkAdminActivity
import com.valmera.projectsea.admin.al.nework.ALNeworkAdminRoutine
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.admin.al.nework.ALNeworkAdminEndPoint
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebView
import com.valmera.projectsea.base.ui.inappwebview.model.OneAppInAppWebPage
import com.valmera.projectsea.base.ui.inappwebview.model.ui.BaseOneAppInAppWebPageFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2

internal class ALNeworkAdminFacilityBookingDetailFragment : BaseOneAppInAppWebPageFragment() {

    companion object {
        /**
         * The end point is stored under the key that toBundle reads, so create is the only shown
         * way to build a fragment that endPoint can read.
         */
        fun create(endPoint: ALNeworkAdminEndPoint.FacilityBookingDetail): ALNeworkAdminFacilityBookingDetailFragment =
            ALNeworkAdminFacilityBookingDetailFragment().apply {
                arguments = bundleOf(
                    "EXTRA_BUNDLE_END_POINT" to endPoint
                )
            }

        /**
         * Throws if the arguments are null or lack the key, so a misbuilt fragment fails when
         * webPageModel is first read.
         */
        fun Bundle?.toBundle(): ALNeworkAdminEndPoint.FacilityBookingDetail =
            this?.getParcelable("EXTRA_BUNDLE_END_POINT")
                ?: throw Exception("Missing argument")
    }

    /**
     * Lazy and cached: the arguments are parsed once, on the first read of webPageModel.
     */
    private val endPoint by lazy { arguments.toBundle() }

    /**
     * A getter, so the display model and its click lambda are rebuilt on every read. The lambda
     * ignores the Boolean that onFragmentBackPressed returns.
     */
    override val actionbarModel: OneAppActionBarDisplayModel get() =
        OneAppActionBarDisplayModel(
            onActionButtonClicked = { onFragmentBackPressed() },
            headerTitle = getAppString("v4_al_nework_admin_facility_details_header")
        )

    override val actionbarThemeModel: OneAppActionBarThemeModel get() =
        OneAppActionBarThemeModel(
            headerTitleFont = Style2.heading3,
            actionButtonIcon = AssetFile.Image("K11oneapp_gen_back"),
            headerBackgroundColor = com.valmera.projectsea.admin.R.color.common_white_100,
            headerTextColor = com.valmera.projectsea.admin.R.color.al_blue_6,
        )

    /**
     * Stored once at construction, unlike the properties around it, which are computed on each
     * read.
     */
    override val appStyle: AppStyle = AppStyle.AL

    override val screenCategoryPageId: String
        get() = "al-nework"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val screenName: String
        get() = "al-nework-admin-facility-details"

    /**
     * A new model is built on every read, and each build calls dialogManager again.
     */
    override val webPageModel: OneAppInAppWebPageModel get() =
        OneAppInAppWebPageModel(
            inAppWebPage = OneAppInAppWebPage.ALNeworkAdminFacilityBookingDetail(endPoint.webData),
            inAppWebListener = object : OneAppInAppWebView.OneAppInAppWebListener {
                // Routing requests from the page go to the same routeToPage used for in-app
                // navigation, with the bundle unchanged.
                override fun onRoutePageEvent(anyPageAppBundle: AnyPageAppBundle) {
                    routeToPage(anyPageAppBundle)
                }

                // Loading state is handed to the view model, so the page's own start and stop
                // signals drive the loading display.
                override fun startLoading() {
                    viewModel.startLoading()
                }

                override fun stopLoading() {
                    viewModel.stopLoading()
                }
            },
            bridgeDialog = dialogManager()
        )

    /**
     * Closes the host activity with the LeftInLeftOut style only when the cast succeeds. With any
     * other host, nothing is closed.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? ALNeworkAdminActivity)?.let {
            with(ALNeworkAdminRoutine) { it.close(
                NavigationEnterStyle.LeftInLeftOut
            ) }
        }
        // The back press is always reported as handled, even when the cast fails and nothing
        // closes.
        return true
    }
}
