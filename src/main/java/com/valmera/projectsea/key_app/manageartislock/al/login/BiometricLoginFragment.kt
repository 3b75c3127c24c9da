/*
 * Gates a lock-management screen behind a password or biometric check, then routes by the endpoint
 * carried in its arguments. create() stores the bundle, onCreateView binds theme models and the
 * view model, afterView wires the biometric button, the continue button and the forgot-password
 * link, and observe reacts to login outcomes. Both success paths meet in navigateAfterSuccess,
 * which opens a landing page or, for UnlockArtisLock, fills resultBundle and publishes it through
 * sendDismissResult before popping. Callers listen on REQUEST_KEY_ACCESS_DIALOG_DISMISS and unpack
 * the result with getBundleResult.
 */
package com.valmera.projectsea.key_app.manageartislock.al.login

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.bundle.key_app.ALKeyBiometricLoginEndPoint
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.BiometricPromptUtil
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.openBiometricSettingPage
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockManageLoginBinding
import com.valmera.projectsea.key_app.general.model.ArtisLockReader
import com.valmera.projectsea.key_app.general.viewmodel.BiometricLoginViewModel
import com.valmera.projectsea.key_app.manageartislock.al.landing.ALArtisLockManageLandingBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.ALManageFingerPrintLandingBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.EntryPoint
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class BiometricLoginFragment : BaseFragment<FragmentAlArtislockManageLoginBinding>() {
    companion object {
        /**
         * Request key for every result this fragment posts with setFragmentResult.
         */
        const val REQUEST_KEY_ACCESS_DIALOG_DISMISS = "REQUEST_KEY_ACCESS_DIALOG_DISMISS"
        /**
         * Key inside the posted Bundle under which the BiometricLoginResultBundle is stored.
         */
        const val RESULT_BIOMETRIC_LOGIN_RESULT_BUNDLE = "RESULT_BIOMETRIC_LOGIN_RESULT_BUNDLE"

        /**
         * The key used here must match the one the lazy bundle property reads back, or that
         * property throws.
         */
        fun create(bundle: BiometricLoginBundle): BiometricLoginFragment {
            return BiometricLoginFragment().apply {
                arguments = bundleOf("artis_lock_manage_login" to bundle)
            }
        }

        /**
         * Returns null when the key is absent, as with the empty Bundle posted while resultBundle
         * is null, or when the stored parcelable is another type.
         */
        fun getBundleResult(bundle: Bundle): BiometricLoginResultBundle? {
            return bundle.getParcelable<Parcelable>(RESULT_BIOMETRIC_LOGIN_RESULT_BUNDLE) as? BiometricLoginResultBundle
        }
    }

    private val bioUtil: BiometricPromptUtil by lazy {
        BiometricPromptUtil()
    }

    /**
     * Throws on first access if the fragment was not built through create(); onBackClick and
     * navigateAfterSuccess both read it.
     */
    val bundle: BiometricLoginBundle by lazy {
        (arguments?.get("artis_lock_manage_login") as? BiometricLoginBundle) ?: throw Exception("missing bundle")
    }

    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            backIcon = AssetFile.Image("K11oneapp_al_back"),
            bgColorRsc = R.color.common_white_100
        )
    }

    /**
     * The action bar back arrow takes the same path as the system back press.
     */
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            onBackCallback = ::onBackClick
        )
    }

    private fun setupBiometricButton() {
        // The button shows when the device supports biometrics; enrollment is checked only when it
        // is tapped.
        val isBiometricEnabled: Boolean = bioUtil.isSupportedBiometric(GlobalConstants.applicationContext)
        binding.btnBiometric.isVisible = isBiometricEnabled

        binding.btnBiometric.onSingleClick {
            // Supported but not enrolled sends the user to the system biometric settings, and only
            // when hosted by a KeyActivity.
            if (bioUtil.isEnrolledBiometric(GlobalConstants.applicationContext)) {

                showBiometricPrompt()
            } else {
                (requireActivity() as? KeyActivity)?.openBiometricSettingPage()
            }
        }
    }

    private fun showBiometricPrompt() {
        val activity = requireActivity()

        val biometricPrompt = bioUtil.createBiometricPrompt(activity) {
            // 1 means the biometric check passed
            if (it == 1) {
                navigateAfterSuccess()

                Timber.d("callback biometricSuccess")

            } else {
                // Any other status shows a generic dialog whose dismiss does nothing, so the user
                // stays here and can retry or type the password.
                dialogManager()?.showSingleButtonDialog(
                    style = AppStyle.AL,
                    title = getAppString("v4_general_popup_default_title"),
                    dismissButtonText = getAppString("v4_general_popup_default_dismiss_button")) {}
            }
        }

        biometricPrompt.authenticate(bioUtil.createPromptInfo())
    }

    private val viewModel: BiometricLoginViewModel by viewModel()

    /**
     * Leaves the screen without a successful login. The first result posted carries whatever
     * resultBundle holds at this moment, or an empty Bundle. Landing and fingerprint endpoints
     * close the activity; UnlockArtisLock reports Fail and pops back to the caller.
     */
    fun onBackClick() {
        sendDismissResult()
        val endPoint = bundle.endPoint
        if (endPoint is ALKeyBiometricLoginEndPoint.ArtisLockManageLanding ||
            endPoint is ALKeyBiometricLoginEndPoint.SetupFingerPrint
        ) {
            (requireActivity() as? KeyActivity)?.let {
                with(KeyRoutine) { it.close(NavigationEnterStyle.LeftInLeftOut) }
            }
        } else if (endPoint is ALKeyBiometricLoginEndPoint.UnlockArtisLock) {
            // The reader is rebuilt field by field from the endpoint data, so the caller learns
            // which lock the Fail applies to.
            resultBundle = bundleOf(RESULT_BIOMETRIC_LOGIN_RESULT_BUNDLE to BiometricLoginResultBundle(
                result = BiometricLoginResultBundle.IsLoginResult.Fail,
                reader = endPoint.data.let {
                    ArtisLockReader(
                        mac = it.mac,
                        lockId = it.lockId,
                        name = it.name,
                        nickName = it.nickName,
                        token = it.token,
                        isSharedKey = it.isSharedKey
                    )
                }
            ))
            // Publishes the Fail bundle before popping, so the caller's listener receives it.
            sendDismissResult()
            (requireActivity() as? KeyActivity)?.popFragment()
        }
    }

    override fun afterView() {
        super.afterView()

        setupBiometricButton()

        // The login outcome arrives through the isLoginSuccess and error observers in observe, not
        // from this call.
        binding.btnLoginInputPasswordContinue.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                requireContext().hideKeyboard(binding.edtPassword)
                viewModel.login(password = binding.edtPassword.text.toString())
            }
        })
        binding.tvLoginInputPasswordForgotPassword.onSingleClick {
            // With no current user, country code and phone are passed on as null.
            val it = ALUserManager.userLiveData.value
            requireContext().hideKeyboard(binding.edtPassword)
            routeToPage(
                LoginRegisterBundle(
                    appStyle = AppStyle.AL,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    endPoint = LoginRegisterEndPoint.ForgotPasswordMobile(countryCode = it?.countryCode, phone = it?.mobile),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                )
            )
        }
    }

    /**
     * Shared by the biometric callback and the password-login observer; the endpoint subtype picks
     * the destination. For example, a SetupFingerPrint endpoint opens the fingerprint landing with
     * entry point ARTIS_LOCK_HOME_PAIR and its lockId, lockName, estateId and propertyName. Any
     * other subtype does nothing.
     */
    fun navigateAfterSuccess() {
        val endPoint = bundle.endPoint
        if (endPoint is ALKeyBiometricLoginEndPoint.ArtisLockManageLanding) {
            (requireActivity() as? KeyActivity)?.let {
                // The estate and property values of the endpoint are passed on unchanged.
                with(KeyRoutine) { it.goToArtisLockManageLanding(
                    ALArtisLockManageLandingBundle(
                        estateId = endPoint.estateId,
                        propertyName = endPoint.propertyName,
                        isVerifyUserFromArtisLockPair = endPoint.isVerifyUserFromArtisLockPair,
                    )) }
            }
        } else if (endPoint is ALKeyBiometricLoginEndPoint.SetupFingerPrint) {
            (requireActivity() as? KeyActivity)?.let {
                with(KeyRoutine) { it.goToFingerPrintLanding(
                    ALManageFingerPrintLandingBundle(
                        estateId = endPoint.estateId,
                        entryPoint = EntryPoint.ARTIS_LOCK_HOME_PAIR,
                        lockId = endPoint.lockId,
                        lockName = endPoint.lockName,
                        propertyName = endPoint.propertyName
                    )) }
            }
        } else if (endPoint is ALKeyBiometricLoginEndPoint.UnlockArtisLock) {
            // Same shape as the Fail result in onBackClick, differing only in the result value.
            resultBundle = bundleOf(RESULT_BIOMETRIC_LOGIN_RESULT_BUNDLE to BiometricLoginResultBundle(
                result = BiometricLoginResultBundle.IsLoginResult.Success,
                reader = endPoint.data.let {
                    ArtisLockReader(
                        mac = it.mac,
                        lockId = it.lockId,
                        name = it.name,
                        nickName = it.nickName,
                        token = it.token,
                        isSharedKey = it.isSharedKey
                    )
                }
            ))
            // Posted before the pop, so the caller's listener receives the Success bundle.
            sendDismissResult()
            (requireActivity() as? KeyActivity)?.popFragment()
        }
    }

    override val screenLocation = "General"
    override val screenName = "gen-key-activate-artislock-nwc-login"
    override val screenCategoryPageId: String
        get() = "gen-key"

    override fun layout() = R.layout.fragment_al_artislock_manage_login

    override fun observe() {
        super.observe()

        viewModel.apply {
            // Errors go to the shared resolver in AL style, with an empty follow-up action.
            errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})

            // The emitted value is ignored, so every emission triggers navigation.
            isLoginSuccess.observe(viewLifecycleOwner) {
                navigateAfterSuccess()
            }

            // The message comes from the live data. Dismissing the dialog runs onBackClick, so a
            // rate-limited user leaves the screen as if back had been pressed.
            showPasswordRateLimitLockErrorLiveData.observe(viewLifecycleOwner) {
                dialogManager()?.showSingleButtonDialog(
                    style = AppStyle.AL,
                    title = getAppString("v4_general_popup_default_title"),
                    message = it,
                    dismissButtonText = getAppString("v4_general_popup_default_dismiss_button")) {
                    onBackClick()
                }
            }
        }
    }

    /**
     * Null until navigateAfterSuccess or onBackClick fills it for the UnlockArtisLock endpoint.
     */
    var resultBundle: Bundle? = null

    /**
     * A null resultBundle is posted as an empty Bundle, so the listener still fires.
     */
    fun sendDismissResult() {
        setFragmentResult(REQUEST_KEY_ACCESS_DIALOG_DISMISS, resultBundle ?: Bundle())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is used only after super.onCreateView returns, and the assignments below
        // depend on that order.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        // Exposes the view model to the layout's data-binding expressions.
        binding.vm = viewModel
        return view
    }

    /**
     * Returns true after onBackClick has done its own closing or popping, so the back press counts
     * as handled.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }
}
