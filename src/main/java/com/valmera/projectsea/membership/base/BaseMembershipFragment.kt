/*
 * Base for membership screens: it shares the activity-scoped MembershipViewModel and builds a
 * text-button action bar whose back icon and one colour depend on the bundle's app style. Back
 * taps from the action bar go through the overridable onBackClick, which by default calls
 * onFragmentBackPressed.
 */
package com.valmera.projectsea.membership.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.membership.MembershipViewModel
import com.valmera.projectsea.membership.R

abstract class BaseMembershipFragment<T: ViewDataBinding> : BaseFragment<T>() {

    open fun onBackClick() {
        onFragmentBackPressed()
    }

    /**
     * activityViewModels scopes the model to the host activity, so every membership fragment in
     * that activity shares one instance and its bundle.
     */
    val activityViewModel: MembershipViewModel by activityViewModels()

    open val actionbarModel: OneAppTextBtnActionBarDisplayModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            OneAppActionBarIconSize.size40x40,
            {
                // Calling onBackClick rather than onFragmentBackPressed directly lets subclass
                // overrides take effect.
                onBackClick()
            }
        )
    }

    /**
     * Being lazy, this reads the bundle on first access, which must come after the fragment is
     * attached because activityViewModel needs the activity.
     */
    open val actionbarThemeModel: OneAppTextBtnActionBarThemeModel by lazy {
        OneAppTextBtnActionBarThemeModel(
            Style1.heading3,
            Style1.buttonText,
            when (activityViewModel.bundle.appStyle) {
                AppStyle.K11, AppStyle.ELEVEN_SKIES -> {
                    AssetFile.Image("K11oneapp_gen_back")
                }
                AppStyle.AL -> {
                    AssetFile.Image("K11oneapp_al_back")
                }
                AppStyle.KDP, AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.KLS83 -> {
                    AssetFile.Image("K11oneapp_gen_back")
                }
            },
            null,
            R.color.common_white_100,
            R.color.common_neutral_6,
            when (activityViewModel.bundle.appStyle) {
                AppStyle.K11 -> R.color.k11_gold_5
                else -> R.color.common_neutral_3
            }
        )
    }

    override fun onResume() {
        super.onResume()

    }
}
