/*
 * Navigation helpers for the trade activity, written as extension functions on its binding
 * activity. Each one builds a fragment and passes it to replaceFragmentByTag inherited from the
 * base routine. setupMainDefaultPage chooses the first page from the app style and endpoint. The
 * add-item and detail helpers default to LeftInLeftOut transitions.
 */
package com.valmera.projectsea.trade

import com.valmera.projectsea.base.bundle.trade.TradeEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.ALResidenceTradePlatformAddItemFragment
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem
import com.valmera.projectsea.trade.al.residence.tradeplatform.detail.ALResidenceTradePlatformDetailBundle
import com.valmera.projectsea.trade.al.residence.tradeplatform.detail.ALResidenceTradePlatformDetailFragment
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.ALResidenceTradePlatformBundle
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.ALResidenceTradePlatformFragment
import com.valmera.projectsea.trade.databinding.ActivityTradeBinding

object TradeRoutine : BaseBindingActivityRoutine<ActivityTradeBinding>() {

    /**
     * Points the base routine's container at the fcContainer view of the trade layout.
     */
    override fun BaseBindingActivity<ActivityTradeBinding>.containerId(): Int =
        bindings.fcContainer.id

    fun BaseBindingActivity<ActivityTradeBinding>.goToALResidenceTradePlatformAddItem(
        estateId: String,
        navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
    ) {
        replaceFragmentByTag(
            ALResidenceTradePlatformAddItemFragment.create(estateId),
            navigationEnterStyle
        )
    }

    fun BaseBindingActivity<ActivityTradeBinding>.goToALResidenceTradePlatformDetail(
        item: TradePlatformListItem.TradeItem,
        tabKey: String,
        navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
    ) {
        // The detail bundle carries both the selected item and the tab key it was opened from.
        replaceFragmentByTag(
            ALResidenceTradePlatformDetailFragment.create(
                ALResidenceTradePlatformDetailBundle(item, tabKey)
            ),
            navigationEnterStyle
        )
    }

    /**
     * 해당 Activity에서 최초로 들어가야할 페이지를 명시한다.
     */
    fun BaseBindingActivity<ActivityTradeBinding>.setupMainDefaultPage(
        appStyle: AppStyle,
        endPoint: TradeEndPoint
    ) {
        // Only AL with a Landing endpoint places a fragment. For example, Landing(estateId,
        // tradingId) opens the platform list with those two ids. Any other style or endpoint
        // leaves the container empty.
        when (appStyle) {
            AppStyle.AL -> {
                if (endPoint is TradeEndPoint.Landing) {
                    // No enter style is passed here, so the base routine's default applies.
                    replaceFragmentByTag(
                        ALResidenceTradePlatformFragment.create(ALResidenceTradePlatformBundle(endPoint.estateId, endPoint.tradingId))
                    )
                }
            }
            else -> {
            }
        }
    }
}
