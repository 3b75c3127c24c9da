/*
 * Builds the marketing-consent step of a registration or migration form and drives it from a view
 * model. It lays out one consent area per business unit in priority order, sends checkbox and
 * button taps to the view model as events, and reacts to the results that come back by routing to
 * the next routine, opening the PIPL form, or finishing registration. On submit,
 * proceedWithMemberships splits the ciamUserInfo preferences into primary and secondary lists and
 * records which registrations were attempted. It then sends CreateAccount or BindUser directly
 * when a PIPL result is held, or sends CheckOneLoginPIPLPRC first. A PIPL result returned through
 * onFragmentActivityResult re-enters that same path.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.api.manager.onelogin.OneLoginApiManager
import com.valmera.projectsea.base.appflow.pipl.OneAppPIPLPRCAPISource
import com.valmera.projectsea.base.appflow.pipl.OneLoginConsentMembershipType
import com.valmera.projectsea.base.appflow.pipl.OneLoginPIPLMembership
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLBundle
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLConstant
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.model.OneLoginUser
import com.valmera.projectsea.base.content.user.onelogin.OneLoginUpdateInfoScope
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.toClickableSpan
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginRegisterFragment
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.OneLoginLoginKDPWithPasswordFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterMandatoryFormConsentBinding
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.model.OneLoginPriority
import com.valmera.projectsea.one_login.model.OneLoginRegistrationFirebaseFlowType
import com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel.OneLoginRegisterMandatoryFormConsentEvent
import com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel.OneLoginRegisterMandatoryFormConsentEventResult
import com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel.OneLoginRegisterMandatoryFormConsentViewModel
import com.valmera.projectsea.one_login.register.mandatory_form.model.OneLoginRegisterMandatoryFormTheme
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine
import com.valmera.projectsea.one_login.routine.model.OneLoginRegisterRoutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Instances must come from create(), because the bundle is read back from arguments. The viewModel
 * is built from the target BU, that bundle and isMigration, so the first access to viewModel also
 * resolves those lazy fields.
 */
class OneLoginRegisterMandatoryFormConsentFragment :
    BaseOneLoginRegisterFragment<FragmentOneLoginRegisterMandatoryFormConsentBinding>() {

    /**
     * Reads the parcelable that create() stores under EXTRA_KEY_BUNDLE. A fragment built without
     * it throws on first access, and that access already happens when viewModel is created.
     */
    private val mandatoryBundle: OneLoginMandatoryFormConsentBundle by lazy {
        arguments?.let {
            BundleCompat.getParcelable(
                it,
                "EXTRA_KEY_BUNDLE",
                OneLoginMandatoryFormConsentBundle::class.java
            )
        } ?: throw Exception("Missing Argument")
    }

    /**
     * Supplies the T&C link colour used by every clickable span below; it is also bound to the
     * layout in onCreateView.
     */
    private val theme: OneLoginRegisterMandatoryFormTheme by lazy {
        OneLoginRegisterMandatoryFormTheme.getThemeModel(registerActivityVM.targetBURegister)
    }
    /**
     * True when the target BU is already logged in. That selects the migration visibility rules,
     * the MIGRATE_AND_BIND source and BindUser instead of CreateAccount, and it disables the NWC
     * upgrade flow in onCreate. The value is evaluated once, so a later change in login state is
     * not seen.
     */
    private val isMigration: Boolean by lazy {
        OneLoginCommonLogicManager.isTargetBuLogged(registerActivityVM.targetBURegister)
    }

    private fun onOneLoginConsentClick() {
        viewModel.onClickOneLoginMarketingConsent()
    }

    private fun onK11ConsentClick() {
        viewModel.onClickK11MarketingConsent()
    }

    private fun onKdpConsentClick() {
        viewModel.onClickKDPMarketingConsent()
    }

    private fun onNwcConsentClick() {
        viewModel.onClickNWCMarketingConsent()
    }

    private fun onAllConsentClick() {
        viewModel.handleEvents(OneLoginRegisterMandatoryFormConsentEvent.OnClickAllConsent)
    }

    /**
     * Sends the same event as onAllConsentClick, so tapping either all-consent row has the same
     * effect.
     */
    private fun onAllConsentGroupClick() {
        viewModel.handleEvents(OneLoginRegisterMandatoryFormConsentEvent.OnClickAllConsent)
    }

    /**
     * Migration visibility for one preference. NWC is shown when AL is not registered and not
     * excluded, or at any time the NWC purpose is logged in. K11 and KDP are hidden only when that
     * BU is registered but not logged in. Example: K11 registered and logged in gives !(true &&
     * false) = true, so it is shown; K11 registered and not logged in gives false, so it is
     * hidden.
     */
    private fun isMigrationPreferenceShown(
        excludeAl: Boolean,
        preference: OneLoginMemberPreference
    ): Boolean {
        return when (preference) {
            OneLoginMemberPreference.NWC -> {
                (!isRegisteredFor(preference) && !excludeAl) || OneLoginCommonLogicManager.isTargetBuLogged(
                    OneLoginPurpose.NWC
                )
            }

            OneLoginMemberPreference.K11 -> {
                !(isRegisteredFor(preference) && !OneLoginCommonLogicManager.isTargetBuLogged(
                    OneLoginPurpose.K11
                ))
            }

            OneLoginMemberPreference.KDP -> {
                !(isRegisteredFor(preference) && !OneLoginCommonLogicManager.isTargetBuLogged(
                    OneLoginPurpose.KDP
                ))
            }
        }
    }

    /**
     * Registration visibility for one preference: a preference is shown only if the mobile check
     * says that BU is not registered yet. NWC is additionally dropped whenever excludeAl is true.
     */
    private fun isRegisterPreferenceShown(
        excludeAl: Boolean,
        preference: OneLoginMemberPreference
    ): Boolean {
        return when (preference) {
            OneLoginMemberPreference.NWC -> {
                !isRegisteredFor(preference) && !excludeAl
            }

            else -> {
                !isRegisteredFor(preference)
            }
        }
    }

    // Adds the consent area of the given business unit when the view model shows it
    private fun addConsentArea(
        binding: FragmentOneLoginRegisterMandatoryFormConsentBinding,
        priority: OneLoginPriority?,
        consentLinearLayout: LinearLayout,
        marginTop: Float,
    ) {
        // InitData is sent with the activity's current mobile check data and membership
        // preferences before the display flags below are read.
        viewModel.handleEvents(
            OneLoginRegisterMandatoryFormConsentEvent.InitData(
                registerActivityVM.mobileCheckResponse?.data,
                registerActivityVM.ciamUserInfo?.membershipPreferences,
            )
        )
        // NWC maps to the AL area. A null or unlisted priority adds nothing, and an area whose
        // display flag is false never enters the container.
        when (priority) {
            OneLoginPriority.K11 -> {
                if (viewModel.isK11ConsentDisplay.value) {
                    setConsentAreaMargin(binding.llK11ConsentArea, marginTop)
                    consentLinearLayout.addView(binding.llK11ConsentArea)
                }
            }

            OneLoginPriority.KDP -> {
                if (viewModel.isKdpConsentDisplay.value) {
                    setConsentAreaMargin(binding.llKDPConsentArea, marginTop)
                    consentLinearLayout.addView(binding.llKDPConsentArea)
                }
            }

            OneLoginPriority.NWC -> {
                if (viewModel.isNwcConsentDisplay.value) {
                    setConsentAreaMargin(binding.llALConsentArea, marginTop)
                    consentLinearLayout.addView(binding.llALConsentArea)
                }
            }

            else -> Unit
        }
    }

    /**
     * Confirming the dialog re-sends OnClickButton; the negative button does nothing. No dialog
     * appears when dialogManager is null.
     */
    private fun showPopup() {
        dialogManager?.showDoubleButtonDialog(
            appStyle = registerActivityVM.bundle.appStyle,
            title = viewModel.uiModel.popupTitle,
            message = viewModel.uiModel.popupMessage,
            primaryButtonText = viewModel.uiModel.popupPosButton,
            negativeButtonText = viewModel.uiModel.popupNegButton,
            primaryButtonAction = { viewModel.handleEvents(OneLoginRegisterMandatoryFormConsentEvent.OnClickButton) },
            negativeButtonAction = {}
        )
    }

    /**
     * Holds the running text sequence, so each start or stop cancels the previous one first.
     */
    private var loadingJob: Job? = null
    /**
     * With isStart true, text1 appears at once, text2 after 5 s and text3 after 10 s, and text3
     * then stays. Each fade-out is cancelled by the next statement, so every new text is seen
     * fading in from transparent over 1 s. With isStart false, the sequence only stops and the
     * current text and alpha remain.
     */
    private fun showLoadingAnimation(
        isStart: Boolean,
    ) {
        loadingJob?.cancel()
        if (isStart) {
            loadingJob = lifecycleScope.launch {
                val text1 = getAppString("v5_gen_one_reg_mandatory_form_loading_text_1")
                val text2 = getAppString("v5_gen_one_reg_mandatory_form_loading_text_2")
                val text3 = getAppString("v5_gen_one_reg_mandatory_form_loading_text_3")
                binding.tvLoadingProcess.text = text1
                delay(5_000)
                binding.tvLoadingProcess.apply {
                    animate().cancel()
                    alpha = 1f
                    animate().alpha(0f).setDuration(500).start()
                }
                binding.tvLoadingProcess.text = text2
                binding.tvLoadingProcess.apply {
                    animate().cancel()
                    alpha = 0f
                    animate().alpha(1f).setDuration(1000).start()
                }
                delay(5_000)
                binding.tvLoadingProcess.apply {
                    animate().cancel()
                    alpha = 1f
                    animate().alpha(0f).setDuration(500).start()
                }
                binding.tvLoadingProcess.text = text3
                binding.tvLoadingProcess.apply {
                    animate().cancel()
                    alpha = 0f
                    animate().alpha(1f).setDuration(1000).start()
                }
            }.apply { start() }
        }
    }

    /**
     * When a K11 or AL user is logged in, the permanent cache is updated with the returned user
     * and ciamUserInfo; otherwise the one-login info is cleared. The shared-preference refresh
     * runs on IO without being awaited, so gotoNextRoutine is called before those writes finish.
     */
    private fun handleRegisterSuccess(oneLoginUser: OneLoginUser?) {
        if (K11UserManager.isLogin || ALUserManager.isLogin) {
            OneLoginApiManager.updateOneLoginInfoPermanentCache(
                false,
                oneLoginUser = oneLoginUser,
                ciamUserInfo = registerActivityVM.ciamUserInfo,
                scope = OneLoginUpdateInfoScope.RegisterForm,
            )
        } else {
            OneLoginUserManager.clearOneLoginInfo(false)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            OneLoginUserManager.updateSharedPreferenceOneLoginData()
            ALUserManager.updateSharePreferenceAlData()
            KDPUserManager.updateSharedPreferenceKDPData()
        }
        registerActivityVM.gotoNextRoutine(
            OneLoginRegisterRoutineScope.MandatoryForm.BtnClickCreateAccount()
        )
    }

    /**
     * For a minor age range, the DP and AL attempted flags are reset and NWC is removed from
     * membershipPreferences. logRegisterEvent runs right after and passes these flags to the
     * failed-status list. Null preferences stay null.
     */
    private fun updateLocalCacheMemberPreference() {
        if (mandatoryBundle.isMinorSelectedAgeRange) {
            registerActivityVM.isDPRegistrationAttempted = false
            registerActivityVM.isALRegistrationAttempted = false
            registerActivityVM.membershipPreferences = registerActivityVM.membershipPreferences
                ?.filter { it != OneLoginMemberPreference.NWC }
        }
        Timber.d("updateLocalCacheMemberPreference: ${registerActivityVM.membershipPreferences}")
    }

    /**
     * OnClickButton answers through eventResultSharedFlow as CallApi or ShowPopup, and observe()
     * handles both.
     */
    override fun afterView() {
        super.afterView()
        setupConsentViews(binding)
        binding.llAllCheckbox.setOnClickListener {
            onAllConsentClick()
        }
        binding.llGroupAllCheckbox.setOnClickListener {
            onAllConsentGroupClick()
        }
        binding.btnCreateAccount.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                viewModel.handleEvents(OneLoginRegisterMandatoryFormConsentEvent.OnClickButton)
            }
        })
    }

    /**
     * Example: a prefix of "abc" gives "ABC-One-Reg" for REGISTER. Every other flow type gets
     * "ABC-One-Migration".
     */
    override val screenCategoryPageId: String get() {
        return if (registerActivityVM.firebaseFlowType == OneLoginRegistrationFirebaseFlowType.REGISTER) {
            "${registerActivityVM.targetBURegister.appPatchKeyPrefix.uppercase()}-One-Reg"
        } else {
            "${registerActivityVM.targetBURegister.appPatchKeyPrefix.uppercase()}-One-Migration"
        }
    }

    override val screenLocation: String get() {
        return registerActivityVM.targetBURegister.loggingScreenLocation
    }

    /**
     * Uses the same prefix rule as screenCategoryPageId, with a REGISTER or non-REGISTER suffix.
     */
    override val screenName: String get() {
        return if (registerActivityVM.firebaseFlowType == OneLoginRegistrationFirebaseFlowType.REGISTER) {
            "${registerActivityVM.targetBURegister.appPatchKeyPrefix.uppercase()}-One-REG-MARKETING-CONSENT"
        } else {
            "${registerActivityVM.targetBURegister.appPatchKeyPrefix.uppercase()}-One-MIGRATION-MARKING-CONSENT"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate so it exists before the KDP password screen can
        // return. A result that isFragmentResult rejects is ignored.
        setFragmentResultListener("REQUEST_KDP_PASSWORD_KEY") { _, bundle ->
            Timber.d("onFragmentResult: OneLoginRegisterMandatoryFormFragment")
            if (OneLoginLoginKDPWithPasswordFragment.isFragmentResult(bundle)) {
                registerActivityVM.gotoNextRoutine(
                    OneLoginRegisterRoutineScope.MandatoryForm.KDPPasswordLoginSuccess()
                )
            }
        }
        // The NWC upgrade flow is enabled only for a fresh registration that targets NWC. Reading
        // isMigration here requires registerActivityVM to be usable from onCreate.
        registerActivityVM.apply {
            shouldRunNWCUpgradeFlow = !isMigration && targetBURegister == OneLoginPurpose.NWC
        }
    }

    override fun observe() {
        super.observe()
        // Errors are shown in the target BU's app style, and each message is logged as an error
        // view under screenName.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                registerActivityVM.targetBURegister.appStyle,
                { msg -> logEventOneIdErrorView(screenName, msg) },
                callback = {}
            )
        )
        viewModel.eventResultSharedFlow.launchCollect(viewLifecycleOwner) { result ->
            when (result) {
                is OneLoginRegisterMandatoryFormConsentEventResult.CheckOneLoginPIPLPRC.GoToPIPLForm -> {
                    // The view model's filtered membership list goes with the web content. The
                    // PIPL result comes back through onFragmentActivityResult.
                    registerActivityVM.gotoNextRoutine(
                        OneLoginRegisterRoutineScope.MandatoryForm.GoToPIPLForm(
                            webContent = result.webContent,
                            membershipList = viewModel.filteredOrderingMembershipList
                        )
                    )
                }

                is OneLoginRegisterMandatoryFormConsentEventResult.CreateAccount.Success -> {
                    // Order matters here: the preference and flag changes must happen before
                    // logRegisterEvent reads the attempted flags.
                    updateLocalCacheMemberPreference()
                    handleRegisterSuccess(result.response.data?.oneLoginUser)
                    logRegisterEvent()
                }

                is OneLoginRegisterMandatoryFormConsentEventResult.BindUser.Success -> {
                    // BindUser success, on the migration path, goes through the same three steps
                    // as CreateAccount success.
                    updateLocalCacheMemberPreference()
                    handleRegisterSuccess(result.response.data?.oneLoginUser)
                    logRegisterEvent()
                }

                OneLoginRegisterMandatoryFormConsentEventResult.OnClickButton.CallApi -> {
                    // A fresh button press always starts with excludeAl false. The saved value is
                    // reused only after the PIPL form returns.
                    proceedWithMemberships(excludeAl = false)
                }

                OneLoginRegisterMandatoryFormConsentEventResult.OnClickButton.ShowPopup -> {
                    showPopup()
                }

                else -> Unit
            }
        }
        registerActivityVM.goToMandatoryPreLoadingLiveData.observe(
            viewLifecycleOwner,
            Observer {
                // Routes to mobile-check pre-loading only on true. The route is skipped when the
                // host is not a OneLoginActivity.
                if (it) {
                    val oneLoginActivity = (requireActivity() as? OneLoginActivity)
                    if (oneLoginActivity != null) {
                        OneLoginRegisterRoutine.goToRegisterMobileCheckPreLoading(
                            oneLoginActivity
                        )
                    }
                }
            })
        // A true value restarts the loading text sequence and a false value stops it.
        viewModel.loadingRegMigAndBinding.launchCollect(viewLifecycleOwner) { isLoading ->
            showLoadingAnimation(isLoading)
        }
    }

    private fun proceedWithMemberships(excludeAl: Boolean) {
        // excludeAl is saved on the view model so onFragmentActivityResult can resume with the
        // same choice.
        viewModel.excludeAl = excludeAl
        val orderingMembershipList = viewModel.getOrderingMembershipList(
            targetBU = registerActivityVM.targetBURegister,
            ciamUserInfo = registerActivityVM.ciamUserInfo,
            apiSource = if (isMigration) {
                OneAppPIPLPRCAPISource.MIGRATE_AND_BIND
            } else {
                OneAppPIPLPRCAPISource.REG_AND_BIND
            },
            excludeAl = excludeAl,
        ).filter {
            when (it.bu) {
                OneLoginConsentMembershipType.ONE_ID -> true
                OneLoginConsentMembershipType.K11 -> viewModel.isK11ConsentDisplay.value
                OneLoginConsentMembershipType.AL -> viewModel.isNwcConsentDisplay.value
                OneLoginConsentMembershipType.KDP -> viewModel.isKdpConsentDisplay.value
            }
        }

        // The migration branch uses the migration visibility rules and ends in BindUser. The else
        // branch mirrors it with the register rules and CreateAccount.
        if (isMigration) {
            val (memberPreferenceList, secondaryMemberPreferenceUnOrderList) = splitMigrationPreferences(
                excludeAl = excludeAl
            )
            // The secondary list can be null when no preferences exist, so it is treated as empty
            // before the two lists are merged.
            val allMemberPreferenceList =
                memberPreferenceList + (secondaryMemberPreferenceUnOrderList.orEmpty())
            Timber.d("memberPreferenceList primary:$memberPreferenceList secondary:$secondaryMemberPreferenceUnOrderList")
            // Every preference about to be sent marks its BU as attempted. This method only ever
            // sets these flags to true.
            allMemberPreferenceList.forEach {
                when (it) {
                    OneLoginMemberPreference.NWC -> registerActivityVM.isALRegistrationAttempted =
                        true

                    OneLoginMemberPreference.K11 -> registerActivityVM.isK11RegistrationAttempted =
                        true

                    OneLoginMemberPreference.KDP -> registerActivityVM.isKDPRegistrationAttempted =
                        true
                }
            }
            // Must run before the null check below, so a stored result is dropped when AL
            // membership no longer matches it.
            clearStaleAlResult(orderingMembershipList)
            // A held PIPL result skips the check and binds directly. Without one,
            // CheckOneLoginPIPLPRC may lead to GoToPIPLForm, and its error callback falls back to
            // the same BindUser event.
            if (viewModel.oneAppPIPLResult != null) {
                viewModel.handleEvents(
                    OneLoginRegisterMandatoryFormConsentEvent.BindUser(
                        primaryList = memberPreferenceList,
                        secondaryList = secondaryMemberPreferenceUnOrderList,
                        mobileCheckData = registerActivityVM.mobileCheckResponse?.data,
                    )
                )
            } else {
                viewModel.handleEvents(
                    OneLoginRegisterMandatoryFormConsentEvent.CheckOneLoginPIPLPRC(
                        orderingMembershipList = orderingMembershipList,
                        actionPIPLStateError = {
                            viewModel.handleEvents(
                                OneLoginRegisterMandatoryFormConsentEvent.BindUser(
                                    primaryList = memberPreferenceList,
                                    secondaryList = secondaryMemberPreferenceUnOrderList,
                                    mobileCheckData = registerActivityVM.mobileCheckResponse?.data,
                                )
                            )
                        }
                    )
                )
            }
        } else {
            val (memberPreferenceList, secondaryMemberPreferenceUnOrderList) = splitRegisterPreferences(
                excludeAl = excludeAl
            )
            // The secondary list can be null, so it is treated as empty before merging.
            val allMemberPreferenceList =
                memberPreferenceList + (secondaryMemberPreferenceUnOrderList.orEmpty())
            Timber.d("memberPreferenceList primary:$memberPreferenceList secondary:$secondaryMemberPreferenceUnOrderList")
            allMemberPreferenceList.forEach {
                when (it) {
                    OneLoginMemberPreference.NWC -> registerActivityVM.isALRegistrationAttempted =
                        true

                    OneLoginMemberPreference.K11 -> registerActivityVM.isK11RegistrationAttempted =
                        true

                    OneLoginMemberPreference.KDP -> registerActivityVM.isKDPRegistrationAttempted =
                        true
                }
            }
            // Must run before the null check so a stored result from a different AL membership is
            // not reused.
            clearStaleAlResult(orderingMembershipList)
            // A held PIPL result creates the account at once. Otherwise the PIPL check runs first,
            // and its error path sends the same CreateAccount event.
            if (viewModel.oneAppPIPLResult != null) {
                viewModel.handleEvents(
                    OneLoginRegisterMandatoryFormConsentEvent.CreateAccount(
                        primaryList = memberPreferenceList,
                        secondaryList = secondaryMemberPreferenceUnOrderList,
                        mobileCheckData = registerActivityVM.mobileCheckResponse?.data,
                    )
                )
            } else {
                viewModel.handleEvents(
                    OneLoginRegisterMandatoryFormConsentEvent.CheckOneLoginPIPLPRC(
                        orderingMembershipList = orderingMembershipList,
                        actionPIPLStateError = {
                            viewModel.handleEvents(
                                OneLoginRegisterMandatoryFormConsentEvent.CreateAccount(
                                    primaryList = memberPreferenceList,
                                    secondaryList = secondaryMemberPreferenceUnOrderList,
                                    mobileCheckData = registerActivityVM.mobileCheckResponse?.data,
                                )
                            )
                        }
                    )
                )
            }
        }
    }

    /**
     * A stored PIPL result is cleared when the list contains AL but the result's al is null, or
     * when the list lacks AL but al is set. Example: the first submit includes AL, then the AL
     * area is hidden; the old result has al set, hasAl is false, so the result is cleared and the
     * PIPL check runs again.
     */
    private fun clearStaleAlResult(
        orderingMembershipList: List<OneLoginPIPLMembership>,
    ) {
        val oneAppPIPLResult = viewModel.oneAppPIPLResult
        val hasAl = orderingMembershipList.any {
            it.bu == OneLoginConsentMembershipType.AL
        }
        val isNowNeedClear = (hasAl && oneAppPIPLResult?.al == null)
                || (!hasAl && oneAppPIPLResult?.al != null)
        if (isNowNeedClear) {
            viewModel.oneAppPIPLResult = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding variables are assigned only after super.onCreateView has returned the view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.themeModel = theme
        binding.btnThemeModel =
            OneAppButtonThemeModel.getThemeModel(registerActivityVM.targetBURegister.appStyle)
        binding.vm = viewModel
        binding.loadingModel =
            OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light)
        return view
    }

    /**
     * Only RESULT_OK for the PIPL request code continues the flow. Any other result leaves the
     * state unchanged and the user stays on this screen.
     */
    override fun onFragmentActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentActivityResult(requestCode, resultCode, data)
        // result from the PIPL form
        if (requestCode == OneAppPIPLConstant.REQUEST_CODE_PIPL_RESULT) {
            if (resultCode == Activity.RESULT_OK) {
                // The result is stored before proceedWithMemberships runs, so that method takes
                // the direct CreateAccount or BindUser path unless clearStaleAlResult drops the
                // result.
                viewModel.oneAppPIPLResult =
                    data?.let { OneAppPIPLBundle.getPIPIResult(it) }
                proceedWithMemberships(excludeAl = viewModel.excludeAl)
            }
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        // Returns true for every back press and does nothing else here.
        return true
    }

    /**
     * The parameters are resolved by Koin in this order: target BU, mandatory bundle, isMigration.
     */
    private val viewModel: OneLoginRegisterMandatoryFormConsentViewModel by viewModel {
        parametersOf(
            registerActivityVM.targetBURegister,
            mandatoryBundle,
            isMigration,
        )
    }

    /**
     * Primary holds the shown preferences whose oneLoginPurpose equals the target BU, plus KDP
     * whenever it is shown; secondary holds the other shown preferences, in source order. Example:
     * [NWC, K11, KDP], all shown and only K11 matching the target, splits into [K11, KDP] and
     * [NWC]. With no preferences the result is an empty list and null.
     */
    private fun splitMigrationPreferences(
        excludeAl: Boolean
    ): Pair<List<OneLoginMemberPreference>, List<OneLoginMemberPreference>?> {
        val memberList = registerActivityVM.ciamUserInfo?.membershipPreferences?.toMutableList()
        val primaryPreferenceList =
            memberList?.filter {
                isMigrationPreferenceShown(excludeAl = excludeAl, preference = it) &&
                        (it.oneLoginPurpose == registerActivityVM.targetBURegister ||
                                it == OneLoginMemberPreference.KDP)
            } ?: emptyList()
        val secondaryPreferenceList =
            memberList?.filter {
                isMigrationPreferenceShown(excludeAl = excludeAl, preference = it) &&
                        it !in primaryPreferenceList
            }
        return Pair(primaryPreferenceList, secondaryPreferenceList)
    }

    /**
     * Splits the same way as splitMigrationPreferences but with the register visibility rules, so
     * already-registered BUs never appear.
     */
    private fun splitRegisterPreferences(
        excludeAl: Boolean
    ): Pair<List<OneLoginMemberPreference>, List<OneLoginMemberPreference>?> {
        val memberList = registerActivityVM.ciamUserInfo?.membershipPreferences?.toMutableList()
        val primaryPreferenceList =
            memberList?.filter {
                isRegisterPreferenceShown(excludeAl = excludeAl, preference = it) &&
                        (it.oneLoginPurpose == registerActivityVM.targetBURegister ||
                                it == OneLoginMemberPreference.KDP)
            } ?: emptyList()
        val secondaryPreferenceList = memberList?.filter {
            isRegisterPreferenceShown(excludeAl = excludeAl, preference = it) && it !in primaryPreferenceList
        }
        return Pair(primaryPreferenceList, secondaryPreferenceList)
    }

    /**
     * Missing mobile check data counts as not registered for every preference. NWC is checked
     * through the AL registration flag.
     */
    private fun isRegisteredFor(
        memberPreference: OneLoginMemberPreference,
    ): Boolean {
        val mobileCheckResponse = registerActivityVM.mobileCheckResponse?.data
        return when (memberPreference) {
            OneLoginMemberPreference.NWC -> {
                mobileCheckResponse?.isALUserRegistered() == true
            }

            OneLoginMemberPreference.K11 -> {
                mobileCheckResponse?.isK11UserRegistered() == true
            }

            OneLoginMemberPreference.KDP -> {
                mobileCheckResponse?.isKDPUserRegistered() == true
            }
        }
    }

    /**
     * Success and failure BU lists are each joined with commas; an empty list logs an empty
     * string. The failure list depends on the attempted flags set in proceedWithMemberships and
     * reset in updateLocalCacheMemberPreference.
     */
    private fun logRegisterEvent() {
        analyticsTracker.logEvent("one_id_with_bu_registration") {
            putParamString(
                key = "one_id_bu",
                value = OneLoginCommonLogicManager.getMemberShipSuccessStatusList(
                    targetBu = registerActivityVM.targetBURegister,
                    priorities = registerActivityVM.oneLoginPriorityList,
                    alPendingTier = registerActivityVM.alPendingTier,
                ).joinToString(separator = ",") { it.oneLoginEventTextType }
            )
            putParamString(
                key = "reg_failed_bu",
                value = OneLoginCommonLogicManager.getMemberShipFailedStatusList(
                    targetBu = registerActivityVM.targetBURegister,
                    priorities = registerActivityVM.oneLoginPriorityList,
                    alPendingTier = registerActivityVM.alPendingTier,
                    isK11RegistrationAttempted = registerActivityVM.isK11RegistrationAttempted,
                    isDPRegistrationAttempted = registerActivityVM.isDPRegistrationAttempted,
                    isALRegistrationAttempted = registerActivityVM.isALRegistrationAttempted,
                    isKDPRegistrationAttempted = registerActivityVM.isKDPRegistrationAttempted,
                ).joinToString(separator = ",") { it.oneLoginEventTextType }
            )
            putParamString(
                key = "screen_location",
                value = loggingScreenLocation
            )
            putParamString(
                key = "current_app_location",
                value = GlobalOneAppData.curLocationMallCode.subLocation
            )
        }
    }

    private fun setConsentAreaMargin(linearLayout: LinearLayout, marginTop: Float) {
        // The area's layout params must be MarginLayoutParams, or this cast throws. Reassigning
        // the params is what applies the new margin.
        val params = linearLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The margin is given in dp and converted to pixels for this context, so 20f means 20 dp.
        params.topMargin = marginTop.dpToPx(requireContext())
        linearLayout.layoutParams = params
    }

    /**
     * Areas are added in this order: One ID with no margin, the target BU, KDP, then the remaining
     * priorities in OneLoginCommonLogicManager order, each 20 dp apart. Example: with priorities
     * [K11, KDP, NWC] and NWC as the target, the order is One ID, NWC, KDP, K11. A null target
     * priority removes nothing and adds no area.
     */
    private fun setupConsentViews(binding: FragmentOneLoginRegisterMandatoryFormConsentBinding) {
        // clear view
        binding.llMarketingConsentCheckbox.removeAllViews()

        // get data
        val priorityList = OneLoginCommonLogicManager.oneLoginPriorityList.toMutableList()
        val targetPriority = OneLoginCommonLogicManager.getTargetPriority(
            targetBu = registerActivityVM.targetBURegister,
        )
        // The target priority and KDP are removed here because they are placed right after One
        // ID.
        priorityList.removeAll {
            it == targetPriority || it == OneLoginPriority.KDP
        }
        // Used only for the debug log below; addConsentArea reads the mobile check data on its
        // own.
        val mobileCheckResponse = registerActivityVM.mobileCheckResponse?.data
        Timber.d("addConsentByPriority mobileCheckResponse: $mobileCheckResponse")

        // Add
        // One Login
        setConsentAreaMargin(binding.llOneIdConsentArea, 0f)
        // addView throws for a child that already has a parent; removeAllViews above detaches any
        // areas added by an earlier run.
        binding.llMarketingConsentCheckbox.addView(binding.llOneIdConsentArea)
        addConsentArea(
            binding = binding,
            priority = targetPriority,
            consentLinearLayout = binding.llMarketingConsentCheckbox,
            marginTop = 20f,
        )
        addConsentArea(
            binding = binding,
            priority = OneLoginPriority.KDP,
            consentLinearLayout = binding.llMarketingConsentCheckbox,
            marginTop = 20f,
        )
        priorityList.forEach {
            addConsentArea(
                binding = binding,
                priority = it,
                consentLinearLayout = binding.llMarketingConsentCheckbox,
                marginTop = 20f,
            )
        }

        // Handle Event
        binding.llOneIdConsentCheckbox.setOnClickListener {
            // Each checkbox row sends its own view-model call, including rows whose area was not
            // added.
            onOneLoginConsentClick()
        }
        binding.llK11ConsentCheckbox.setOnClickListener {
            onK11ConsentClick()
        }
        binding.llKDPConsentCheckbox.setOnClickListener {
            onKdpConsentClick()
        }
        binding.llALConsentCheckbox.setOnClickListener {
            onNwcConsentClick()
        }

        // one login one id
        binding.tvOneIdConsent.apply {
            // The whole consent string is passed as the highlight, so the entire text is the link.
            // Tapping it routes to the One ID T&C, and the migration or registration wording
            // follows uiModel.isMigrationFlow.
            setText(
                with(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        registerActivityVM.gotoNextRoutine(
                            OneLoginRegisterRoutineScope.MandatoryForm.TextClickOneIDTnc()
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // The theme colour and underline are applied on every draw, overriding the
                        // default link style.
                        ds.color = ContextCompat.getColor(requireContext(), theme.colorTNCHighLight)
                        ds.isUnderlineText = true
                    }
                }) {
                    val oneIDConsentText = if (viewModel.uiModel.isMigrationFlow) {
                        getAppString("v5_gen_one_migration_marketing_consent_one_id")
                    } else {
                        getAppString("v5_gen_one_reg_marketing_consent_one_id")
                    }
                    oneIDConsentText.toClickableSpan(
                        highlight = oneIDConsentText,
                        clickableSpan = this,
                    )
                }
            )
            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // one login k11
        binding.tvK11Consent.apply {
            // Same span setup as One ID, with K11 wording and routing to the K11 T&C.
            setText(
                with(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        registerActivityVM.gotoNextRoutine(
                            OneLoginRegisterRoutineScope.MandatoryForm.TextClickK11Tnc()
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(requireContext(), theme.colorTNCHighLight)
                        ds.isUnderlineText = true
                    }
                }) {
                    val oneIDConsentText = if (viewModel.uiModel.isMigrationFlow) {
                        getAppString("v5_gen_one_migration_marketing_consent_klub11")
                    } else {
                        getAppString("v5_gen_one_reg_marketing_consent_klub11")
                    }
                    oneIDConsentText.toClickableSpan(
                        highlight = oneIDConsentText,
                        clickableSpan = this,
                    )
                }
            )
            movementMethod = LinkMovementMethod.getInstance()
        }

        // one login kdp
        binding.tvKDPConsent.apply {
            // Same span setup, with KDP wording and routing to the KDP T&C.
            setText(
                with(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        registerActivityVM.gotoNextRoutine(
                            OneLoginRegisterRoutineScope.MandatoryForm.TextClickKDPTnc()
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(requireContext(), theme.colorTNCHighLight)
                        ds.isUnderlineText = true
                    }
                }) {
                    val oneIDConsentText = if (viewModel.uiModel.isMigrationFlow) {
                        getAppString("v5_gen_one_migration_marketing_consent_kdp")
                    } else {
                        getAppString("v5_gen_one_reg_marketing_consent_kdp")
                    }
                    oneIDConsentText.toClickableSpan(
                        highlight = oneIDConsentText,
                        clickableSpan = this,
                    )
                }
            )
            movementMethod = LinkMovementMethod.getInstance()
        }

        // one login nwc
        binding.tvALConsent.apply {
            // Same span setup for the AL area text, using NWC wording and routing to the NWC T&C.
            setText(
                with(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        registerActivityVM.gotoNextRoutine(
                            OneLoginRegisterRoutineScope.MandatoryForm.TextClickNWCTnc()
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(requireContext(), theme.colorTNCHighLight)
                        ds.isUnderlineText = true
                    }
                }) {
                    val oneIDConsentText = if (viewModel.uiModel.isMigrationFlow) {
                        getAppString("v5_gen_one_migration_marketing_consent_nwc")
                    } else {
                        getAppString("v5_gen_one_reg_marketing_consent_nwc")
                    }
                    oneIDConsentText.toClickableSpan(
                        highlight = oneIDConsentText,
                        clickableSpan = this,
                    )
                }
            )
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        fun create(bundle: OneLoginMandatoryFormConsentBundle): OneLoginRegisterMandatoryFormConsentFragment {
            return OneLoginRegisterMandatoryFormConsentFragment().apply {
                // Stores the bundle under the same key that mandatoryBundle reads back.
                arguments = bundleOf("EXTRA_KEY_BUNDLE" to bundle)
            }
        }
    }

    override fun layout(): Int {
        // The inflated layout must contain every area, checkbox and text view referenced through
        // binding above.
        return R.layout.fragment_one_login_register_mandatory_form_consent
    }

}
