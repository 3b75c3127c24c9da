/*
 * Hosts the AL circle-membership registration step. It builds the shared RegisterCircleALViewModel
 * from its argument bundle, watches that view model's route and turns each route into navigation.
 * ADDRESS swaps a child fragment into fcContainer on the child back stack. PERSONALISED_CONTENT
 * and SUCCESS hand over to activity-level routines, carrying the bundle's email and the CIRCLE
 * tier. Child fragments such as the question screen get the same view model by using this fragment
 * as owner, so it must exist before they ask for it. A back press goes to the child fragments
 * first and reaches this fragment's own handling only when the child back stack is empty.
 */
package com.valmera.projectsea.loginregister.al.registerform.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.valmera.projectsea.base.bundle.loginregister.RegisterCircleEntryPoint
import com.valmera.projectsea.base.bundle.loginregister.RegisterInterestEntryPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.loginregister.KDPFormType
import com.valmera.projectsea.loginregister.LoginRegisterActivity
import com.valmera.projectsea.loginregister.LoginRegisterRoutine
import com.valmera.projectsea.loginregister.R
import com.valmera.projectsea.loginregister.al.LoginRegisterALRoutine
import com.valmera.projectsea.loginregister.al.registerform.circle.model.RegisterCircleALRoute
import com.valmera.projectsea.loginregister.al.registerform.circle.viewmodel.RegisterCircleALViewModel
import com.valmera.projectsea.loginregister.al.registerform.interest.RegisterInterestBundle
import com.valmera.projectsea.loginregister.al.registerform.success.RegisterSuccessALBundle
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterMemberTier
import com.valmera.projectsea.loginregister.base.BaseLoginRegisterFragment
import com.valmera.projectsea.loginregister.databinding.FragmentRegisterCircleAlBinding
import com.valmera.projectsea.loginregister.ui.theme.RegisterCircleTheme
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class RegisterCircleALFragment : BaseLoginRegisterFragment<FragmentRegisterCircleAlBinding>() {

    companion object {
        /**
         * Stores the bundle under "bundle_register_circle", the key bundleLazy reads back, so
         * renaming one without the other makes every later read of bundle throw.
         */
        fun create(bundle: RegisterCircleALBundle) = RegisterCircleALFragment().apply {
            arguments = bundleOf("bundle_register_circle" to bundle)
        }
    }

    /**
     * Resolved once, for the AL style, and kept public because child fragments read it through
     * their parent reference.
     */
    private val circleThemeLazy = lazy { RegisterCircleTheme.getTheme(AppStyle.AL) }
    val circleThemeModel: RegisterCircleTheme by circleThemeLazy

    /**
     * Owned by this fragment and built with the bundle as its parameter, so reading viewModel also
     * forces bundle. Children that pass requireParentFragment() as owner resolve this same
     * instance.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<RegisterCircleALViewModel>(
            owner = { ViewModelOwner.from(this) },
            parameters = { parametersOf(bundle) }
        )
    }
    val viewModel: RegisterCircleALViewModel by viewModelLazy

    private val bundleLazy = lazy {
        // The safe cast means a missing key and a value of another type both end in this
        // exception, raised the first time bundle or viewModel is read.
        arguments?.get("bundle_register_circle") as? RegisterCircleALBundle ?: throw Exception("Argument is missing")
    }
    val bundle: RegisterCircleALBundle by bundleLazy

    override fun layout() = R.layout.fragment_register_circle_al

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState).also {
            // Forcing the lazy here registers the view model on this owner as soon as the view
            // exists, before any child fragment asks for it, and makes a bad argument fail at
            // once.
            viewModel // viewModel not initialised until the viewModel call
        }

    override fun observe() {
        super.observe()

        // Observation is tied to viewLifecycleOwner, so it stops when the view is destroyed, and
        // each emitted route causes one navigation.
        viewModel.route.observe(viewLifecycleOwner, Observer {
            Timber.d("[DEBUG] route to $it")

            when (it) {
                RegisterCircleALRoute.ADDRESS -> {
                    with(childFragmentManager.beginTransaction()) {
                        navigateEnterAnimation(this, NavigationEnterStyle.LeftInLeftOut)
                        // Replacing the child and adding it to the back stack lets a back press
                        // pop the address screen out of fcContainer. onFragmentBackPressed counts
                        // on this through backStackEntryCount.
                        replace(R.id.fcContainer, RegisterCircleAddressALFragment.create(), RegisterCircleAddressALFragment::class.java.simpleName)
                        addToBackStack(RegisterCircleAddressALFragment::class.java.simpleName)
                        commit()
                    }
                }

                // This route, like SUCCESS, does nothing if the host activity is not a
                // LoginRegisterActivity.
                RegisterCircleALRoute.PERSONALISED_CONTENT -> {
                    (requireActivity() as? LoginRegisterActivity)?.let { activity ->
                        LoginRegisterALRoutine.goToRegisterInterest(
                            activity = activity,
                            bundle = RegisterInterestBundle(
                                email = bundle.email,
                                memberTier = RegisterMemberTier.CIRCLE,
                                entryPoint = when (bundle.entryPoint) {
                                    // Only ONE_LOGIN_AL_TIER carries over; every other circle
                                    // entry point becomes REGISTER.
                                    RegisterCircleEntryPoint.ONE_LOGIN_AL_TIER ->
                                        RegisterInterestEntryPoint.ONE_LOGIN_AL_TIER
                                    else -> RegisterInterestEntryPoint.REGISTER
                                }
                            ),
                            enterStyle = NavigationEnterStyle.LeftInLeftOut
                        )
                    }
                }

                // The entry point comes from the shared login-register view model's kdpFromType,
                // and falls back to KDPFormType.EMPTY when that is null.
                RegisterCircleALRoute.SUCCESS -> {
                    (requireActivity() as? LoginRegisterActivity)?.let { activity ->
                        LoginRegisterALRoutine.goToALFormSuccess(
                            activity = activity,
                            bundle = RegisterSuccessALBundle(
                                email = bundle.email,
                                memberTier = RegisterMemberTier.CIRCLE,
                                entryPoint = loginRegisterViewModel.kdpFromType ?: KDPFormType.EMPTY
                            )
                        )
                    }
                }

                else -> Unit
            }
        })
    }

    /**
     * The toolbar back pops this whole fragment from the activity without consulting the child
     * back stack, unlike onFragmentBackPressed.
     */
    override fun onBackClick() {
        (requireActivity() as? LoginRegisterActivity)?.popFragment()
    }

    // Handles the back button press, letting the topmost child fragment consume it first
    override fun onFragmentBackPressed(): Boolean {
        with(childFragmentManager) {
            if (backStackEntryCount == 0) {

                // With no child entries, a ONE_LOGIN_AL_TIER flow is closed through
                // LoginRegisterRoutine.goToClose and the press is consumed. Any other entry point
                // falls back to the base handling.
                if (viewModel.bundle.entryPoint == RegisterCircleEntryPoint.ONE_LOGIN_AL_TIER) {
                    (requireActivity() as? LoginRegisterActivity)?.let { LoginRegisterRoutine.goToClose(it, NavigationEnterStyle.LeftInLeftOut) }
                    return true
                } else {
                    return super.onFragmentBackPressed()
                }
            } else {
                // Walks the children from newest to oldest and stops at the first BaseFragment
                // that reports it handled the press.
                for (fragment in fragments.reversed()) {
                    if (fragment is BaseFragment<*> && fragment.onFragmentBackPressed()) {
                        break
                    }
                }
                // Returns true even when no child handled it, so the press never reaches the
                // activity while child entries remain.
                return true
            }

        }
    }
}
