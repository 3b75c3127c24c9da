/*
 * Shows the screen that confirms an account was deleted. Once the view exists, it binds its view
 * model and two theme models, both chosen from the same target app style. The button click goes
 * back to the activity's routine flow. The analytics names are built from the uppercased app patch
 * key prefix.
 */
package com.valmera.projectsea.one_login.common.account_delete_success

import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.common.account_delete_success.theme.OneLoginAccountDeleteThemeModel
import com.valmera.projectsea.one_login.common.account_delete_success.viewmodel.OneLoginAccountDeleteSuccessViewModel
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginAccountDeleteSuccessBinding
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonRoutineScope
import org.koin.android.viewmodel.ext.android.viewModel

class OneLoginAccountDeleteSuccessFragment : BaseOneLoginFragment<FragmentOneLoginAccountDeleteSuccessBinding>() {
    /**
     * Koin supplies this lazily, on first access, scoped to this fragment.
     */
    val viewModel: OneLoginAccountDeleteSuccessViewModel by viewModel()

    override fun layout(): Int = R.layout.fragment_one_login_account_delete_success

    override fun afterView() {
        binding.vm = viewModel
        // Both theme models take the same appStyle, so the button styling and the text styling
        // always match one another.
        binding.buttonThemeModel = OneAppButtonThemeModel.getThemeModel(activityVM.bundle.endPoint.targetBU.appStyle)
        binding.theme = OneLoginAccountDeleteThemeModel.getThemeModel(activityVM.bundle.endPoint.targetBU.appStyle)
    }

    override fun observe() {
        // Tied to viewLifecycleOwner, so clicks stop being handled once the view is destroyed;
        // each emission advances the flow with the back-to-edit-page step.
        viewModel.buttonClickLiveData.observe(viewLifecycleOwner) {
            activityVM.gotoNextRoutine(OneLoginCommonRoutineScope.AccountDeletion.BtnBackToInformationEditPage)
        }
    }

    override val screenLocation: String get() = loggingScreenLocation

    /**
     * Rebuilt on every read; for example, a prefix of "al" gives
     * "AL-One-Login-Profile-Delete-Success".
     */
    override val screenName: String get() = "${activityVM.bundle.endPoint.targetBU.appPatchKeyPrefix.uppercase()}-One-Login-Profile-Delete-Success"

    override val screenCategoryPageId: String get() = "${activityVM.bundle.endPoint.targetBU.appPatchKeyPrefix.uppercase()}-One-Login-Profile"

    companion object {
        fun create() = OneLoginAccountDeleteSuccessFragment()
    }
}
