/*
 * A loading screen in the one-login registration flow that builds its view model from the
 * activity's shared registration state. It shows a spinner while that view model works, then
 * routes the user on by outcome: another BU's login, KDP password login, or register success. The
 * view model is created lazily from the activity view model's target BU and phone data, so those
 * values must be set before it is first accessed. Each fresh mobile-check response is written back
 * into the activity state. Every route except the routine-driven password page first pops this
 * fragment off the activity.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.preloading.mobile_check_after

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginRegisterFragment
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginKDPWithPassWordBackAction
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterMobileCheckPreLoadingBinding
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.BindOneLoginWithBuBundle
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mobile_check_after.model.OneLoginRegisterMobileCheckRoutine
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mobile_check_after.viewmodel.OneLoginRegisterMobileCheckPreLoadingViewModel
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class OneLoginRegisterMobileCheckPreLoadingFragment :
    BaseOneLoginRegisterFragment<FragmentOneLoginRegisterMobileCheckPreLoadingBinding>() {

    /**
     * The lambda runs only when the view model is first created and reads the activity view model
     * at that moment. With no mobile-check response, isKDPUserRegistered falls back to false.
     * Missing phone data gives an empty country code and phone.
     */
    private val viewModelLazy = viewModel<OneLoginRegisterMobileCheckPreLoadingViewModel> {
        val targetBURegister = registerActivityVM.targetBURegister
        val mobileCheckResponse = registerActivityVM.mobileCheckResponse
        val isKDPUserRegistered = mobileCheckResponse?.data?.isKDPUserRegistered() ?: false
        val oneLoginPriorityList = registerActivityVM.oneLoginPriorityList
        val countryCode = registerActivityVM.phoneData?.countryCode ?: ""
        val phone = registerActivityVM.phoneData?.phone ?: ""
        val bundle = OneLoginRegisterMobileCheckPreLoadingBundle(
            isKDPUserRegistered,
            oneLoginPriorityList,
            countryCode,
            phone
        )
        // Koin hands these to the view model by position, so the target BU must stay first and the
        // bundle second.
        parametersOf(targetBURegister, bundle)
    }

    private val mobileCheckViewModel: OneLoginRegisterMobileCheckPreLoadingViewModel
        get() = viewModelLazy.value

    companion object {
        fun create(): OneLoginRegisterMobileCheckPreLoadingFragment {
            return OneLoginRegisterMobileCheckPreLoadingFragment()
        }
    }

    override fun layout(): Int = R.layout.fragment_one_login_register_mobile_check_pre_loading

    override fun observe() {
        super.observe()
        // Errors are shown through resolve using the app style. The dialog's action pops this
        // fragment off the activity, so the user is not left on the loading screen.
        mobileCheckViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(registerActivityVM.bundle.appStyle,
                dialogActionCallback = {
                    (requireActivity() as? OneLoginActivity)?.popFragment()
                }) { }
        )
        mobileCheckViewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            { isLoading ->
                if (isLoading) {
                    binding.vLoading.show()
                } else {
                    binding.vLoading.dismiss()
                }
            }
        )
        // Keeps the activity's stored response current. Later reads, including the failure branch
        // below, then see the newest data.
        mobileCheckViewModel.mobileCheckLiveData.observe(viewLifecycleOwner) { mobileCheckResponse ->
            registerActivityVM.updateMobileCheckResponse(mobileCheckResponse)
        }
        // Any routine other than the three checked leaves the screen unchanged. The password page
        // is opened without popping this fragment first, unlike the other two branches.
        mobileCheckViewModel.routineLiveData.observe(viewLifecycleOwner) { routine ->
            if (routine is OneLoginRegisterMobileCheckRoutine.OtherBuLoginPage) {
                (requireActivity() as? OneLoginActivity)?.popFragment()
                (requireActivity() as? OneLoginActivity)?.let {
                    OneLoginRegisterRoutine.getToOtherBULoginPage(
                        it, BindOneLoginWithBuBundle(
                            routine.otherBuLoginList
                        )
                    )
                }
            } else if (routine is OneLoginRegisterMobileCheckRoutine.LoginWithKDPPassWordPage) {
                goToKdpPasswordLogin()
            } else if (routine is OneLoginRegisterMobileCheckRoutine.LoginSuccessPage) {
                (requireActivity() as? OneLoginActivity)?.popFragment()
                (requireActivity() as? OneLoginActivity)?.let {
                    OneLoginRegisterRoutine.goToRegisterSuccess(it)
                }
            }
        }
        // The fragment is popped whatever the Boolean is, and false ends there. On true the stored
        // response decides. For example, data present with isKDPUserRegistered true and
        // KDPUserManager.isLogin() false goes to password login. Anything else, including null
        // data or an already logged-in user, goes to register success.
        mobileCheckViewModel.mobileCheckFailLiveData.observe(viewLifecycleOwner) {
            (requireActivity() as? OneLoginActivity)?.popFragment()
            Timber.d("fail: $it")
            if (it) {
                val data = registerActivityVM.mobileCheckResponse?.data
                if (data != null && data.isKDPUserRegistered() && !KDPUserManager.isLogin()) {
                    goToKdpPasswordLogin()
                } else {
                    (requireActivity() as? OneLoginActivity)?.let {
                        OneLoginRegisterRoutine.goToRegisterSuccess(it)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binding is used right after super.onCreateView returns, so the base class must have
        // inflated it by then.
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light,
            registerActivityVM.bundle.appStyle
        )
        return view
    }

    /**
     * Passes phone before country code, the reverse of the bundle order above, each empty when
     * phone data is absent. The BackBlocked action is handed on to the password page.
     */
    private fun goToKdpPasswordLogin() {
        (requireActivity() as? OneLoginActivity)?.let {
            OneLoginRegisterRoutine.goToLoginKDPWithPassword(
                it,
                registerActivityVM.targetBURegister,
                registerActivityVM.phoneData?.phone ?: "",
                registerActivityVM.phoneData?.countryCode ?: "",
                false,
                false,
                OneLoginKDPWithPassWordBackAction.BackBlocked()
            )
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        // Back press is always consumed on this screen
        return true
    }
}
