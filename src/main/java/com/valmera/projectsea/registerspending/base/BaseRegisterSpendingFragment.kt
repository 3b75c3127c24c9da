/*
 * Base class for register-spending fragments. It shares the host activity's view model and theme,
 * and on every resume pushes its action bar model and theme to that activity. Subclasses override
 * the open models to change the title, icons or loading look. Each model is lazy, so it is built
 * once per fragment instance on first read, and it must be read only after attach because it uses
 * requireActivity or the activity view model.
 */
package com.valmera.projectsea.registerspending.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.registerspending.R
import com.valmera.projectsea.registerspending.RegisterSpendingActivity
import com.valmera.projectsea.registerspending.RegisterSpendingViewModel
import com.valmera.projectsea.registerspending.ui.theme.RegisterSpendingThemeModel

abstract class BaseRegisterSpendingFragment<T: ViewDataBinding> : BaseFragment<T>() {
    /**
     * activityViewModels scopes the model to the host activity, so every fragment reads the same
     * bundle and loading flag.
     */
    val activityViewModel by activityViewModels<RegisterSpendingViewModel>()
    /**
     * Uses a hard cast, so the host must be a RegisterSpendingActivity.
     */
    val themeModel: RegisterSpendingThemeModel by lazy {
        (requireActivity() as RegisterSpendingActivity).themeModel
    }
    /**
     * The close button calls onBackClick, so a subclass can change the button's behaviour by
     * overriding onBackClick alone.
     */
    open val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            actionButtonIconSize = OneAppActionBarIconSize.size40x40,
            actionButtonClick = { onBackClick() },
            titleText = "v4_gen_reg_spend_select_location_header".getAppString()
        )
    }
    open val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleTextStyle = Style1.heading3,
            titleTextColor = R.color.common_white_100,
            actionButtonIcon = AssetFile.Image("K11oneapp_gen_close"),
            secondaryButtonIcon = null,
            actionButtonColor = R.color.common_neutral_6
        )
    }

    /**
     * The app style comes from the activity's bundle, so the loader matches the style the screen
     * was opened with.
     */
    open val loadingDisplayModel: OneAppLoadingDisplayModel by lazy {
        OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light,
            activityViewModel.bundle.appStyle,
            true
        )
    }

    /**
     * By default, the click goes back through the fragment's own back handling.
     */
    open fun onBackClick() {
        onFragmentBackPressed()
    }

    /**
     * Because this runs in onResume, a fragment reapplies its own action bar when it returns to
     * the front. The as? cast skips the update for any other host.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? RegisterSpendingActivity)?.updateActionBar(actionbarModel, actionbarThemeModel)
    }
}
