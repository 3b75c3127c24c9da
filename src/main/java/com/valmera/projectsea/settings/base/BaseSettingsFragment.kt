/*
 * Base for settings-screen fragments that share the activity-scoped SettingsViewModel. On each
 * resume, a fragment pushes its action bar content and theme to the hosting SettingsActivity.
 * Subclasses override the two lazy models, or onBackClick, to customise the bar.
 */
package com.valmera.projectsea.settings.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.settings.R
import com.valmera.projectsea.settings.SettingsActivity
import com.valmera.projectsea.settings.SettingsViewModel

abstract class BaseSettingsFragment<T : ViewDataBinding>() : BaseFragment<T>() {
    /**
     * activityViewModels gives every fragment in the same activity one shared instance.
     */
    val activityViewModel: SettingsViewModel by activityViewModels()

    open val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            OneAppActionBarIconSize.size40x40,
            { onBackClick() },
            title = getAppString("v4_gen_settings_home_header")
        )
    }

    open val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            Style1.heading3,
            AssetFile.Image("K11oneapp_gen_back"),
            rightIcon = null,
            titleColor = R.color.common_white_100,
            backgroundColor = R.color.common_neutral_6
        )
    }

    open fun onBackClick() {
        onFragmentBackPressed()
    }

    override fun onResume() {
        // Running this on each resume restores a fragment's own bar when it comes back from the
        // back stack. The as? cast skips the update under any other host activity.
        super.onResume()
        (requireActivity() as? SettingsActivity)?.updateActionBar(actionbarModel, actionbarThemeModel)
    }
}
