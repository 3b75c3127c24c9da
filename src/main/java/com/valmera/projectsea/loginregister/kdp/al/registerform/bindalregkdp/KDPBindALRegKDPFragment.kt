/*
 * Runs a registration form screen for the KDP programme, built from a parcelable argument that is
 * handed to a Koin-provided view model. The fragment binds theme and display models to the layout,
 * and the view model drives the form through LiveData events. Picker taps open bottom-sheet
 * pickers whose results come back through child-fragment result listeners keyed by request strings
 * and are written back into the view model. A successful bind triggers a member fetch, and a
 * successful member fetch logs two analytics events and navigates to the success screen. Failures
 * show a dialog that leads to the membership page.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyBundle
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyEndPoint
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.tandc.TandCBundle
import com.valmera.projectsea.base.bundle.tandc.TandCEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.TandCTab
import com.valmera.projectsea.base.ui.TwiceRadioBtnTheme
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppDayMonthPickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.toClickableSpan
import com.valmera.projectsea.loginregister.LoginRegisterActivity
import com.valmera.projectsea.loginregister.R
import com.valmera.projectsea.loginregister.al.LoginRegisterALRoutine
import com.valmera.projectsea.loginregister.base.BaseLoginRegisterFragment
import com.valmera.projectsea.loginregister.databinding.FragmentKdpBindAlRegKdpBinding
import com.valmera.projectsea.loginregister.kdp.al.KDPALRoutine
import com.valmera.projectsea.loginregister.kdp.al.registerform.success.EntryType
import com.valmera.projectsea.loginregister.kdp.al.registerform.success.KDPBindingSuccessALBundle
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Screen and analytics identity come from the overridden properties, and all form state lives in
 * kdpViewModel, so this class only wires views, pickers and navigation to it.
 */
class KDPBindALRegKDPFragment : BaseLoginRegisterFragment<FragmentKdpBindAlRegKdpBinding>() {

    companion object {

        /**
         * Stores the bundle under the same key that toBundle reads, so instances must be built
         * through this factory for the view model to be created.
         */
        fun create(bundle: KDPBindALRegKDPBundle): KDPBindALRegKDPFragment {
            return KDPBindALRegKDPFragment().apply {
                val temp = Bundle()
                temp.putParcelable("BUNDLE_KDP_BIND_AL_REG_KDP", bundle)
                this.arguments = temp
            }
        }

        /**
         * Throws when the arguments are null or lack the key, so a fragment built without create
         * fails on first access to kdpViewModel.
         */
        fun toBundle(bundles: Bundle?): KDPBindALRegKDPBundle {
            return bundles?.getParcelable<KDPBindALRegKDPBundle>("BUNDLE_KDP_BIND_AL_REG_KDP")
                ?: throw Exception("Argument is missing")
        }
    }

    /**
     * Built lazily on the first read of actionbarThemeModel and then reused for the fragment's
     * lifetime.
     */
    private val actionBarThemeLazy = lazy {
        OneAppTextBtnActionBarThemeModel(
            iconLeft = AssetFile.Image("K11oneapp_gen_back"),
            iconResTitle = AssetFile.Image("K11oneapp_gen_kdp_tab"),
            colorBg = R.color.common_white_100
        )
    }
    /**
     * Created on first access by the Koin delegate, which resolves the argument bundle through
     * toBundle at that moment, so arguments must already be set.
     */
    val kdpViewModel: KDPBindALRegKDPViewModel by viewModel() { parametersOf(toBundle(arguments)) }

    override val actionbarThemeModel: OneAppTextBtnActionBarThemeModel
        get() = actionBarThemeLazy.value

    /**
     * getAppString runs only on the first read of loadingGifModel, so the texts are resolved once
     * and then kept.
     */
    private val loadingGifModelLazy = lazy {
        OneAppLoadingGifDisplayModel(
            gitImg = AssetFile.Image("K11oneapp_gen_info_k11_large2"),
            titleRes = getAppString("v4_gen_kdp_popup_loading_al_title"),
            descRes = getAppString("v4_gen_kdp_popup_loading_al_msg"),
        )
    }

    override val loadingGifModel: OneAppLoadingGifDisplayModel
        get() = loadingGifModelLazy.value

    /**
     * Category id reported with the screen for this join flow.
     */
    override val screenCategoryPageId: String
        get() = "al-kdp-join"

    /**
     * Also sent as the screen_location parameter of both analytics events logged on member
     * success.
     */
    override val screenLocation: String
        get() = AppStyle.KDP.screenLocation

    override val screenName: String
        get() = "al-kdp-join-reg-form"

    override fun layout(): Int = R.layout.fragment_kdp_bind_al_reg_kdp

    /**
     * Listeners are registered here, before any picker can open, and are tied to this fragment's
     * lifecycle. The four keys must match the request keys passed in the picker bundles in
     * observe, or results are never delivered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        childFragmentManager.setFragmentResultListener("REQUEST_BIRTHDAY_DAY", this) { requestKey, bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
        childFragmentManager.setFragmentResultListener("REQUEST_BIRTHDAY_MONTH", this) { requestKey, bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
        childFragmentManager.setFragmentResultListener("REQUEST_AGE_RANGE", this) { requestKey, bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
        childFragmentManager.setFragmentResultListener("REQUEST_PREF_LANG", this) { requestKey, bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class call runs first, and the binding variables are assigned after it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.model = kdpViewModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            loadingSize = OneAppLoadingSize.size72x72,
            loadingType = OneAppLoadingType.Light
        )

        // Keeps the KDP edit-text theme and replaces only the input-field font.
        binding.editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.KDP)
            .copy(
                fontInputField = Style1.body1
            )

        binding.twiceRadioBtnTheme = TwiceRadioBtnTheme.getThemeModel(AppStyle.KDP)
        // Same KDP style as the other bound themes, applied to the register button.
        binding.btnRegisterModel = OneAppButtonThemeModel.getThemeModel(AppStyle.KDP)

        return view
    }

    /**
     * Always reports the back press as handled. It routes back to mobile login only when hosted by
     * LoginRegisterActivity and otherwise does nothing.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? LoginRegisterActivity)?.also { KDPALRoutine.backToLoginWithMobileAL(it) }
        return true
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the binding's views exist before the terms text and register
        // listener are attached.
        setupTncText()
    }

    override fun afterView() {
        super.afterView()
        // Starts the view model's data loading once the base class signals the view is ready.
        kdpViewModel.init()
    }
    override fun observe() {
        super.observe()

        // Errors are passed to the shared KDP-styled resolver with an empty extra callback.
        kdpViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.KDP) {}
        )

        kdpViewModel.onClickBirthdayDayEvent.observe(viewLifecycleOwner) {
            // The tap is ignored unless the enable flag is exactly true. A null value counts as
            // disabled.
            if (kdpViewModel.isEnableBirthdayDay.value != true) return@observe
            (requireActivity() as? LoginRegisterActivity)?.also {
                // Opens a single-column picker pre-positioned at the current day index, with the
                // days list supplied by the view model.
                LoginRegisterALRoutine.gotoPicker(
                    it, this, OneAppSinglePickerBundle(
                        "REQUEST_BIRTHDAY_DAY",
                        OneAppSinglePickerThemeModel.getThemeModel(loginRegisterViewModel.bundle.appStyle),
                        OneAppSinglePickerDisplayModel(
                            title = "v4_al_kdp_gen_form_selectBirthdayDay_title",
                            submitButtonTitle = "v4_kdp_general_pickerView_done_button",
                            initMinPosition = kdpViewModel.curDayPosition,
                            displayList = kdpViewModel.days
                        )
                    )
                )
            }

        }
        kdpViewModel.onClickBirthdayMonthEvent.observe(viewLifecycleOwner) {
            // Same guard as the day picker. A tap is dropped while the month field is disabled or
            // its flag is still null.
            if (kdpViewModel.isEnableBirthdayMonth.value != true) return@observe
            (requireActivity() as? LoginRegisterActivity)?.also {
                LoginRegisterALRoutine.gotoPicker(
                    it, this, OneAppSinglePickerBundle(
                        "REQUEST_BIRTHDAY_MONTH",
                        OneAppSinglePickerThemeModel.getThemeModel(loginRegisterViewModel.bundle.appStyle),
                        OneAppSinglePickerDisplayModel(
                            title = "v4_al_kdp_gen_form_selectBirthdayMonth_title",
                            submitButtonTitle = "v4_kdp_general_pickerView_done_button",
                            initMinPosition = kdpViewModel.curMonthPosition,
                            displayList = kdpViewModel.months
                        )
                    )
                )
            }

        }
        kdpViewModel.onClickAgeRangeEvent.observe(viewLifecycleOwner) {
            // Guard for the age-range field. The picker list is rebuilt from the view model on
            // each tap.
            if (kdpViewModel.isEnableAgeRange.value != true) return@observe
            (requireActivity() as? LoginRegisterActivity)?.also {
                LoginRegisterALRoutine.gotoPicker(
                    it, this, OneAppSinglePickerBundle(
                        "REQUEST_AGE_RANGE",
                        OneAppSinglePickerThemeModel.getThemeModel(loginRegisterViewModel.bundle.appStyle),
                        OneAppSinglePickerDisplayModel(
                            title = "v4_al_kdp_gen_form_selectAgeRange_title",
                            submitButtonTitle = "v4_kdp_general_pickerView_done_button",
                            initMinPosition = kdpViewModel.curAgeGroupPosition,
                            displayList = kdpViewModel.getAgeGroupPickerList()
                        )
                    )
                )
            }
        }
        kdpViewModel.onClickPrefLangEvent.observe(viewLifecycleOwner) {
            // Guard for the preferred-language field. The start position comes from
            // curLanguagePosition.
            if (kdpViewModel.isEnablePrefLang.value != true) return@observe
            (requireActivity() as? LoginRegisterActivity)?.also {
                LoginRegisterALRoutine.gotoPicker(
                    it, this, OneAppSinglePickerBundle(
                        "REQUEST_PREF_LANG",
                        OneAppSinglePickerThemeModel.getThemeModel(loginRegisterViewModel.bundle.appStyle),
                        OneAppSinglePickerDisplayModel(
                            title = "v4_al_kdp_gen_form_selectAgeRange_title",
                            submitButtonTitle = "v4_kdp_general_pickerView_done_button",
                            initMinPosition = kdpViewModel.curLanguagePosition,
                            displayList = kdpViewModel.getLanguagePickerList()
                        )
                    )
                )
            }
        }

        // Recomputes the register button's enabled state on every form change. Null form data
        // leaves the current state as it is.
        kdpViewModel.formDataLiveData.observe(viewLifecycleOwner) {
            it?.let {
                kdpViewModel.updateIsEnableButton(it.enableConfirm())
            }
        }

        // Only a true value starts the member fetch, and false emissions are ignored.
        kdpViewModel.isSuccessBind.observe(viewLifecycleOwner) {
            if (it) kdpViewModel.getALUserByApi(EndPoint.BIND_SUCCESS)
        }

        // Any emission counts as success. The bind and registration events are both logged with
        // the same three parameters before navigating.
        kdpViewModel.isSuccessALMember.observe(viewLifecycleOwner) {
            analyticsTracker.logEvent("kdp_bind") {
                putString("kdp_bu", "NWC")
                putString("screen_location", screenLocation)
                putString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
            }

            analyticsTracker.logEvent("kdp_registration") {
                putString("kdp_bu", "NWC")
                putString("screen_location", screenLocation)
                putString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
            }

            (requireActivity() as? LoginRegisterActivity)?.also {
                with(KDPALRoutine) {
                    // The email is read from the current form data and may be null if the form was
                    // never filled.
                    it.goToBindALSuccessKDP(KDPBindingSuccessALBundle(
                        entryType = EntryType.NEW,
                        email = kdpViewModel.formDataLiveData.value?.email
                    ))
                }
            }

        }

        // The observed value is used as the dialog message. If dialogManager() returns null, no
        // dialog is shown.
        kdpViewModel.isFailCompleteAndGotoMemberCenter.observe(viewLifecycleOwner) {
            dialogManager()?.let {  dialogManager ->

                dialogManager.showSingleButtonDialog(
                    appStyle = AppStyle.KDP,
                    title = getAppString("v4_general_popup_default_title"),
                    message = it,
                    button = getAppString("v4_al_kdp_gen_form_popup_error_opt_goToMyAcc"),
                    onSingleButtonClick = {
                        routeToPage(AnyPageAppBundle(
                            pageCode = PageCode.AL_MEMBERSHIP,
                            mallCode = GlobalOneAppData.curLocationMallCode
                        ))
                    }
                )
            }

        }

        kdpViewModel.isInitLoading.observe(viewLifecycleOwner) {
            // Forwards the initial loading flag to the activity-wide view model, which shows the
            // GIF loading overlay.
            loginRegisterViewModel.loadingGifLiveData.value = it
        }

    }

    /**
     * Maps each picker result to the matching view-model update. Keys outside the four registered
     * ones fall through without effect.
     */
    private fun updateResultFromBottomDrawer(requestKey: String, bundle: Bundle) {
        Timber.d(requestKey)

        when (requestKey) {
            "REQUEST_BIRTHDAY_MONTH" -> {
                // The index read is the first column's selection in the returned bundle.
                kdpViewModel.updateBirthdayMonth(OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle))
            }

            "REQUEST_PREF_LANG" -> {
                // Same single-column index extraction for the language list.
                kdpViewModel.updatePrefLang(OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle))

            }

            "REQUEST_AGE_RANGE" -> {
                // Same single-column index extraction for the age-range list.
                kdpViewModel.updateAgeRange(OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle))
            }

            "REQUEST_BIRTHDAY_DAY" -> {
                // The day index is read through the day-month picker's helper rather than the
                // single-picker one.
                kdpViewModel.updateBirthdayDay(OneAppDayMonthPickerBottomSheetDialog.getFirstPickerIndex(bundle))
            }
        }
    }


    /**
     * Attaches the clickable terms text and the register button listener. It is called from
     * onViewCreated, so both are reattached whenever the view is recreated.
     */
    private fun setupTncText() {
        // Two spans are chained. The second toClickableSpan call works on the result of the first,
        // so both highlights end up in one text.
        binding.tvAgreeTnc.apply {
            text = getAppString("v4_al_kdp_join_reg_form_checkbox_tncAndPics")
                .toClickableSpan(
                    highlight = getAppString("v4_al_kdp_join_reg_form_checkbox_tncAndPics_highlight_tnc"),
                    clickableSpan = object : ClickableSpan() {
                        override fun onClick(v: View) {
                            // Opens the terms page on its KDP tab with a left-in, left-out
                            // transition.
                            routeToPage(TandCBundle(
                                appStyle = AppStyle.AL,
                                mallCode = MallCode.mallCodeByAppApplication,
                                endPoint = TandCEndPoint.Main(
                                    TandCTab.KDP
                                ),
                                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                            ))
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // The colour is resolved on each draw-state update, which needs the
                            // fragment to be attached at that time.
                            ds.color = ContextCompat.getColor(requireContext(), R.color.kdp_gold_3)
                            // The underline sets the link apart from the surrounding checkbox
                            // text.
                            ds.isUnderlineText = true
                        }
                    }

                ).toClickableSpan(
                    highlight = getAppString("v4_al_kdp_join_reg_form_checkbox_tncAndPics_highlight_pics"),
                    clickableSpan = object : ClickableSpan() {
                        override fun onClick(v: View) {
                            // Opens the KDP privacy policy page with the same transition as the
                            // terms link.
                            routeToPage(PrivatePolicyBundle(
                                appStyle = AppStyle.AL,
                                mallCode = MallCode.mallCodeByAppApplication,
                                endPoint = PrivatePolicyEndPoint.KDP,
                                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                            ))
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Same gold colour and underline as the terms link, so both highlights
                            // look alike.
                            ds.color = ContextCompat.getColor(requireContext(), R.color.kdp_gold_3)
                            ds.isUnderlineText = true
                        }
                    }

                )

            // ClickableSpan only receives taps when the TextView uses a LinkMovementMethod.
            movementMethod = LinkMovementMethod.getInstance()

        }


        // Every tap submits the form through the view model. Whether the button is enabled comes
        // from updateIsEnableButton, driven by formDataLiveData.
        binding.btnRegister.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener{
            override fun onButtonClick() {
                kdpViewModel.postRegisterByApi()
            }
        })


    }
}
