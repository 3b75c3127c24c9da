/*
 * Screen where a member changes their password. It binds the view model, action-bar models and
 * loading model into the layout, and puts focus and the keyboard on the current-password field
 * once resumed. The action-bar save button calls verifyPassword only while isSaveEnable is true,
 * and that same value recolours the save text. On success a dialog opens while a 3-second
 * coroutine runs in parallel. The passwordChanged flag makes sure only one of the dialog button or
 * the timer pops back to the profile screen.
 */
package com.valmera.projectsea.membership.k11.changepassword

import androidx.compose.runtime.internal.StabilityInferred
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
import com.valmera.projectsea.membership.base.BaseMembershipFragment
import com.valmera.projectsea.membership.databinding.FragmentChangePasswordK11Binding
import com.valmera.projectsea.membership.k11.changepassword.viewmodel.MembershipChangePasswordK11ViewModel
import com.valmera.projectsea.membership.k11.profile.MembershipProfileK11Fragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.concurrent.atomic.AtomicBoolean

@StabilityInferred(parameters = 0)
class MembershipChangePasswordK11Fragment :
    BaseMembershipFragment<FragmentChangePasswordK11Binding>() {

    /**
     * Resolved lazily through Koin and shared by the binding, the save-button handler and the
     * observers.
     */
    val viewModel: MembershipChangePasswordK11ViewModel by viewModel()

    /**
     * Set true only by the auto-dismiss coroutine, just before it closes the dialog; the dialog
     * button reads it to skip a second pop.
     */
    private val passwordChanged = AtomicBoolean(false)

    companion object {
        fun create(): MembershipChangePasswordK11Fragment = MembershipChangePasswordK11Fragment()
    }

    override fun layout(): Int = R.layout.fragment_change_password_k11

    override fun afterView() {
        super.afterView()
        // Waits until the fragment is resumed, so the keyboard is requested only when the field
        // can take focus.
        lifecycleScope.launchWhenResumed {
            binding.edtCurrentPassword.showKeyBoard()
        }
        binding.actionbarModel = this.actionbarModel
        binding.actionbarThemeModel = this.actionbarThemeModel
        binding.vm = this.viewModel
        // Starts from the app-style theme and overrides only the input font with body1.
        binding.editTextThemeModel =
            OneAppEditTextThemeModel.getThemeModel(activityViewModel.bundle.appStyle).copy(
                fontInputField = Style1.body1
            )
        binding.loadingModel =
            OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light,
                activityViewModel.bundle.appStyle
            )
    }

    override fun observe() {
        super.observe()
        // Each success emission starts its own dismissal job before the dialog is shown.
        viewModel.onChangePasswordSuccess.observe(viewLifecycleOwner) {
            val successDismissJob = launchSuccessDismiss()
            // If dialogManager is null no dialog appears, but the already-started job still pops
            // to the profile screen after 3 s.
            dialogManager?.showSingleButtonDialog(
                appStyle = activityViewModel.bundle.appStyle,
                title = getAppString("v4_k11_member_profile_pw_change_popup_success_title"),
                msg = getAppString("v4_k11_member_profile_pw_change_popup_success_msg"),
                btnText = getAppString("v4_k11_member_profile_pw_change_popup_success_opt_myProfile"),
                onBtnClickListener = {
                    // Only act if the automatic dismissal has not already happened
                    if (passwordChanged.get() == false) {
                        // Cancelling here stops the timer from popping the profile screen a second
                        // time.
                        successDismissJob.cancel()
                        (requireActivity() as MembershipActivity).popFragment(
                            MembershipProfileK11Fragment::class.java.simpleName
                        )
                    }
                }
            )
        }

        // Errors are handled by resolve with the bundle's app style; the trailing block adds
        // nothing.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(activityViewModel.bundle.appStyle) {
            }
        )

        viewModel.isSaveEnable.observe(viewLifecycleOwner) {
            binding.actionbarModel = null
            // Each emission copies from the lazily built base theme rather than the last one, so
            // only colorText changes: gold when enabled, neutral 3 when disabled. Neutral 3 is
            // also the base colour, so save looks disabled until the first true.
            binding.actionbarThemeModel =
                if (it) {
                    actionbarThemeModel.copy(
                        colorText = R.color.k11_gold_5
                    )
                } else {
                    actionbarThemeModel.copy(
                        colorText = R.color.common_neutral_3
                    )
                }
        }
    }

    // Closes the success dialog and returns to the profile screen after a delay
    private fun launchSuccessDismiss() =
        lifecycleScope.launch {
            // Timeline: 3000 ms wait, set flag, dismiss, 100 ms wait, pop, about 3.1 s after
            // success. Launched in lifecycleScope, so it is cancelled if the fragment's lifecycle
            // ends first.
            delay(3000)
            // Set before dismissing, so a button click that lands during dismissal does nothing.
            passwordChanged.set(true)
            dialogManager?.dismissCurrentDialog()
            // Gives the dialog dismissal 100 ms before the fragment pop.
            delay(100)
            (requireActivity() as MembershipActivity).popFragment(
                MembershipProfileK11Fragment::class.java.simpleName
            )
        }

    /**
     * Back pops only the top fragment, unlike the success paths, which pop by the profile
     * fragment's tag.
     */
    override fun onBackClick() {
        (requireActivity() as MembershipActivity).popFragment()
    }

    override val actionbarModel: OneAppTextBtnActionBarDisplayModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onLeftIconClick = { onBackClick() },
            onRightBtnClick = {
                if (viewModel.isSaveEnable.value == true) {
                    // Keyboards are closed before verification starts.
                    hideKeyboards()
                    viewModel.verifyPassword()
                }
            },
            title = getAppString("v4_k11_member_profile_pw_change_header"),
            textRightContentDesc = getAppString("v4_k11_member_profile_pw_change_save_button")
        )
    }

    override val actionbarThemeModel: OneAppTextBtnActionBarThemeModel by lazy {
        OneAppTextBtnActionBarThemeModel(
            fontTitle = Style1.heading3,
            fontBtn = Style1.buttonText,
            colorBg = R.color.common_white_100,
            iconLeft = when (activityViewModel.bundle.appStyle) {
                // Only the K11 style gets a back icon; any other style gets null.
                AppStyle.K11 -> AssetFile.Image("K11oneapp_gen_back")
                else -> null
            },
            iconRight = null,
            colorText = R.color.common_neutral_3,
            colorIcon = R.color.common_neutral_6
        )
    }

    /**
     * Fixed to K11's location no matter what appStyle the bundle carries.
     */
    override val screenLocation: String get() = AppStyle.K11.screenLocation

    override val screenCategoryPageId: String get() = "K11-Member"

    override val screenName: String get() = "K11-Member-Profile-PW-Change"

    /**
     * Hides the keyboard so it does not stay open over whatever screen comes next.
     */
    override fun onStop() {
        super.onStop()
        hideKeyboards()
    }

    /**
     * Called on all three fields because focus may be on any of them.
     */
    fun hideKeyboards() {
        binding.run {
            edtCurrentPassword.hideKeyBoard(requireActivity())
            edtNewPassword.hideKeyBoard(requireActivity())
            edtConfirmNewPassword.hideKeyBoard(requireActivity())
        }
    }
}
