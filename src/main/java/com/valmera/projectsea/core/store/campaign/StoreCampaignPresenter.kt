/*
 * Turns campaign data into view models and pushes them to a StoreCampaignView held by a weak
 * reference. Each callback hides the loading state first, then forwards the result. setView must
 * be called before any callback, because every call dereferences the view with !!. setProductList
 * shows the chosen category's products in the order of that category's id list.
 */
package com.valmera.projectsea.core.store.campaign

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.StoreCampaign
import com.valmera.projectsea.common.model.StoreCampaignProductCategory
import com.valmera.projectsea.common.model.StoreProduct
import com.valmera.projectsea.core.base.LoadDataPresenter
import com.valmera.projectsea.core.store.StoreProductItemViewModel
import java.lang.ref.WeakReference

class StoreCampaignPresenter: LoadDataPresenter {
    private var viewReference: WeakReference<StoreCampaignView>? = null

    /**
     * A null campaign or null fields fall back to a -1 id and empty strings, so the view still
     * gets a complete model; null categories map the same way.
     */
    private fun toViewModel(storeCampaign: StoreCampaign?) = StoreCampaignViewModel(
        id = storeCampaign?.id ?: -1,
        header = storeCampaign?.header ?: "",
        title = storeCampaign?.title ?: "",
        subTitle = storeCampaign?.subTitle ?: "",
        actionBarHeader = storeCampaign?.appHeader ?: "",
        bannerImageUrl = storeCampaign?.bannerUrl ?: "",
        productCategoryList = storeCampaign?.campaignProductCategoryList?.map { 
            category -> StoreCampaignProductCategoryViewModel(id = category?.id ?: -1, name = category?.name ?: "")
        } ?: emptyList()
    )

    private fun toProductItemViewModels(campaignId: Int?, storeProductList: List<StoreProduct>) = storeProductList.map {
        StoreProductItemViewModel(it, "ESHOP-CAMPAIGN-DETAIL", campaignId)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewReference!!.get()!!.hideLoading()
        viewReference!!.get()!!.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewReference!!.get()!!.hideLoading()
        viewReference!!.get()!!.onFail(error)
    }

    fun setCampaign(campaign: StoreCampaign?) {
        viewReference!!.get()!!.hideLoading()
        viewReference!!.get()!!.setCampaign(toViewModel(campaign))
    }

    fun setProductList(campaign: StoreCampaign?, position: Int, productList: List<StoreProduct>, categoryList: List<StoreCampaignProductCategory>) {
        // Products of the selected category, in the category's id order
        val productIdList = categoryList[position].productIds
        val orderedStoreProductList = productIdList?.let { productIds ->
            val productMap = productList.associateBy { it.id }
            productIds.mapNotNull { id -> productMap[id] }
        }

        viewReference!!.get()!!.hideLoading()
        // A category with null productIds shows an empty list; each product is tagged with the
        // fixed source label and the campaign id.
        viewReference!!.get()!!.setProductList(toViewModel(campaign), toProductItemViewModels(campaign?.id, orderedStoreProductList ?: emptyList()))
    }

    fun setView(view: StoreCampaignView) {
        this.viewReference = WeakReference(view)
    }
}
