/*
 * Screen contract for the promotion list: receives built view models and opens a chosen
 * promotion's detail page.
 */
package com.valmera.projectsea.core.privilege.promotion.list

import com.valmera.projectsea.common.model.KlubPromotion
import com.valmera.projectsea.core.base.LoadDataView

interface PromotionListView : LoadDataView {
    fun setPromotions(viewModels: List<PromotionListViewModel>)

    fun openPromotionDetailPage(promotion: KlubPromotion)
}
