/*
 * Shows and edits a K11 member's personal profile, using a Koin-provided view model that it binds
 * to the layout. The view model's click events open single-choice bottom-sheet pickers, and each
 * picker's chosen index comes back through a fragment result listener registered in onCreate,
 * which hands it to the matching view-model update. Arguments must be attached through create,
 * because onCreateView reads them with toBundle, which throws when they are absent. Switching edit
 * mode rebuilds the action bar text, restyles the five optional field titles and logs a screen
 * view. A successful save shows loading, reloads the profile and starts a reconsent check; loading
 * ends when the consent state reports NoAction or the reconsent request code returns in
 * onActivityResult.
 */
package com.valmera.projectsea.membership.k11.personalinfo

import android.content.Intent
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.bundle.membership.AccountDeletionItem
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginCIAMMigrationPurpose
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.membership.MembershipActivity
import com.valmera.projectsea.membership.MembershipRoutine
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.base.BaseMembershipFragment
import com.valmera.projectsea.membership.common.update_password.UpdateProfileReconsentManager
import com.valmera.projectsea.membership.databinding.FragmentPersonalInfoK11Binding
import com.valmera.projectsea.membership.k11.personalinfo.viewmodel.PersonalInfoK11ViewModel
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel as koinViewModel
import timber.log.Timber

/**
 * Every screen action is driven by view-model LiveData observed with viewLifecycleOwner, so those
 * observers stop when the view is destroyed even if the fragment instance lives on.
 */
class PersonalInfoK11Fragment() :
    BaseMembershipFragment<FragmentPersonalInfoK11Binding>() {

    /**
     * Resolved only on the first read through viewModel below; after that, every read returns the
     * same instance because the Lazy caches its value.
     */
    val viewModelLazy: Lazy<PersonalInfoK11ViewModel> = koinViewModel()

    val viewModel: PersonalInfoK11ViewModel
        get() = this.viewModelLazy.value
    /**
     * Null until onCreateView assigns it from the arguments.
     */
    private var args: PersonalInfoK11Bundle? = null

    companion object {

        /**
         * Stores the bundle under the same key that toBundle reads, so a fragment built this way
         * gets past the argument check in onCreateView.
         */
        fun create(bundle: PersonalInfoK11Bundle): PersonalInfoK11Fragment {

            return PersonalInfoK11Fragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_PERSONAL_INFO_K11", bundle)
                }
            }
        }

        /**
         * Throws when the arguments are null or lack the key, for example when the fragment was
         * made with the plain constructor instead of create.
         */
        fun toBundle(bundles: Bundle?): PersonalInfoK11Bundle {
            val bundle =
                bundles?.getParcelable<PersonalInfoK11Bundle>("BUNDLE_PERSONAL_INFO_K11")
            return bundle ?: throw Exception("Argument is missing")
        }
    }
    /**
     * Built afresh on every read, so textRight follows isEditModeLiveData at that moment: true
     * gives the save label, while false or a not-yet-set value gives the edit label. The right
     * button always calls setEditMode, and the view model decides which mode follows.
     */
    override val actionbarModel: OneAppTextBtnActionBarDisplayModel
        get() {
            return OneAppTextBtnActionBarDisplayModel(
                iconSize = OneAppActionBarIconSize.size40x40,
                onLeftClick = ::onBackClick,
                onRightClick = {
                    viewModel.setEditMode()
                },
                title = getAppString("v4_k11_member_profile_info_header"),
                titleContentDesc = "text_personalInfo_header",
                textRight = if (viewModel.isEditModeLiveData.value == true) {
                    getAppString("v4_k11_member_profile_info_edit_save_button")
                } else {
                    getAppString("v4_k11_member_profile_info_edit_button")
                },
                rightTextContentDesc = "button_personalInfo_edit",
                leftIconContentDesc = "button_general_back"
            )
        }

    override fun layout(): Int = R.layout.fragment_personal_info_k11

    /**
     * Runs after the base class has set up the view. It starts the profile load, wires account
     * deletion, sizes the list padding and hides controls for China profiles, in that order.
     */
    override fun afterView() {
        super.afterView()
        // The loaded profile arrives in rawUserLiveData, which the delete handler below reads when
        // tapped.
        viewModel.getUserInfo()
        binding.tvAccountDelete.onSingleClick {
            // A tap before the profile has loaded does nothing, since there is no member data yet
            // to pass to the deletion page.
            val data = viewModel.rawUserLiveData.value ?: return@onSingleClick
            (requireActivity() as? MembershipActivity)?.let { activity ->
                MembershipRoutine.goToAccountDeletion(
                    activity,
                    AccountDeletionItem(
                        appStyle = AppStyle.K11,
                        enterStyle = NavigationEnterStyle.LeftInLeftOut,
                        memberId = data.memberId,
                        firstName = data.firstName,
                        lastName = data.lastName.orEmpty(),
                        mobile = data.displayMobile,
                        email = data.email.orEmpty()
                    )
                )
            }
        }
        binding.apply {
            // Bottom padding is 45 dp when viewModel.isOneLogin is true and 136 dp otherwise;
            // dpToPx converts it to pixels for the current context before it is applied.
            svList.setPadding(
                svList.paddingLeft,
                svList.paddingTop,
                svList.paddingRight,
                (if (viewModel.isOneLogin) 45f else 136f).dpToPx(requireContext())
            )
        }
        // With no cached K11 user data nothing is hidden. For a China profile the edit/save
        // button, account deletion and migration button are all removed, so editing cannot be
        // entered from the action bar.
        K11UserManager.userData?.let {
            if (it.isChinaProfile) {
                binding.apply {
                    actionBar.setRightTextVisibility(false)
                    tvAccountDelete.visibility = View.GONE
                    btnMigrateToOneLogin.visibility = View.GONE
                }
            }
        }
    }

    /**
     * postValue queues the change for the main thread, so this can be called from the consent
     * collector and from onActivityResult alike.
     */
    private fun hideLoading() {
        viewModel.loadingLiveData.postValue(false)
    }

    /**
     * Registers every view-model observer against viewLifecycleOwner and starts collecting the
     * consent state. Each picker event opens a picker whose request key must match one of the
     * listeners set in onCreate, or its result is never delivered.
     */
    override fun observe() {
        super.observe()

        // Errors go through resolve with the K11 style; the block passed here adds no handling of
        // its own.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.K11) {
            }
        )
        // true shows the loading overlay and false dismisses it; both the save flow and
        // hideLoading drive this value.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }
        // Opens the birth-month picker preselected at curMonthPosition over monthsDisplay. If the
        // host is not a MembershipActivity, no picker opens. The chosen index returns under
        // REQUEST_BIRTH_MONTH.
        viewModel.onClickBirthMonthEvent.observe(viewLifecycleOwner) {
            (requireActivity() as? MembershipActivity)?.let {
                MembershipRoutine.gotoPicker(
                    it, this, OneAppSinglePickerBundle(
                        "REQUEST_BIRTH_MONTH",
                        OneAppSinglePickerThemeModel.getThemeModel(
                            AppStyle.K11
                        ),
                        OneAppSinglePickerDisplayModel(
                            "v4_k11_member_profile_info_edit_select_birth_month_title",
                            "v4_k11_member_profile_info_edit_select_birth_month_done_button",
                            viewModel.curMonthPosition,
                            viewModel.monthsDisplay,
                        )
                    )
                )
            }
        }
        // Day items are mapped to their dayPickerUIDisplay text one for one, so the index the
        // picker returns is a position in daysDisplay, which is what updateBirthDay receives.
        viewModel.onClickBirthDayEvent.observe(viewLifecycleOwner) {
            (requireActivity() as? MembershipActivity)?.let {
                MembershipRoutine.gotoPicker(
                    it, this, OneAppSinglePickerBundle(
                        "REQUEST_BIRTH_DAY",
                        OneAppSinglePickerThemeModel.getThemeModel(
                            AppStyle.K11
                        ),
                        OneAppSinglePickerDisplayModel(
                            "v4_k11_member_profile_info_edit_select_birth_day_title",
                            "v4_k11_member_profile_info_edit_select_birth_day_done_button",
                            viewModel.curDayPosition,
                            viewModel.daysDisplay.map { item -> item.dayPickerUIDisplay },
                        )
                    )
                )
            }
        }
        // Null country names become empty rows rather than being dropped. This keeps picker
        // indexes aligned with countryPickerList for updatePlaceOfResidence.
        viewModel.onClickPlaceOfResidenceEvent.observe(viewLifecycleOwner) {
            (requireActivity() as? MembershipActivity)?.let {
                MembershipRoutine.gotoPicker(
                    it, this, OneAppSinglePickerBundle(
                        "REQUEST_PLACE_OF_RESIDENCE",
                        OneAppSinglePickerThemeModel.getThemeModel(
                            AppStyle.K11
                        ),
                        OneAppSinglePickerDisplayModel(
                            "v4_k11_member_profile_info_edit_placeOfResidence_title",
                            "v4_k11_general_pickerView_done_button",
                            viewModel.curCountryPosition,
                            viewModel.countryPickerList.map { it.orEmpty() },
                        )
                    )
                )
            }
        }

        // On each mode change, the action bar model is replaced by a copy with new right-button
        // text and content description. A screen view is then logged, and the five optional field
        // titles are rewritten to match the mode.
        viewModel.isEditModeLiveData.observe(viewLifecycleOwner) { value ->
            binding.actionbarModel = actionbarModel.copy(
                textRight = if (value) getAppString("v4_k11_member_profile_info_edit_save_button") else getAppString(
                    "v4_k11_member_profile_info_edit_button"
                ),
                rightTextContentDesc = getAppString(if (value) "button_personalInfo_save" else "button_personalInfo_edit")
            )
            // Page id and screen name both depend on whether a one-login session exists. They are
            // lower-cased with Locale.ROOT so the logged value is the same in every device
            // language; for example, K11-Member-Profile-Info-Edit is sent as
            // k11-member-profile-info-edit.
            analyticsTracker.logEvent("screen_view") {
                putString(
                    "screen_category_pageid",
                    if (OneLoginUserManager.isLogin()
                    ) "K11-Member-One-Login".lowercase(Locale.ROOT) else "K11-Member".lowercase(
                        Locale.ROOT
                    )
                )
                putString(
                    "screen_location",
                    AppStyle.K11.screenLocation,
                )
                putString(
                    "current_app_location",
                    GlobalOneAppData.curLocationMallCode.subLocation
                )
                putString(
                    "screen_name",
                    (if (value) {
                        if (OneLoginUserManager.isLogin()) "K11-Member-Profile-Info-Edit-One-Login".lowercase(
                            Locale.ROOT
                        ) else "K11-Member-Profile-Info-Edit".lowercase(
                            Locale.ROOT
                        )
                    } else {
                        if (OneLoginUserManager.isLogin()) "K11-Member-Profile-Info-One-Login".lowercase(
                            Locale.ROOT
                        ) else "K11-Member-Profile-Info".lowercase(
                            Locale.ROOT
                        )
                    }))
            }
            // In edit mode, each title is placed into the optional format string and passed to
            // toHighlightedSpannableString, with the bare title as the text to colour k11_gold_4.
            // Gender skips the optional wrapper for one-login users.
            if (value) {
                binding.apply {
                    val gender = if (viewModel.isOneLogin) {
                        getAppString("v4_k11_member_profile_info_edit_gender_title")
                    } else {
                        String.format(
                            getAppString("v4_k11_member_profile_info_edit_optionalFormat"),
                            getAppString("v4_k11_member_profile_info_edit_gender_title")
                        )
                    }.toHighlightedSpannableString(
                        getAppString("v4_k11_member_profile_info_edit_gender_title"),
                        ForegroundColorSpan(
                            requireContext().getResColor(R.color.k11_gold_4)
                        )
                    )

                    // Set as spannable text, so the gold colour span stays attached to the
                    // TextView until the title is replaced.
                    lyGender.tvTitle.text = gender

                    val maritalStatus =
                        String.format(
                            getAppString("v4_k11_member_profile_info_edit_optionalFormat"),
                            getAppString("v4_k11_member_profile_info_edit_maritalStatus_title")
                        ).toHighlightedSpannableString(
                            getAppString("v4_k11_member_profile_info_edit_maritalStatus_title"),
                            ForegroundColorSpan(
                                requireContext().getResColor(R.color.k11_gold_4)
                            )
                        )

                    lyMarital.tvTitle.text = maritalStatus

                    val child =
                        String.format(
                            getAppString("v4_k11_member_profile_info_edit_optionalFormat"),
                            getAppString("v4_k11_member_profile_info_edit_hvYoungKids_title")
                        ).toHighlightedSpannableString(
                            getAppString("v4_k11_member_profile_info_edit_hvYoungKids_title"),
                            ForegroundColorSpan(
                                requireContext().getResColor(R.color.k11_gold_4)
                            )
                        )

                    lyChild.tvTitle.text = child

                    val work =
                        String.format(
                            getAppString("v4_k11_member_profile_info_edit_optionalFormat"),
                            getAppString("v4_k11_member_profile_info_edit_workInTst_title")
                        ).toHighlightedSpannableString(
                            getAppString("v4_k11_member_profile_info_edit_workInTst_title"),
                            ForegroundColorSpan(
                                requireContext().getResColor(R.color.k11_gold_4)
                            )
                        )

                    lyWork.tvTitle.text = work

                    val drive =
                        String.format(
                            getAppString("v4_k11_member_profile_info_edit_optionalFormat"),
                            getAppString("v4_k11_member_profile_info_edit_ifDrive_title")
                        ).toHighlightedSpannableString(
                            getAppString("v4_k11_member_profile_info_edit_ifDrive_title"),
                            ForegroundColorSpan(
                                requireContext().getResColor(R.color.k11_gold_4)
                            )
                        )

                    lyDrive.tvTitle.text = drive
                }
            } else {
                // Outside edit mode the plain titles are set again, which also removes any spans
                // left over from an earlier edit session.
                binding.apply {
                    lyGender.tvTitle.text =
                        getAppString("v4_k11_member_profile_info_edit_gender_title")
                    lyMarital.tvTitle.text =
                        getAppString("v4_k11_member_profile_info_edit_maritalStatus_title")
                    lyChild.tvTitle.text =
                        getAppString("v4_k11_member_profile_info_edit_hvYoungKids_title")
                    lyWork.tvTitle.text =
                        getAppString("v4_k11_member_profile_info_edit_workInTst_title")
                    lyDrive.tvTitle.text =
                        getAppString("v4_k11_member_profile_info_edit_ifDrive_title")
                }
            }
        }

        // Like the residence picker, null age-group entries become empty strings, so the returned
        // index still matches ageGroupPickerList positions for updateAgeRange.
        viewModel.onClickAgeRangeEvent.observe(viewLifecycleOwner) {
            (requireActivity() as? MembershipActivity)?.let {
                MembershipRoutine.gotoPicker(
                    it, this, OneAppSinglePickerBundle(
                        "REQUEST_AGE_RANGE",
                        OneAppSinglePickerThemeModel.getThemeModel(
                            AppStyle.K11
                        ),
                        OneAppSinglePickerDisplayModel(
                            "v4_k11_member_profile_info_edit_selectAgeRange_title",
                            "v4_k11_general_pickerView_done_button",
                            viewModel.curAgeGroupPosition,
                            viewModel.ageGroupPickerList.map { it.orEmpty() },
                        )
                    )
                )
            }
        }
        // Fires after a save. Loading is shown first and stays up until the consent collector
        // reaches NoAction or onActivityResult sees the reconsent request code; both paths call
        // hideLoading.
        viewModel.isSuccessComplete.observe(viewLifecycleOwner) {
            viewModel.loadingLiveData.postValue(true)
            // Logs the save under the K11 firebase name along with the current screen and mall
            // sub-location.
            analyticsTracker.logEvent("edit_profile_save") {
                putParamString(
                    "target_bu",
                    OneLoginPurpose.K11.firebaseName
                )
                putParamString(
                    "screen_location",
                    AppStyle.K11.screenLocation,
                )
                putParamString(
                    "current_app_location",
                    GlobalOneAppData.curLocationMallCode.subLocation
                )
            }
            // Reloads the profile so the screen shows the values as stored after the save.
            viewModel.getUserInfo()
            // Runs in the view's lifecycle scope, so the launched job is cancelled if the view is
            // destroyed before it finishes.
            viewLifecycleOwner.lifecycleScope.launch {
                // 100112 is the request code answered in onActivityResult
                viewModel.updateProfileReconsentManager.requestReconsentChecking(
                    AppStyle.K11,
                    UpdateProfileReconsentManager.RC_UPDATE_PROFILE_SUCCESS_RECONSENT
                )
            }
        }

        // Only a true value starts migration. The click is logged first, then the user is routed
        // to the K11 migration landing page with trigger checking and once-only reconsent checking
        // both switched off.
        viewModel.buttonClickLiveData.observe(viewLifecycleOwner) { isComplete ->
            if (isComplete) {
                analyticsTracker.logEvent("profile_migration_click") {
                    putParamString(
                        "screen_location",
                        AppStyle.K11.screenLocation,
                    )
                    putParamString(
                        "current_app_location",
                        GlobalOneAppData.curLocationMallCode.subLocation
                    )
                }
                routeToPage(
                    OneLoginBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.getMallCodeByAppApplication(),
                        pageCode = PageCode.ONE_LOGIN_K11_MIGRATION_LANDING,
                        entryPoint = OneLoginEntryPoint.Normal(),
                        endPoint = OneLoginEndPoint.Migration(
                            OneLoginPurpose.K11,
                            OneLoginCIAMMigrationPurpose.BUMigration(
                                triggerCheckingEnabled = false,
                                reconsentOnceCheckingEnabled = false
                            )
                        )
                    )
                )
            }
        }
        // Shows a one-button alert with the missing-birth-month message; the dismiss callback does
        // nothing beyond closing the dialog.
        viewModel.popupMonthCannotNullEvent.observe(viewLifecycleOwner) {
            dialogManager?.showSingleButtonDialog(
                appStyle = AppStyle.K11,
                message = getAppString("v4_k11_member_profile_info_missing_month_alert_msg"),
                buttonText = getAppString("v4_general_popup_default_dismiss_button")
            ) {
            }
        }
        // Collected only while the view is at least RESUMED. Pipl and Pics states route to their
        // consent pages. NoAction clears both stored consent states, refreshes the user profile
        // and hides the loading started by a save, and any other state is ignored.
        OneAppPrivacyConsentManager.reconsentState.launchCollect(
            state = Lifecycle.State.RESUMED,
            lifecycleOwner = viewLifecycleOwner
        ) { state ->
            when (state) {
                is OneAppPrivacyConsentManager.ReconsentBundle.Pipl -> routeToPage(state.bundle)
                is OneAppPrivacyConsentManager.ReconsentBundle.Pics -> routeToPage(state.bundle)
                is OneAppPrivacyConsentManager.ReconsentBundle.NoAction -> {
                    OneAppPrivacyConsentManager.clearPIPLPrivacyConsentState()
                    OneAppPrivacyConsentManager.clearPICSPrivacyConsentState()
                    OneAppPrivacyConsentManager.updateUserProfile()
                    hideLoading()
                }

                else -> Unit
            }

        }
    }

    /**
     * Ends the post-save loading once the reconsent page returns, whatever its resultCode; other
     * request codes go only to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UpdateProfileReconsentManager.RC_UPDATE_PROFILE_SUCCESS_RECONSENT) {
            hideLoading()
        }
    }

    /**
     * Listeners are registered on childFragmentManager in onCreate, not in the view callbacks, so
     * they exist before any picker is shown. Because this fragment is their lifecycle owner, they
     * stay registered across view recreation. Each key must equal the request key given to the
     * matching OneAppSinglePickerBundle in observe.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.setFragmentResultListener(
            "REQUEST_BIRTH_MONTH", this
        ) { requestKey, bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
        childFragmentManager.setFragmentResultListener(
            "REQUEST_BIRTH_DAY", this
        ) { requestKey, bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
        childFragmentManager.setFragmentResultListener(
            "REQUEST_AGE_RANGE", this
        ) { requestKey, bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
        childFragmentManager.setFragmentResultListener(
            "REQUEST_PLACE_OF_RESIDENCE", this
        ) { requestKey, bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
    }

    /**
     * Sends the first selected index from the result bundle to the view-model update that matches
     * the request key. The key is logged first, and an unknown key falls through the when and is
     * ignored.
     */
    private fun updateResultFromBottomDrawer(key: String, bundle: Bundle) {
        Timber.d(key)
        when (key) {
            "REQUEST_PLACE_OF_RESIDENCE" -> {
                viewModel.updatePlaceOfResidence(
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
                )
            }

            "REQUEST_AGE_RANGE" -> {
                viewModel.updateAgeRange(
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
                )
            }

            "REQUEST_BIRTH_DAY" -> {
                viewModel.updateBirthDay(
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
                )
            }

            "REQUEST_BIRTH_MONTH" -> {
                viewModel.updateBirthMonth(
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
                )
            }
        }
    }

    /**
     * Reads the arguments and fills every binding variable before the view is returned; toBundle
     * throws here if the fragment was not built with create. binding is used only after the super
     * call.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val value = super.onCreateView(inflater, container, savedInstanceState)

        args = toBundle(arguments)
        // Exposes the view model to the layout's data binding, which is where the picker click
        // events are raised.
        binding.model = viewModel

        binding.theme = PersonalInfoThemeModel.getThemeModel(AppStyle.K11)
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            loadingType = OneAppLoadingType.Light,
            appStyle = AppStyle.K11,
        )
        // Sets the initial action bar model; the edit-mode observer later replaces it with
        // modified copies.
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
        return value
    }

    override fun onBackClick() {
        // Unlike the as? casts used elsewhere in this fragment, this cast throws if the host
        // activity is not a MembershipActivity.
        val activity = requireActivity() as MembershipActivity
        activity.popFragment()
    }
}
