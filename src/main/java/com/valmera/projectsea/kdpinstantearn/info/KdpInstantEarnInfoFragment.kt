/*
 * Shows an info screen with an action bar carrying a left icon and a single call-to-action button,
 * and both controls leave the screen the same way. onCreateView lets the base class build the
 * view, then assigns the action bar theme, the action bar display model and the button model to
 * the binding. afterView, a base-class hook, adjusts the button's layout and padding. The left
 * icon and the button both call handleOnBackPressed, which runs the base handling and then pops
 * the back stack.
 */
package com.valmera.projectsea.kdpinstantearn.info

import androidx.core.view.updatePadding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.kdpinstantearn.R
import com.valmera.projectsea.kdpinstantearn.base.BaseKdpInstantEarnFragment
import com.valmera.projectsea.kdpinstantearn.databinding.FragmentKdpInstantEarnInfoBinding

class KdpInstantEarnInfoFragment : BaseKdpInstantEarnFragment<FragmentKdpInstantEarnInfoBinding>() {

    override val screenLocation: String
        get() = AppStyle.KDP.screenLocation

    /**
     * screenCategoryPageId and screenName return the same string.
     */
    override val screenCategoryPageId: String
        get() = "kdp-instantearn-landing-info"

    override val screenName: String
        get() = "kdp-instantearn-landing-info"

    override val shouldOverrideBackPress: Boolean = true

    override fun layout(): Int {
        return R.layout.fragment_kdp_instant_earn_info
    }

    /**
     * The bottom padding of 32 dp, together with turning off clipToPadding and clipChildren, lets
     * the button's content draw into its padding and past its own bounds instead of being cut off.
     */
    override fun afterView() {
        super.afterView()
        binding.button.apply {
            updateButtonLayout(
                dpToPx(56f, context), dpToPx(20f, context), bottom = dpToPx(20f, context)
            )
            updatePadding(bottom = dpToPx(32f, context))
            clipToPadding = false
            clipChildren = false
        }
    }

    /**
     * The base handling runs first, and the fragment is popped only after it returns.
     */
    override fun handleOnBackPressed() {
        super.handleOnBackPressed()
        popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The models are assigned only after the base call, because binding is read from that
        // point on.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            iconLeft = AssetFile.Image("K11oneapp_gen_back"),
            colorBg = R.color.common_white_100
        )
        binding.actionbarModel = OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onMenuLeftClick = {
                handleOnBackPressed()
            }
        )
        // The button is always ENABLE, its label comes from a string key, and its theme comes from
        // AppStyle.KDP.
        binding.buttonModel = OneAppButtonModel(
            displayModel = OneAppButtonDisplayModel(
                btnStr = getAppString("v5_kdp_instantearn_landing_info_cta"),
                status = OneAppButtonStatus.ENABLE,
            ),
            themeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.KDP),
            onButtonClick = object : OneAppButtonDisplayModel.OneAppButtonClickListener{
                override fun onButtonClick() {
                    handleOnBackPressed()
                }
            }
        )
        return view
    }
}
