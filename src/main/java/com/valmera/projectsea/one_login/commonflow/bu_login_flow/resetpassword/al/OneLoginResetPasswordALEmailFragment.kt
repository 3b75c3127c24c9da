/*
 * Runs the email step of the AL password reset flow. It reads its arguments as a parcelable
 * bundle, fills in the data-binding theme models and view model, and prefills the email field. The
 * send button hands the typed email to the view model. The view model's navigate events then
 * either continue to the OTP routine with its alSmsBundle or open a hotline dialog. Back, the
 * toolbar icon and the switch to mobile all go through activityVM.gotoNextRoutine, and back is
 * ignored while the action button is loading.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gotoCallPhone
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel.OneLoginResetPasswordALEmailViewModel
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginResetPasswordAlEmailBinding
import com.valmera.projectsea.one_login.model.al.OneLoginALPreFillLoginAuthInfo
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope.ALResetPasswordEmail
import com.valmera.projectsea.one_login.ui.theme.LoginTheme
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ext.android.viewModel

class OneLoginResetPasswordALEmailFragment : BaseOneLoginFragment<FragmentOneLoginResetPasswordAlEmailBinding>() {

    /**
     * Lazy, so arguments are first read when the bundle is needed; toBundle throws if the
     * parcelable is absent.
     */
    private val bundle by lazy { toBundle(arguments) }
    private val viewModel: OneLoginResetPasswordALEmailViewModel by viewModel()
    val themeModel by lazy { LoginTheme.getThemeModel(OneLoginPurpose.NWC) }
    val oneAppButtonThemeModel by lazy { OneAppButtonThemeModel.getThemeModel(AppStyle.AL) }

    private fun onBackClick() {
        // A back tap is dropped while the send request shows a loading button, so the flow cannot
        // move away mid-request.
        if (viewModel.actionButtonDisplayModelLiveData.value?.status == OneAppButtonStatus.LOADING) {
            return
        }

        activityVM.gotoNextRoutine(
            ALResetPasswordEmail.BtnClickBack()
        )
    }

    /**
     * Returns true on both paths, so this fragment always consumes the back press, including while
     * loading.
     */
    override fun onFragmentBackPressed(): Boolean {
        if (viewModel.actionButtonDisplayModelLiveData.value?.status == OneAppButtonStatus.LOADING) {
            return true
        }

        onBackClick()
        return true
    }

    override fun observe() {
        super.observe()
        viewModel.errorLiveData.observe(
            viewLifecycleOwner, resolve(AppStyle.AL) {
            }
        )

        viewModel.navigateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                // Both OTP routes continue the same way, passing the view model's alSmsBundle; any
                // other route is ignored.
                ResetPasswordEmailALRoute.OTP, ResetPasswordEmailALRoute.VERIFY_OTP -> {
                    activityVM.gotoNextRoutine(
                        ALResetPasswordEmail.BtnClickContinue(viewModel.alSmsBundle)
                    )
                }
                ResetPasswordEmailALRoute.DIALOG_HOT_LINE -> {
                    // Only the first button gets a click handler here; it dials the number held in
                    // the string resources.
                    dialogManager?.showDoubleButtonDialog(
                        style = AppStyle.AL,
                        title = getAppString("v4_al_login_gen_popup_duplicateEmailError_title"),
                        message = getAppString("v4_al_login_gen_popup_duplicateEmailError_msg"),
                        button1Text = getAppString("v4_al_login_gen_popup_duplicateEmailError_opt_call"),
                        button2Text = getAppString("v4_al_login_gen_popup_duplicateEmailError_opt_dismiss"),
                        button1Click = {
                            requireActivity().gotoCallPhone(getAppString("v4_al_login_gen_popup_duplicateEmailError_opt_call_number"))
                        }
                    )
                }
                else -> {}
            }
        }

        // The left icon reuses the hardware back path, so the same loading guard applies.
        viewModel.onClickIconLeftEvent.observe(viewLifecycleOwner) {
            onFragmentBackPressed()
        }
    }

    override fun layout() = R.layout.fragment_one_login_reset_password_al_email

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the screen pauses, so it does not stay open over the
        // next screen.
        binding.edtResetPasswordEmail.hideKeyBoard(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // launchWhenResumed suspends the block until the fragment is resumed; after a 500 ms delay
        // the keyboard opens on the email field.
        lifecycleScope.launchWhenResumed {
            delay(500)
            binding.edtResetPasswordEmail.showKeyBoard()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding is assigned only after super.onCreateView returns, and it is read from that
        // point on.
        binding.themeModel = themeModel
        binding.btnThemeModel = oneAppButtonThemeModel
        // Keeps the AL edit-text theme and overrides only the input font, with Style1.heading3.
        binding.editTextThemeModel =
            OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
                .copy(fontInputField = Style1.heading3)
        binding.vm = viewModel
        return view
    }

    override fun afterView() {
        super.afterView()
        binding.setupButtons()
        binding.prefillEmail()
    }

    private fun FragmentOneLoginResetPasswordAlEmailBinding.setupButtons() {
        btnResetPasswordSend.setListener(
            object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    edtResetPasswordEmail.hideKeyBoard(requireActivity())
                    // Validation uses the field's text at click time, after the keyboard is
                    // hidden.
                    viewModel.checkEmail(edtResetPasswordEmail.text.toString())
                }
            }
        )

        tvBtnGoToMobile.onSingleClick {
            // Moving to the mobile step carries over the typed email plus any country code and
            // phone from the incoming prefill; the last two are null when no prefill info was
            // given.
            activityVM.gotoNextRoutine(
                ALResetPasswordEmail.BtnClickMobile(
                    OneLoginResetPasswordALMobileBundle(
                        OneLoginALPreFillLoginAuthInfo(
                            binding.edtResetPasswordEmail.text.toString(),
                            bundle.preFillLoginAuthInfo?.countryCode,
                            bundle.preFillLoginAuthInfo?.phone
                        )
                    )
                )
            )
        }
    }

    private fun FragmentOneLoginResetPasswordAlEmailBinding.prefillEmail() {
        // Does nothing when no prefill info is present. A null email leaves the field empty, is
        // still passed on as null, and skips setSelection.
        bundle.preFillLoginAuthInfo?.let { it ->
            val email = it.email
            edtResetPasswordEmail.setInputValue(email ?: "")
            viewModel.setUpPrefillPassword(
                it.email
            )
            email?.let {
                binding.edtResetPasswordEmail.setSelection(
                    email
                )
            }
        }
    }

    companion object {
        /**
         * Stores the bundle under "EXTRA_KEY_BUNDLE", the same key toBundle reads, so the two must
         * stay in step.
         */
        fun create(
            bundle: OneLoginResetPasswordALEmailBundle
        ) = OneLoginResetPasswordALEmailFragment().apply {
            arguments = bundleOf("EXTRA_KEY_BUNDLE" to bundle)
        }

        fun toBundle(bundles: Bundle?): OneLoginResetPasswordALEmailBundle {
            return bundles?.getParcelable<OneLoginResetPasswordALEmailBundle>("EXTRA_KEY_BUNDLE")
                ?: throw Exception("Missing Argument")
        }
    }

    /**
     * Fixed screen identifiers, returned to the base fragment through these overrides.
     */
    override val screenName: String
        get() {
            return "AL-Login-Pw-Reset-Email"
        }

    override val screenCategoryPageId: String
        get() {
            return "AL-Login"
        }

    /**
     * Passes through the loggingScreenLocation value from the base fragment instead of a fixed
     * string.
     */
    override val screenLocation: String
        get() {
            return loggingScreenLocation
        }
}
