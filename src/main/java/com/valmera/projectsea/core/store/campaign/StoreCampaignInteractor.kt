/*
 * Loads one store campaign through StoreWorker and passes the results to StoreCampaignPresenter.
 * On success it builds productCategoryList: an all-products category with id 0 comes first,
 * followed by the server's categories. It then caches the campaign and replaces the campaign's own
 * category list with that combined list. scrollToPage reuses the cached campaign and list, so it
 * relies on getCampaign having succeeded first.
 */
package com.valmera.projectsea.core.store.campaign

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.StoreCampaign
import com.valmera.projectsea.common.model.StoreCampaignProductCategory
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.worker.StoreWorker

class StoreCampaignInteractor(private val disposableManager: DisposableManager, private val presenter: StoreCampaignPresenter) {
    private val worker = StoreWorker(ServerSource())
    private var campaign: StoreCampaign? = null
    private val productCategoryList = mutableListOf<StoreCampaignProductCategory>()

    fun getCampaign(id: Int) {
        worker.getStoreCampaign(disposableManager, id, object : StoreWorker.GetCampaignCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onSuccess(storeCampaign: StoreCampaign?) {
                if (storeCampaign != null) {
                    // The all-products entry goes first, so position 0 lists every campaign
                    // product id and position n maps to the server's n-th category; null ids are
                    // dropped.
                    productCategoryList.add(StoreCampaignProductCategory(0,
                        ResUtil.getString("v3_k11_store_common_category_lbl_all"),
                        storeCampaign.productIds?.filterNotNull() ?: emptyList()))
                    storeCampaign.campaignProductCategoryList?.let { productCategoryList.addAll(it.filterNotNull()) }
                    campaign = storeCampaign
                    // Swapping in the combined list makes the presenter's view model include the
                    // all-products entry alongside the server categories.
                    campaign?.campaignProductCategoryList = productCategoryList
                }

                // Runs even when storeCampaign is null, passing whatever campaign was cached
                // before, which is null on a first load.
                presenter.setCampaign(campaign)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }
        })
    }

    /**
     * The position indexes productCategoryList, and the presenter keeps only the products whose
     * ids that category lists.
     */
    fun scrollToPage(position: Int) {
        val productList = campaign?.productList ?: emptyList()
        presenter.setProductList(campaign, position, productList, productCategoryList)
    }
}
