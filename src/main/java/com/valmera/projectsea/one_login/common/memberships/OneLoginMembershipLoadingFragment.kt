/*
 * Shows a loading indicator while the membership preloading view model runs, then leaves the
 * screen. A result pops this fragment and opens the information edit page with the returned
 * bundle. Errors go through resolve with three callbacks: one hides the spinner, one closes the
 * screen, and one does nothing.
 */
package com.valmera.projectsea.one_login.common.memberships

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.common.memberships.viemwodel.OneLoginMembershipPreloadingViewModel
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMembershipPreloadingBinding
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneLoginMembershipLoadingFragment : BaseOneLoginFragment<FragmentOneLoginMembershipPreloadingBinding>() {

    companion object {
        fun create(): OneLoginMembershipLoadingFragment = OneLoginMembershipLoadingFragment()
    }

    /**
     * Koin builds the view model lazily and passes it the target BU from the activity's bundle, so
     * activityVM must hold its bundle before vm is first read.
     */
    val vm: OneLoginMembershipPreloadingViewModel by viewModel {
        parametersOf(activityVM.bundle.endPoint.targetBU)
    }

    override fun layout(): Int = R.layout.fragment_one_login_membership_preloading

    override fun afterView() {
        // Binds a 72x72 light loading indicator styled by the bundle's appStyle.
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light,
            activityVM.bundle.appStyle,
            true
        )
    }

    override fun observe() {
        vm.errorLiveData.observe(viewLifecycleOwner, resolve(
            activityVM.bundle.endPoint.targetBU.appStyle,
            {
                binding.vLoading.gone()
            },
            {
                close()
            },
            {}
        ))

        // Pops this fragment first, then pushes the edit page. The bundle is asserted non-null,
        // and nothing is opened if the host is not a OneLoginActivity.
        vm.resultLiveData.observe(viewLifecycleOwner) { bundle ->
            close()

            (requireActivity() as? OneLoginActivity)?.let {
                OneLoginRegisterRoutine.goToOneLoginInformationEditPage(it, bundle!!)
            }
        }
    }

    override fun onFragmentBackPressed(): Boolean = true

    private fun close() {
        (requireActivity() as? OneLoginActivity)?.popFragment()
    }
}
