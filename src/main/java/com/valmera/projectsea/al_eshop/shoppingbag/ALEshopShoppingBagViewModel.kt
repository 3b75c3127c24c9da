/*
 * Backs the shopping bag screen: it loads the cart and recommended products through the use case,
 * keeps them in Result-wrapped state flows, and derives the UI flows and LiveData from those
 * states, marking favourites from the shared favourite ids. UI actions arrive through
 * handleEvents, which starts a coroutine per action and brackets the work with setLoading. On
 * first load it checks for unavailable items and then may prefill delivery methods. Checkout goes
 * through ensureLoggedIn and validateCart, which either raises an error event, refreshes
 * unavailable items, or emits navigateToCheckout.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.model.ALEshopLocalCartCount
import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.al_eshop.model.LineItem
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.al_eshop.shoppingbag.model.PreFillDeliveryMethod
import com.valmera.projectsea.al_eshop.shoppingbag.usecase.ShoppingBagUseCase
import com.valmera.projectsea.al_eshop.shoppingbag.usecase.ShoppingBagUseCase.UpdateCartApiAction
import com.valmera.projectsea.api.api.al.eshop.request.ALEshopCheckCartResponseErrorCode
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.error.ALApiResponseException
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class ALEshopShoppingBagViewModel(app: Application, schedulerProvider: SchedulerProvider, baseALEshopUseCase: BaseALEshopUseCase, val usecase: ShoppingBagUseCase) :
    BaseALEshopFragmentViewModel(app, schedulerProvider, baseALEshopUseCase) {
    /**
     * Raw cart from the last successful load or update; every cart-derived flow below reads from
     * this.
     */
    private val cartState = MutableStateFlow<Result<Cart?>>(Result.OnInit())
    private val productForYouState = MutableStateFlow<Result<List<SimpleProduct>?>>(Result.OnInit())
    /**
     * Holds the line items reported as unavailable, resolved against the current cart by
     * updateUnavailableItems.
     */
    private val lineItemState = MutableStateFlow<Result<List<LineItem>?>>(Result.OnInit())
    /**
     * Latest API error from checkCart, or null after a success; it is forwarded to checkout so the
     * next screen can react to it.
     */
    private val checkCartErrorState = MutableStateFlow<ALApiResponseException?>(null)

    /**
     * Eagerly started so `.value` is current even with no UI collector, which the InitData handler
     * relies on when deciding whether to prefill delivery.
     */
    val unavailableLineItemsDataFlow = lineItemState.map { it.data ?: emptyList() }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val cartDataFlow = cartState.map { it.data }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val cartIdFlow = cartDataFlow.map { it?.id }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Falls back to 0 when there is no cart or no count.
     */
    val selectedLineItemQuantitiesFlow =
        cartDataFlow.map { it?.selectedLineItemQuantities ?: 0 }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    private val loadingState = MutableStateFlow<Result<Boolean>>(Result.OnInit())
    /**
     * True only while the last emitted loading Result carries true.
     */
    val loadingFlow = loadingState.map { it.data == true }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private fun showError(e: Exception?) {
        Timber.e(e)
        // Logs first, then publishes a one-shot error built by ALErrorHandler.
        errorLiveData.value = ALErrorHandler().extraError(e).toResult()
    }

    private suspend fun setLoading(isLoading: Boolean) {
        loadingState.emit(Result.OnSuccess(isLoading))
    }

    /**
     * When not logged in, this does not validate now; it emits a callback, and validation starts
     * only when the collector of popupBindKDPEvent invokes it.
     */
    suspend fun ensureLoggedIn() {
        if (!KDPUserManager.isLogin()) {
            popupBindKDPEvent.emit {
                viewModelScope.launch {
                    validateCart()
                }
            }
        } else {
            validateCart()
        }
    }

    suspend fun validateCart() {
        setLoading(true)
        // A missing cart or total is sent to checkCart as 0.0.
        val cartTotal: Double = cartDataFlow.value?.selectedPaymentTotal ?: 0.0
        val result = usecase.checkCart(cartTotal)
        val exception: ALApiResponseException?

        if (result is Result.OnSuccess) {
            exception = null
        } else if (result is Result.OnError) {
            val error = result.error.exception
            // Only API errors carry a code that the branches below can act on; any other failure
            // shows a generic error and ends loading here.
            if (error !is ALApiResponseException) {
                showError(error)
                setLoading(false)
                return
            }
            exception = error
        } else {
            showError(result.error?.exception)
            setLoading(false)
            return
        }

        // Stored before branching so the checkout branch can pass it on.
        checkCartErrorState.value = exception

        // A success leaves the exception null, so its code comes from a null value; error codes
        // not listed here also reach the checkout branch.
        when (ALEshopCheckCartResponseErrorCode.from(exception?.errorCode)) {
            ALEshopCheckCartResponseErrorCode.ESCRT008, ALEshopCheckCartResponseErrorCode.ESORD003, ALEshopCheckCartResponseErrorCode.ESORD002a, ALEshopCheckCartResponseErrorCode.ESORD002b -> {
                // The second value of the pair is always null here.
                checkCartErrorLiveData.value = Pair(ALErrorHandler().extraError(result.error?.exception), null)
                setLoading(false)
            }

            ALEshopCheckCartResponseErrorCode.ESCRT011 -> {
                // Reloads the unavailable list so the user sees which items block checkout instead
                // of moving on.
                refreshUndisplayItems()
                setLoading(false)
            }

            else -> {
                // With no cart the method returns without navigating.
                val cart = cartDataFlow.value ?: return
                navigateToCheckout.emit(Triple(cart, checkCartErrorState.value, termsAndConditionsId))
                setLoading(false)
            }
        }
    }

    /**
     * Prefills a delivery method only for line items with no delivery type yet, and only where
     * buildDeliveryMethod finds a single option; all of them go to one batch update.
     */
    suspend fun applyBatchDeliveryLocations() {
        val lineItems = cartLineItemDataFlow.value ?: return

        val list = lineItems.filter { it.deliveryType == null }
            .mapNotNull { it.buildDeliveryMethod() }

        if (list.isNotEmpty()) {
            // A missing cart id is sent as 0.
            updateCart(ShoppingBagUseCase.UpdateCartApiAction.BatchDeliveryLocation(cartIdFlow.value ?: 0, list))
        }
    }

    suspend fun refreshUndisplayItems() {
        // Skips the API call when the cart has no line items.
        if (cartLineItemDataFlow.value.isNullOrEmpty()) {
            return
        }
        val result = usecase.checkUndisplayItems()
        val data = result.data
        if (result is Result.OnSuccess) {
            updateUnavailableItems(data)
        } else {
            showError(result.error?.exception)
        }
    }

    /*
    Event: ClearUnavailableItems
    Compulsory fields: none
     */
    suspend fun clearUnavailableItems() {
        usecase.clearUnavailableItems()
    }

    /**
     * The disabled checkout button used when the bag is empty; checkoutButtonLiveData swaps in an
     * enabled copy once items exist.
     */
    internal fun checkoutButtonModel(): OneAppButtonDisplayModel {
        return OneAppButtonDisplayModel(getAppString("v5_al_eshop_shopping_bag_checkout_btn"), OneAppButtonStatus.DISABLE)
    }

    private fun goToEshopButtonModel(): OneAppButtonDisplayModel {
        return OneAppButtonDisplayModel(getAppString("v5_al_eshop_shopping_bag_go_to_al_eshop_btn"), OneAppButtonStatus.ENABLE)
    }

    /**
     * Set by loadShoppingBag and passed along with navigateToCheckout; null until a load succeeds.
     */
    private var termsAndConditionsId: Int? = null

    suspend fun loadShoppingBag() {
        val result = usecase.getShoppingBagListing()
        val data = result.data
        // Success with null data counts as a failure and shows an error.
        if (result is Result.OnSuccess && data != null) {
            postCart(data.cart)
            // Keeps the locally stored cart badge count in step with the server, using the
            // selected quantity (0 without a cart) and the response timestamp.
            reloadLocalCartCount(data.cart, data.timestamp)
            postProductsForYou(data.productsForYou)
            termsAndConditionsId = data.alEshopTermsAndConditionsID
        } else {
            showError(result.error?.exception)
        }
    }

    fun reloadLocalCartCount(cart: Cart?, timestamp: Long?) {
        baseALEshopUseCase.reloadCartCount(
            ALEshopLocalCartCount(
                timestamp = timestamp,
                cartCount = cart?.selectedLineItemQuantities ?: 0,
            ),
        )
    }

    fun postCart(cart: Cart?) {
        cartState.value = Result.OnSuccess(cart)
    }

    fun postProductsForYou(productsForYou: List<SimpleProduct>?) {
        productForYouState.value = Result.OnSuccess(productsForYou)
    }

    /**
     * Maps each id to the matching current cart item and drops ids not in the cart; e.g. ids [3,
     * 9] with cart items 3 and 5 give [item 3]. Null ids give an empty list.
     */
    fun updateUnavailableItems(itemIds: List<Int>?) {
        val cartItems = cartLineItemDataFlow.value
        val list = itemIds?.mapNotNull { itemId ->
            cartItems?.firstOrNull { it.id == itemId }
        } ?: emptyList()
        lineItemState.value = Result.OnSuccess(list)
    }

    /**
     * Recomputed whenever the cart or the favourite ids change; each line item is copied with its
     * product's isFavourite set from the favourite id set, so the cart state itself is never
     * modified.
     */
    val cartLineItemDataFlow =
        combine(cartState, favouriteIdsLocalState) { cartResult, favouriteIds ->
            val cart = cartResult.data

            cart?.lineItems?.map { lineItem ->
                lineItem.copy(
                    productVariant = lineItem.productVariant.copy(product = lineItem.productVariant.product.copy(
                        isFavourite = favouriteIds.productHashSet.contains(lineItem.productVariant.product.id)
                    ))
                )
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * True only when the line-item list is non-null and non-empty.
     */
    val hasCartLineItemLiveData = cartLineItemDataFlow.map { !it.isNullOrEmpty() }.asLiveData()

    val productForYouDataFlow =
        combine(productForYouState, favouriteIdsLocalState) { productForYouResult, favouriteIds ->
            val products = productForYouResult.data

            products?.map { product ->
                product.copy(isFavourite = favouriteIds.productHashSet.contains(product.id))
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Collects candidate methods: one Delivery per approved (not pending, not rejected) property
     * when the variant allows delivery, then mall and clubhouse pickups the variant allows.
     * Returns a method only when exactly one candidate exists; e.g. one property plus one mall
     * pickup gives two candidates and null.
     */
    fun LineItem.buildDeliveryMethod(): PreFillDeliveryMethod? {
        val deliveryMethods = arrayListOf<PreFillDeliveryMethod>()
        deliveryMethods.addAll(
            ALUserManager.userData
                ?.propertyList
                ?.filter {
                    it.isUnderValidate == false
                        && it.isRejected == false
                        && this.productVariant.allowDelivery
                }
                ?.map {
                    PreFillDeliveryMethod.Delivery(
                        itemId = this.id,
                        unitId = it.unitId ?: 0,
                        estateId = it.estateId ?: 0,
                        addressId = it.addressId ?: 0
                    )
                } ?: emptyList()
        )

        // More than one delivery address is already ambiguous, so pickups are not even collected.
        if (deliveryMethods.size > 1) return null

        deliveryMethods.addAll(
            productVariant.pickupLocations.mapNotNull { location ->
                when {
                    // A location with both a mall and a clubhouse yields the mall pickup if
                    // allowed, otherwise the clubhouse one.
                    location.mall != null
                        && productVariant.allowPickupAtMall -> PreFillDeliveryMethod.MallPickup(
                        itemId = this.id,
                        locationId = location.mall.id
                    )

                    location.clubhouse != null
                        && productVariant.allowPickupAtClubhouse
                    -> {
                        PreFillDeliveryMethod.ClubhousePickup(
                            itemId = this.id,
                            locationId = location.clubhouse.id
                        )
                    }

                    else -> null
                }
            }
        )

        return deliveryMethods.firstOrNull().takeIf { deliveryMethods.size == 1 }
    }

    val isEmptyState =
        combine(cartLineItemDataFlow, loadingState) { cartLineItems, loading ->
            val cartItems = cartLineItems?.filterNot { it.isDefaultDelivery }
            // Requires the loading Result to carry false, so the empty view appears only after a
            // setLoading(false).
            cartItems?.isEmpty() == true && loading.data == false
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /*
    Event: error
    Compulsory fields: none
     */
    val errorLiveData = SingleLiveData<Result<Unit>>()

    /*
    Event: checkCart
    Compulsory fields: none
     */
    val checkCartErrorLiveData = SingleLiveData<Pair<Error, String?>>()

    /*
    Event: navigate back to ALEshop homepage
    Compulsory fields: none
     */
    val navigateToHome = MutableSharedFlow<Unit>()

    /*
    Event: navigate to checkout
    Compulsory fields: none
     */
    val navigateToCheckout = MutableSharedFlow<Triple<Cart, ALApiResponseException?, Int?>>()

    /*
    Event: pop up bind KDP page
    Compulsory fields: none
     */
    val popupBindKDPEvent = MutableSharedFlow<() -> Unit>()

    /*
    Event: show error toast msg when quantity of 1 line item reaches its available limit
    Compulsory fields: none
     */
    val maxQuantityReached = MutableSharedFlow<View>()

    /*
    Controlling State
     */
    private val forceCheckUndisplayState = MutableStateFlow(true)
    /**
     * Starts true and is cleared after the first InitData, so delivery prefill runs at most once
     * per ViewModel.
     */
    private val pendingDeliveryLocationState = MutableStateFlow(true)

    /*
    Buttons
     */
    val checkoutButtonLiveData = cartLineItemDataFlow.map { lineItems ->
        if (lineItems.isNullOrEmpty()) {
            checkoutButtonModel()
        } else {
            OneAppButtonDisplayModel(getAppString("v5_al_eshop_shopping_bag_checkout_btn"), OneAppButtonStatus.ENABLE)
        }
    }.asLiveData()
    val checkoutButtonClickListener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            // Checkout always passes through the login check before cart validation.
            override fun onButtonClick() {
                viewModelScope.launch {
                    ensureLoggedIn()
                }
            }
        }

    /**
     * Never changes after creation.
     */
    val emptyEtaButtonLiveData: LiveData<OneAppButtonDisplayModel> = MutableLiveData(goToEshopButtonModel())
    val emptyEtaButtonClickListener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                viewModelScope.launch {
                    navigateToHome.emit(Unit)
                }
            }
        }

    /*
    Toast
     */
    private var toastJob: Job? = null
    private fun showToast(text: String, image: AssetFile.Image?) {
        toastMessage.value = text
        toastIcon.value = image
        toastVisibility.value = true

        // Cancelling the previous timer gives each new toast its full 3000 ms; a toast at 0 ms
        // followed by one at 2000 ms stays visible until 5000 ms.
        toastJob?.cancel()
        toastJob = viewModelScope.launch {
            delay(3000)
            toastVisibility.value = false
        }
    }

    val toastVisibility = MutableStateFlow(false)
    val toastMessage = MutableStateFlow<String?>(null)
    val toastIcon = MutableStateFlow<AssetFile.Image?>(null)

    /*
    Detail expand
     */
    private val expandedDetailsState = MutableStateFlow(false)
    /**
     * Read-only view of the expand flag; toggled only by OnClickExpandedDetails.
     */
    val expandedDetailsLayout: StateFlow<Boolean> = expandedDetailsState
    val detailButtonTextLiveData = expandedDetailsLayout.map { expanded ->
        getAppString(if (expanded) "v5_al_eshop_shopping_bag_hide_details_btn" else "v5_al_eshop_shopping_bag_view_details_btn")
    }.asLiveData()
    val detailButtonIconLiveData = expandedDetailsLayout.map { expanded ->
        AssetFile.Image(if (expanded) "K11oneapp_gen_arrow_up" else "K11oneapp_gen_arrow_down")
    }.asLiveData()

    /**
     * Each summary value below is built from cartDataFlow, so a newly posted cart feeds all of
     * them.
     */
    val totalPriceLiveData = TotalPriceTextFlow(cartDataFlow).asLiveData()
    val promotionShownLiveData = HasPromotionFlow(cartDataFlow).asLiveData()
    val promotionDiscountLiveData = PromotionTextFlow(cartDataFlow).asLiveData()
    val shippingFeeShownLiveData = HasDeliveryFeeFlow(cartDataFlow).asLiveData()
    val shippingFeeLiveData = DeliveryFeeTextFlow(cartDataFlow).asLiveData()
    val kDollarShownLiveData = UseKDollarFlow(cartDataFlow).asLiveData()
    val kDollarLiveData = KDollarAmountFlow(cartDataFlow).asLiveData()
    val subtotalTitleLiveData = SubtotalTitleFlow(cartDataFlow).asLiveData()
    val subtotalPriceLiveData = PriceTextFlow(cartDataFlow).asLiveData()

    /**
     * On success the returned cart replaces the current one; removing an item also shows a toast.
     */
    private suspend fun updateCart(action: UpdateCartApiAction) {
        val response = usecase.updateCart(action)
        val data = response.data

        if (response is Result.OnSuccess) {
            if (action is UpdateCartApiAction.RemoveItem) {
                showToast(getAppString("v5_al_eshop_shopping_bag_removed_item_success_popup"), AssetFile.Image("K11oneapp_gen_remove_style2"))
            }
            postCart(data)
        } else {
            val exception = response.error?.exception
            // ESCRT002 or ESCRT003 on a quantity change emits the tapped view for the limit
            // message; the same codes on other actions show the generic error.
            if (exception is ALApiResponseException
                && (exception.errorCode == "ESCRT002" || exception.errorCode == "ESCRT003")
                && action is UpdateCartApiAction.Quantity
            ) {
                maxQuantityReached.emit(action.view)
            } else {
                showError(response.error?.exception)
            }
        }
    }

    fun handleEvents(event: ALEshopShoppingBagEvent) {
        when (event) {
            is ALEshopShoppingBagEvent.InitData -> {
                // info: load shopping bag
                viewModelScope.launch {
                    // Loading stays on across the load, the unavailable check and the prefill, so
                    // the empty state cannot flash in between.
                    setLoading(true)
                    loadShoppingBag()

                    // The flag is cleared before the check, so only the first InitData after a
                    // ForceCheckUndisplay runs it.
                    if (forceCheckUndisplayState.value) {
                        forceCheckUndisplayState.value = false
                        refreshUndisplayItems()
                    }

                    // Prefill is skipped when unavailable items were found, and the flag is
                    // cleared either way.
                    if (
                        pendingDeliveryLocationState.value
                        && unavailableLineItemsDataFlow.value.isEmpty()
                    ) {
                        applyBatchDeliveryLocations()
                    }
                    pendingDeliveryLocationState.value = false
                    setLoading(false)
                }
            }

            is ALEshopShoppingBagEvent.UpdateCartApi -> {
                viewModelScope.launch {
                    setLoading(true)
                    updateCart(event.action)
                    setLoading(false)
                }
            }

            is ALEshopShoppingBagEvent.BookmarkActionToast -> {
                // info: show toast
                if (event.isAdded) {
                    // Runs on the caller's thread without a coroutine; the toast hides itself
                    // through showToast's timer.
                    showToast(getAppString("v5_al_eshop_shopping_bag_moved_to_my_fav_popup"), AssetFile.Image("K11oneapp_gen_success"))
                } else {
                    showToast(getAppString("v5_al_eshop_shopping_bag_removed_from_my_fav_popup"), AssetFile.Image("K11oneapp_gen_remove_style2"))
                }
            }

            ALEshopShoppingBagEvent.ClearUnavailableItemsApi -> {
                viewModelScope.launch {
                    setLoading(true)
                    // The bag is reloaded afterwards so the cart reflects the cleared items.
                    clearUnavailableItems()
                    loadShoppingBag()
                    setLoading(false)
                }
            }

            ALEshopShoppingBagEvent.OnClickExpandedDetails -> {
                expandedDetailsState.value = !expandedDetailsState.value
            }

            ALEshopShoppingBagEvent.ForceCheckUndisplay -> {
                // Only sets the flag; the check itself runs on the next InitData.
                forceCheckUndisplayState.value = true
            }
        }
    }

}
