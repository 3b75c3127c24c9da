/*
 * Hosts a web page for registering a new guest and loads it with web data taken from the
 * fragment's arguments. create puts the bundle under "EXTRA_BUNDLE", and toBundle reads it back
 * the first time bundle is used, so arguments must be set before that happens. The page's commands
 * either open the record detail screen, passing the estate and unit ids from the incoming data, or
 * set created. onFragmentBackPressed reads created to choose between going back to the calendar
 * page and popping only this fragment.
 */
package com.valmera.projectsea.general.al.guestregistration.residence.newguestreg

import android.os.Bundle
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebView
import com.valmera.projectsea.base.ui.inappwebview.model.OneAppInAppWebPage
import com.valmera.projectsea.base.ui.inappwebview.model.ui.BaseOneAppInAppWebPageFragment
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebBaseResponse
import com.valmera.projectsea.base.ui.inappwebview.response.al.guestregistration.GoToResidenceGuestRegistrationDetail
import com.valmera.projectsea.base.ui.inappwebview.response.al.guestregistration.ResidenceGuestRegistrationOnCreateSuccess
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration.ALResidenceGuestRegRecordDetailWebData
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.guestregistration.residence.ALResidenceGuestRegActivity
import com.valmera.projectsea.general.al.guestregistration.residence.ALResidenceGuestRegRoutine
import com.valmera.projectsea.general.al.guestregistration.residence.record.ALResidenceGuestRegDetailBundle
import com.valmera.projectsea.general.al.guestregistration.residence.record.ALResidenceGuestRegDetailEntryPoint

class ALResidenceGuestRegNewGuestFragment : BaseOneAppInAppWebPageFragment() {
    /**
     * lazy waits until first access to read arguments. The JvmName gives the property getter a
     * different JVM name, so it does not clash with the explicit getBundle() below.
     */
    @get:JvmName("bundleByLazy") private val bundle by lazy {
        toBundle(arguments)
    }

    fun getBundle(): ALResidenceGuestRegNewGuestBundle {
        return bundle
    }

    override val appStyle: AppStyle
        get() = AppStyle.AL

    /**
     * A getter, so each access builds a new model. The back arrow calls onFragmentBackPressed and
     * ignores its Boolean result.
     */
    override val actionbarModel: OneAppActionBarDisplayModel
        get() =
            OneAppActionBarDisplayModel(
                onPressedBackListener = {
                    onFragmentBackPressed()
                },
                displayText = getAppString("v4_al_resi_guest_register_header"),
            )

    override val actionbarThemeModel: OneAppActionBarThemeModel
        get() =
            OneAppActionBarThemeModel(
                titleTextStyle = Style2.heading3,
                backIconFile = AssetFile.Image(fileName = "K11oneapp_gen_back"),
                rightIconFile = null,
                titleTextColor = R.color.common_white_100,
                backgroundColor = R.color.al_blue_6,
            )

    /**
     * Each access builds a new model. Reading bundle.webData forces the lazy bundle, which throws
     * if the "EXTRA_BUNDLE" argument is missing.
     */
    override val webPageModel: OneAppInAppWebPageModel
        get() {
            return OneAppInAppWebPageModel(
                page = OneAppInAppWebPage.ALResidenceGuestRegNewGuest(bundle.webData),
                listener =
                    object : OneAppInAppWebView.OneAppInAppWebListener {
                        override fun callCustomCommand(response: InAppWebBaseResponse) {
                            // Command types other than these two are ignored.
                            when {
                                response is GoToResidenceGuestRegistrationDetail -> {
                                    // Uses a hard cast, so a host that is not
                                    // ALResidenceGuestRegActivity throws here. The call runs
                                    // inside with(ALResidenceGuestRegRoutine), which brings that
                                    // object's members into scope. A null response id becomes an
                                    // empty string, and NEW_REGISTRATION records where the detail
                                    // screen was opened from.
                                    with(ALResidenceGuestRegRoutine) { (requireActivity() as ALResidenceGuestRegActivity).goToRecordDetail(
                                        bundle =
                                            ALResidenceGuestRegDetailBundle(
                                                webData =
                                                    ALResidenceGuestRegRecordDetailWebData(
                                                        estateId = bundle.webData.estateId,
                                                        unitId = bundle.webData.unitId,
                                                        id = response.id ?: "",
                                                    ),
                                                entryPoint = ALResidenceGuestRegDetailEntryPoint.NEW_REGISTRATION,
                                            ),
                                    ) }
                                }

                                response is ResidenceGuestRegistrationOnCreateSuccess -> {
                                    // Once the page reports a successful creation, back goes to
                                    // the calendar page instead of the previous fragment.
                                    created = true
                                }
                            }
                        }

                        // Routing, loading and dialog handling are passed to the base fragment's
                        // routeToPage, its viewModel and dialogManager().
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
                dialogManager = dialogManager(),
            )
        }

    /**
     * A plain field that starts as false on every new instance and is set only by the
     * ResidenceGuestRegistrationOnCreateSuccess command.
     */
    var created = false

    /**
     * Always returns true, marking back as handled. The created branch uses a hard cast. The other
     * branch uses a safe cast, so it does nothing if the host is a different activity.
     */
    override fun onFragmentBackPressed(): Boolean {
        if (created) {
            with(ALResidenceGuestRegRoutine) { (requireActivity() as ALResidenceGuestRegActivity).backToCalendarPage() }
        } else {
            (requireActivity() as? ALResidenceGuestRegActivity)?.popFragment()
        }
        return true
    }

    companion object {
        /**
         * Stores the bundle under "EXTRA_BUNDLE", the same key toBundle reads.
         */
        fun create(bundle: ALResidenceGuestRegNewGuestBundle): ALResidenceGuestRegNewGuestFragment {
            return ALResidenceGuestRegNewGuestFragment().apply {
                arguments =
                    bundleOf(
                        "EXTRA_BUNDLE" to bundle,
                    )
            }
        }

        fun toBundle(bundles: Bundle?): ALResidenceGuestRegNewGuestBundle {
            // Throws when the arguments are null or have no ALResidenceGuestRegNewGuestBundle
            // under "EXTRA_BUNDLE".
            return bundles?.getParcelable<ALResidenceGuestRegNewGuestBundle>("EXTRA_BUNDLE")
                ?: throw Exception("Missing argument")
        }
    }
}
