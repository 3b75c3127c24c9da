/*
 * Turns store product data into view models and passes them, along with loading and result events,
 * to a weakly held view. setProductDetail builds only the product model. setStoreProductVariant
 * also builds the selected-variant model, one option list per variant type and the price to show.
 * Each option's sold-out flag depends on the selections made in the other types. setView must be
 * called first; until then, or once the view has been collected, every call does nothing. Each
 * completion callback hides loading before forwarding its event.
 */
package com.valmera.projectsea.core.store.product.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.MediaType
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.StoreProductVariantType
import com.valmera.projectsea.common.model.StoreProductDetail
import com.valmera.projectsea.common.model.StoreProductVariant
import com.valmera.projectsea.common.model.StoreProductVariantOption
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class StoreProductDetailPresenter : LoadDataPresenter {

    /**
     * Held weakly so the presenter does not keep the view alive; each call reads it again and
     * silently skips when it is null.
     */
    private var viewRef: WeakReference<StoreProductDetailView>? = null

    fun setView(view: StoreProductDetailView) {
        viewRef = WeakReference(view)
    }

    /**
     * Returns null for a null variant. Otherwise a missing id becomes -1, missing code and
     * policies become empty strings and missing inventory becomes 0. Both prices are formatted
     * with two decimals into the shared price label, with empty text where a price is missing.
     */
    private fun createSelectedVariantModel(productVariant: StoreProductVariant?): StoreProductDetailSelectedVariantViewModel? {
        productVariant ?: return null
        return StoreProductDetailSelectedVariantViewModel(
            productVariant.id ?: -1,
            productVariant.productCode ?: "",
            productVariant.inventory ?: 0,
            productVariant.originalPrice?.toDouble(),
            productVariant.discountPrice?.toDouble(),
            String.format(
                ResUtil.getString("v3_k11_store_common_product_item_lbl_price"),
                if (productVariant.originalPrice != null) {
                    convertToCurrencyString(productVariant.originalPrice!!, 2, true)
                } else {
                    ""
                },
            ),
            String.format(
                ResUtil.getString("v3_k11_store_common_product_item_lbl_price"),
                if (productVariant.discountPrice != null) {
                    convertToCurrencyString(productVariant.discountPrice!!, 2, true)
                } else {
                    ""
                },
            ),
            productVariant.shippingPolicy ?: "",
            productVariant.pickupPolicy ?: "",
            productVariant.color?.id,
            productVariant.size?.id,
            productVariant.customOption?.id,
        )
    }

    private fun createVariantOptionModel(
        index: Int,
        variantType: StoreProductVariantType,
        productDetail: StoreProductDetail?,
        productVariantOption: StoreProductVariantOption,
        productVariantMap: Map<StoreProductVariantType, StoreProductVariantOptionHolder>,
    ): StoreProductDetailVariantOptionViewModel {
        // Stays null when the product or its variant list is null, so the option is then never
        // flagged as sold out below.
        val sumInventory = productDetail?.productVariantList?.run {
            var variantList = this
            // Narrows the variant list once for each type in the map. For the type being built it
            // keeps variants carrying this option; for each other type it keeps variants carrying
            // that type's selected option.
            for ((key, _) in productVariantMap) {
                variantList = variantList.filter {
                    if (key == variantType) {
                        it.typeOptionIdMap[variantType] == productVariantOption.id
                    } else {
                        // Throws if a holder has a null selectedOptionIndex; -1 means nothing is
                        // selected for that type.
                        val selectedIndex = productVariantMap[key]!!.selectedOptionIndex!!
                        // Types without a selection do not narrow the variants
                        if (selectedIndex > -1) {
                            it.typeOptionIdMap[key] == productVariantMap[key]?.optionList?.get(selectedIndex)?.id
                        } else {
                            true
                        }
                    }
                }
            }
            // Example: size M is selected and colors are being built. If the red variant in M has
            // inventory 0 and blue in M has 3, red sums to 0 and blue to 3.
            variantList.sumOf {
                it.inventory ?: 0
            }
        }
        DIYDebug.log("[DEBUG] sum ${productVariantOption.name} ${sumInventory}")
        // An option is selected when its index equals its own type's stored index. It is sold out
        // only when the matching inventory sums to exactly 0.
        return StoreProductDetailVariantOptionViewModel(
            productVariantOption.id ?: -1,
            productVariantOption.code ?: "",
            productVariantOption.name ?: "",
            productVariantOption.variantKind,
            productVariantOption.imageUrl,
            productVariantOption.refMediaId,
            productVariantMap[variantType]?.selectedOptionIndex == index,
            sumInventory == 0,
        )
    }

    private fun createVariantOptionModels(
        productDetail: StoreProductDetail?,
        variantType: StoreProductVariantType,
        productVariantMap: Map<StoreProductVariantType, StoreProductVariantOptionHolder>,
    ): List<StoreProductDetailVariantOptionViewModel> {
        // A type absent from the map yields an empty option list, so the view gets no options for
        // it.
        val optionList = productVariantMap[variantType]?.optionList ?: return listOf()
        return optionList.mapIndexed { i, option ->
            createVariantOptionModel(i, variantType, productDetail, option, productVariantMap)
        }
    }

    /**
     * Publishes the product and variant models after a selection change. selectedProductVariant is
     * shown as the chosen variant and may be null.
     */
    fun setStoreProductVariant(
        selectedProductVariant: StoreProductVariant?,
        productDetail: StoreProductDetail?,
        productVariantMap: Map<StoreProductVariantType, StoreProductVariantOptionHolder>,
    ) {
        val selectedProductVariantModel = createSelectedVariantModel(selectedProductVariant)
        // Counts the types that have a selection; throws if any holder's selectedOptionIndex is
        // null.
        val optionSelectedCount = productVariantMap.values.count {
            it.selectedOptionIndex!! >= 0
        }
        var currentPrice: Double? = null
        // The default shown text is the product's current price, or the label with empty text if
        // there is none.
        var formattedCurrentPrice = String.format(
            ResUtil.getString("v3_k11_store_common_product_item_lbl_price"),
            if (productDetail?.currentPrice != null) {
                convertToCurrencyString(productDetail.currentPrice!!, 2, true)
            } else {
                ""
            },
        )
        // Only when every type has a selection and a variant is given do both values come from
        // that variant's discount price. A variant without a discount price then leaves
        // currentPrice null. In all other cases currentPrice is the product's current price and
        // the default text is kept.
        if (optionSelectedCount == productVariantMap.size) {
            if (selectedProductVariant != null) {
                currentPrice = selectedProductVariantModel?.discountPrice
                formattedCurrentPrice = selectedProductVariantModel?.formattedDiscountPrice ?: ""
            } else if (productDetail != null) {
                productDetail.currentPrice?.apply {
                    currentPrice = this.toDouble()
                }
            }
        } else if (productDetail != null) {
            productDetail.currentPrice?.apply {
                currentPrice = this.toDouble()
            }
        }
        val variantModel = StoreProductDetailVariantViewModel(
            selectedProductVariantModel,
            createVariantOptionModels(
                productDetail,
                StoreProductVariantType.COLOR,
                productVariantMap,
            ),
            createVariantOptionModels(
                productDetail,
                StoreProductVariantType.SIZE,
                productVariantMap,
            ),
            createVariantOptionModels(
                productDetail,
                StoreProductVariantType.CUSTOM,
                productVariantMap,
            ),
            formattedCurrentPrice,
            currentPrice,
        )
        // A null productDetail is replaced by an empty StoreProductDetail, so the view always
        // receives a product model.
        viewRef?.get()?.setStoreProductVariant(
            createProductDetailModel(productDetail ?: StoreProductDetail()),
            variantModel,
        )
    }

    /**
     * Builds the product model, defaulting the id to -1, tags to an empty list and favourite to
     * false. Every store field has a fallback when storeInfo is null.
     */
    private fun createProductDetailModel(productDetail: StoreProductDetail): StoreProductDetailViewModel {
        return StoreProductDetailViewModel(
            productDetail.id ?: -1,
            productDetail.name,
            productDetail.brand,
            productDetail.description,
            productDetail.brand,
            productDetail.countryOfOrigin,
            productDetail.weight,
            productDetail.dimension,
            productDetail.packageDimension,
            productDetail.careLabel,
            productDetail.sizeGuide,
            productDetail.sizeGuideImageUrl,
            productDetail.storeProductState,
            productDetail.tagList ?: listOf(),
            productDetail.gender,
            productDetail.storeInfo.run {
                // Only the first store category's name is passed on; it is null when the list is
                // missing or empty.
                StoreProductDetailStoreInfoViewModel(
                    this?.id ?: -1,
                    this?.name ?: "",
                    this?.location ?: "",
                    this?.logoImageUrl ?: "",
                    this?.customOptionLabel,
                    this?.returnPolicyTitle,
                    this?.returnPolicyContent,
                    this?.storeCategoryList?.getOrNull(0)?.name,
                )
            },
            if (productDetail.productMediaList.isNullOrEmpty()) {
                // With no media, the view gets a single placeholder image with empty URLs, so the
                // media list is never empty.
                listOf(
                    StoreProductDetailMediaViewModel(
                        -1,
                        MediaType.IMAGE,
                        "",
                        "",
                    ),
                )
            } else {
                productDetail.productMediaList!!.map {
                    StoreProductDetailMediaViewModel(
                        it.id ?: -1,
                        it.mediaTypeEnum,
                        it.mediaUrl ?: "",
                        it.videoCoverImageUrl,
                    )
                }
            },
            productDetail.isFavourite ?: false,
        )
    }

    fun setProductDetail(productDetail: StoreProductDetail?) {
        viewRef?.get()?.hideLoading()
        // The product model is published only when both productDetail and its id are non-null;
        // otherwise the call just hides loading.
        productDetail?.id?.apply {
            viewRef?.get()?.setProductDetail(
                createProductDetailModel(productDetail),
            )
        }
    }

    fun showInvalidOptionSelectionError() {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.showInvalidOptionSelectionError()
    }

    fun shareProduct(shareLink: String) {
        viewRef?.get()?.shareProduct(shareLink)
    }

    fun onAddToBagSuccess() {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAddToBagSuccess()
    }

    fun onAddToBagFail() {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAddToBagFail()
    }

    fun openShoppingBagPage() {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.openShoppingBagPage()
    }

    fun openSizeGuideDialog(productDetail: StoreProductDetail?) {
        // Both values are null when no product is given.
        viewRef?.get()?.openSizeGuideDialog(productDetail?.sizeGuide, productDetail?.sizeGuideImageUrl)
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }
}
