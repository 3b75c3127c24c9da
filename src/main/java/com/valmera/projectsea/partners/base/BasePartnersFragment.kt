/*
 * Gives partners screens a shared base. The subclass supplies the binding type, while this class
 * builds the view model, the action bar models and the themes on first use. The action bar's back
 * action goes through onBackClick, so a subclass can override that method to change what back
 * does.
 */
package com.valmera.projectsea.partners.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.partners.PartnersViewModel
import com.valmera.projectsea.partners.R
import com.valmera.projectsea.partners.ui.theme.PartnersTheme

abstract class BasePartnersFragment<T : ViewDataBinding> : BaseFragment<T>() {

    // Shared with the hosting activity
    val partnersViewModel: PartnersViewModel by activityViewModels()

    /**
     * Built lazily on first read. The lambda calls onBackClick only when clicked, so a subclass
     * override of onBackClick is the one that runs.
     */
    open val actionbarModel: OneAppTextBtnActionBarDisplayModel by lazy {
        OneAppTextBtnActionBarDisplayModel(OneAppActionBarIconSize.size40x40, {
            onBackClick()
        })
    }
    open val actionbarThemeModel: OneAppTextBtnActionBarThemeModel by lazy {
        OneAppTextBtnActionBarThemeModel(title = Style1.heading3,
            background = R.color.common_white_100,
            backArrowIconResId = AssetFile.Image("K11oneapp_gen_back"),
            closeBtnIconResId = R.color.common_neutral_6,
            titleColor = R.color.common_neutral_3)
    }

    val themeModel: PartnersTheme by lazy { PartnersTheme.getThemeModel() }

    /**
     * Reads partnersViewModel.bundle on first access, so it needs the fragment attached to its
     * activity. The first appStyle seen is kept for the fragment's life.
     */
    val oneAppButtonThemeModel: OneAppButtonThemeModel by lazy { OneAppButtonThemeModel.getThemeModel(partnersViewModel.bundle.appStyle) }

    open fun onBackClick() {
        onFragmentBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }
}
