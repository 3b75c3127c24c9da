/*
 * Lets the presenter hand the screen a mapped promotion view model.
 */
package com.valmera.projectsea.core.privilege.promotion.detail

import com.valmera.projectsea.core.base.LoadDataView

interface PromotionDetailView: LoadDataView {

	fun setPromotion(viewModel: PromotionDetailViewModel)

}
