/*
 * Shows a membership tier picker (Circle, VIVA, Diamond), keeps the choice in
 * RegisterTierALViewModel, and on continue opens either the Circle form or the shared VIVA/Diamond
 * form with the email, tier and a matching entry point. Arguments arrive through create and are
 * read back by toBundle in onCreateView into the bundle field. The view model factory, the action
 * bar theme, the analytics screen names and back handling all read that field. The view model is
 * built on first access with bundle as its parameter, so that access must come after bundle is
 * assigned. When the view model reports that the user update has finished, the fragment logs KDP
 * analytics events.
 */
package com.valmera.projectsea.loginregister.al.registerform.tier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.bundle.loginregister.RegisterCircleEntryPoint
import com.valmera.projectsea.base.bundle.loginregister.RegisterTierEntryPoint
import com.valmera.projectsea.base.bundle.loginregister.RegisterTierRegisterEntryPoint
import com.valmera.projectsea.base.bundle.loginregister.RegisterVIVADiamondEntryPoint
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.loginregister.LoginRegisterActivity
import com.valmera.projectsea.loginregister.LoginRegisterRoutine
import com.valmera.projectsea.loginregister.R
import com.valmera.projectsea.loginregister.al.LoginRegisterALRoutine
import com.valmera.projectsea.loginregister.al.registerform.circle.RegisterCircleALBundle
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.RegisterVivaDiamondALBundle
import com.valmera.projectsea.loginregister.base.BaseLoginRegisterFragment
import com.valmera.projectsea.loginregister.databinding.FragmentRegisterTierAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class RegisterTierALFragment : BaseLoginRegisterFragment<FragmentRegisterTierAlBinding>() {

    companion object {

        /**
         * Stores the bundle as a Parcelable under the same key toBundle reads, so the two keys
         * must stay identical.
         */
        fun create(bundle: RegisterTierALBundle): RegisterTierALFragment {
            val fragment = RegisterTierALFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("BUNDLE_REGISTER_TIER_AL", bundle)
            }
            return fragment
        }

        /**
         * Throws when arguments are null or the key is absent, so the fragment must be created
         * through create.
         */
        fun toBundle(bundles: Bundle?): RegisterTierALBundle {
            return bundles?.getParcelable<RegisterTierALBundle>("BUNDLE_REGISTER_TIER_AL")
                ?: throw Exception("Argument is missing")
        }
    }

    /**
     * parametersOf(bundle) captures the field at the moment of first access. onCreateView assigns
     * bundle before binding.model = viewModel, which keeps that value from being null.
     */
    private val viewModel: RegisterTierALViewModel by viewModel {
        parametersOf(bundle)
    }

    /**
     * Stays null until onCreateView runs. The getters below then fall back to empty strings and to
     * the non-member-centre theme.
     */
    private var bundle: RegisterTierALBundle? = null

    override fun layout(): Int {
        return R.layout.fragment_register_tier_al
    }

    override fun afterView() {
        super.afterView()

        viewModel.init()

        binding.apply {
            // Each tile only forwards its tier to onClickTier. The current selection lives in the
            // view model's selectedTierLiveData, not in this fragment.
            setOnClickCircle(::onClickCircle)
            setOnClickViva(::onClickViva)
            setOnClickDiamond(::onClickDiamond)
            btnContinue.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // If nothing has been tapped yet, the value is null and Circle is assumed, so
                    // continue still leads to the Circle form.
                    val selectedTier = viewModel.selectedTierLiveData.value
                        ?: RegisterMemberTier.CIRCLE

                    // Circle goes to its own form. VIVA and Diamond share one form, which tells
                    // them apart by the tier it is passed.
                    if (selectedTier == RegisterMemberTier.CIRCLE) {
                        requireActivity().let {
                            // If the host activity is not a LoginRegisterActivity, the click does
                            // nothing.
                            if (it is LoginRegisterActivity) {
                                // The when is used as an expression, so it must cover every
                                // RegisterTierEntryPoint. A new entry point value would require
                                // updating this mapping and the one for VIVA/Diamond.
                                val registerCircleEntryPoint = when (viewModel.bundle.entryPoint) {
                                    RegisterTierEntryPoint.MEMBER_CENTRE -> RegisterCircleEntryPoint.MEMBER_CENTRE
                                    RegisterTierEntryPoint.REGISTER -> RegisterCircleEntryPoint.REGISTER
                                }

                                // with brings LoginRegisterALRoutine into scope so its
                                // goToRegisterCircle can be called on the activity.
                                with(LoginRegisterALRoutine) {
                                    it.goToRegisterCircle(
                                        RegisterCircleALBundle(
                                            email = viewModel.bundle.email,
                                            tier = selectedTier,
                                            entryPoint = registerCircleEntryPoint
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        requireActivity().let {
                            if (it is LoginRegisterActivity) {
                                val registerVivaDiamondEntryPoint = when (viewModel.bundle.entryPoint) {
                                    RegisterTierEntryPoint.MEMBER_CENTRE -> RegisterVIVADiamondEntryPoint.MEMBER_CENTRE
                                    RegisterTierEntryPoint.REGISTER -> RegisterVIVADiamondEntryPoint.REGISTER
                                }

                                with(LoginRegisterALRoutine) {
                                    it.goToRegisterVivaDiamond(
                                        RegisterVivaDiamondALBundle(
                                            email = viewModel.bundle.email,
                                            tier = selectedTier,
                                            entryPoint = registerVivaDiamondEntryPoint
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Computed once on first read and then cached. If it is read while bundle is still null, the
     * cleared-text-colour variant is kept for the fragment's lifetime. Member-centre entry keeps
     * the base theme unchanged; any other case copies it with colorText set to null.
     */
    private val actionbarThemeLazy by lazy {
        if (bundle?.entryPoint == RegisterTierEntryPoint.MEMBER_CENTRE) {
            super.actionbarThemeModel
        } else {
            super.actionbarThemeModel.copy(
                colorText = null
            )
        }
    }

    override val actionbarThemeModel: OneAppTextBtnActionBarThemeModel get() {
        return actionbarThemeLazy
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Runs after super.onCreateView, which is expected to have created binding, since binding
        // is used right after.
        bundle = toBundle(arguments)

        binding.apply {
            entryPoint = bundle?.entryPoint
            model = viewModel
            theme = RegisterTierALThemeModel.getThemeModel()
        }

        return view
    }

    override fun observe() {
        super.observe()

        // Errors are handled by resolve according to the app style of the shared
        // loginRegisterViewModel. No extra action is taken here.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(
            loginRegisterViewModel.bundle.appStyle
        ) {
            // no-op
        })

        // Fires when the view model signals that the user update is done. REG_AL_REG_KDP logs both
        // kdp_registration and kdp_bind, REG_AL_BIND_KDP logs only kdp_bind, and any other entry
        // point logs nothing. Each event carries the same three parameters.
        viewModel.isFinishedUpdateUser.observe(viewLifecycleOwner, Observer {
            val registerEntryPoint = viewModel.bundle.registerEntryPoint
            when (registerEntryPoint) {
                RegisterTierRegisterEntryPoint.REG_AL_REG_KDP -> {
                    analyticsTracker.logEvent("kdp_registration") {
                        putString("kdp_bu", "NWC")
                        putString("screen_location", AppStyle.AL.screenLocation)
                        putString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
                    }
                    analyticsTracker.logEvent("kdp_bind") {
                        putString("kdp_bu", "NWC")
                        putString("screen_location", AppStyle.AL.screenLocation)
                        putString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
                    }
                }
                RegisterTierRegisterEntryPoint.REG_AL_BIND_KDP -> {
                    analyticsTracker.logEvent("kdp_bind") {
                        putString("kdp_bu", "NWC")
                        putString("screen_location", AppStyle.AL.screenLocation)
                        putString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
                    }
                }
                else -> {
                    // no-op
                }
            }
        })
    }

    private fun onClickCircle(view: View) {
        viewModel.onClickTier(RegisterMemberTier.CIRCLE)
    }

    private fun onClickViva(view: View) {
        viewModel.onClickTier(RegisterMemberTier.VIVA)
    }

    private fun onClickDiamond(view: View) {
        viewModel.onClickTier(RegisterMemberTier.DIAMOND)
    }

    /**
     * Evaluates to AL-Member or AL-Reg by entry point, and to an empty string while bundle is
     * null.
     */
    override val screenCategoryPageId: String get() {
        return when (bundle?.entryPoint) {
            RegisterTierEntryPoint.MEMBER_CENTRE -> "AL-Member"
            RegisterTierEntryPoint.REGISTER -> "AL-Reg"
            else -> ""
        }
    }

    override val screenLocation: String get() {
        return AppStyle.AL.screenLocation
    }

    override val screenName: String get() {
        return when (bundle?.entryPoint) {
            RegisterTierEntryPoint.MEMBER_CENTRE -> "AL-Member-UpgradeAccount"
            RegisterTierEntryPoint.REGISTER -> "AL-Reg-Form-Tier"
            else -> ""
        }
    }

    /**
     * Always reports the back press as consumed. In the register entry point, onBackClick does
     * nothing, so the press is absorbed.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    override fun onBackClick() {
        // Only member-centre entry closes the screen, with a left-in-left-out transition. The cast
        // throws ClassCastException if the activity is not a LoginRegisterActivity.
        if (bundle?.entryPoint == RegisterTierEntryPoint.MEMBER_CENTRE) {
            LoginRegisterRoutine.goToClose(
                activity = requireActivity() as LoginRegisterActivity,
                enterStyle = NavigationEnterStyle.LeftInLeftOut
            )
        }
    }
}
