/*
 * Decides how a user proves their identity before reaching an Artis Lock screen, then either moves
 * on to the next screen or reports the outcome to whoever is listening for the result. observe()
 * registers observers for the view model's device-time check and then calls startLoginFlow. A user
 * signed in to OneLogin goes through CIAM: biometric authentication first, then reauthentication
 * as the fallback. The UnlockArtisLock end point runs the device-time check before either step. A
 * user who is not signed in gets a local biometric prompt, then a device-credential prompt, then
 * SMS login. Every success ends in handleCIAMSuccess and every CIAM failure ends in
 * returnFailResult; both choose their action from the end point carried in the arguments bundle.
 */
package com.valmera.projectsea.key_app.manageartislock.al.login

import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.valmera.projectsea.base.appflow.onelogin.ciam.OneLoginCIAMAction
import com.valmera.projectsea.base.bundle.key_app.ALKeyBiometricLoginEndPoint
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.BiometricPromptUtil
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlBeforeBiometicLoginBinding
import com.valmera.projectsea.key_app.general.model.ArtisLockReader
import com.valmera.projectsea.key_app.manageartislock.al.landing.ALArtisLockManageLandingBundle
import com.valmera.projectsea.key_app.manageartislock.al.login.viewmodel.BeforeBiometricLoginViewModel
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.ALManageFingerPrintLandingBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.EntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * The `observed` flag lets the flow start only on the first observe() call; any later call pops
 * the fragment instead of prompting again.
 */
class BeforeBiometicLoginFragment : BaseFragment<FragmentAlBeforeBiometicLoginBinding>() {
    companion object {
        /**
         * Key in the fragment-result bundle under which a BiometricLoginResultBundle is stored.
         */
        const val RESULT_BIOMETRIC_LOGIN_RESULT_BUNDLE = "RESULT_BIOMETRIC_LOGIN_RESULT_BUNDLE"

        /**
         * Stores the bundle under "before_biometic_logic", which is the same key that the `bundle`
         * property and getBundleResult read back.
         */
        fun create(bundle: BeforeBiometricLoginBundle)
            : BeforeBiometicLoginFragment =
            BeforeBiometicLoginFragment()
                .apply {
                    this.arguments =
                        bundleOf("before_biometic_logic" to bundle)
                }

        /**
         * The safe cast returns null when the key is missing or holds another Parcelable type.
         */
        fun getBundleResult(bundle: Bundle): BeforeBiometricLoginBundle? =
            bundle.getParcelable<Parcelable>("before_biometic_logic") as? BeforeBiometricLoginBundle
    }

    /**
     * Resolved on first access and throws if the arguments lack the bundle, so a fragment not
     * built through create() fails as soon as startLoginFlow runs.
     */
    val bundle: BeforeBiometricLoginBundle by lazy {
        (arguments?.get("before_biometic_logic") as? BeforeBiometricLoginBundle)
            ?: throw Exception("missing bundle")
    }
    val viewModel: BeforeBiometricLoginViewModel by viewModel()
    /**
     * Created lazily, and the one instance serves both the biometric and the non-biometric
     * prompts.
     */
    private val bioUtil by lazy { BiometricPromptUtil() }

    private val ciamAction: OneLoginCIAMAction by KoinJavaComponent.inject(OneLoginCIAMAction::class.java)

    /**
     * Chooses the path from the login state and the end point. The device-time check reports back
     * through the LiveData observed in observe(), not through a return value.
     */
    fun startLoginFlow() {
        // observe() sets `observed` only after this call, so the first pass skips this branch and
        // every later pass pops the fragment.
        if (observed) {
            (requireActivity() as? KeyActivity)?.popFragment()
            return
        }

        if (OneLoginUserManager.isLogin()) {
            val bundle = bundle
            // Only UnlockArtisLock waits for the device-time check; every other end point goes
            // straight to CIAM.
            if (bundle.endPoint is ALKeyBiometricLoginEndPoint.UnlockArtisLock) {
                Timber.d("checkTimeBeforeCiamFlow")
                viewModel.checkTimeBeforeCiamFlow()
            } else {
                Timber.d("goToCiamFlow")
                goToCiamFlow()
            }
        } else {
            // The device must both support biometrics and have one enrolled; if either check is
            // false, the user goes directly to SMS login.
            if (
                bioUtil.isSupportedBiometric(GlobalConstants.applicationContext)
                && bioUtil.isEnrolledBiometric(GlobalConstants.applicationContext)
            )
                scheduleBiometricPrompt()
            else goToLoginRegisterSms()
        }
    }

    override fun afterView() {
        super.afterView()
    }

    /**
     * Becomes true once the first observe() call has started the login flow.
     */
    private var observed = false
    override fun observe() {
        super.observe()
        viewModel.run {
            // A passed time check continues into CIAM exactly as if no check had been needed.
            this.deviceTimeCheckingPassedLiveData.observe(this@BeforeBiometicLoginFragment.viewLifecycleOwner) {
                goToCiamFlow()
            }

            // Only UnlockArtisLock reacts to a failed check; for any other end point this does
            // nothing and the fragment stays on screen.
            this.deviceTimeCheckingNotPassedLiveData.observe(this@BeforeBiometicLoginFragment.viewLifecycleOwner) {
                val bundle = bundle
                when (val endPoint: ALKeyBiometricLoginEndPoint = bundle.endPoint) {
                    is ALKeyBiometricLoginEndPoint.UnlockArtisLock -> {
                        // Copies the lock fields from the end point into an ArtisLockReader, so
                        // the listener gets back the lock it asked to unlock.
                        val reader = endPoint.data.let {
                            ArtisLockReader(
                                mac = it.mac,
                                lockId = it.lockId,
                                name = it.name,
                                nickName = it.nickName,
                                token = it.token,
                                isSharedKey = it.isSharedKey
                            )
                        }
                        // Reports FailWithTimeCheckNotPassed with the reader, then pops this
                        // fragment.
                        setFragmentResult(
                            "REQUEST_KEY_ACCESS_DIALOG_DISMISS",
                            bundleOf(
                                RESULT_BIOMETRIC_LOGIN_RESULT_BUNDLE to BiometricLoginResultBundle(
                                    BiometricLoginResultBundle.IsLoginResult.FailWithTimeCheckNotPassed,
                                    reader
                                )
                            )
                        )
                        (requireSafeActivity() as? KeyActivity)
                            ?.popFragment(BeforeBiometicLoginFragment::class.java.simpleName, true)
                    }

                    else -> {
                        // no-op
                    }
                }
            }
        }

        // Must run before `observed` is set, because startLoginFlow reads the flag to tell the
        // first pass from later ones.
        startLoginFlow()
        observed = true
    }

    /**
     * Tries CIAM biometric authentication when it is enabled for the application. If it is not
     * enabled, or the failure callback fires, the flow falls back to reauthentication.
     */
    fun goToCiamFlow() {
        if (ciamAction.isBiometricEnabled(requireActivity().application)) {
            ciamAction.authenticateBiometric(
                requireActivity(),
                { _ ->
                    lifecycleScope.launch {
                        // withResumed suspends until the activity is resumed, so navigation or the
                        // fragment result never runs while the activity is in the background; if
                        // requireSafeActivity yields null, nothing happens.
                        requireSafeActivity()?.lifecycle?.withResumed {
                            handleCIAMSuccess()
                        }
                    }
                },
                {
                    goToCiamFlowReauthenticate()
                }
            )
        } else {
            goToCiamFlowReauthenticate()
        }
    }

    /**
     * Runs CIAM reauthentication on the main dispatcher. A null email is passed as an empty
     * string.
     */
    fun goToCiamFlowReauthenticate() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The callback hands any page CIAM wants to show to KeyActivity once this fragment is
            // resumed, and does nothing if the activity is not a KeyActivity.
            when (val result = ciamAction.reauthenticate(
                requireActivity(),
                requireActivity(),
                requireActivity().lifecycleScope,
                OneLoginUserManager.ciamUserData.email ?: "",
                OneLoginUserManager.ciamUserData.countryCodeMobileNumber,
                AppStyle.AL,
                { fragmentId, fragment ->
                    lifecycleScope.launchWhenResumed {
                        (requireSafeActivity() as? FragmentActivity)?.let {
                            (it as? KeyActivity)?.let {
                                with(KeyRoutine) { it.gotoCIAMBiometricLoginPage(fragmentId, fragment) }
                            }
                        }
                    }
                }
            )) {
                is CIAMResult.Success -> {
                    // On success, handleCIAMSuccess waits until the activity is resumed, as in
                    // goToCiamFlow.
                    Timber.d("CIAM reauthenticate Success")
                    requireSafeActivity()?.lifecycle?.withResumed {
                        handleCIAMSuccess()
                    }
                }
                is CIAMResult.Fail -> {
                    // A failed reauthentication ends in returnFailResult once the activity is
                    // resumed; any other result type leaves the fragment as it is.
                    Timber.d("CIAM reauthenticate Fail throwable: ${result.message}")
                    requireSafeActivity()?.lifecycle?.withResumed {
                        returnFailResult()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the prompt after a 250 ms delay on the calling thread's Looper. The isAdded check
     * skips the prompt if the fragment has been detached in the meantime.
     */
    fun scheduleNonBiometricPrompt() {
        val handler = Handler()
        handler.postDelayed(
            {
                if (isAdded) showNonBiometricPrompt()
            }, 250
        )
    }

    /**
     * Same delay and isAdded guard as scheduleNonBiometricPrompt, but it opens the biometric
     * prompt.
     */
    private fun scheduleBiometricPrompt() {
        val handler = Handler()
        handler.postDelayed(
            {
                if (isAdded) showBiometricPrompt()
            }, 250
        )
    }

    /**
     * Escalation order: state 1 succeeds; -1, meaning too many failures, moves on to the
     * device-credential prompt; any other state goes to SMS login.
     */
    private fun showBiometricPrompt() {
        // 1: authenticated, -1: failed too many times
        bioUtil.createBiometricPrompt(requireActivity()) { state ->
            when (state) {
                1 -> {
                    Timber.d("Biometric Success")
                    handleCIAMSuccess()
                }
                -1 -> {
                    Timber.d("Biometric Fail many times, fallback to Non-Biometric")
                    scheduleNonBiometricPrompt()
                }
                else -> {
                    Timber.d("Fallback to OTP / Password")
                    goToLoginRegisterSms()
                }
            }
        }.authenticate(bioUtil.createPromptInfo())
    }

    /**
     * This second prompt has no further retry: any state other than 1 ends in SMS login.
     */
    private fun showNonBiometricPrompt() {
        bioUtil.createBiometricPrompt(requireActivity()) { state ->
            when (state) {
                1 -> {
                    Timber.d("Biometric Success")
                    handleCIAMSuccess()
                }
                else -> {
                    Timber.d("Fallback to OTP / Password")
                    goToLoginRegisterSms()
                }
            }
        }.authenticate(bioUtil.createNonBiometricPromptInfo())
    }

    /**
     * Dispatches on the end point. The two management end points open their landing screen.
     * UnlockArtisLock posts Success with the lock reader. Any other end point posts an empty
     * bundle under the same request key. The last two cases then pop this fragment.
     */
    fun handleCIAMSuccess() {
        when (val endPoint: ALKeyBiometricLoginEndPoint = bundle.endPoint) {
            is ALKeyBiometricLoginEndPoint.ArtisLockManageLanding -> {
                requireActivity().let {
                    (it as? KeyActivity)?.let {
                        with(KeyRoutine) { it.goToArtisLockManageLanding(
                            ALArtisLockManageLandingBundle(
                                estateId = endPoint.estateId,
                                propertyName = endPoint.propertyName,
                                isVerifyUserFromArtisLockPair = endPoint.isVerifyUserFromArtisLockPair
                            )) }
                    }
                }
            }

            is ALKeyBiometricLoginEndPoint.SetupFingerPrint -> {
                requireActivity().let {
                    (it as? KeyActivity)?.let {
                        // Fingerprint setup reached through this screen always opens with the
                        // ARTIS_LOCK_HOME_PAIR entry point.
                        with(KeyRoutine) { it.goToFingerPrintLanding(
                            ALManageFingerPrintLandingBundle(
                                estateId = endPoint.estateId,
                                propertyName = endPoint.propertyName,
                                lockId = endPoint.lockId,
                                lockName = endPoint.lockName,
                                entryPoint = EntryPoint.ARTIS_LOCK_HOME_PAIR
                            )) }
                    }
                }
            }

            is ALKeyBiometricLoginEndPoint.UnlockArtisLock -> {
                // Builds the same reader as the time-check observer, so the listener receives
                // identical lock fields on success and on failure.
                val reader = endPoint.data.let {
                    ArtisLockReader(
                        mac = it.mac,
                        lockId = it.lockId,
                        name = it.name,
                        nickName = it.nickName,
                        token = it.token,
                        isSharedKey = it.isSharedKey
                    )
                }
                setFragmentResult(
                    "REQUEST_KEY_ACCESS_DIALOG_DISMISS",
                    bundleOf(
                        RESULT_BIOMETRIC_LOGIN_RESULT_BUNDLE to BiometricLoginResultBundle(
                            BiometricLoginResultBundle.IsLoginResult.Success,
                            reader
                        )
                    )
                )
                (requireSafeActivity() as? KeyActivity)
                    ?.popFragment(this::class.java.simpleName, true)
            }
            else -> {
                setFragmentResult(
                    "REQUEST_KEY_ACCESS_DIALOG_DISMISS",
                    bundleOf()
                )
                (requireSafeActivity() as? KeyActivity)
                    ?.popFragment(this::class.java.simpleName, true)
            }
        }
    }

    /**
     * Failure handling mirrors handleCIAMSuccess. The management end points close the screen with
     * the LeftInLeftOut style, UnlockArtisLock posts Fail with the reader, and other end points
     * get no result at all.
     */
    fun returnFailResult() {
        when (val endPoint: ALKeyBiometricLoginEndPoint = bundle.endPoint) {
            is ALKeyBiometricLoginEndPoint.ArtisLockManageLanding,
            is ALKeyBiometricLoginEndPoint.SetupFingerPrint -> {
                requireActivity().let {
                    (it as? KeyActivity)?.let {
                        with(KeyRoutine) { it.close(
                            NavigationEnterStyle.LeftInLeftOut) }
                    }
                }
            }

            is ALKeyBiometricLoginEndPoint.UnlockArtisLock -> {
                // Reader built from the same fields as in the success path, so the caller can
                // match the failure to its lock.
                val reader = endPoint.data.let {
                    ArtisLockReader(
                        mac = it.mac,
                        lockId = it.lockId,
                        name = it.name,
                        nickName = it.nickName,
                        token = it.token,
                        isSharedKey = it.isSharedKey
                    )
                }
                setFragmentResult(
                    "REQUEST_KEY_ACCESS_DIALOG_DISMISS",
                    bundleOf(
                        RESULT_BIOMETRIC_LOGIN_RESULT_BUNDLE to BiometricLoginResultBundle(
                            BiometricLoginResultBundle.IsLoginResult.Fail,
                            reader
                        )
                    )
                )
                (requireSafeActivity() as? KeyActivity)
                    ?.popFragment(this::class.java.simpleName, true)
            }

            else -> {}
        }
    }

    /**
     * Prefills SMS login with the country code and mobile number from ALUserManager. Both are null
     * when no user value is present.
     */
    fun goToLoginRegisterSms() {
        routeToPage(
            bundle = LoginRegisterBundle(
                appStyle = AppStyle.AL,
                mallCode = GlobalOneAppData.curLocationMallCode,
                endPoint = LoginRegisterEndPoint.Sms(
                    countryCode = ALUserManager.userLiveData.value?.countryCode,
                    phone = ALUserManager.userLiveData.value?.mobile
                ),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                requestCode = 9876
            )
        )
    }

    override fun layout(): Int = R.layout.fragment_al_before_biometic_login

    /**
     * Sets the loading view after the base class inflates the layout: 72x72, light type,
     * transparent background and no hole punch.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
            .apply {
                binding.setLoadingModel(
                    OneAppLoadingDisplayModel(
                        size = OneAppLoadingSize.size72x72,
                        type = OneAppLoadingType.Light,
                        style = AppStyle.AL,
                        showHolePunch = false,
                        backgroundColor = android.R.color.transparent
                    )
                )
            }
    }

    /**
     * Always returns true, whatever the login state, so every back press gets the same answer from
     * this fragment.
     */
    override fun onFragmentBackPressed(): Boolean {
        return true
    }
}
