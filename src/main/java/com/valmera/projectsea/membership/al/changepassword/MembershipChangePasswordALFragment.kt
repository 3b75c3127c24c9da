/*
 * Screen for changing a password: the action bar's right button hides the keyboards and asks the
 * view model to verify the password, but only while saving is enabled. The view model's LiveData
 * drives the rest: the save-enabled state recolours that button, errors go to a shared resolver,
 * and a success signal opens a dialog. When the dialog opens, a three-second timer also starts,
 * and both the timer and the dialog button return to the profile screen. The passwordChanged flag
 * is shared between them so that only one of the two returns.
 */
package com.valmera.projectsea.membership.al.changepassword

import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.membership.MembershipActivity
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.al.changepassword.viewmodel.MembershipChangePasswordALViewModel
import com.valmera.projectsea.membership.al.profile.MembershipProfileALFragment
import com.valmera.projectsea.membership.base.BaseMembershipFragment
import com.valmera.projectsea.membership.databinding.FragmentChangePasswordAlBinding
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

class MembershipChangePasswordALFragment : BaseMembershipFragment<FragmentChangePasswordAlBinding>() {
    companion object {
        fun create(): MembershipChangePasswordALFragment {
            return MembershipChangePasswordALFragment()
        }
    }

    private val viewModel by viewModel<MembershipChangePasswordALViewModel>()

    /**
     * Set to true only by the success timer, just before it dismisses the dialog, so a button
     * click that arrives afterwards does nothing.
     */
    private val passwordChanged = AtomicBoolean(false)

    override val actionbarModel: OneAppTextBtnActionBarDisplayModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            actionBarIconSize = OneAppActionBarIconSize.size40x40,
            onBackClick = { onBackClick() },
            onRightClick = {
                if (viewModel.isSaveEnable.value == true) {
                    hideKeyboards()
                    viewModel.verifyPassword()
                }
            },
            title = getAppString("v4_al_member_profile_pw_change_header"),
            textRight = getAppString("v4_al_member_profile_pw_change_save_button")
        )
    }

    override val actionbarThemeModel: OneAppTextBtnActionBarThemeModel by lazy {
        OneAppTextBtnActionBarThemeModel(
            fontStyleTitle = Style1.heading3,
            fontStyleBtnRight = Style1.buttonText,
            assetFileBackIcon = AssetFile.Image("K11oneapp_al_back"),
            iconResTitle = null,
            colorBg = R.color.common_white_100,
            colorText = R.color.common_neutral_6,
            colorDisabled = R.color.common_neutral_3
        )
    }

    override fun onBackClick() {
        (requireActivity() as MembershipActivity).popFragment()
    }

    override fun layout(): Int {
        return R.layout.fragment_change_password_al
    }

    override fun afterView() {
        super.afterView()
        // Suspends until the fragment is resumed, so the keyboard opens for the current-password
        // field only once the screen is in front.
        lifecycleScope.launchWhenResumed {
            binding.edtCurrentPassword.showKeyBoard()
        }
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.vm = viewModel
        // Uses the theme for the activity bundle's app style, with only the input font swapped for
        // body1.
        binding.editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(activityViewModel.bundle.appStyle)
            .copy(fontInputField = Style1.body1)
        binding.loadingModel = OneAppLoadingDisplayModel(
            oneAppLoadingSize = OneAppLoadingSize.size72x72,
            oneAppLoadingType = OneAppLoadingType.Light,
            appStyle = activityViewModel.bundle.appStyle
        )
    }

    override fun observe() {
        super.observe()
        viewModel.onChangePasswordSuccess.observe(viewLifecycleOwner) {
            // The timer starts before the dialog is shown, and its Job is kept so the button can
            // cancel it.
            val timeout = startSuccessTimeout()
            dialogManager?.showSingleButtonDialog(
                appStyle = activityViewModel.bundle.appStyle,
                title = getAppString("v4_al_member_profile_pw_change_popup_success_title"),
                desc = getAppString("v4_al_member_profile_pw_change_popup_success_msg"),
                btn = getAppString("v4_al_member_profile_pw_change_popup_success_opt_myProfile"),
                onClick = {
                    if (!passwordChanged.get()) {
                        // Cancelling stops the timer from dismissing the dialog and popping a
                        // second time after this manual pop.
                        timeout.cancel()
                        (requireActivity() as MembershipActivity).popFragment(
                            MembershipProfileALFragment::class.java.simpleName
                        )
                    }
                }
            )
        }

        // Errors are handled by the shared resolver for the current app style, and the extra
        // callback adds nothing.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = activityViewModel.bundle.appStyle
            ) {
                // do nothing
            }
        )

        viewModel.isSaveEnable.observe(viewLifecycleOwner) {
            binding.actionbarModel = null
            // Each emission copies the lazily built theme and changes only the right text colour:
            // brown when saving is allowed, the same neutral as colorDisabled when it is not.
            binding.actionbarThemeModel = if (it) {
                actionbarThemeModel.copy(colorTextRight = R.color.al_brown_5)
            } else {
                actionbarThemeModel.copy(colorTextRight = R.color.common_neutral_3)
            }
        }
    }

    /**
     * Runs in lifecycleScope, so it is cancelled if the fragment's lifecycle is destroyed before
     * the three seconds pass.
     */
    private fun startSuccessTimeout() = lifecycleScope.launch {
        delay(3000)
        // Set before the dismiss so that any dialog click racing with the timeout sees true and
        // skips its own pop.
        passwordChanged.set(true)
        dialogManager?.dismissCurrentDialog()
        // A short pause after dismissing, before popping back to the profile fragment, which is
        // found by its simple class name.
        delay(100)
        (requireActivity() as MembershipActivity).popFragment(
            MembershipProfileALFragment::class.java.simpleName
        )
    }

    override val screenCategoryPageId: String get() {
        return "AL-Member"
    }

    override val screenLocation: String get() {
        return AppStyle.AL.screenLocation
    }

    override val screenName: String get() {
        return "AL-Member-Profile-PW-Change"
    }

    /**
     * Hides the keyboard whenever the screen leaves the foreground, for example when the app is
     * backgrounded.
     */
    override fun onStop() {
        super.onStop()
        hideKeyboards()
    }

    /**
     * All three fields are cleared because any one of them may hold focus when this runs.
     */
    private fun hideKeyboards() {
        binding.edtCurrentPassword.hideKeyBoard(requireActivity())
        binding.edtNewPassword.hideKeyBoard(requireActivity())
        binding.edtConfirmNewPassword.hideKeyBoard(requireActivity())
    }
}
