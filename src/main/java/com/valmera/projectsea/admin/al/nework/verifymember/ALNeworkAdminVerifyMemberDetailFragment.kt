/*
 * Shows the detail page for verifying one member as an in-app web page inside the admin activity.
 * A caller builds the fragment with create, which puts the endpoint into its arguments. On first
 * use, endPoint reads it back through toBundle, and webPageModel passes the endpoint's webData to
 * the web view as the start page. The web view's listener sends route events to routeToPage and
 * sends loading start and stop to the view model. The action bar's first button calls
 * onFragmentBackPressed, which closes the hosting activity.
 */
package com.valmera.projectsea.admin.al.nework.verifymember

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

class ALNeworkAdminVerifyMemberDetailFragment : BaseOneAppInAppWebPageFragment() {

    companion object {
        /**
         * The endpoint is stored under "EXTRA_BUNDLE_END_POINT", the same key toBundle reads, so
         * the two keys must always change together.
         */
        fun create(
            endPoint: ALNeworkAdminEndPoint.VerifyNeworkMemberDetail
        ): ALNeworkAdminVerifyMemberDetailFragment {
            return ALNeworkAdminVerifyMemberDetailFragment().apply {
                arguments = bundleOf(
                    "EXTRA_BUNDLE_END_POINT" to endPoint,
                )
            }
        }

        /**
         * Throws when the bundle is null or holds no endpoint under the key. Any read of endPoint
         * before create has set the arguments therefore fails.
         */
        fun toBundle(bundles: Bundle?): ALNeworkAdminEndPoint.VerifyNeworkMemberDetail {
            return bundles?.getParcelable<ALNeworkAdminEndPoint.VerifyNeworkMemberDetail>("EXTRA_BUNDLE_END_POINT") ?: throw java.lang.Exception("Missing argument")
        }
    }

    /**
     * The arguments are parsed once, on first access. If the arguments are replaced later,
     * endPoint still returns the first value.
     */
    private val lazyEndPoint = lazy { toBundle(arguments) }
    val endPoint get() = lazyEndPoint.value

    override val appStyle: AppStyle
        get() = AppStyle.AL

    override val screenName: String
        get() = "al-nework-admin-verifymember-details"

    override val screenCategoryPageId: String
        get() = "al-nework"

    override val screenLocation: String
        get() = appStyle.screenLocation

    /**
     * This is a getter, so each read builds a fresh model.
     */
    override val actionbarModel: OneAppActionBarDisplayModel
        get() = OneAppActionBarDisplayModel(
            onButtonFirstTap = { onFragmentBackPressed() },
            title = getAppString("v4_al_nework_admin_verifyMember_details_header"),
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
     * A new model is built on each read, and each build reads endPoint. It throws if the arguments
     * are missing.
     */
    override val webPageModel: OneAppInAppWebPageModel
        get() = OneAppInAppWebPageModel(
            startPage = OneAppInAppWebPage.ALNeworkAdminVerifyMemberDetail(endPoint.webData),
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
            },
            dialogManager = dialogManager()
        )

    /**
     * If the host is not an ALNeworkAdminActivity, the safe cast yields null and nothing closes.
     * True is still returned, so back counts as handled either way.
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
