/*
 * Contract the presenter calls to show the campaign header and the products of the selected
 * category.
 */
package com.valmera.projectsea.core.store.campaign

import com.valmera.projectsea.core.base.LoadDataView
import com.valmera.projectsea.core.store.StoreProductItemViewModel

interface StoreCampaignView: LoadDataView {
    fun setCampaign(viewModel: StoreCampaignViewModel)
    fun setProductList(campaignViewModel: StoreCampaignViewModel, viewModels: List<StoreProductItemViewModel>)
}
