/*
 * Loads a store product's detail, keeps the shopper's choice among its colour, size and custom
 * options, and resolves that choice to one product variant for the presenter. getProductDetail
 * must succeed first, because it fills storeProductDetail and optionHolders, which selectVariant,
 * findSelectedVariant and addProductToShoppingCart all read. Each option change re-runs the
 * variant lookup and pushes the variant, the detail and the holders to the presenter. Cart, share
 * and favourite actions use the same stored detail and report back through worker callbacks, while
 * addingToCart blocks overlapping cart requests.
 */
package com.valmera.projectsea.core.store.product.detail

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants.APP_UPDATE
import com.valmera.projectsea.common.content.LocaleManager
import com.valmera.projectsea.common.content.ShareManager
import com.valmera.projectsea.common.content.StoreProductVariantType
import com.valmera.projectsea.common.content.StoreProductVariantType.COLOR
import com.valmera.projectsea.common.content.StoreProductVariantType.CUSTOM
import com.valmera.projectsea.common.content.StoreProductVariantType.SIZE
import com.valmera.projectsea.common.model.StoreProductDetail
import com.valmera.projectsea.common.model.StoreProductVariant
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.common.request.StoreShoppingCartItemInfoRequest
import com.valmera.projectsea.common.request.StoreShoppingCartRequest
import com.valmera.projectsea.core.store.campaign.StoreCampaignDataHolder
import com.valmera.projectsea.core.worker.FavouriteWorker
import com.valmera.projectsea.core.worker.StoreWorker
import com.valmera.projectsea.core.worker.StoreWorker.GetStoreProductDetailCallback
import com.valmera.projectsea.core.worker.StoreWorker.PostUpdateStoreShoppingCartCallback
import org.koin.java.KoinJavaComponent

class StoreProductDetailInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: StoreProductDetailPresenter
) {
    /**
     * Koin resolves the tracker on first access through analyticsTracker, so the lookup happens
     * only when an add-to-cart event is logged.
     */
    private val analyticsTrackerLazy: Lazy<AnalyticsTracker> =
        KoinJavaComponent.inject(AnalyticsTracker::class.java)
    private val analyticsTracker: AnalyticsTracker get() = analyticsTrackerLazy.value
    /**
     * Stays null until getProductDetail succeeds. While it is null, sharing does nothing, the
     * variant lookup returns null and toggleProductFavour takes the like path.
     */
    var storeProductDetail: StoreProductDetail? = null
    /**
     * Has one holder per variant type with a non-empty option list. A type without options has no
     * entry, so it neither filters variants nor blocks adding to the cart.
     */
    private var optionHolders = mutableMapOf<StoreProductVariantType, StoreProductVariantOptionHolder>()
    private val storeWorker = StoreWorker(ServerSource())
    private val favouriteWorker = FavouriteWorker(ServerSource())
    /**
     * Set while a cart update is in flight and cleared on every later failure return and callback,
     * so repeated taps send only one request.
     */
    private var addingToCart = false

    fun getProductDetail(productId: Int) {
        storeWorker.getStoreProductDetail(
            disposableManager,
            productId,
            object : GetStoreProductDetailCallback {
                // A null detail still reaches the presenter and the variant lookup, which then
                // yields null.
                override fun onSuccess(productDetail: StoreProductDetail?) {
                    storeProductDetail = productDetail
                    productDetail?.colorVariantOptionList?.let { optionList ->
                        if (optionList.isNotEmpty()) {
                            // Each holder is built with -1, so no filtering happens until the
                            // shopper picks an option.
                            optionHolders[COLOR] =
                                StoreProductVariantOptionHolder(-1, optionList)
                        }
                    }
                    productDetail?.sizeVariantOptionList?.let { optionList ->
                        if (optionList.isNotEmpty()) {
                            optionHolders[SIZE] =
                                StoreProductVariantOptionHolder(-1, optionList)
                        }
                    }
                    productDetail?.customVariantOptionList?.let { optionList ->
                        if (optionList.isNotEmpty()) {
                            optionHolders[CUSTOM] =
                                StoreProductVariantOptionHolder(-1, optionList)
                        }
                    }
                    presenter.setProductDetail(productDetail)
                    // Runs after the holders are built, so the first variant published is the
                    // first entry of productVariantList.
                    setSelectedStoreProduct()
                }

                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }

                override fun onAppUpdate(appUpdateEnum: APP_UPDATE) {
                    presenter.onAppUpdate(appUpdateEnum)
                }
            })
    }

    /**
     * isSelected says whether the tapped option was already chosen: true clears the choice to -1,
     * and false makes index the choice. A null type, or a type without a holder, changes nothing,
     * but the current variant is still republished.
     */
    fun selectVariant(
        type: StoreProductVariantType?,
        isSelected: Boolean,
        index: Int
    ) {
        optionHolders[type].let {
            if (isSelected) {
                it?.selectedOptionIndex = -1
            } else {
                it?.selectedOptionIndex = index
            }
        }
        setSelectedStoreProduct()
    }

    fun setSelectedStoreProduct() {
        val selectedStoreProduct = findSelectedVariant()
        presenter.setStoreProductVariant(
            selectedStoreProduct,
            storeProductDetail,
            optionHolders
        )
    }

    /**
     * Returns null when there is no detail or no variants, and returns the first variant when
     * variantOptionList is null or empty. Otherwise each holder with a choice keeps only the
     * variants whose color, size or customOption id equals the chosen option's id. Example: for
     * A(red,S), B(red,M) and C(blue,M), with red chosen and no size chosen, A and B remain and A
     * is returned.
     */
    private fun findSelectedVariant(): StoreProductVariant? {
        // All Variants
        var filteredVariants: List<StoreProductVariant>? =
            storeProductDetail?.productVariantList ?: return null
        if (filteredVariants.isNullOrEmpty()) {
            return null
        }
        if (storeProductDetail?.variantOptionList.isNullOrEmpty()) {
            return filteredVariants[0]
        }
        optionHolders.forEach { holder ->
            // selected filters; an unselected option keeps every variant
            val selectedOptionIndex = holder.value.selectedOptionIndex
            val type = holder.key
            filteredVariants = filteredVariants?.filter {
                if (selectedOptionIndex < 0) {
                    true
                } else {
                    when (type) {
                        COLOR -> {
                            val selectedColor =
                                holder.value.optionList[holder.value.selectedOptionIndex]
                            selectedColor.id == it.color?.id
                        }
                        SIZE -> {
                            val selectedSize =
                                holder.value.optionList[holder.value.selectedOptionIndex]
                            selectedSize.id == it.size?.id
                        }
                        CUSTOM -> {
                            val selectedCustom =
                                holder.value.optionList[holder.value.selectedOptionIndex]
                            selectedCustom.id == it.customOption?.id
                        }
                    }
                }
            }?.toMutableList()
        }

        // Null when the choices match no variant, and addProductToShoppingCart reports that as a
        // failed add.
        return filteredVariants?.getOrNull(0)
    }

    fun addProductToShoppingCart(isDirectBuy: Boolean) {
        if (addingToCart) return
        // Every option type present needs a choice. Returning here leaves addingToCart false.
        optionHolders.values.forEach { optionHolder ->
            if (optionHolder.selectedOptionIndex < 0) {
                presenter.showInvalidOptionSelectionError()
                return
            }
        }

        // Set before the checks below, so each failure return has to reset it.
        addingToCart = true
        val selectedVariant = findSelectedVariant()
        if (selectedVariant == null) {
            presenter.onAddToBagFail()
            addingToCart = false
            return
        }
        if (selectedVariant.inventory == null) {
            presenter.onAddToBagFail()
            addingToCart = false
            return
        }

        // The !! holds because a null inventory has already returned above. Zero or negative stock
        // counts as a failed add.
        if (selectedVariant.inventory!! <= 0) {
            presenter.onAddToBagFail()
            addingToCart = false
            return
        }
        val eventBundle = Bundle().apply {
            putString("item_id", storeProductDetail?.id?.toString() ?: "")
            putString("item_name", storeProductDetail?.name ?: "")
            putString("item_brand", storeProductDetail?.brand ?: "")
            putString("item_category", storeProductDetail?.storeInfo?.id?.toString() ?: "")
            selectedVariant.run {
                // A discount price wins when present, otherwise the original price is used. If
                // neither exists, no price key is added.
                this.discountPrice?.let { price ->
                    putDouble("price", price.toFloat().toDouble())
                } ?: this.originalPrice?.let { price ->
                    putDouble("price", price.toFloat().toDouble())
                }
            }
            putLong("quantity", 1L)
        }
        // Logged before the cart request is sent, so the event is recorded even if the request
        // later fails.
        analyticsTracker.logEvent("add_to_cart") {
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("currency", "HKD")
            putString("button_type", if (isDirectBuy) "Buy" else "Add to bag")
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putParcelableArray(
                "items",
                arrayOf(
                    eventBundle
                )
            )
        }

        // Repeats the lookup on unchanged state, so it returns the same variant that passed the
        // stock checks.
        val storeProductVariant = findSelectedVariant()
        val storeProductVariantId = storeProductVariant?.id
        val storeProductVariantQuantity = 1
        // Looked up by product id, with -1 as the key when there is no detail. A missing entry
        // gives a null campaign.
        val campaignId = StoreCampaignDataHolder.campaignIdMap[storeProductDetail?.id ?: -1]


        val req = StoreShoppingCartItemInfoRequest(
            id = null,
            productVariantId = storeProductVariantId,
            deliveryType = null,
            quantity = storeProductVariantQuantity,
            selected = null,
            campaignId = campaignId
        )
        // Only addItemList is filled, and it holds one item with quantity 1.
        val shopReq = StoreShoppingCartRequest(
            cart = null, updateItemList = null, addItemList = listOf(req), removeItemList = null,
            platform = "android",
            lang = LocaleManager.getCurrentLanguageCode()
        )

        storeWorker.updateStoreShoppingCartItem(
            disposableManager,
            shopReq,
            object : PostUpdateStoreShoppingCartCallback {
                // A direct buy goes on to the shopping bag, while a plain add only confirms. Both
                // paths clear the flag.
                override fun onSuccess(shoppingCart: StoreShoppingCart?) {
                    if (isDirectBuy) {
                        presenter.openShoppingBagPage()
                    } else {
                        presenter.onAddToBagSuccess()
                    }
                    addingToCart = false
                }

                override fun onFail(error: Error) {
                    presenter.onAddToBagFail()
                    addingToCart = false
                }

                override fun onAppUpdate(appUpdateEnum: APP_UPDATE) {
                    presenter.onAppUpdate(appUpdateEnum)
                    addingToCart = false
                }
            })
    }

    /**
     * Uses the detail's shareLink when it is non-blank. A null or blank link falls back to a link
     * that ShareManager builds from host and the product id.
     */
    fun shareProduct(host: String) {
        storeProductDetail?.let { productDetail ->
            productDetail.shareLink?.let { link ->
                if (link.isNotBlank())
                    presenter.shareProduct(link)
                else
                    presenter.shareProduct(ShareManager().shareStoreProductDetail(host, productDetail.id.toString()))
            } ?: presenter.shareProduct(ShareManager().shareStoreProductDetail(host, productDetail.id.toString()))
        }
    }

    fun toggleProductFavour(productId: Int, onFail: (Boolean?) -> Unit) {
        // Only an explicit true counts as a favourite, so a null value takes the like path.
        if (storeProductDetail?.isFavourite == true) {
            dislikeProduct(productId, onFail)
        } else {
            likeProduct(productId, onFail)
        }
    }

    fun dislikeProduct(productId: Int, onFail: (Boolean?) -> Unit) {
        // Captured before the request so onFail can hand the caller the earlier value to restore.
        // The stored flag changes only on success.
        val lastValue = storeProductDetail?.isFavourite
        favouriteWorker.dislikeItem(disposableManager, "EshopProduct", productId, object : FavouriteWorker.DislikeItemCallback {
            override fun onSuccess() {
                // Negates the current value, so true becomes false and null stays null.
                storeProductDetail?.isFavourite = storeProductDetail?.isFavourite?.not()
            }

            override fun onFail(error: Error) {
                onFail(lastValue)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }

    fun likeProduct(productId: Int, onFail: (Boolean?) -> Unit) {
        val lastValue = storeProductDetail?.isFavourite
        favouriteWorker.likeItem(disposableManager, "EshopProduct", productId, object : FavouriteWorker.LikeItemCallback {
            override fun onSuccess() {
                // Sets the flag to true outright, while the dislike path negates it.
                storeProductDetail?.isFavourite = true
            }

            override fun onFail(error: Error) {
                onFail(lastValue)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }

    fun logShareAction() {
    }

    fun openSizeGuideDialog() {
        // Passes the stored detail, which is null until getProductDetail succeeds.
        presenter.openSizeGuideDialog(storeProductDetail)
    }
}
