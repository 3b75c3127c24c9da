/*
 * Shows the AL member profile screen as a list of options and sends each tap to its own flow.
 * afterView binds the action bar, adapter, view model, theme and loading model into the layout.
 * observe then connects view model LiveData to the list, navigation, errors and the loading state.
 * Personal information taps go through GotoEditProfileViewModel, and its success signal opens the
 * personal info page at most once per tap, guarded by personalInfoNavigated. Change password and
 * logout branch on OneLoginUserManager.isLogin(): logged-in users get the CIAM and OneLogin flows,
 * others get the local screen and viewModel.logout.
 */
package com.valmera.projectsea.membership.al.profile

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.valmera.projectsea.base.appflow.gotoeditprofile.GotoEditProfileViewModel
import com.valmera.projectsea.base.appflow.onelogin.ciam.OneLoginCIAMAction
import com.valmera.projectsea.base.appflow.onelogin.logout.OneLoginLogoutManager
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.bundle.loginregister.RegisterInterestEntryPoint
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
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
import com.valmera.projectsea.membership.al.profile.viewmodel.MembershipProfileALViewModel
import com.valmera.projectsea.membership.base.BaseMembershipFragment
import com.valmera.projectsea.membership.databinding.FragmentMembershipProfileAlBinding
import com.valmera.projectsea.membership.ui.adapter.MembershipProfileOptionListAdapter
import com.valmera.projectsea.membership.ui.model.MembershipProfileOptionItemThemeModel
import com.valmera.projectsea.membership.ui.model.MembershipProfileOptionType
import com.valmera.projectsea.membership.ui.theme.MembershipProfileThemeModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class MembershipProfileALFragment :
    BaseMembershipFragment<FragmentMembershipProfileAlBinding>() {

    companion object {
        /**
         * Takes no arguments; app style, mall code and enter style are read from
         * activityViewModel.bundle, not from fragment arguments.
         */
        fun create() = MembershipProfileALFragment()
    }

    private val viewModel: MembershipProfileALViewModel by viewModel()
    /**
     * Runs the checks needed before editing the profile; its loading, error and success LiveData
     * are handled in observe.
     */
    private val gotoEditProfileViewModel by viewModel<GotoEditProfileViewModel>()
    /**
     * Lazy, so getAppString runs on first access rather than at construction; the back icon routes
     * to onBackClick, which closes the membership routine.
     */
    override val actionbarModel: OneAppTextBtnActionBarDisplayModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onClickBack = { onBackClick() },
            actionBarTitle = getAppString("v4_al_member_profile_header"),
            actionBarTitleIcDescription = "text_personalInfo_header",
            actionBarBackIcDescription = "button_general_back"
        )
    }
    /**
     * The item theme comes from the bundle's appStyle; lazy so activityViewModel is read only once
     * the fragment is attached.
     */
    private val optionListAdapter: MembershipProfileOptionListAdapter by lazy {
        MembershipProfileOptionListAdapter(themeModel = MembershipProfileOptionItemThemeModel.getTheme(activityViewModel.bundle.appStyle))
    }

    private val themeModel: MembershipProfileThemeModel by lazy {
        MembershipProfileThemeModel.getTheme(
            activityViewModel.bundle.appStyle
        )
    }

    override fun layout() = R.layout.fragment_membership_profile_al
    /**
     * Resolved lazily from the global Koin component; the same property serves the preload in
     * onCreate and the change-password flow.
     */
    private val ciamAction: OneLoginCIAMAction
            by KoinJavaComponent.inject(OneLoginCIAMAction::class.java)
    /**
     * Reset to false on each Personal Information tap and set to true on the first success, so
     * later true emissions do not navigate again.
     */
    private val personalInfoNavigated = AtomicBoolean(false)
    /**
     * A getter, so the value is recomputed on every read and follows the current OneLogin login
     * state.
     */
    override val screenCategoryPageId: String get() {
        return if (OneLoginUserManager.isLogin())
            "AL-Member-One-Login"
        else
            "AL-Member"
    }

    override val screenName: String get() {
        return if (OneLoginUserManager.isLogin()) {
            "AL-Member-Profile-One-Login"
        } else
            "AL-Member-Profile"
    }

    override val screenLocation get() = AppStyle.AL.screenLocation

    override fun afterView() {
        super.afterView()
        getBinding().actionbarModel = actionbarModel
        getBinding().actionbarThemeModel = actionbarThemeModel
        getBinding().let {
            it.rvMemberProfileOptionList.adapter = optionListAdapter
            // The manager object itself is bound, so the layout reads user data straight from it.
            it.alUser = ALUserManager
            it.vm = viewModel
            it.themeModel = themeModel
            it.loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                loadingType = OneAppLoadingType.Light,
                appStyle = activityViewModel.bundle.appStyle
            )
        }

        optionListAdapter.setOnItemClickListener {
            // The clicked position is mapped back to the adapter's current item; the action
            // depends only on that item's type.
            val type = optionListAdapter.getItem(it.position).type

            when (type) {
                MembershipProfileOptionType.PERSONAL_INFORMATION -> {


                    // Cleared before starting so that this run's success can navigate even if an
                    // earlier tap already did.
                    personalInfoNavigated.set(false)
                    // Nothing navigates here; the page opens later, when successAllProcessAL emits
                    // true in observe.
                    gotoEditProfileViewModel.beforeGotoEditProfile(targetRegister = AppStyle.AL)
                }
                MembershipProfileOptionType.CHANGE_PASSWORD -> {

                    if (OneLoginUserManager.isLogin()) {
                        // open the CIAM change password flow
                        viewModel.showLoading()
                        // Launched in the fragment's scope, so the wait is cancelled if the
                        // fragment is destroyed, while changePassword itself is given the
                        // activity's scope.
                        lifecycleScope.launch(Dispatchers.Main) {
                            when (
                                val result =
                                    ciamAction.changePassword(
                                        requireActivity(),
                                        requireActivity().lifecycleScope,
                                        AppStyle.AL
                                    ) { idFragment, fragment ->
                                        viewModel.hideLoading()
                                        // Waits until the fragment is resumed before adding the
                                        // CIAM fragment, so no transaction runs while the fragment
                                        // is stopped.
                                        lifecycleScope.launchWhenResumed {
                                            (requireSafeActivity() as? MembershipActivity)?.let {
                                                MembershipRoutine.gotoCIAMChangePassword(
                                                    it,
                                                    idFragment,
                                                    fragment
                                                )
                                            }
                                        }
                                    }
                            ) {
                                is CIAMResult.Success -> {
                                    // withResumed runs the block only once the activity is
                                    // resumed, then pops the CIAM fragment named by
                                    // result.idFragment.
                                    requireSafeActivity()?.lifecycle?.withResumed {
                                        (requireSafeActivity() as? MembershipActivity)?.popFragment(
                                            result.idFragment
                                            ,
                                            true
                                        )
                                    }
                                }
                                is CIAMResult.Fail -> {
                                    // A failure is only logged; the CIAM fragment is popped the
                                    // same way as on success and no error is shown here.
                                    Timber.d(
                                        "CIAM CHANGE_PASSWORD throwable: " +
                                            result.message
                                    )

                                    requireSafeActivity()?.lifecycle?.withResumed {
                                        (requireSafeActivity() as? MembershipActivity)?.popFragment(
                                            result.idFragment,
                                            true
                                        )
                                    }
                                }
                                else -> {}
                            }
                        }
                    } else {
                        // This path assumes the host activity is a MembershipActivity, because the
                        // cast is not a safe cast.
                        MembershipRoutine.openChangePassword(
                            a = requireActivity() as MembershipActivity,
                            appStyle = activityViewModel.bundle.appStyle,
                            enterStyle = NavigationEnterStyle.LeftInLeftOut
                        )
                    }
                }
                MembershipProfileOptionType.PERSONALISED_CONTENT -> {
                    // The result comes back through getTopicLiveData, which observe turns into
                    // navigation to the interest page.
                    viewModel.getTopic()
                }
                MembershipProfileOptionType.LOGOUT -> {
                    // Both dialogs ask for confirmation; they differ in their string keys and in
                    // what confirming does.
                    if (OneLoginUserManager.isLogin())
                        showOneLoginLogoutDialog()
                    else
                        showLogoutDialog()
                }
                else -> {
                }
            }
        }
    }

    override fun onBackClick() {
        // Closes using the enter style the screen was opened with, taken from the bundle.
        MembershipRoutine.close(
            requireActivity() as MembershipActivity,
            activityViewModel.bundle.navigationEnterStyle
        )
    }

    override fun observe() {
        super.observe()
        viewModel.onLogout.observe(
            viewLifecycleOwner, {
                // The host activity is finished first, and the same activity reference is then
                // used to route to the last AL home page.
                requireActivity().finish()
                (requireActivity() as BaseBindingActivity<*>).routeToLastBUHomePage(appStyle = AppStyle.AL)
            }
        )

        viewModel.optionList.observe(viewLifecycleOwner) {
            // Replaces the adapter's whole list with each emission.
            optionListAdapter.submitList(it)
        }
        viewModel.getTopicLiveData.observe(viewLifecycleOwner) {
            // The emitted topic data becomes an Interest endpoint marked as entered from
            // EDIT_PROFILE, with the AL preference page code.
            routeToPage(
                LoginRegisterBundle(
                    appStyle = activityViewModel.bundle.appStyle,
                    mallCode = activityViewModel.bundle.mallCode,
                    endPoint = LoginRegisterEndPoint.Interest(it, RegisterInterestEntryPoint.EDIT_PROFILE),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    pageCode = PageCode.ONE_LOGIN_AL_PREFERENCE
                )
            )
        }

        val appStyle = AppStyle.AL
        // Errors are resolved with the AL style; both callbacks are empty, so resolve's own
        // handling is the only response.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(appStyle, errorCallback = {

        }) {})

        gotoEditProfileViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(appStyle, errorCallback = {
            }) {}
        )

        // Mirrors the edit-profile loading state into viewModel.loading, so the single loading
        // model bound in afterView covers both view models.
        gotoEditProfileViewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            {
                if (it) {
                    // postValue hands the value to the main thread asynchronously, so it can be
                    // called from any thread.
                    viewModel.loading.postValue(true)
                } else {
                    viewModel.loading.postValue(false)
                }
            }
        )

        gotoEditProfileViewModel.successAllProcessAL.observe(
            viewLifecycleOwner,
            {
                // Example: a tap sets the flag to false; the first true opens personal info and
                // sets it to true; a true emitted again on re-observe is ignored until the next
                // tap.
                if (it && !personalInfoNavigated.get()) {
                    personalInfoNavigated.set(true)
                    (requireActivity() as? MembershipActivity)?.let {
                        MembershipRoutine.goToPersonalInfo(
                            it,
                            AppStyle.AL,
                            NavigationEnterStyle.LeftInLeftOut
                        )
                    }
                }
            }
        )
    }

    /**
     * Confirming calls viewModel.logout; its completion arrives through onLogout in observe.
     */
    private fun showLogoutDialog() {
        dialogManager?.showDoubleButtonDialog(
            appStyle = activityViewModel.bundle.appStyle,
            title = getAppString("v4_al_member_profile_logout_popup_confirmation_title"),
            msg = getAppString("v4_al_member_profile_logout_popup_confirmation_msg"),
            confirmButtonText = getAppString("v4_al_member_profile_logout_popup_confirmation_opt_logout"),
            cancelButtonText = getAppString("v4_al_member_profile_logout_popup_confirmation_opt_cancel"),
            confirmBlock = {
                viewModel.logout()
            },
            cancelBlock = {
            }
        )
    }

    /**
     * Confirming starts the global OneLogin logout first and then lets the view model finish its
     * own logout steps.
     */
    private fun showOneLoginLogoutDialog() {
        dialogManager?.showDoubleButtonDialog(
            appStyle = activityViewModel.bundle.appStyle,
            title = getAppString("v5_gen_member_profile_one_login_logout_popup_confirmation_title"),
            msg = getAppString("v5_gen_member_profile_one_login_logout_popup_confirmation_msg"),
            confirmButtonText = getAppString("v5_gen_member_profile_one_login_logout_popup_confirmation_opt_logout"),
            cancelButtonText = getAppString("v5_gen_member_profile_one_login_logout_popup_confirmation_opt_cancel"),
            confirmBlock = {
                OneLoginLogoutManager.triggerOneLoginLogout()
                viewModel.afterOneLoginLogout()
            },
            cancelBlock = {
            }
        )
    }

    override fun onFragmentBackPressed(): Boolean {
        // Returning true marks the back press as handled, so it does not propagate further.
        onBackClick()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preloads CIAM resources when the fragment is created, before change password can be
        // tapped; if requireSafeActivity returns null, the preload is skipped.
        lifecycleScope.launch {
            requireSafeActivity()?.let {
                ciamAction.preloadResource(it)
            }
        }
    }
}
