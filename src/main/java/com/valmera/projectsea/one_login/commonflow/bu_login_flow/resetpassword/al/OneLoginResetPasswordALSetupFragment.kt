/*
 * Shows the AL-styled screen where a user enters and confirms a new password during a password
 * reset. The fragment is built through create, which stores the verify key in its arguments; the
 * key is read lazily and handed to the Koin-provided view model. After super.onCreateView inflates
 * the binding, the view model, action bar and theme models are bound into the layout. The save
 * icon starts verifyPassword, and the view model's loading, error and success LiveData then drive
 * the loading overlay, error handling and the move to the next routine. Every back path ends in
 * the same BtnClickBack routine.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel.OneLoginResetPasswordALSetupViewModel
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginResetPasswordAlSetupBinding
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import com.valmera.projectsea.one_login.ui.theme.LoginTheme
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class OneLoginResetPasswordALSetupFragment :
    BaseOneLoginFragment<FragmentOneLoginResetPasswordAlSetupBinding>() {

    /**
     * Read from arguments on first use, which happens when the view model below is first built, so
     * arguments must already be set by create.
     */
    private val verifyKey by lazy { arguments?.get(ARG_VERIFY_KEY) as String }
    /**
     * Koin builds the view model lazily, passing verifyKey as its constructor parameter.
     */
    private val viewModel: OneLoginResetPasswordALSetupViewModel by viewModel { parametersOf(verifyKey) }
    val actionbarModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            OneAppActionBarIconSize.size40x40,
            onClickIconLeft = { onBackClick() },
            onClickIconRight = {
                if (viewModel.isSaveEnable.value == true) {
                    // Both password fields drop the keyboard before verification starts, so the
                    // loading overlay is not covered.
                    hideKeyboards()
                    viewModel.verifyPassword()
                }
            },
            title = getAppString("v4_al_login_pw_reset_setup_pw_header"),
            iconRightDescription = getAppString("v4_al_login_pw_reset_setup_pw_save_button"),
            iconLeftDescription = "button_general_back"
        )
    }
    val themeModel by lazy { LoginTheme.getThemeModel(OneLoginPurpose.NWC) }
    val oneAppButtonThemeModel by lazy { OneAppButtonThemeModel.getThemeModel(AppStyle.AL) }
    /**
     * This is copied into the binding once in onCreateView, so assigning a new value later does
     * not change the action bar unless it is bound again.
     */
    var actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
        titleStyle = Style2.heading3,
        iconRightTextStyle = Style1.buttonText,
        iconLeftDrawable = AssetFile.Image("K11oneapp_al_back"),
        backgroundColor = R.color.common_white_100,
        statusBarColor = R.color.common_neutral_6,
        iconTintColor = R.color.al_brown_5
    )

    override fun layout(): Int = R.layout.fragment_one_login_reset_password_al_setup

    override val screenName: String get() = "AL-Login-Pw-Reset-Setup-PW"

    override val screenCategoryPageId: String get() = "AL-Login"

    override val screenLocation: String get() = loggingScreenLocation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched once per fragment instance in onCreate; the block is suspended while the
        // fragment is not resumed, and it focuses the new-password field with a keyboard 500 ms
        // after the first resume.
        lifecycleScope.launchWhenResumed {
            delay(500)
            binding.edtResetPasswordNew.showKeyBoard()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the binding here, so every binding assignment below must come
        // after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.vm = viewModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.themeModel = themeModel

        binding.editTextThemeModel =
            OneAppEditTextThemeModel.getThemeModel(appStyle = AppStyle.AL)
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            style = AppStyle.AL,
        )

        return view
    }

    override fun observe() {
        super.observe()
        viewModel.apply {
            isSaveEnable.observe(viewLifecycleOwner) { enabled ->
                Timber.d("isSaveEnable: %s", enabled)
            }
            // Errors go to the shared resolve handler in AL style, with an empty extra callback.
            errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})
            loading.observe(viewLifecycleOwner, {
                // A true value shows the overlay and a false value dismisses it.
                if (it) binding.vLoading.show() else binding.vLoading.dismiss()
            })
            isSuccess.observe(viewLifecycleOwner) {
                // Only an explicit true advances; false and null leave the user on this screen.
                if (it == true) {
                    activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.ALResetPasswordSetup.BtnClickContinue())
                }
            }
            // The view model's back event takes the same path as the system back button.
            onClickIconLeftEvent.observe(viewLifecycleOwner) {
                onFragmentBackPressed()
            }
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        // Returning true marks the back press as handled, so the routine decides where to go
        // instead of the default back behaviour.
        return true
    }

    private fun onBackClick() {
        activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.ALResetPasswordSetup.BtnClickBack())
    }

    private fun hideKeyboards() {
        binding.edtResetPasswordNew.hideKeyBoard(requireActivity())
        binding.edtResetPasswordConfirm.hideKeyBoard(requireActivity())
    }

    companion object {
        private const val ARG_VERIFY_KEY = "VERIFY_KEY_AL"

        /**
         * The only shown way to pass the verify key; bundleOf stores it under ARG_VERIFY_KEY.
         */
        fun create(verifyKey: String?) = OneLoginResetPasswordALSetupFragment().apply {
            arguments = bundleOf(ARG_VERIFY_KEY to verifyKey)
        }
    }
}
