/*
 * Shows the admin car park list as an in-app web page whose web data comes from the end point
 * stored in the fragment arguments by create. When the page sends a GotoNeworkAdminCarParkDetail
 * command, the fragment saves the tab index from that command and routes to a detail end point
 * built from the tower id and id. On each onResume, applyPendingTabIndex rebuilds the page model
 * with the saved tab index, passes it to refreshWebView and clears the saved value, so one saved
 * index causes one refresh. Back presses and the action button close the host activity when it is
 * an ALNeworkAdminActivity.
 */
package com.valmera.projectsea.admin.al.nework.carpark

import android.os.Bundle
import androidx.core.os.bundleOf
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
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminCarParkDetailWebData
import com.valmera.projectsea.base.ui.inappwebview.model.ui.BaseOneAppInAppWebPageFragment
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebBaseResponse
import com.valmera.projectsea.base.ui.inappwebview.response.al.admin.GotoNeworkAdminCarParkDetail
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2

internal class ALNeworkAdminCarParkListFragment : BaseOneAppInAppWebPageFragment() {

    companion object {
        /**
         * Put the end point under the key that toBundle reads, so that endPoint can find it later.
         */
        fun create(endPoint: ALNeworkAdminEndPoint.CarParkStateList): ALNeworkAdminCarParkListFragment =
            ALNeworkAdminCarParkListFragment().apply {
                arguments = bundleOf(
                    "EXTRA_BUNDLE_END_POINT" to endPoint
                )
            }

        /**
         * Throws if the bundle is null or holds nothing under the key, so a fragment built without
         * create fails the first time endPoint is read.
         */
        fun Bundle?.toBundle(): ALNeworkAdminEndPoint.CarParkStateList =
            this?.getParcelable("EXTRA_BUNDLE_END_POINT")
                ?: throw Exception("Missing argument")
    }

    /**
     * Lazy, so the arguments are read only on first use, after the framework has restored them,
     * and are then cached for the life of the fragment.
     */
    private val endPoint by lazy { arguments.toBundle() }

    /**
     * Null means there is nothing to restore. The detail command sets it and applyPendingTabIndex
     * clears it.
     */
    private var pendingTabIndex: String? = null

    fun setPendingTabIndex(tabIndex: String?) {
        pendingTabIndex = tabIndex
    }

    // Restores the list tab that was open when the detail page was opened.
    fun applyPendingTabIndex() {
        // For example, a saved index of "2" copies the web data with tabIndex "2" and leaves every
        // other field as it came from the arguments.
        pendingTabIndex?.let { index ->
            val updatedEndPoint = endPoint.webData.copy(
                tabIndex = index
            )
            // The page model is copied rather than rebuilt, so the listener and the bridge dialog
            // stay as webPageModel builds them and only the page changes.
            refreshWebView(
                webPageModel.copy(
                    inAppWebPage = OneAppInAppWebPage.ALNeworkAdminCarParkList(updatedEndPoint)
                )
            )
            // Clearing the value here means a later resume without a new detail command does not
            // refresh the page again.
            pendingTabIndex = null
        }
    }

    /**
     * This is a getter, so a new model is built on every read and the title string is looked up
     * each time.
     */
    override val actionbarModel: OneAppActionBarDisplayModel get() =
        OneAppActionBarDisplayModel(
            onActionButtonClicked = { onFragmentBackPressed() },
            headerTitle = getAppString("v4_al_nework_admin_parking_header")
        )

    override val actionbarThemeModel: OneAppActionBarThemeModel get() =
        OneAppActionBarThemeModel(
            headerTitleFont = Style2.heading3,
            actionButtonIcon = AssetFile.Image("K11oneapp_gen_back"),
            headerBackgroundColor = com.valmera.projectsea.admin.R.color.common_white_100,
            headerTextColor = com.valmera.projectsea.admin.R.color.al_blue_6,
        )

    override val appStyle: AppStyle = AppStyle.AL

    override val screenCategoryPageId: String
        get() = "al-nework"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val screenName: String
        get() = "al-nework-admin-parking"

    /**
     * Built on every read from the original endPoint.webData, so a tab index applied through
     * refreshWebView is not part of this model.
     */
    override val webPageModel: OneAppInAppWebPageModel get() =
        OneAppInAppWebPageModel(
            inAppWebPage = OneAppInAppWebPage.ALNeworkAdminCarParkList(endPoint.webData),
            inAppWebListener = object : OneAppInAppWebView.OneAppInAppWebListener {
                override fun onRoutePageEvent(anyPageAppBundle: AnyPageAppBundle) {
                    routeToPage(anyPageAppBundle)
                }

                override fun callCustomCommand(response: InAppWebBaseResponse) {
                    // There is no else branch, so any other custom command is ignored.
                    when (response) {
                        is GotoNeworkAdminCarParkDetail -> {
                            // The tab index is saved before routing. If the command carries no tab
                            // index, the value stays null and the next resume does nothing.
                            setPendingTabIndex(response.tabIndex)
                            // A missing tower id or id becomes an empty string, so the detail
                            // route is still taken with empty values.
                            val towerId = response.towerId.orEmpty()
                            val carParkId = response.id.orEmpty()
                            val carParkDetailBundle =
                                ALNeworkAdminCarParkDetailWebData(
                                    towerId = towerId,
                                    id = carParkId
                                )

                            routeToPage(
                                ALNeworkAdminBundle(
                                    endPoint = ALNeworkAdminEndPoint.CarParkStateDetail(
                                        carParkDetailBundle
                                    )
                                )
                            )
                        }
                    }
                }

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
     * Returns true even when the host is not an ALNeworkAdminActivity, in which case nothing is
     * closed.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? ALNeworkAdminActivity)?.let {
            with(ALNeworkAdminRoutine) { it.close(
                NavigationEnterStyle.LeftInLeftOut
            ) }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume. It refreshes the page only if a detail command has saved a
        // tab index since the last resume.
        applyPendingTabIndex()
    }
}
