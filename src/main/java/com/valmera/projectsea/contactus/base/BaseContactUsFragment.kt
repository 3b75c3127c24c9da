/*
 * Gives contact-us screens shared parts: an activity-scoped view model, the host's theme model,
 * and default action bar, tab and loading models, each built lazily and open to override. On every
 * resume, the current action bar models are pushed to the host ContactUsActivity.
 */
package com.valmera.projectsea.contactus.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.contactus.ContactUsActivity
import com.valmera.projectsea.contactus.ContactUsViewModel
import com.valmera.projectsea.contactus.R
import com.valmera.projectsea.contactus.main.theme.ContactUsThemeModel

abstract class BaseContactUsFragment<T : ViewDataBinding> : BaseFragment<T>() {
    /**
     * This is scoped to the host activity, so all fragments of that activity share one
     * ContactUsViewModel.
     */
    val activityViewModel: ContactUsViewModel by activityViewModels()

    /**
     * Casts with as rather than as?, so first access throws if the host is not a
     * ContactUsActivity.
     */
    val themeModel: ContactUsThemeModel by lazy {
        (requireActivity() as ContactUsActivity).themeModel
    }

    open val oneAppBasicTabsThemeModel: OneAppBasicTabsThemeModel by lazy {
        OneAppBasicTabsThemeModel.getGeneralThemeModel()
    }

    open val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            leftIconClick = { onBackClick() },
            titleTextId = getAppString("v4_gen_settings_contact_header")
        )
    }

    open val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleTextStyle = Style1.heading3,
            leftIconFile = AssetFile.Image("K11oneapp_gen_back"),
            titleTextColorResId = R.color.common_white_100,
            backgroundColorResId = R.color.common_neutral_6
        )
    }

    open val loadingDisplayModel: OneAppLoadingDisplayModel by lazy {
        OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            appStyle = AppStyle.K11,
            needDim = true
        )
    }

    /**
     * Skips the update when the host is another activity type.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? ContactUsActivity)?.updateActionBar(actionbarModel, actionbarThemeModel)
    }

    /**
     * The default defers to onFragmentBackPressed. A subclass whose onFragmentBackPressed calls
     * onBackClick must also override this, or the two recurse.
     */
    open fun onBackClick() {
        onFragmentBackPressed()
    }
}
