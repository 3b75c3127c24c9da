/*
 * Shows a bottom-sheet dialog where the user unlocks key access by password or biometrics, and
 * reports the outcome to the fragment that opened it. Callers build it through create, which
 * stores a KeyOpenAccessPasswordBundle in the arguments. The continue button passes the typed
 * password to loginViewModel.login, and the isLoginSuccess observer packs the response and the
 * reader from the arguments into resultBundle before dismissing. On dismissal, resultBundle is
 * sent as a fragment result under RESULT_KEY_ACCESS_DIALOG_DISMISS, and the receiver reads it back
 * with getALLoginResponse and getArtisLockReader. A layout listener, added in afterView and
 * removed in onDestroyView, shows a spacer view while the soft keyboard is judged open.
 */
package com.valmera.projectsea.key_app.keyopenaccesspassword

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.api.api.al.response.ALLoginResponse
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.BiometricPromptUtil
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.openBiometricSettingPage
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentKeyOpenAccessPasswordBottomSheetBinding
import com.valmera.projectsea.key_app.general.model.ArtisLockReader
import com.valmera.projectsea.key_app.general.viewmodel.BiometricLoginViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class KeyOpenAccessPasswordBottomSheetFragment :
    BaseBottomFragment<FragmentKeyOpenAccessPasswordBottomSheetBinding>() {

    private val loginViewModel: BiometricLoginViewModel by viewModel()
    val bioUtil by lazy { BiometricPromptUtil() }
    /**
     * Starts empty and is replaced only when login succeeds. Any other dismissal therefore sends
     * an empty bundle, and both result getters then return null.
     */
    var resultBundle = Bundle()
    /**
     * Scales 48 by the screen-height ratio against 812, so a screen height of 1624 gives 96f. The
     * value falls back to a flat 48f when the fragment has no context.
     */
    override val bottomSheetHeight: Float
        get() = context?.let { GlobalOneAppData.getOneAppScreenHeight(it) * 48f / 812f } ?: 48f
    override val layout: Int
        get() = R.layout.fragment_key_open_access_password_bottom_sheet

    /**
     * Opens fully expanded, and skipCollapsed means a downward drag hides the sheet instead of
     * stopping at a collapsed height.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    companion object {
        const val BUNDLE_KEY_OPEN_ACCESS_PASSWORD = "BUNDLE_KEY_OPEN_ACCESS_PASSWORD"

        const val RESULT_LOGIN_RESPONSE = "RESULT_LOGIN_RESPONSE"
        const val RESULT_ARTISLOCK_READER = "RESULT_ARTISLOCK_READER"
        const val RESULT_KEY_ACCESS_DIALOG_DISMISS = "RESULT_KEY_ACCESS_DIALOG_DISMISS"
        /**
         * Wraps the bundle under BUNDLE_KEY_OPEN_ACCESS_PASSWORD, the same key toBundle reads
         * back.
         */
        fun create(bundle: KeyOpenAccessPasswordBundle): KeyOpenAccessPasswordBottomSheetFragment =
            KeyOpenAccessPasswordBottomSheetFragment().apply {
                arguments = bundleOf(
                    BUNDLE_KEY_OPEN_ACCESS_PASSWORD to bundle
                )
            }

        /**
         * Extension on a nullable Bundle, so it returns null both when the arguments are missing
         * and when the key is absent.
         */
        fun Bundle?.toBundle() =
            this?.getParcelable<KeyOpenAccessPasswordBundle>(BUNDLE_KEY_OPEN_ACCESS_PASSWORD)
        /**
         * Reads as a plain Parcelable and then casts with as?, so a missing entry or an entry of
         * another type gives null rather than an exception.
         */
        fun getArtisLockReader(bundle: Bundle): ArtisLockReader? {
            return bundle.getParcelable<Parcelable>(RESULT_ARTISLOCK_READER) as? ArtisLockReader
        }
        fun getALLoginResponse(bundle: Bundle): ALLoginResponse? {
            return bundle.getParcelable<Parcelable>(RESULT_LOGIN_RESPONSE) as? ALLoginResponse
        }
    }
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateSpaceVisibility()
    }
    /**
     * Compares the visible window frame with the full root height. With a root of 1800 and a frame
     * from 0 to 1000, the difference is 800, which is above 600, so the spacer is shown. With a
     * frame from 0 to 1700, the difference is 100 and the spacer is hidden.
     */
    private fun updateSpaceVisibility() {
        val rect = Rect()
        binding.root.getWindowVisibleDisplayFrame(rect)
//顯示出來的畫面高度
        val screenHeight = binding.root.rootView.height
        Timber.e("screenHeight, $screenHeight")
//算出鍵盤高度
        val heightDiff = screenHeight - (rect.bottom - rect.top)
        Timber.e("heightDiff $heightDiff")
//判斷鍵盤是否彈出
        val visible = heightDiff > screenHeight / 3
        Timber.e("visible $visible")
//鍵盤彈出時顯示空白view，否則隱藏
        binding.viewSpace.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    override fun afterView() {
        super.afterView()

        setupBiometricButton()
        // The keyboard is hidden before login is called, so the layout listener removes the spacer
        // while the request runs.
        binding.btnLoginInputPasswordContinue.setListener(object :
            OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                hideKeyboard(requireContext(), binding.edtPassword)
                loginViewModel.login(binding.edtPassword.text.toString())
            }
        })
        binding.tvLoginInputPasswordForgotPassword.onSingleClick {
            // The current user may be null, in which case the forgot-password route gets null
            // country code and mobile.
            val user = ALUserManager.userLiveData.value

            hideKeyboard(requireContext(), binding.edtPassword)
            routeToPage(
                LoginRegisterBundle(
                    AppStyle.AL,
                    GlobalOneAppData.curLocationMallCode,
                    LoginRegisterEndPoint.ForgotPasswordMobile(
                        user?.countryCode,
                        user?.mobile
                    ),
                    NavigationEnterStyle.LeftInLeftOut
                ),
            )
        }
        // Registered on every afterView call and paired with the removal in onDestroyView, so
        // listeners do not pile up across view recreations.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Visibility depends only on device support. Enrollment is checked at click time, so a
     * supported but unenrolled device still shows the button.
     */
    private fun setupBiometricButton() {
        binding.btnBiometric.visibility =
            if (bioUtil.isSupportedBiometric(GlobalConstants.applicationContext))
                View.VISIBLE else View.GONE
        binding.btnBiometric.onSingleClick {
            if (!bioUtil.isEnrolledBiometric(GlobalConstants.applicationContext))
                (requireActivity() as? KeyActivity)?.openBiometricSettingPage()
            else {
                showBiometricPrompt()
            }
        }
    }
    private fun showBiometricPrompt() {
        bioUtil.createBiometricPrompt(requireActivity()) { status ->
            when (status) {
                // 1 means the biometric authentication succeeded
                1 -> {
                    // The biometric path dismisses without writing resultBundle. The listener
                    // therefore gets whatever resultBundle already holds, which is empty unless a
                    // password login succeeded earlier.
                    dismissBottomSheet()
                    Timber.d("callback biometricSuccess")

                }

                else -> {
                    // Every status other than 1 ends in this dialog, whose button action does
                    // nothing.
                    dialogManager()?.showSingleButtonDialog(
                        appStyle = AppStyle.AL,
                        message = getAppString("v4_general_popup_default_title"),
                        buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                        buttonAction = { })
                }
            }
        }.authenticate(bioUtil.createPromptInfo())
    }

    override fun observe() {
        super.observe()

        loginViewModel.isLoginSuccess.observe(viewLifecycleOwner) {
            // The reader comes from the creation arguments rather than the login response, and it
            // is null when the arguments lack the bundle.
            val reader = arguments.toBundle()?.reader
            resultBundle = bundleOf(
                RESULT_LOGIN_RESPONSE to it,
                RESULT_ARTISLOCK_READER to reader
            )
            dismissBottomSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // These calls read binding, so they must come after the base onCreateView, which has to
        // have set it up by then.
        binding.ivClose.onSingleClick {

            dismissBottomSheet()
        }
        binding.editTextThemeModel =
            OneAppEditTextThemeModel.getThemeModel(AppStyle.KDP)
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(
            AppStyle.K11
        ).copy(
            colorBgBtnOn = R.color.k11_brown_4
        )
        binding.vm = loginViewModel
        return view
    }
    override fun onDestroyView() {
        // Runs before super.onDestroyView so that binding is still reachable while the keyboard is
        // hidden and the listener is removed.
        hideKeyboard(binding.edtPassword.context, binding.edtPassword)
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every kind of dismissal, whether from the close icon, a drag, a biometric
        // success or a login success, so the caller always receives this result.
        setFragmentResult(
            RESULT_KEY_ACCESS_DIALOG_DISMISS,
            resultBundle
        )
    }
}
