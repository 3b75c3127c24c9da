/*
 * Callbacks a product detail screen implements, on top of LoadDataView, to show detail and variant
 * data, open other pages, share and report add-to-bag results.
 */
package com.valmera.projectsea.core.store.product.detail

import com.valmera.projectsea.core.base.LoadDataView

interface StoreProductDetailView : LoadDataView {
    fun setProductDetail(viewModel: StoreProductDetailViewModel)

    /**
     * Takes the product detail together with its variant model.
     */
    fun setStoreProductVariant(
        productDetail: StoreProductDetailViewModel,
        viewModel: StoreProductDetailVariantViewModel
    )

    fun openShoppingBagPage()

    fun openSizeGuideDialog(content: String?, imageUrl: String?)

    fun shareProduct(shareLink: String)

    fun onAddToBagSuccess()

    fun onAddToBagFail()

    fun showInvalidOptionSelectionError()
}
