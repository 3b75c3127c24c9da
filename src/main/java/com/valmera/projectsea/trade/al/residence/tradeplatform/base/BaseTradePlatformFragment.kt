/*
 * Base fragment for the trade platform screens. It gives each subclass the TradeViewModel scoped
 * to the host activity, and on every resume it sends its action bar content and theme to the host
 * when that host is a TradeActivity. A subclass can override actionbarModel or actionbarThemeModel
 * to change the header or styling. It can override onBackClick to change what the lead button
 * does. Both default models are created lazily on first read.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.trade.R
import com.valmera.projectsea.trade.TradeActivity
import com.valmera.projectsea.trade.TradeViewModel

abstract class BaseTradePlatformFragment<T : ViewDataBinding> : BaseFragment<T>() {

    /**
     * activityViewModels scopes the view model to the host activity, so fragments in the same
     * activity share one instance.
     */
    private val activityViewModelLazy = activityViewModels<TradeViewModel>()
    val activityViewModel get() = activityViewModelLazy.value

    /**
     * The lead-icon click calls onBackClick, so a subclass override takes effect without
     * rebuilding this model.
     */
    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onLeadClick = { onBackClick() },
            headerText = getAppString("v4_al_resi_trade_header")
        )
    }
    open val actionbarModel get() = actionbarModelLazy.value
    private val actionbarThemeModelLazy =
        lazy {
            OneAppActionBarThemeModel(
                headerText = Style2.heading3,
                backIcon = AssetFile.Image("K11oneapp_al_back"),
                background = R.color.common_white_100,
                textColor = R.color.al_blue_6
            )
        }
    open val actionbarThemeModel get() = actionbarThemeModelLazy.value

    override fun onResume() {
        super.onResume()

        // Only a TradeActivity host gets the update. Any other host's action bar is left
        // unchanged.
        requireActivity().let { activity ->
            when (activity) {
                is TradeActivity -> {
                    // Runs in onResume, so returning to this fragment reapplies its own header and
                    // theme.
                    activity.updateActionBar(
                        actionbarModel = actionbarModel,
                        actionbarThemeModel = actionbarThemeModel
                    )
                }
            }
        }
    }

    open fun onBackClick() {
        onFragmentBackPressed()
    }
}
