/*
 * User actions on the product detail view form a sealed hierarchy, so a when over them can be
 * exhaustive.
 */
package com.valmera.projectsea.al_eshop.product.detail

sealed class ALEshopProductDetailEvent {
    data class OnSizeVariantsClick(val variant: String): ALEshopProductDetailEvent()
    data class OnOptionVariantsClick(val variant: String): ALEshopProductDetailEvent()
    data class OnColorVariantsClick(val variant: String): ALEshopProductDetailEvent()
    data class OnAddCart(val isDirectCheckout: Boolean): ALEshopProductDetailEvent()
    data class DismissDialog(val dialog: ALEshopProductDetailViewModel.Dialog): ALEshopProductDetailEvent()
    /**
     * Carries no data, so a single object is enough.
     */
    object OnClickSizeGuide: ALEshopProductDetailEvent()
}
