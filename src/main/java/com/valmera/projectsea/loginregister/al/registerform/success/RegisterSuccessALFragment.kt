/*
 * Shows the screen that follows a successful registration. It fills a data-bound layout from a
 * parcelable argument, a theme model and a Koin view model created with the argument's button key.
 * The argument has to be attached through create, because reading it back throws when it is
 * absent. After the view is ready, the fragment asks the view model for member data and builds the
 * highlighted texts. A button click then either opens a page for an ad endpoint or finishes the
 * activity.
 */
package com.valmera.projectsea.loginregister.al.registerform.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.loginregister.LoginRegisterActivity
import com.valmera.projectsea.loginregister.LoginRegisterRoutine
import com.valmera.projectsea.loginregister.LoginRegisterViewModel
import com.valmera.projectsea.loginregister.R
import com.valmera.projectsea.loginregister.al.registerform.success.theme.RegisterSuccessALTheme
import com.valmera.projectsea.loginregister.al.registerform.success.viewmodel.RegisterSuccessALViewModel
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterMemberTier
import com.valmera.projectsea.loginregister.base.BaseLoginRegisterFragment
import com.valmera.projectsea.loginregister.databinding.FragmentRegisterSuccessAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RegisterSuccessALFragment : BaseLoginRegisterFragment<FragmentRegisterSuccessAlBinding>() {

    override val actionbarThemeModel by lazy {
        // Starts from the base action bar theme and clears only the text colour.
        super.actionbarThemeModel.copy(colorText = null)
    }

    /**
     * The first read throws if the fragment was not built with create, so any earlier access fails
     * the same way.
     */
    private val registerSuccessBundle: RegisterSuccessALBundle by lazy {
        arguments.toBundle()
    }

    private val registerSuccessTheme: RegisterSuccessALTheme by lazy {
        RegisterSuccessALTheme.themeModel
    }

    /**
     * The button key is passed as a Koin parameter, so resolving the view model also forces the
     * argument to be read.
     */
    private val registerSuccessViewModel: RegisterSuccessALViewModel by viewModel {
        parametersOf(registerSuccessBundle.buttonKey)
    }


    companion object {
        private const val BUNDLE_REGISTER_SUCCESS = "BUNDLE_REGISTER_SUCCESS"

        fun create(bundle: RegisterSuccessALBundle): RegisterSuccessALFragment = RegisterSuccessALFragment().apply {
            arguments = bundleOf(BUNDLE_REGISTER_SUCCESS to bundle)
        }

        /**
         * A null Bundle and a Bundle without the key both end in the same exception.
         */
        fun Bundle?.toBundle(): RegisterSuccessALBundle = this?.getParcelable(BUNDLE_REGISTER_SUCCESS) ?: throw Exception("Missing argument")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.themeModel = registerSuccessTheme
            binding.btnThemeModel = oneAppButtonThemeModel
            binding.vm = registerSuccessViewModel
            binding.bundle = registerSuccessBundle
        }
    }

    override fun layout(): Int = R.layout.fragment_register_success_al

    override fun onFragmentBackPressed(): Boolean = true

    override fun observe() {
        super.observe()
        // Only a true value acts, so a false emission leaves the screen as it is.
        registerSuccessViewModel.buttonClickLiveData.observe(viewLifecycleOwner) { isClick ->
            if (isClick) {
                // For a FromCrazyAd endpoint, the app routes to that endpoint's page when the
                // activity is a LoginRegisterActivity, and does nothing otherwise. Every other
                // endpoint closes the activity.
                when (val alrm = loginRegisterViewModel.bundle.endPoint) {
                    is LoginRegisterEndPoint.FromCrazyAd -> {
                        (requireActivity() as? LoginRegisterActivity)?.let { act ->
                            with(LoginRegisterRoutine) {
                                act.goToAnyPage(anyPageAppBundle = alrm.anyPageAppBundle)
                            }
                        }
                    }
                    else -> requireActivity().finish()
                }
            }
        }
    }

    override fun afterView() {
        super.afterView()
        // Starts the member request before the texts below are set.
        registerSuccessViewModel.getApiALMember()
        with(binding) {
            // desc1 takes desc1HighLight as its format argument, and both highlight strings are
            // then styled with the same font. For example, "Welcome %s" with "Gold" becomes
            // "Welcome Gold", with "Gold" in the highlight font.
            tvContent.text = String.format(registerSuccessBundle.desc1, registerSuccessBundle.desc1HighLight)
                .toHighlightedSpannableString(
                    registerSuccessBundle.desc1HighLight,
                    CustomTypefaceSpan(requireContext().getResTypeface(registerSuccessTheme.fontEmailHighLight.font))
                )
                .toHighlightedSpannableString(
                    registerSuccessBundle.desc1HighLight2,
                    CustomTypefaceSpan(requireContext().getResTypeface(registerSuccessTheme.fontEmailHighLight.font))
                )

            // The formatted email is inserted into desc2, and the same string is styled in the
            // highlight font.
            tvEmail.text = String.format(registerSuccessBundle.desc2, registerSuccessBundle.displayEmailFormat)
                .toHighlightedSpannableString(
                    registerSuccessBundle.displayEmailFormat,
                    CustomTypefaceSpan(requireContext().getResTypeface(registerSuccessTheme.fontEmailHighLight.font))
                )
        }
    }

    override val screenName: String
        get() = when (registerSuccessBundle.memberTier) {
            RegisterMemberTier.CIRCLE -> "AL-Reg-Circle-Success"
            RegisterMemberTier.VIVA, RegisterMemberTier.DIAMOND -> "AL-Reg-VivaDia-Success"
        }

    override val screenLocation: String
        get() = AppStyle.AL.getScreenLocation()

    override val screenCategoryPageId: String
        get() = "AL-Reg"
}
