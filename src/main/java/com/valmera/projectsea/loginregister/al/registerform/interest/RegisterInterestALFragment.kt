/*
 * Shows a two-column grid of interest topics that the user toggles, then saves the selection and
 * moves on according to the entry point in the fragment arguments. The lazily read argument bundle
 * drives the action bar title and icons, the view model's button key, the starting list, the
 * analytics names and where to go after saving. A tap on an item flips its selection and refreshes
 * the view model's button state. A button click from the view model calls updateTopic with the
 * adapter's selected items, and a successful update either opens the register success screen or
 * sets a shared result flag and calls goToClose.
 */
package com.valmera.projectsea.loginregister.al.registerform.interest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.valmera.projectsea.base.appflow.onelogin.commonlogic.OneLoginResultManager
import com.valmera.projectsea.base.bundle.loginregister.RegisterInterestEntryPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.loginregister.KDPFormType
import com.valmera.projectsea.loginregister.LoginRegisterActivity
import com.valmera.projectsea.loginregister.LoginRegisterRoutine
import com.valmera.projectsea.loginregister.R
import com.valmera.projectsea.loginregister.al.LoginRegisterALRoutine
import com.valmera.projectsea.loginregister.al.registerform.interest.adapter.RegisterInterestALAdapter
import com.valmera.projectsea.loginregister.al.registerform.interest.theme.RegisterInterestTheme
import com.valmera.projectsea.loginregister.al.registerform.interest.viewmodel.RegisterInterestALViewModel
import com.valmera.projectsea.loginregister.al.registerform.success.RegisterSuccessALBundle
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterMemberTier
import com.valmera.projectsea.loginregister.base.BaseLoginRegisterFragment
import com.valmera.projectsea.loginregister.databinding.FragmentRegisterInterestAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class RegisterInterestALFragment : BaseLoginRegisterFragment<FragmentRegisterInterestAlBinding>() {

    companion object {
        /**
         * Stores the bundle under the same key that toBundle reads, so the two keys must stay
         * identical.
         */
        fun create(bundle: RegisterInterestBundle) = RegisterInterestALFragment().apply {
            arguments = bundleOf("BUNDLE_REGISTER_INTEREST" to bundle)
        }

        fun toBundle(bundles: Bundle?): RegisterInterestBundle {
            // A missing or wrong-typed argument throws here, and because the bundle property below
            // is lazy, the throw happens on first use, such as in onCreateView.
            return bundles?.getParcelable<RegisterInterestBundle>("BUNDLE_REGISTER_INTEREST") ?: throw Exception("Missing argument")
        }
    }

    /**
     * Read on first access, so arguments must already be set, which create does.
     */
    private val bundle: RegisterInterestBundle by lazy { toBundle(arguments) }

    /**
     * The base model is read once and cached. The override below returns this cached value. Only
     * EDIT_PROFILE swaps in the profile header title.
     */
    private val actionbarDisplayModel by lazy {
        if (bundle.entryPoint == RegisterInterestEntryPoint.EDIT_PROFILE) {
            super.actionbarModel.copy(title = getAppString("al_member_profile_perso_header"))
        } else {
            super.actionbarModel
        }
    }

    override val actionbarModel: OneAppTextBtnActionBarDisplayModel
        get() = actionbarDisplayModel

    /**
     * EDIT_PROFILE removes the title icon and keeps the left icon. REGISTER and ONE_LOGIN_AL_TIER
     * do the reverse and drop the left icon.
     */
    override val actionbarThemeModel: OneAppTextBtnActionBarThemeModel by lazy {
        if (bundle.entryPoint == RegisterInterestEntryPoint.EDIT_PROFILE) {
            super.actionbarThemeModel.copy(iconResTitle = null)
        } else {
            super.actionbarThemeModel.copy(iconLeft = null)
        }
    }

    /**
     * The button key from the arguments is passed to the view model through Koin parameters.
     */
    private val viewModel: RegisterInterestALViewModel by viewModel { parametersOf(bundle.buttonKey) }

    private val theme by lazy {
        RegisterInterestTheme.getThemeModel(AppStyle.AL)
    }

    private val adapter by lazy {
        RegisterInterestALAdapter(theme)
    }

    override fun layout() = R.layout.fragment_register_interest_al

    override fun afterView() {
        super.afterView()
        binding.rvInterest.apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = this@RegisterInterestALFragment.adapter
        }

        // With preselected topics, the view model maps them into the list, and the button state is
        // synced at once so it matches the preselection. Otherwise the plain interestList is shown
        // and the button state is not updated here.
        if (bundle.selectedTopicList.isNotEmpty()) {
            adapter.submitList(viewModel.getSelectedTopicList(bundle.selectedTopicList))
            viewModel.updateButtonState(adapter.selectItem)
        } else {
            adapter.submitList(viewModel.interestList)
        }

        adapter.setOnItemClickListener {
            // Only click events whose id is 1 toggle an item. Any other id is ignored.
            if (it.id == 1) {
                // Change selection status
                val item = adapter.getItem(it.position)
                // The item object is changed in place, so the explicit notifyItemChanged is what
                // redraws that row.
                item.isSelected = !item.isSelected
                adapter.notifyItemChanged(it.position)
                viewModel.updateButtonState(adapter.selectItem)
            }
        }
    }

    override fun observe() {
        super.observe()

        // Errors are resolved using the app style of the shared login/register view model, with an
        // empty extra handler.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(loginRegisterViewModel.bundle.appStyle) {})

        viewModel.buttonClickLiveData.observe(viewLifecycleOwner) {
            // Only a true emission saves the topics. A false emission does nothing.
            if (it) {
                Timber.d("index : " + adapter.selectItem)
                viewModel.updateTopic(adapter.selectItem)
            }
        }

        viewModel.updateTopicLiveData.observe(viewLifecycleOwner) {
            if (it) {
                when (bundle.entryPoint) {
                    RegisterInterestEntryPoint.REGISTER -> {
                        (requireActivity() as? LoginRegisterActivity)?.let {
                            LoginRegisterALRoutine.goToALFormSuccess(
                                it,
                                RegisterSuccessALBundle(
                                    bundle.email ?: "",
                                    bundle.memberTier,
                                    loginRegisterViewModel.kdpFromType ?: KDPFormType.EMPTY
                                )
                            )
                        }
                    }
                    RegisterInterestEntryPoint.EDIT_PROFILE, RegisterInterestEntryPoint.ONE_LOGIN_AL_TIER -> {
                        // The flag is set before closing so the caller can tell the form
                        // succeeded. onResume clears it again.
                        OneLoginResultManager.isOKFromALTierWhenBackFromALForm = true
                        (requireActivity() as? LoginRegisterActivity)?.let {
                            LoginRegisterRoutine.goToClose(it, NavigationEnterStyle.LeftInLeftOut)
                        }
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
        // The binding is filled only after super.onCreateView, which must have created it.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            themeModel = theme
            btnThemeModel = oneAppButtonThemeModel
            vm = viewModel
            this.bundle = this@RegisterInterestALFragment.bundle
        }
        return v
    }

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val screenCategoryPageId: String
        get() = when (bundle.entryPoint) {
            // REGISTER and ONE_LOGIN_AL_TIER share the "AL-Reg" category.
            RegisterInterestEntryPoint.REGISTER, RegisterInterestEntryPoint.ONE_LOGIN_AL_TIER -> "AL-Reg"
            RegisterInterestEntryPoint.EDIT_PROFILE -> "AL-Member"
        }

    override val screenName: String
        get() = when (bundle.entryPoint) {
            RegisterInterestEntryPoint.REGISTER, RegisterInterestEntryPoint.ONE_LOGIN_AL_TIER -> {
                // In the register flows the screen name depends on the tier, and VIVA and DIAMOND
                // share one name.
                when (bundle.memberTier) {
                    RegisterMemberTier.CIRCLE -> "AL-Reg-Circle-Interest"
                    RegisterMemberTier.VIVA, RegisterMemberTier.DIAMOND -> "AL-Reg-VivaDia-Interest"
                }
            }
            RegisterInterestEntryPoint.EDIT_PROFILE -> {
                "AL-Member-Profile-Perso"
            }
        }

    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        // The back press is always consumed. Outside EDIT_PROFILE, onBackClick does nothing, so
        // back has no effect there.
        return true
    }

    override fun onBackClick() {
        // Only the edit-profile flow closes on back.
        if (bundle.entryPoint == RegisterInterestEntryPoint.EDIT_PROFILE) {
            (requireActivity() as? LoginRegisterActivity)?.let {
                LoginRegisterRoutine.goToClose(it, NavigationEnterStyle.LeftInLeftOut)
            }
        }
    }

    override fun onResume() {
        // This runs on every resume, so a true flag lasts only until this screen resumes again.
        super.onResume()
        // reset status to know whether back from form or not
        OneLoginResultManager.isOKFromALTierWhenBackFromALForm = false
    }
}
