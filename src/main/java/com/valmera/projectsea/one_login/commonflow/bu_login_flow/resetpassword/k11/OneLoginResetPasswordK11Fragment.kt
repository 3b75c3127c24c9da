/*
 * Runs the K11 reset-password screen. The user types an email and taps send, which hides the
 * keyboard and passes the text to the view model's submitResetPassword. When
 * onResetPasswordSuccess emits true, the email in the field is handed to the activity view model's
 * next routine. Back presses and the view model's left-icon event both go through one guard that
 * blocks navigation while the action button is LOADING. The binding gets its theme models and view
 * model in onCreateView, so later callbacks that use binding depend on that having run first.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.viewmodel.OneLoginResetPasswordK11ViewModel
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginResetPasswordK11Binding
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope.K11ResetPassword
import com.valmera.projectsea.one_login.ui.theme.LoginTheme
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Reset password screen in login flow - K11
 *
 */
internal class OneLoginResetPasswordK11Fragment :
    BaseOneLoginFragment<FragmentOneLoginResetPasswordK11Binding>() {
    /**
     * Callback for resolve that ignores the Boolean it receives. It is one shared object, so no
     * new lambda is created on each observe call.
     */
    private object NoOpBooleanHandler : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) = Unit
    }

    private val viewModel: OneLoginResetPasswordK11ViewModel by viewModel()

    /**
     * lazy takes the provider objects as initializers, so each theme model is built once, on first
     * access in initTheme.
     */
    private val themeModel by lazy(LoginThemeProvider)
    private val oneAppButtonThemeModel by lazy(ButtonThemeProvider)

    override val screenLocation: String get() = loggingScreenLocation
    override val screenName: String get() = "K11-Login-Pw-Reset"
    override val screenCategoryPageId: String get() = "K11-Login"

    override fun observe() {
        super.observe()

        // Errors are handled by resolve with the K11 style, and the Boolean it reports back is
        // discarded.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = AppStyle.K11,
                callback = NoOpBooleanHandler
            )
        )
        // A false value does nothing. The email is read from the field when success arrives, not
        // when submit ran.
        viewModel.onResetPasswordSuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                activityVM.gotoNextRoutine(
                    K11ResetPassword.BtnClickReset(binding.edtResetPasswordEmail.text.toString())
                )
            }
        }

        // Goes through the same LOADING guard as the system back press.
        viewModel.onClickIconLeftEvent.observe(viewLifecycleOwner) {
            onFragmentBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // launchWhenResumed suspends the block while the screen is not resumed. The 500 ms delay
        // starts after resume and then the keyboard is shown.
        lifecycleScope.launchWhenResumed {
            delay(500)
            binding.edtResetPasswordEmail.showKeyBoard()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen leaves the foreground, paired with the delayed
        // show from onCreate.
        binding.edtResetPasswordEmail.hideKeyBoard(requireActivity())
    }

    override fun afterView() {
        super.afterView()

        binding.btnResetPasswordSend.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // The keyboard is closed before submitting. The field text is passed unmodified,
                // even when empty.
                binding.edtResetPasswordEmail.hideKeyBoard(requireActivity())
                viewModel.submitResetPassword(binding.edtResetPasswordEmail.text.toString())
            }
        })

    }

    // Base Life Cycle Function
    override fun layout(): Int {
        return R.layout.fragment_one_login_reset_password_k11
    }

    /**
     * Function to initialize view
     * @param inflater
     * @param container
     * @param savedInstanceState
     *
     * @return rootView
     */

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class creates the binding first. Theme and vm are then set on it before the
        // view is returned.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.apply {
                initTheme()
                vm = viewModel
            }
        }
    }

    private fun onBackClick() {
        // No back step while a request is loading. A null display model or status lets the back
        // step proceed.
        viewModel.actionButtonDisplayModelLiveData.value?.status?.let { status ->
            if (status == OneAppButtonStatus.LOADING) return
        }
        activityVM.gotoNextRoutine(K11ResetPassword.BtnClickBack())
    }

    // ThemeModel
    private object LoginThemeProvider : () -> LoginTheme {
        override fun invoke(): LoginTheme {
            return LoginTheme.getThemeModel(OneLoginPurpose.K11)
        }
    }

    private object ButtonThemeProvider : () -> OneAppButtonThemeModel {
        override fun invoke(): OneAppButtonThemeModel {
            return OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
        }
    }

    private fun FragmentOneLoginResetPasswordK11Binding.initTheme() {
        // The qualified this is needed because the binding receiver has its own themeModel
        // property, which would otherwise shadow the fragment's.
        themeModel = this@OneLoginResetPasswordK11Fragment.themeModel
        btnThemeModel = oneAppButtonThemeModel
        // The edit-text theme is fetched on each call rather than cached like the other two.
        editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(
            AppStyle.K11
        )
    }

    override fun onFragmentBackPressed(): Boolean {
        // Returns true in every case, so back is always consumed here. LOADING swallows it;
        // otherwise onBackClick routes it.
        viewModel.actionButtonDisplayModelLiveData.value?.status?.let { status ->
            if (status == OneAppButtonStatus.LOADING) return true
        }
        onBackClick()
        return true
    }

    /**
     * The factory takes no arguments and builds a plain instance.
     */
    companion object {
        /**
         * Creates a new instance of this fragment
         * @return new OneLoginResetPasswordK11Fragment
         */

        fun create(): OneLoginResetPasswordK11Fragment {
            return OneLoginResetPasswordK11Fragment()
        }
    }
}
