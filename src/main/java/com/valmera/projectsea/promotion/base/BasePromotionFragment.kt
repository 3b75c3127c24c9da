/*
 * Gives promotion screens a shared base: each subclass uses the host activity's PromotionViewModel
 * and, on every resume, sends its action bar content and theme to the hosting PromotionActivity.
 * Subclasses can override back handling and either action bar model.
 */
package com.valmera.projectsea.promotion.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.promotion.PromotionActivity
import com.valmera.projectsea.promotion.PromotionViewModel
import com.valmera.projectsea.promotion.R

abstract class BasePromotionFragment<T : ViewDataBinding>: BaseFragment<T>() {

    /**
     * Scoped to the host activity, so all fragments built on this class in one activity get the
     * same PromotionViewModel instance.
     */
    private val activityViewModelLazy = activityViewModels<PromotionViewModel>()
    val activityViewModel by activityViewModelLazy
    /**
     * The action bar back button calls this, so an override changes what that button does.
     */
    open fun onBackClick() {
        onFragmentBackPressed()
    }
    /**
     * Built once per fragment instance, on first access, which is normally the first onResume.
     */
    open val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            onBackButtonClick = { onBackClick() },
            titleText = getAppString("v4_kdp_member_promo_home_header"),
            iconSize = OneAppActionBarIconSize.size40x40
        )
    }
    open val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            headerTextStyle = Style1.heading3,
            backButtonAsset = AssetFile.Image(fileName = "K11oneapp_gen_back"),
            actionbarBackgroundColor = R.color.common_white_100,
            veilColor = R.color.common_neutral_6
        )
    }

    /**
     * Runs on every resume, so coming back to this fragment puts its own bar back; with any other
     * host activity the cast gives null and the bar stays as it was.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? PromotionActivity)?.updateActionBar(actionbarModel, actionbarThemeModel)
    }
}
