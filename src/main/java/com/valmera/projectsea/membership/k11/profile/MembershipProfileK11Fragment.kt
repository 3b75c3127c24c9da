/*
 * Shows the K11 membership profile screen: a list of options whose taps edit personal info, change
 * the password or log out, plus observers that react to two view models.
 * MembershipProfileK11ViewModel feeds optionList into the adapter, and its onLogout leaves the
 * screen. GotoEditProfileViewModel forwards its loading state into the profile view model and
 * signals through successAllProcessK11 when it is ready to open personal info.
 * isPersonalInfoNavigated makes sure that signal navigates only once per tap. The flag is cleared
 * on each personal-info tap and kept across instance-state saves.
 */
package com.valmera.projectsea.membership.k11.profile

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.valmera.projectsea.base.appflow.gotoeditprofile.GotoEditProfileViewModel
import com.valmera.projectsea.base.appflow.onelogin.ciam.OneLoginCIAMAction
import com.valmera.projectsea.base.appflow.onelogin.logout.OneLoginLogoutManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.membership.MembershipActivity
import com.valmera.projectsea.membership.MembershipRoutine
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.base.BaseMembershipFragment
import com.valmera.projectsea.membership.databinding.FragmentMembershipProfileK11Binding
import com.valmera.projectsea.membership.k11.profile.viewmodel.MembershipProfileK11ViewModel
import com.valmera.projectsea.membership.ui.adapter.MembershipProfileOptionListAdapter
import com.valmera.projectsea.membership.ui.model.MembershipProfileOptionItemThemeModel
import com.valmera.projectsea.membership.ui.model.MembershipProfileOptionType
import com.valmera.projectsea.membership.ui.theme.MembershipProfileThemeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

@StabilityInferred(parameters = 0)
class MembershipProfileK11Fragment : BaseMembershipFragment<FragmentMembershipProfileK11Binding>() {

    companion object {
        fun create(): MembershipProfileK11Fragment {
            return MembershipProfileK11Fragment()
        }
    }

    /**
     * Both view models come from Koin's getViewModel on first access; LazyThreadSafetyMode.NONE
     * takes no lock, so first access must come from a single thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MembershipProfileK11ViewModel>()
    }
    private val gotoEditViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<GotoEditProfileViewModel>()
    }

    /**
     * Built on first use from the activity bundle's app style, so whichever of observe or
     * afterView touches it first fixes the item theme for this fragment.
     */
    private val optionAdapter by lazy {
        MembershipProfileOptionListAdapter(MembershipProfileOptionItemThemeModel.getTheme(activityViewModel.bundle.appStyle))
    }

    private val themeModel by lazy {
        MembershipProfileThemeModel.getTheme(activityViewModel.bundle.appStyle)
    }

    /**
     * The back icon runs onBackClick, which is the same path taken by a system back press through
     * onFragmentBackPressed.
     */
    override val actionbarModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onClickIcon = {
                onBackClick()
            },
            iconContentDescription = getAppString("v4_k11_member_profile_header"),
            titleContentDescription = "text_personalInfo_header",
            clickContentDescription = "button_general_back"
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_membership_profile_k11
    }

    override fun observe() {
        super.observe()

        // The activity is finished and then asked to route to the last K11 home page; finish only
        // schedules the close, so the same activity can still start the route.
        viewModel.onLogout.observe(viewLifecycleOwner) {
            requireActivity().finish()
            (requireActivity() as BaseBindingActivity<*>).routeToLastBUHomePage(AppStyle.K11)
        }

        viewModel.optionList.observe(viewLifecycleOwner) {
            optionAdapter.submitList(it)
        }

        // Errors are handled by resolve with the K11 style; the empty block means nothing extra
        // happens after that.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.K11) {
            // Do nothing
        })

        gotoEditViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.K11) {
            // Do nothing
        })

        // Mirrors the edit-profile loading flag into the profile view model with postValue, so its
        // loading state also covers the edit-profile preparation.
        gotoEditViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.loading.postValue(true)
            } else {
                viewModel.loading.postValue(false)
            }
        }

        // A LiveData observer receives the last value again when it is re-registered, for example
        // after the view is recreated. The flag therefore limits navigation to one per tap.
        // Example: a tap clears the flag, true arrives, the screen navigates and sets the flag; a
        // later replay of true is skipped.
        gotoEditViewModel.successAllProcessK11.observe(viewLifecycleOwner) {
            if (it) {
                if (!isPersonalInfoNavigated.get()) {
                    isPersonalInfoNavigated.set(true)
                    (requireActivity() as? MembershipActivity)?.apply {
                        MembershipRoutine.goToPersonalInfo(
                            this,
                            activityViewModel.bundle.appStyle,
                            NavigationEnterStyle.LeftInLeftOut
                        )
                    }
                }
            }
        }


    }

    override fun afterView() {
        super.afterView()

        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel

        binding.rvMemberProfileOptionList.adapter = optionAdapter

        // Binds the K11UserManager object itself, so the layout reads user data straight from it.
        binding.k11user = K11UserManager

        binding.vm = viewModel
        binding.themeModel = themeModel

        // Loading indicator is 72x72, light type, in the bundle's app style.
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            style = activityViewModel.bundle.appStyle,
            type = OneAppLoadingType.Light
        )

        optionAdapter.setOnItemClickListener {

            // The click event carries only a position, so the adapter is asked for the item at
            // that position.
            val optionItem = optionAdapter.getItem(it.position)
            when (optionItem.type) {
                MembershipProfileOptionType.PERSONAL_INFORMATION -> {
                    // Clearing the flag before the request lets the next true from
                    // successAllProcessK11 navigate again.
                    isPersonalInfoNavigated.set(false)
                    gotoEditViewModel.beforeGotoEditProfile(AppStyle.K11)
                }
                MembershipProfileOptionType.CHANGE_PASSWORD -> {
                    // OneLogin users change their password through the CIAM action; everyone else
                    // gets the in-app change password screen.
                    val isLogin = OneLoginUserManager.isLogin()
                    if (isLogin) {
                        // Loading is shown before the CIAM call and hidden only in the callback,
                        // when CIAM hands back a fragment to display.
                        viewModel.showLoading()
                        lifecycleScope.launch(Dispatchers.Main) {
                            // invoke suspends until the CIAM flow finishes. Meanwhile the callback
                            // receives the fragment id and fragment to push.
                            val result = oneLoginCIAMAction.changePassword.invoke(
                                requireActivity(),
                                requireActivity().lifecycleScope,
                                AppStyle.K11
                            ) { idFragment, fragment ->
                                viewModel.hideLoading()
                                // launchWhenResumed delays the push until this fragment is
                                // resumed, so no fragment transaction runs while it is paused.
                                lifecycleScope.launchWhenResumed {
                                    // requireSafeActivity can return null; the is-check is false
                                    // for null, so nothing is pushed then.
                                    val activity = requireSafeActivity()
                                    if (activity is MembershipActivity) {
                                        MembershipRoutine.gotoCIAMChangePassword(
                                            activity,
                                            idFragment,
                                            fragment
                                        )
                                    }
                                }
                            }
                            // Success and Fail both pop the CIAM fragment by its idFragment; Fail
                            // also logs the message. Any other result leaves the back stack alone.
                            if (result is CIAMResult.Success) {
                                // withResumed runs the pop only once the activity is resumed; if
                                // requireSafeActivity returns null, the pop is skipped.
                                requireSafeActivity()?.lifecycle?.withResumed {
                                    val activity = requireSafeActivity()
                                    if (activity is MembershipActivity) {
                                        activity.popFragment(result.idFragment, true)
                                    }
                                }
                            } else if (result is CIAMResult.Fail) {
                                Timber.d("CIAM CHANGE_PASSWORD throwable: ${result.message}")
                                requireSafeActivity()?.lifecycle?.withResumed {
                                    val activity = requireSafeActivity()
                                    if (activity is MembershipActivity) {
                                        activity.popFragment(result.idFragment, true)
                                    }
                                }
                            }
                        }
                    } else {
                        (requireSafeActivity() as? MembershipActivity)?.apply {
                            // Uses the bundle's app style and a left-in/left-out transition, the
                            // same way personal info is opened.
                            MembershipRoutine.openChangePassword(
                                this,
                                activityViewModel.bundle.appStyle,
                                NavigationEnterStyle.LeftInLeftOut
                            )
                        }
                    }
                }
                MembershipProfileOptionType.LOGOUT -> {
                    // The dialog matches the login type: the OneLogin logout dialog for OneLogin
                    // users, the K11 one otherwise.
                    if (OneLoginUserManager.isLogin()) {
                        showOneLoginLogoutDialog()
                    } else {
                        showLogoutDialog()
                    }
                }
                else -> {}
            }

        }

    }

    /**
     * The cast throws if the host is not a MembershipActivity; the close uses the navigation style
     * stored in the bundle.
     */
    override fun onBackClick() {
        MembershipRoutine.close(
            requireActivity() as MembershipActivity,
            this.activityViewModel.bundle.navigationEnterStyle
        )
    }

    private fun showLogoutDialog() {
        // dialogManager is nullable; when it is null no dialog appears and the logout tap has no
        // effect. Cancel only dismisses.
        dialogManager?.showDoubleButtonDialog(
            style = activityViewModel.bundle.appStyle,
            title = getAppString("v4_k11_member_profile_logout_popup_confirmation_title"),
            message = getAppString("v4_k11_member_profile_logout_popup_confirmation_msg"),
            confirmText = getAppString("v4_k11_member_profile_logout_popup_confirmation_opt_logout"),
            confirmAction = {
                viewModel.logout()
            },
            cancelText = getAppString("v4_k11_member_profile_logout_popup_confirmation_opt_cancel"),
            cancelAction = {

            }
        )
    }

    private fun showOneLoginLogoutDialog() {
        // Confirm triggers the OneLogin logout first and then tells the view model, in that order.
        dialogManager?.showDoubleButtonDialog(
            style = activityViewModel.bundle.appStyle,
            title = getAppString("v5_gen_member_profile_one_login_logout_popup_confirmation_title"),
            message = getAppString("v5_gen_member_profile_one_login_logout_popup_confirmation_msg"),
            confirmText = getAppString("v5_gen_member_profile_one_login_logout_popup_confirmation_opt_logout"),
            confirmAction = {
                OneLoginLogoutManager.triggerOneLoginLogout()
                viewModel.afterOneLoginLogout()
            },
            cancelText = getAppString("v5_gen_member_profile_one_login_logout_popup_confirmation_opt_cancel"),
            cancelAction = {

            }
        )
    }

    /**
     * Resolved lazily through Koin on first access, which is onCreate's preload coroutine or a
     * change-password tap.
     */
    private val oneLoginCIAMAction: OneLoginCIAMAction by KoinJavaComponent.inject(OneLoginCIAMAction::class.java)

    /**
     * Kept across recreation through onSaveInstanceState and onCreate, both using the key
     * "isPersonalInfoNavigated".
     */
    private val isPersonalInfoNavigated = AtomicBoolean(false)

    override val screenLocation: String
        get() = AppStyle.K11.screenLocation

    /**
     * Read on every access, so the name follows the current OneLogin state rather than its state
     * when the screen opened.
     */
    override val screenName: String
        get() = if (OneLoginUserManager.isLogin() == true) {
            "K11-Member-Profile-One-Login"
        } else {
            "K11-Member-Profile"
        }

    /**
     * Like screenName, this is chosen from the OneLogin state each time the getter runs.
     */
    override val screenCategoryPageId: String
        get() = if (OneLoginUserManager.isLogin() == true) {
            "K11-Member-One-Login"
        } else {
            "K11-Member"
        }

    /**
     * Returning true marks the back press as handled after the activity has been closed.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Restoring the flag stops a recreated fragment from navigating again when it receives
            // a true that successAllProcessK11 still holds. Without a saved state the flag starts
            // as false.
            isPersonalInfoNavigated.set(it.getBoolean("isPersonalInfoNavigated", false))
        }
        // Preloads CIAM resources for the host activity early; if requireSafeActivity returns
        // null, nothing is preloaded.
        lifecycleScope.launch {
            requireSafeActivity()?.apply {
                oneLoginCIAMAction.preloadResource(this)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate, or the flag resets to false after
        // recreation.
        outState.putBoolean("isPersonalInfoNavigated", isPersonalInfoNavigated.get())
    }
}
