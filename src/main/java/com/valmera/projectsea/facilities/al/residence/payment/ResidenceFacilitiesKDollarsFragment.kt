/*
 * Shows the confirm-payment screen for a facility booking paid with K Dollars, taking its data
 * from a parcelable bundle stored in the fragment arguments. The bundle is read lazily and handed
 * to the view model through Koin. The layout binding is wired to that view model and to action
 * bar, edit text and button themes. When the view model reports success, an analytics event is
 * logged and a success dialog is shown. The dialog's result, matched by a shared request key, sets
 * the activity result to the booking id and closes the flow, and back presses are swallowed while
 * the action button is loading.
 */
package com.valmera.projectsea.facilities.al.residence.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.BasicSuccessDialogBundle
import com.valmera.projectsea.base.ui.BasicSuccessDialogFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.BasicSuccessDialogThemeModel
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.facilities.R
import com.valmera.projectsea.facilities.al.FacilitiesActivity
import com.valmera.projectsea.facilities.al.FacilitiesRoutine
import com.valmera.projectsea.facilities.al.residence.payment.viewmodel.ResidenceFacilitiesPayWithKDollarsViewModel
import com.valmera.projectsea.facilities.databinding.FragmentResidenceFacilitiesPayWithKDollarAlBinding
import kotlin.math.ceil
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ResidenceFacilitiesKDollarsFragment :
    BaseFragment<FragmentResidenceFacilitiesPayWithKDollarAlBinding>() {

    companion object {
        /**
         * Stores the bundle under the same key that toBundle reads, so the fragment must be built
         * here for toBundle to succeed.
         */
        fun create(bundle: ResidenceFacilitiesKDollarBundle) =
            ResidenceFacilitiesKDollarsFragment().apply {
                arguments = bundleOf("BUNDLE_FACILITIES_PAY_WITH_K_DOLLARS" to bundle)
            }

        /**
         * Throws when the arguments are null or lack the key, so a fragment built without create
         * fails the first time bundle is read.
         */
        fun toBundle(bundle: Bundle?) =
            bundle?.getParcelable<ResidenceFacilitiesKDollarBundle>(
                "BUNDLE_FACILITIES_PAY_WITH_K_DOLLARS"
            )
                ?: throw Exception("Missing Argument")
    }

    /**
     * Read once on first access; the view model factory below also reads it, so a missing argument
     * surfaces when the view model is created.
     */
    private val bundle: ResidenceFacilitiesKDollarBundle by lazy {
        toBundle(arguments)
    }

    /**
     * The view model receives the whole booking bundle as a Koin parameter.
     */
    private val viewModel: ResidenceFacilitiesPayWithKDollarsViewModel by viewModel {
        parametersOf(bundle)
    }

    override fun layout(): Int {
        return R.layout.fragment_residence_facilities_pay_with_k_dollar_al
    }

    override fun observe() {
        viewModel.errorFlow.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL) { }
        )
        // Each success emission logs the usage event and shows a new success dialog.
        viewModel.onPayWithKDollarSuccess.launchCollect(viewLifecycleOwner) {
            analyticsTracker.logEvent("kdpkd_usage_completion") {
                putString("kd_section_name", "al_facility_booking")
                // The fee is rounded up before logging, so 12.3 is logged as "13" and 12.0 as
                // "12".
                putString("kdp_kd", ceil(bundle.fee).toInt().toString())
                putString("property_name", bundle.propertyName)
                putString("estate_id", bundle.estateId.toStringOrEmpty())
                putString("screen_location", AppStyle.AL.screenLocation)
                putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            }
            // The request key passed in this bundle must match the one registered in afterView,
            // otherwise the dialog's result never reaches onSuccessDialogResult.
            BasicSuccessDialogFragment.create(
                BasicSuccessDialogBundle(
                    AppStyle.AL,
                    getAppString("v4_al_facilities_reservation_confirmPayment_success_popup_title"),
                    "",
                    getAppString("v4_al_facilities_reservation_confirmPayment_success_popup_back_btn"),
                    getAppString("v4_al_facilities_reservation_confirmPayment_success_popup_countdown"),
                    true,
                    "REQUEST_KEY_SUCCESS_DIALOG"
                ),
                BasicSuccessDialogThemeModel(
                    successIcon = AssetFile.Image("K11oneapp_al_success_alternative"),
                    fontTitle = Style1.heading2,
                    fontSubtitle = Style1.body2,
                    fontBackText = Style1.buttonText,
                    colorTitle = com.valmera.projectsea.base.R.color.al_blue_6,
                    colorSubtitle = com.valmera.projectsea.base.R.color.common_neutral_3,
                    colorBackText = com.valmera.projectsea.base.R.color.al_brown_5
                )
            ).show(
                childFragmentManager, null
            )
        }
    }

    override fun afterView() {
        // Tied to the view lifecycle owner, so the listener is removed together with the view.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_SUCCESS_DIALOG",
            viewLifecycleOwner
        ) { requestKey, result ->
            onSuccessDialogResult(requestKey, result)
        }
        binding.apply {
            vm = viewModel
            // The left icon defers to the activity's back handling instead of closing the flow
            // itself.
            actionbarModel = OneAppActionBarDisplayModel(
                size = OneAppActionBarIconSize.size40x40,
                onClickIconLeft = {
                    requireActivity().onBackPressed()
                },
                title = getAppString("v4_al_facilities_reservation_confirmPayment_header"),
            )
            actionbarThemeModel = OneAppActionBarThemeModel(
                fontTitle = Style2.heading3,
                iconLeft = AssetFile.Image("K11oneapp_al_back"),
                colorBg = R.color.common_white_100,
                colorText = R.color.al_blue_6
            )
            editTextThemeModel = OneAppEditTextPickerThemeModel.getThemeModel()

            btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)

        }
    }


    override fun onFragmentBackPressed(): Boolean {
        // While the action button shows LOADING the press does nothing, and when the host is not a
        // FacilitiesActivity it also does nothing.
        if (viewModel.actionButtonDisplayModelLiveData.value?.status != OneAppButtonStatus.LOADING) {
            requireActivity().run {
                if (this is FacilitiesActivity) {
                    with(FacilitiesRoutine) { close() }
                }
            }
        }
        // Always reports the press as handled, including the cases above where nothing happens.
        return true
    }

    /**
     * Both parameters are unused; any result under the success key is treated as completion.
     */
    private fun onSuccessDialogResult(requestKey: String, result: Bundle) {
        requireActivity().run {
            val intent = Intent().apply {
                putExtra("AL_RESIDENCE_FACILITIES_BOOKING_ID", bundle.bookingId)
            }
            // The result carrying the booking id is set before close() so it is already in place
            // when the flow closes.
            setResult(Activity.RESULT_OK, intent)
            if (this is FacilitiesActivity) {
                with(FacilitiesRoutine) { close() }
            }
        }
    }
}
