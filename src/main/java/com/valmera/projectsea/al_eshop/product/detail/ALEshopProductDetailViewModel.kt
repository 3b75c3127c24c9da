/*
 * Loads the product once on creation and keeps the chosen colour, size and custom option ids as
 * strings in three state flows. The matched variant, the purchase bar and the variant lists are
 * derived from these with combine and stateIn(Eagerly), so each starts null and updates whenever
 * the product or a choice changes. Click events write the choices. Add to cart reads the current
 * variant, checks the property rule, then goes through the base view model's OnClickAddToBag with
 * a callback that runs AddToCartAction. Dialogs, the size guide and add results reach the page
 * through state and shared flows.
 */
package com.valmera.projectsea.al_eshop.product.detail

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentEvent
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.checkout.usecase.CheckoutUseCase
import com.valmera.projectsea.al_eshop.model.ALEshopFavouriteItems
import com.valmera.projectsea.al_eshop.model.Product
import com.valmera.projectsea.al_eshop.model.ProductVariant
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.al_eshop.model.State
import com.valmera.projectsea.al_eshop.model.VariantOption
import com.valmera.projectsea.al_eshop.product.detail.usecase.DetailUseCase
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductDetailBundle
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The product detail page: loads the product and the products for you, keeps the chosen colour,
 * size and custom option, finds the matching variant, builds the purchase bar from it and adds
 * it to the cart (after the AL login check of the base view model).
 */
class ALEshopProductDetailViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    baseALEshopUseCase: BaseALEshopUseCase,
    private val detailUseCase: DetailUseCase,
    val checkoutUseCase: CheckoutUseCase,
    val bundle: ALEshopProductDetailBundle
) : BaseALEshopFragmentViewModel(app, schedulerProvider, baseALEshopUseCase) {

    /**
     * Null until loadProduct succeeds; every derived flow reads it.
     */
    private val productState = MutableStateFlow<Product?>(null)
    val product: StateFlow<Product?> = productState

    private val productForYouState = MutableStateFlow<List<SimpleProduct>>(emptyList())
    val productForYou: StateFlow<List<SimpleProduct>> = productForYouState

    /**
     * Compared with each option's id.toString(). The empty starting value matches no option, so
     * nothing is marked as chosen at first.
     */
    private val selectedColorId = MutableStateFlow("")
    private val selectedSizeId = MutableStateFlow("")
    private val selectedCustomOptionId = MutableStateFlow("")

    /**
     * The variant matching the chosen options; null until every option the product has is
     * chosen (see FindMatchingVariant).
     */
    val currentSelectedProduct: StateFlow<ProductVariant?> =
        combine(productState, selectedColorId, selectedSizeId, selectedCustomOptionId) { product, color, size, option ->
            FindMatchingVariant()(color, option, size, product)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Like the other derived flows, it is collected eagerly from creation, so .value stays current
     * with no collector; OnAddCart depends on that for currentSelectedProduct.
     */
    val purchaseBottomBarViewState: StateFlow<PurchaseBottomBarViewState?> =
        combine(currentSelectedProduct, productState) { variant, product ->
            PurchaseBottomBarStateBuilder()(variant, product)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Null while no product is loaded. Each list is a copy with only the option whose id string
     * equals the choice marked, e.g. choice "12" marks the option with id 12. A list the product
     * lacks stays null.
     */
    val variantViewState: StateFlow<VariantViewState?> =
        combine(productState, selectedColorId, selectedSizeId, selectedCustomOptionId) { product, color, size, option ->
            product?.let {
                VariantViewState(
                    colorOptionList = it.productColorVariantsList?.markSelected(color),
                    sizeOptionList = it.productSizeVariantsList?.markSelected(size),
                    customOptionList = it.productOptionVariantsList?.markSelected(option)
                )
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The base view model's favourite ids, exposed unchanged.
     */
    val favouriteItems: StateFlow<ALEshopFavouriteItems> = favouriteIdsLocalState

    val isFavourite: Flow<Boolean> = ProductFavouriteFlow(favouriteIdsLocalState, this)

    /**
     * True only while loadProduct's request runs.
     */
    val isLoading = MutableStateFlow(false)

    /**
     * At most one dialog at a time.
     */
    private val dialogState = MutableStateFlow<Dialog?>(null)
    val dialog: StateFlow<Dialog?> = dialogState

    /** Size guide text and image url. */
    val goToSizeGuidePage = MutableSharedFlow<Pair<String, String>>()
    val goToShoppingBagEvent = MutableSharedFlow<Unit>()
    val showAddCartResultToast = MutableSharedFlow<ProductDetailAddCartResult?>()

    /**
     * Carries a failed product load.
     */
    val errorLiveData = SingleLiveData<Result<Unit>>()

    init {
        loadProduct()
    }

    private fun loadProduct() {
        // Without a product id nothing loads, so the product and every flow derived from it stay
        // null.
        val productId = bundle.productId ?: return
        viewModelScope.launch {
            isLoading.value = true
            // A success without data leaves the state unchanged; any other result only ends the
            // loading.
            when (val result = detailUseCase.getProductDetail(productId)) {
                is Result.OnSuccess -> result.data?.let {
                    productState.value = it.product
                    productForYouState.value = it.productForYou
                }
                is Result.OnError -> errorLiveData.value = Result.OnError(result.error)
                else -> Unit
            }
            isLoading.value = false
        }
    }

    /**
     * Option clicks only store the id; the derived flows recompute from it.
     */
    fun handleEvent(event: ALEshopProductDetailEvent) {
        when (event) {
            is ALEshopProductDetailEvent.OnColorVariantsClick -> selectedColorId.value = event.variant
            is ALEshopProductDetailEvent.OnSizeVariantsClick -> selectedSizeId.value = event.variant
            is ALEshopProductDetailEvent.OnOptionVariantsClick -> selectedCustomOptionId.value = event.variant
            is ALEshopProductDetailEvent.OnAddCart -> {
                // The click is ignored until the chosen options match a variant.
                val variant = currentSelectedProduct.value ?: return
                // The property rule is checked first, and a blocked member gets the register
                // dialog instead of the add flow.
                if (needsRegisteredProperty()) {
                    dialogState.value = Dialog.RegisterProperty
                    return
                }
                // The callback carries addCart, the variant and the event, so the base flow can
                // run the add later.
                handleEvents(
                    BaseALEshopFragmentEvent.OnClickAddToBag(
                        showPopUp = true,
                        action = AddCartCallback(::addCart, variant, event)
                    )
                )
            }
            is ALEshopProductDetailEvent.DismissDialog -> {
                // Clears only the dialog that is still shown, so dismissing a stale one keeps a
                // newer one open.
                if (dialogState.value == event.dialog) dialogState.value = null
            }
            ALEshopProductDetailEvent.OnClickSizeGuide -> {
                // Ignored before the product loads; a missing guide text or image url is sent as
                // an empty string.
                val product = productState.value ?: return
                viewModelScope.launch {
                    goToSizeGuidePage.emit(product.sizeGuide.orEmpty() to product.sizeGuideImageUrl.orEmpty())
                }
            }
        }
    }

    /**
     * A product of a property-exclusive category can only be bought by a member with a registered
     * property; others are asked to register one.
     */
    private fun needsRegisteredProperty(): Boolean {
        // "== true" makes a null product or category list count as not exclusive.
        val exclusive = productState.value?.productCategories?.any { it.isPropertyExclusive } == true
        // Null user data or a null property list counts as having no property.
        return exclusive && ALUserManager.userData?.propertyList.isNullOrEmpty()
    }

    private fun addCart(variant: ProductVariant, isDirectCheckout: Boolean) {
        viewModelScope.launch {
            // The launched coroutine's scope is passed to the action, which runs inside it.
            AddToCartAction(variant, this@ALEshopProductDetailViewModel, isDirectCheckout)(this)
        }
    }

    /**
     * Copies every option and sets isSelected on the ones whose id matches the choice, clearing it
     * on all the others.
     */
    private fun List<VariantOption>.markSelected(selectedId: String): List<VariantOption> =
        map { it.copy(isSelected = it.id.toString() == selectedId) }

    data class PurchaseBottomBarViewState(
        val state: State,
        val leftButtonTitle: String,
        val rightButtonTitle: String,
        val isLeftVisibility: Boolean,
        val isRightVisibility: Boolean,
        val urlOrPhoneNumber: String?,
        val labelTitle: String,
        val contactMethod: Product.ContactMethod? = null,
        val sale: Boolean,
        val originalPrice: String,
        val currentPrice: String
    )

    data class VariantViewState(
        val colorOptionList: List<VariantOption>?,
        val sizeOptionList: List<VariantOption>?,
        val customOptionList: List<VariantOption>?
    )

    /** Result of an add to cart, for the toast: whether it was added and the message key. */
    data class ProductDetailAddCartResult(
        val added: Boolean,
        val titleKey: String
    )

    /**
     * The dialogs this page can show; only RegisterProperty exists.
     */
    sealed class Dialog {
        data object RegisterProperty : Dialog()
    }
}
