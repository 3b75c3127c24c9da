/*
 * Shows a password entry screen in a KDP account flow, configured entirely from a bundle passed in
 * through its arguments. That bundle sets the analytics page names, the button and edit-text
 * themes and the parameters for the password view model. Pressing continue sends the typed
 * password to the view model's login. When the endpoint is KDPLogin, a login success triggers a
 * point-balance request, and the account that request returns is posted on EventBus before the
 * flow closes. Back navigation is ignored while the continue button is loading.
 */
package com.valmera.projectsea.loginregister.kdp.al.login.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.event.kdp.KDPLoginOtherAccountSuccessEvent
import com.valmera.projectsea.base.model.ALKDPAuthRouteType
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.loginregister.LoginRegisterActivity
import com.valmera.projectsea.loginregister.R
import com.valmera.projectsea.loginregister.base.BaseLoginRegisterFragment
import com.valmera.projectsea.loginregister.databinding.FragmentKdpLoginInputPasswordAlBinding
import com.valmera.projectsea.loginregister.kdp.al.KDPALRoutine
import com.valmera.projectsea.loginregister.kdp.al.login.password.viewmodel.KDPLoginWithPasswordALViewModel
import com.valmera.projectsea.loginregister.kdp.al.sms.KDPSMSVerifyALFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class KDPLoginWithPasswordALFragment :
    BaseLoginRegisterFragment<FragmentKdpLoginInputPasswordAlBinding>() {
    companion object {
        /**
         * The arguments key used here must be exactly the one argsBundle reads, or argsBundle
         * throws.
         */
        fun create(bundle: KDPALLoginWithPasswordBundle): KDPLoginWithPasswordALFragment {
            return KDPLoginWithPasswordALFragment().apply {
                arguments = bundleOf(Pair("bundle_al_kdp_login_with_password", bundle))
            }
        }
    }

    override val screenLocation: String get() = AppStyle.AL.screenLocation

    /**
     * Lazy, so it is first read on access; it throws if the arguments are absent or hold another
     * type under the key, which also breaks screenName, the theme setup and the view model
     * creation that read it.
     */
    private val argsBundle: KDPALLoginWithPasswordBundle by lazy {
        arguments?.get("bundle_al_kdp_login_with_password") as? KDPALLoginWithPasswordBundle
            ?: throw Exception("Argument is missing")
    }

    /**
     * Route types other than REGISTER_AL and CONFIRM_BIND get an empty page id, and screenName
     * does the same.
     */
    override val screenCategoryPageId: String get() {
        return when (argsBundle.routeType) {
            ALKDPAuthRouteType.REGISTER_AL -> "al-reg-kdp-bind"
            ALKDPAuthRouteType.CONFIRM_BIND -> "al-kdp-join"
            else -> ""
        }
    }

    override val screenName: String get() {
        return when (argsBundle.routeType) {
            ALKDPAuthRouteType.REGISTER_AL -> "al-reg-kdp-bind-password"
            ALKDPAuthRouteType.CONFIRM_BIND -> "al-kdp-join-bind-password"
            else -> ""
        }
    }

    override fun layout(): Int = R.layout.fragment_kdp_login_input_password_al

    /**
     * Koin hands argsBundle to the view model's constructor, so the view model sees the same route
     * and style data as this fragment.
     */
    private val passwordViewModel: KDPLoginWithPasswordALViewModel by viewModel {
        parametersOf(
            argsBundle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Theme models take appStyle from the argument bundle, while bindTexts and the error
            // handler take it from loginRegisterViewModel.bundle, so the two sources can differ.
            binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(argsBundle.appStyle)
            binding.editTextThemeModel =
                OneAppEditTextThemeModel.getThemeModel(appStyle = argsBundle.appStyle)
            binding.vm = passwordViewModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The block waits until the fragment is resumed, then waits another 500 ms before opening
        // the keyboard on the password field.
        lifecycleScope.launchWhenResumed {
            delay(500)
            binding.edtPassword.showKeyBoard()
        }
    }

    /**
     * Content descriptions are set the same way for every flow; only the visible texts depend on
     * endpoint and style.
     */
    private fun bindTexts(binding: FragmentKdpLoginInputPasswordAlBinding) {
        // Text
        // title
        binding.tvLoginInputPasswordTitle.contentDescription = "text_kdpBindLogin_title"
        binding.tvLoginInputPasswordDesc.contentDescription = "text_kdpBindLogin_desc"
        // forgot password
        binding.tvLoginInputPasswordForgotPassword.contentDescription =
            "input_kdpBindLogin_forgot"
        // button
        binding.btnLoginInputPasswordContinue.contentDescription = "button_kdpBindLogin_login"

        // Texts are chosen in three cases: a KDPLogin endpoint uses the add_login strings, a KDP
        // app style uses the join_bind strings, and any other style uses the reg_kdp_bind strings.
        if (loginRegisterViewModel.bundle.endPoint is LoginRegisterEndPoint.KDPLogin) {
            // title
            binding.tvLoginInputPasswordTitle.text =
                getAppString("v4_al_kdp_add_login_password_title")
            binding.tvLoginInputPasswordDesc.text =
                getAppString("v4_al_kdp_add_login_password_desc")
            // forgot password
            binding.tvLoginInputPasswordForgotPassword.text =
                getAppString("v4_al_kdp_add_login_password_forgot_btn")
        } else {
            when(loginRegisterViewModel.bundle.appStyle) {
                AppStyle.KDP -> {
                    // title
                    binding.tvLoginInputPasswordTitle.text =
                        getAppString("v4_al_kdp_join_bind_password_title")
                    binding.tvLoginInputPasswordDesc.text =
                        getAppString("v4_al_kdp_join_bind_password_desc")
                    // forgot password
                    binding.tvLoginInputPasswordForgotPassword.text =
                        getAppString("v4_al_kdp_join_bind_password_forgot_btn")
                }
                else -> {
                    // title
                    binding.tvLoginInputPasswordTitle.text =
                        getAppString("v4_al_reg_kdp_bind_password_title")
                    binding.tvLoginInputPasswordDesc.text =
                        getAppString("v4_al_reg_kdp_bind_password_desc")
                    // forgot password
                    binding.tvLoginInputPasswordForgotPassword.text =
                        getAppString("v4_al_reg_kdp_bind_password_forgot_btn")
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        // This observer is only registered for the KDPLogin endpoint. It ends the chain login
        // success, then balance request, then this result, then the posted event and the flow
        // closing without animation.
        if (loginRegisterViewModel.bundle.endPoint is LoginRegisterEndPoint.KDPLogin) {
            passwordViewModel.otherKDPAccountLiveData.observe(viewLifecycleOwner) {
                // Notify the other account login and close the flow
                EventBus.getDefault().post(KDPLoginOtherAccountSuccessEvent(otherKDPAccount = it))
                KDPALRoutine.close(
                    activity = requireActivity() as LoginRegisterActivity,
                    exitStyle = NavigationEnterStyle.NoAnimation
                )
            }
        }
        // Every endpoint observes login success, but only KDPLogin goes on to fetch the point
        // balance. Other endpoints just log the user here.
        passwordViewModel.onLoginSuccess.observe(viewLifecycleOwner) {
            Timber.d("[DEBUG] login success $it")
            if (loginRegisterViewModel.bundle.endPoint is LoginRegisterEndPoint.KDPLogin) {
                passwordViewModel.getOtherKDPAccountPointBalance(user = it)
            }
        }
        // Errors go through resolve with the flow's app style and an empty extra block, so this
        // screen adds no handling of its own.
        passwordViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(loginRegisterViewModel.bundle.appStyle) { }
        )
    }

    override fun afterView() {
        super.afterView()
        binding.apply {
            btnLoginInputPasswordContinue.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // The keyboard is hidden before login starts. The field's raw text is passed
                    // to login with no trimming or empty check here.
                    requireContext().hideKeyboard(binding.edtPassword)
                    passwordViewModel.login(binding.edtPassword.text.toString())
                }
            })

            // onSingleClick guards the link. The web view opens 150 ms after the keyboard is
            // hidden, and nothing opens if the host activity is not a LoginRegisterActivity.
            tvLoginInputPasswordForgotPassword.onSingleClick {
                requireContext().hideKeyboard(this@KDPLoginWithPasswordALFragment.binding.edtPassword)

                lifecycleScope.launch {
                    delay(150)
                    (requireActivity() as? LoginRegisterActivity)?.openKDPForgotPasswordWebView()
                }
            }

            // Texts are bound at the end of afterView, after both click handlers are set.
            bindTexts(binding)
        }
    }

    override fun onBackClick() {
        // A null display model counts as not loading, so back works before any button state
        // exists. Only a LOADING status blocks it.
        if (passwordViewModel.actionButtonDisplayModelLiveData.value?.status != OneAppButtonStatus.LOADING) {
            (requireActivity() as? LoginRegisterActivity)?.let {
                // Goes back through KDPALRoutine to the fragment recorded under
                // KDPSMSVerifyALFragment's simple name, not simply one step back.
                KDPALRoutine.backFromTargetFragment(
                    it,
                    KDPSMSVerifyALFragment::class.java.simpleName
                )
            }
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        // Always returns true, so the system back press counts as consumed even when onBackClick
        // ignored it during loading.
        return true
    }

    override fun onDestroyView() {
        // The keyboard is hidden through the password field before the base class's onDestroyView
        // runs.
        binding.edtPassword.hideKeyBoard(requireActivity())
        super.onDestroyView()
    }
}
