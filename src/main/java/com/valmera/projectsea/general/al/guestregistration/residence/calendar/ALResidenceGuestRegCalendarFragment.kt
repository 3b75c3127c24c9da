/*
 * Shows the residence guest registration calendar as an in-app web page, configured from a Landing
 * endpoint that create stores in the fragment arguments and endPoint reads back. The action bar's
 * third button and the page's GoToResidenceGuestRegistrationDetail command both build parcelable
 * bundles from the endpoint's estate and unit ids. They pass those bundles to
 * ALResidenceGuestRegRoutine extensions on the host activity. Back presses close that activity,
 * and a fragment result flagged with RESULT_REFRESH rebuilds the page model and reloads the view.
 */
package com.valmera.projectsea.general.al.guestregistration.residence.calendar

import android.os.Bundle
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.general.guestreg.ALResidenceGuestRegEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebView
import com.valmera.projectsea.base.ui.inappwebview.model.OneAppInAppWebPage
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration.ALResidenceGuestRegNewGuestWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration.ALResidenceGuestRegRecordDetailWebData
import com.valmera.projectsea.base.ui.inappwebview.model.ui.BaseOneAppInAppWebPageFragment
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebBaseResponse
import com.valmera.projectsea.base.ui.inappwebview.response.al.guestregistration.GoToResidenceGuestRegistrationDetail
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.guestregistration.residence.ALResidenceGuestRegActivity
import com.valmera.projectsea.general.al.guestregistration.residence.ALResidenceGuestRegRoutine
import com.valmera.projectsea.general.al.guestregistration.residence.newguestreg.ALResidenceGuestRegNewGuestBundle
import com.valmera.projectsea.general.al.guestregistration.residence.record.ALResidenceGuestRegDetailBundle
import com.valmera.projectsea.general.al.guestregistration.residence.record.ALResidenceGuestRegDetailEntryPoint

class ALResidenceGuestRegCalendarFragment : BaseOneAppInAppWebPageFragment() {
    /**
     * Parsing waits until endPoint is first read, so arguments must already hold the endpoint;
     * otherwise toBundle throws at that point.
     */
    private val endPointLazy = lazy { toBundle(arguments) }
    private val endPoint: ALResidenceGuestRegEndPoint.Landing
        get() = endPointLazy.value

    override val appStyle: AppStyle
        get() = AppStyle.AL

    /**
     * The getter builds a new model on every read. The add action casts the host to
     * ALResidenceGuestRegActivity, so another host would throw ClassCastException, and a null
     * unitId is sent as an empty string.
     */
    override val actionbarModel: OneAppActionBarDisplayModel
        get() = OneAppActionBarDisplayModel(
            onBackClick = { onFragmentBackPressed() },
            onThirdClick = {
                with(ALResidenceGuestRegRoutine) { (requireActivity() as ALResidenceGuestRegActivity).goToNewGuestRegistration(
                    bundle = ALResidenceGuestRegNewGuestBundle(
                        webData = ALResidenceGuestRegNewGuestWebData(
                            estateId = endPoint.webData.estateId,
                            unitId = endPoint.webData.unitId.orEmpty()
                        )
                    )
                ) }
            },
            title = getAppString("v4_al_resi_guest_calendar_header")
        )

    override val actionbarThemeModel: OneAppActionBarThemeModel
        get() = OneAppActionBarThemeModel(
            textViewStyle = Style2.heading3,
            iconLeft = AssetFile.Image("K11oneapp_gen_back"),
            iconThird = AssetFile.Image("K11oneapp_al_Add"),
            iconResTitle = null,
            iconTintRes = R.color.common_white_100,
            backgroundColorRes = R.color.al_blue_6
        )

    /**
     * The getter builds a new model on every read, so onFragmentResult can pass the current value
     * to refreshWebView as a fresh model.
     */
    override val webPageModel: OneAppInAppWebPageModel
        get() = OneAppInAppWebPageModel(
            webPage = OneAppInAppWebPage.ALResidenceGuestRegCalendar(endPoint.webData),
            oneAppInAppWebListener = object : OneAppInAppWebView.OneAppInAppWebListener {
                override fun startLoading() {
                    viewModel.startLoading()
                }

                override fun stopLoading() {
                    viewModel.stopLoading()
                }

                // Only the detail-navigation command is handled here; any other response type
                // falls through the when and is ignored.
                override fun callCustomCommand(response: InAppWebBaseResponse) {
                    when (response) {
                        is GoToResidenceGuestRegistrationDetail -> {
                            // The record id from the web response becomes an empty string when
                            // null, and CALENDAR marks this screen as the entry point.
                            with(ALResidenceGuestRegRoutine) { (requireActivity() as ALResidenceGuestRegActivity).goToRecordDetail(
                                bundle = ALResidenceGuestRegDetailBundle(
                                    webData = ALResidenceGuestRegRecordDetailWebData(
                                        estateId = endPoint.webData.estateId,
                                        unitId = endPoint.webData.unitId.orEmpty(),
                                        id = response.id.orEmpty()
                                    ),
                                    entryPoint = ALResidenceGuestRegDetailEntryPoint.CALENDAR
                                )
                            ) }
                        }
                    }
                }

                override fun onRoutePageEvent(anyPageAppBundle: AnyPageAppBundle) = routeToPage(anyPageAppBundle)
            },
            dialogManager = dialogManager()
        )

    /**
     * Closes the host only when it is ALResidenceGuestRegActivity, yet returns true in every case.
     */
    override fun onFragmentBackPressed(): Boolean {
        val activity = requireActivity()
        if (activity is ALResidenceGuestRegActivity) {
            with(ALResidenceGuestRegRoutine) { activity.close(NavigationEnterStyle.LeftInLeftOut) }
        }
        return true
    }

    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle = bundle)
        // A refresh runs only when the bundle is non-empty and RESULT_REFRESH is true; a missing
        // key reads as false, so there is no reload.
        if (!bundle.isEmpty && bundle.getBoolean(RESULT_REFRESH, false)) refreshWebView(
            newWebPageModel = webPageModel
        )
    }

    companion object {
        const val RESULT_REFRESH = "RESULT_REFRESH"

        fun create(
            endPoint: ALResidenceGuestRegEndPoint.Landing
        ): ALResidenceGuestRegCalendarFragment = ALResidenceGuestRegCalendarFragment().apply {
            // The key must match the one toBundle reads, or the fragment throws when endPoint is
            // first used.
            this.arguments = bundleOf(
                "EXTRA_BUNDLE_END_POINT" to endPoint
            )
        }

        /**
         * A null bundle or a missing entry under the key both end in the "Missing argument"
         * exception.
         */
        fun toBundle(bundles: Bundle?): ALResidenceGuestRegEndPoint.Landing = bundles?.let {
            it.getParcelable<ALResidenceGuestRegEndPoint.Landing>("EXTRA_BUNDLE_END_POINT")
        } ?: throw Exception("Missing argument")
    }
}
