/*
 * Shows a welcome screen that offers biometric login for the business unit held in the shared
 * login activity view model, then routes the user onward. After the view is ready, the fragment
 * binds its view model and theme and listens for three click events from the view model: back ends
 * the flow, biometric login starts device authentication, and another account goes to phone login.
 * When authentication succeeds, it writes the converted user info and phone data into the shared
 * view model before asking for the next routine, so the next step finds them already set. A failed
 * authentication is only logged, and the screen stays as it is.
 */
package com.valmera.projectsea.one_login.login.biometric

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import com.valmera.projectsea.one_login.OneLoginPhoneData
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginBiometricWelcomeBinding
import com.valmera.projectsea.one_login.login.biometric.model.OneLoginBiometricWelcomeTheme
import com.valmera.projectsea.one_login.login.biometric.viewmodel.OneLoginBiometricWelcomeViewModel
import com.valmera.projectsea.one_login.routine.model.OneLoginLoginRoutineScope
import com.valmera.projectsea.one_login_ciam.flow.helper.CIAMDataMassageHelper
import com.valmera.projectsea.one_login_ciam.flow.helper.OneAppCIAMBiometricHelper
import com.oursky.authgear.OnAuthenticateBiometricListener
import com.oursky.authgear.UserInfo
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import com.valmera.projectsea.one_login.base.BaseOneLoginLoginFragment

class OneLoginBiometricWelcomeFragment :
    BaseOneLoginLoginFragment<FragmentOneLoginBiometricWelcomeBinding>() {

    /**
     * The view model receives the target business unit as a constructor parameter, so
     * loginActivityVM must be reachable when viewModel is first read.
     */
    private val viewModel: OneLoginBiometricWelcomeViewModel by viewModel {
        parametersOf(loginActivityVM.targetBULogin)
    }

    /**
     * The theme is resolved once, on first access, and then reused.
     */
    private val themeModel by lazy {
        OneLoginBiometricWelcomeTheme.getThemeModel(loginActivityVM.targetBULogin)
    }

    /**
     * For example, a prefix of "abc" gives "ABC-One-Login".
     */
    override val screenCategoryPageId: String
        get() = "${loginActivityVM.targetBULogin.appPatchKeyPrefix.uppercase()}-One-Login"

    override val screenLocation: String
        get() = loggingScreenLocation

    override val screenName: String
        get() = "${loginActivityVM.targetBULogin.appPatchKeyPrefix.uppercase()}-One-Login-BiometricWelcome"

    override fun layout(): Int = R.layout.fragment_one_login_biometric_welcome

    override fun afterView() {
        super.afterView()

        binding.vm = viewModel
        binding.themeModel = themeModel

        // Update the subtitle with user's display name
        binding.tvSubtitleText.text = viewModel.getDisplayName()
        
        // Update biometric icons if needed
        updateBiometricIconConstraints()
    }

    /**
     * A hidden divider is taken to mean that only one icon shows. That icon's start and end are
     * connected to the parent so it sits centred. Fingerprint is checked first, so it wins if both
     * flags are true. Cloning keeps every other existing constraint, and applyTo writes the edited
     * set back. If neither icon shows, the clone is applied unchanged.
     */
    fun updateBiometricIconConstraints() {
        // If only one icon is visible, adjust layout accordingly
        if (!viewModel.getShowDivider()) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clBiometricIcons)
            
            // Center the visible icon
            if (viewModel.getShowFingerprint()) {
                constraintSet.clear(binding.ivFingerprint.id, ConstraintSet.END)
                constraintSet.connect(binding.ivFingerprint.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(binding.ivFingerprint.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            } else if (viewModel.getShowFace()) {
                constraintSet.clear(binding.ivFace.id, ConstraintSet.START)
                constraintSet.connect(binding.ivFace.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(binding.ivFace.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            }
            
            constraintSet.applyTo(binding.clBiometricIcons)
        }
    }

    override fun observe() {
        super.observe()
        
        with(viewModel) {
            // Observers tied to viewLifecycleOwner stop receiving events once the view is
            // destroyed, so no callback touches a released binding.
            onClickIconLeftEvent.observe(viewLifecycleOwner) {
                onBackClick()
            }
            
            loginBiometricClickEvent.observe(viewLifecycleOwner) {
                startBiometricAuth()
            }
            
            loginAnotherAccountClickEvent.observe(viewLifecycleOwner) {
                gotoLoginPhone()
            }
        }
    }

    fun startBiometricAuth() {
        OneAppCIAMBiometricHelper.authenticateBiometric(
            requireActivity(),
            object : OnAuthenticateBiometricListener {
                override fun onAuthenticated(userInfo: UserInfo) {
                    Timber.d("Biometric authentication successful")
                    handleBiometricUser(userInfo)
                }

                // Failure only writes a log line and gives the user no on-screen feedback.
                override fun onAuthenticationFailed(throwable: Throwable) {
                    Timber.e("Biometric authentication failed - ${throwable.message}")
                }
            }
        )
    }

    /**
     * Order matters here: ciamUserInfo and phoneData are stored before gotoNextRoutine, so the
     * next routine can read them.
     */
    fun handleBiometricUser(userInfo: UserInfo) {
        val ciamUserInfo = CIAMDataMassageHelper.getCIAMUserInfo(userInfo)
        loginActivityVM.ciamUserInfo = ciamUserInfo
        loginActivityVM.phoneData = OneLoginPhoneData(
            ciamUserInfo.countryCode,
            ciamUserInfo.phone
        )

        // Add member preference if not exists
        val memberPrefs = ciamUserInfo.membershipPreferences
        // The target preference is appended only to a non-empty list that lacks it. For example,
        // ["A"] with target "B" becomes ["A","B"], while ["B"] stays the same. A null or empty
        // list is left as it is. The copy replaces the stored ciamUserInfo.
        if (!memberPrefs.isNullOrEmpty() && !memberPrefs.contains(loginActivityVM.targetBULogin.memberPreference)) {
            loginActivityVM.ciamUserInfo = ciamUserInfo.copy(
                membershipPreferences = memberPrefs
                    .toMutableList()
                    .also { it.add(loginActivityVM.targetBULogin.memberPreference) }
            )
        }

        loginActivityVM.gotoNextRoutine(OneLoginLoginRoutineScope.LoginBiometric.GoToCIAMLoginFlow(null))
    }

    fun gotoLoginPhone() {
        loginActivityVM.gotoNextRoutine(OneLoginLoginRoutineScope.LoginBiometric.GoToLoginPhone())
    }

    private fun onBackClick() {
        finishFlow(true)
    }

    fun finishFlow(isFinishFlow: Boolean) {
        // The fragment result under "REQUEST_LOGIN_FLOW" is set before routing back, so any
        // listener for that key receives the flag.
        setFragmentResult("REQUEST_LOGIN_FLOW", bundleOf("RESULT_LOGIN_FLOW" to isFinishFlow))
        loginActivityVM.gotoNextRoutine(OneLoginLoginRoutineScope.LoginBiometric.BtnClickBack())
    }

    /**
     * The system back button takes the same path as the left icon and returns true.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    companion object {
        fun create(): OneLoginBiometricWelcomeFragment {
            return OneLoginBiometricWelcomeFragment()
        }
    }
}
