/*
 * Shows an admin car park detail screen as an in-app web page, built on the same web-page fragment
 * base. It uses the same argument round trip: create stores a CarParkStateDetail endpoint in the
 * arguments, and toBundle reads it back the first time endPoint is needed. That first read happens
 * when webPageModel is built. The web listener forwards loading changes to the view model and
 * page-route events to routeToPage. Both the action bar back tap and system back go through
 * onFragmentBackPressed, which closes the hosting admin activity.
 */
package com.valmera.projectsea.admin.al.nework.carpark

import android.os.Bundle
import androidx.core.os.bundleOf
import com.valmera.projectsea.admin.R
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

class ALNeworkAdminCarParkDetailFragment: BaseOneAppInAppWebPageFragment() {
    companion object {
        private const val EXTRA_BUNDLE_END_POINT = "EXTRA_BUNDLE_END_POINT"

        /**
         * Only this typed endpoint can be stored, and toBundle expects the same type back under
         * the same key.
         */
        fun create(endPoint: ALNeworkAdminEndPoint.CarParkStateDetail): ALNeworkAdminCarParkDetailFragment {
            return ALNeworkAdminCarParkDetailFragment().apply {
                arguments = bundleOf(
                    EXTRA_BUNDLE_END_POINT to endPoint
                )
            }
        }
        /**
         * Throws if the bundle is null or the key is absent. Missing arguments therefore surface
         * as a crash on first access, not as a blank page.
         */
        fun Bundle?.toBundle(): ALNeworkAdminEndPoint.CarParkStateDetail {
            return this?.getParcelable(EXTRA_BUNDLE_END_POINT) ?: throw Exception("Missing argument")
        }
    }
    /**
     * Reading is deferred until first use and cached afterwards, so later reads of endPoint do not
     * touch the bundle again.
     */
    private val endPointLazy = lazy { arguments.toBundle() }
    private val endPoint get() = endPointLazy.value
    
    override val screenCategoryPageId: String get() = "al-nework"
    override val screenName: String get() = "al-nework-admin-parking-details"
    override val screenLocation: String get() = AppStyle.AL.screenLocation
    override val appStyle: AppStyle = AppStyle.AL
    /**
     * The back tap reuses onFragmentBackPressed, so the toolbar and system back behave the same
     * way.
     */
    override val actionbarModel: OneAppActionBarDisplayModel get() = OneAppActionBarDisplayModel(
        backTapListener = { onFragmentBackPressed() },
        headerText = getAppString("v4_al_nework_admin_parking_details_header")
    )
    
    override val actionbarThemeModel: OneAppActionBarThemeModel get() {
        return OneAppActionBarThemeModel(
            headerFontStyle = Style2.heading3,
            navigationIconImageRes = AssetFile.Image("K11oneapp_gen_back"),
            rightIconImageRes = null,
            headerTextColor = R.color.common_white_100,
            backgroundColor = R.color.al_blue_6
        )
    }
    
    /**
     * Rebuilt on every read; only the page type and its webData differ from the calendar screen's
     * model.
     */
    override val webPageModel: OneAppInAppWebPageModel get() {
        return OneAppInAppWebPageModel(
            page = OneAppInAppWebPage.ALNeworkAdminCarParkDetail(endPoint.webData),
            webListener = object : OneAppInAppWebView.OneAppInAppWebListener {
                override fun startLoading() {
                    viewModel.startLoading()
                }

                override fun stopLoading() {
                    viewModel.stopLoading()
                }

                override fun onRoutePageEvent(anyPageAppBundle: AnyPageAppBundle) {
                    routeToPage(anyPageAppBundle)
                }
            },
            dialogManager = dialogManager()
        )
    }
    
    /**
     * Returns true in every case, so the back press counts as consumed even when the activity is
     * of another type and stays open.
     */
    override fun onFragmentBackPressed() = true.apply {
        (requireActivity() as? ALNeworkAdminActivity)?.let {
            // ALNeworkAdminRoutine supplies close for the activity, which exits using the
            // left-in-left-out style.
            with(ALNeworkAdminRoutine) { it.close(NavigationEnterStyle.LeftInLeftOut) }
        }
    }
}
