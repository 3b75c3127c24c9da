/*
 * Hosts the in-app web page for editing a residence guest registration and turns the page's
 * commands into navigation within ALResidenceGuestRegActivity. The web data comes from a
 * Parcelable bundle that create stores under "EXTRA_BUNDLE" and that is read back lazily on first
 * use. A command reporting a successful update only records a flag and an id. Nothing is sent
 * until the back press, when a result is posted for the detail fragment and the stack is popped
 * back to it. Other commands open the record detail page or return to the calendar page.
 */
package com.valmera.projectsea.general.al.guestregistration.residence.editreg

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
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration.ALResidenceGuestRegRecordDetailWebData
import com.valmera.projectsea.base.ui.inappwebview.model.ui.BaseOneAppInAppWebPageFragment
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebBaseResponse
import com.valmera.projectsea.base.ui.inappwebview.response.al.gift.InAppWebComplete
import com.valmera.projectsea.base.ui.inappwebview.response.al.guestregistration.GoToResidenceGuestRegistrationDetail
import com.valmera.projectsea.base.ui.inappwebview.response.al.guestregistration.ResidenceGuestRegistrationOnUpdateSuccess
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.guestregistration.residence.ALResidenceGuestRegActivity
import com.valmera.projectsea.general.al.guestregistration.residence.ALResidenceGuestRegRoutine
import com.valmera.projectsea.general.al.guestregistration.residence.record.ALResidenceGuestRegDetailBundle
import com.valmera.projectsea.general.al.guestregistration.residence.record.ALResidenceGuestRegDetailEntryPoint
import com.valmera.projectsea.general.al.guestregistration.residence.record.ALResidenceGuestRegDetailFragment

class ALResidenceGuestRegEditGuestFragment : BaseOneAppInAppWebPageFragment() {

    companion object {
        fun create(bundle: ALResidenceGuestRegEditGuestBundle): ALResidenceGuestRegEditGuestFragment {
            return ALResidenceGuestRegEditGuestFragment().apply {
                arguments = bundleOf("EXTRA_BUNDLE" to bundle)
            }
        }

        /**
         * Reads back what create stored, and throws when the Bundle is null or has no parcelable
         * under that key, so the fragment must be built through create.
         */
        fun Bundle?.toBundle(): ALResidenceGuestRegEditGuestBundle {
            return this?.getParcelable("EXTRA_BUNDLE") ?: throw Exception("Missing argument")
        }
    }

    override val appStyle: AppStyle = AppStyle.AL
    /**
     * Set only by the update-success command and read on back press to choose between returning a
     * result and a plain pop.
     */
    private var editSuccess = false
    /**
     * Id from the last update-success command, or an empty string when the page sent none.
     */
    private var resultId = ""

    /**
     * Parsed once on first access, so a missing argument only surfaces when the web page model or
     * a command first needs the bundle.
     */
    private val bundleLazy = lazy { arguments.toBundle() }
    private fun getBundle() = bundleLazy.value

    override val actionbarModel: OneAppActionBarDisplayModel get() {
        return OneAppActionBarDisplayModel(
            backButtonClicked = {
                onFragmentBackPressed()
            },
            customButtonClicked = {
                binding.wvMain.callJsFunction(
                    "triggerRemovePopup",
                )
            },
            title = getAppString("v4_al_resi_guest_register_header"),
        )
    }

    override val actionbarThemeModel: OneAppActionBarThemeModel get() {
        return OneAppActionBarThemeModel(
            fontStyles = Style2.heading3,
            backCloseButtonIcon = AssetFile.Image("K11oneapp_gen_back"),
            rightCustomButtonIcon = AssetFile.Image("K11oneapp_al_remove"),
            iconResTitle = null,
            textColor = R.color.common_white_100,
            backgroundColor = R.color.al_blue_6,
        )
    }

    override val webPageModel: OneAppInAppWebPageModel get() {
        return OneAppInAppWebPageModel(
            webPage = OneAppInAppWebPage.ALResidenceGuestEditGuest(bundle = getBundle().webData),
            webListener = object : OneAppInAppWebView.OneAppInAppWebListener {
                override fun callCustomCommand(response: InAppWebBaseResponse) {
                    when (response) {
                        is GoToResidenceGuestRegistrationDetail -> {
                            // Builds the detail bundle from this fragment's own estate and unit
                            // ids plus the id sent by the page, with an empty string when the page
                            // sent none. The entry point is marked as EDIT_REGISTRATION.
                            with(ALResidenceGuestRegRoutine) { (requireActivity() as ALResidenceGuestRegActivity).goToRecordDetail(
                                bundle = ALResidenceGuestRegDetailBundle(
                                    webData = ALResidenceGuestRegRecordDetailWebData(
                                        estateId = getBundle().webData.estateId,
                                        unitId = getBundle().webData.unitId,
                                        id = response.id ?: ""
                                    ),
                                    entryPoint = ALResidenceGuestRegDetailEntryPoint.EDIT_REGISTRATION
                                )
                            ) }
                        }
                        is InAppWebComplete -> {
                            with(ALResidenceGuestRegRoutine) { (requireActivity() as ALResidenceGuestRegActivity).backToCalendarPage(
                            ) }
                        }
                        is ResidenceGuestRegistrationOnUpdateSuccess -> {
                            // Only records the outcome, with no navigation here; the result goes
                            // out in onFragmentBackPressed.
                            editSuccess = true
                            resultId = response.id ?: ""
                        }
                    }
                }

                override fun onRoutePageEvent(anyPageAppBundle: AnyPageAppBundle) {
                    routeToPage(anyPageAppBundle)
                }

                override fun startLoading() {
                    // Loading state from the web view is forwarded to the shared viewModel so the
                    // page's spinner follows the web requests.
                    viewModel.startLoading()
                }

                override fun stopLoading() {
                    viewModel.stopLoading()
                }
            },
            dialogManager = dialogManager()
        )
    }

    override fun onFragmentBackPressed(): Boolean {
        if (editSuccess) {
            // The result key is the detail fragment's simple class name, so a listener must
            // register under that same name. The bundle carries true and the recorded id.
            setFragmentResult(
                ALResidenceGuestRegDetailFragment::class.java.simpleName!!,
                bundleOf(
                    "RESULT_EDIT_SUCCESS" to true,
                    "RESULT_EDIT_SUCCESS_ID" to resultId
                )
            )
            (requireActivity() as? ALResidenceGuestRegActivity)?.popFragment(
                ALResidenceGuestRegDetailFragment::class.java.simpleName
            )
        } else {
            (requireActivity() as? ALResidenceGuestRegActivity)?.popFragment()
        }
        // Returns true in both branches, so the back press counts as handled even when the
        // activity cast fails and nothing is popped.
        return true
    }
}
