/*
 * Shows the K11 screen that confirms a password-reset email was sent. The email comes in through
 * create's arguments and appears in the description, highlighted in the theme's font. onCreateView
 * binds the theme, button theme and view model into the layout before afterView fills in the text
 * and the Done listener. Back press and the left-icon event both send BtnClickBack to the activity
 * view model, and Done sends BtnClickContinue.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.model.OneLoginResetPasswordSuccessK11ThemeModel
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.viewmodel.OneLoginResetPasswordSuccessK11ViewModel
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginResetPasswordSuccessK11Binding
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import org.koin.android.viewmodel.ext.android.viewModel

class OneLoginResetPasswordSuccessK11Fragment: BaseOneLoginFragment<FragmentOneLoginResetPasswordSuccessK11Binding>() {

    companion object {
        const val EXTRA_ONE_LOGIN_RESET_PASSWORD_SUCCESS_EMAIL = "EXTRA_ONE_LOGIN_RESET_PASSWORD_SUCCESS_EMAIL"
        /**
         * Use this factory so that afterView finds the email under
         * EXTRA_ONE_LOGIN_RESET_PASSWORD_SUCCESS_EMAIL.
         */
        fun create(email: String) = OneLoginResetPasswordSuccessK11Fragment().apply {
            arguments = bundleOf(
                EXTRA_ONE_LOGIN_RESET_PASSWORD_SUCCESS_EMAIL to email
            )
        }
    }

    val themeModel by lazy {
        OneLoginResetPasswordSuccessK11ThemeModel.getThemeModel()
    }

    private val buttonThemeModel by lazy {
        OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
    }

    val viewModel by viewModel<OneLoginResetPasswordSuccessK11ViewModel>()

    override fun layout(): Int {
        return R.layout.fragment_one_login_reset_password_success_k11
    }

    /**
     * These logging identifiers are fixed strings, except screenLocation, which returns the
     * inherited loggingScreenLocation.
     */
    override val screenCategoryPageId: String get() {
        return "K11-Login"
    }

    override val screenLocation: String get() {
        return loggingScreenLocation
    }

    override val screenName: String get() {
        return "K11-Login-Pw-Reset-Sent"
    }

    /**
     * Returns true so the system treats the back press as handled, and leaves navigation to the
     * routine sent by onBackClick.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    override fun observe() {
        super.observe()

        // The left icon takes the same path as the hardware back button, so both send one
        // BtnClickBack routine.
        viewModel.onClickIconLeftEvent.observe(viewLifecycleOwner) {
            onFragmentBackPressed()
        }
    }

    private fun onBackClick() {
        activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.K11ResetPasswordSuccess.BtnClickBack())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These bindings are set on the view that super inflates. afterView reads
        // binding.themeModel from here to pick the highlight font, so this must run first.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.themeModel = themeModel
            binding.btnThemeModel = buttonThemeModel
            binding.vm = viewModel
        }
    }

    override fun afterView() {
        super.afterView()

        // If the argument is missing, this is null and the description uses an empty string. The
        // same display-formatted email fills the placeholder and serves as the highlight target,
        // so the highlighted span matches the inserted text. If the theme has no highlight font,
        // roboto_bold is used.
        val email = arguments?.get(EXTRA_ONE_LOGIN_RESET_PASSWORD_SUCCESS_EMAIL) as String?

        // The displayed email inside the description is highlighted with the theme's font
        binding.tvResetPasswordSuccessDesc.text =
            getAppString("v4_k11_login_pw_reset_sent_description").format(OneAppUtil.getDisplayEmailFormat(email ?: ""))
                .toHighlightedSpannableString(
                    OneAppUtil.getDisplayEmailFormat(email ?: ""),
                    CustomTypefaceSpan(requireContext().getResTypeface(binding.themeModel?.fontDescHighlight?.font ?: R.font.roboto_bold)),
                )

        // The Done button is always created in the ENABLE state and is never disabled on this
        // screen.
        binding.btnResetPasswordSuccessDone.model = OneAppButtonDisplayModel(
            getAppString("v4_k11_login_pw_reset_sent_done_button"),
            OneAppButtonStatus.ENABLE
        )
        binding.btnResetPasswordSuccessDone.setListener(object: OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // Done only reports BtnClickContinue. The activity view model's routine handling
                // decides where the flow goes next.
                activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.K11ResetPasswordSuccess.BtnClickContinue())
            }
        })

    }

}
