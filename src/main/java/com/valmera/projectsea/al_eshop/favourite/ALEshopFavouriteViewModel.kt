/*
 * Runs the favourites screen: handleEvents turns view events into coroutines in viewModelScope
 * that either load the listing or remove one product. A load raises the loading flag, asks the use
 * case for the listing, lowers the flag, then stores the products in productsState and passes the
 * favourite ids and timestamp to the shared base use case. productDataFlow joins productsState
 * with favouriteIdsLocalState, so each product's favourite flag follows the locally held id set.
 * loadingFlow and isEmptyState derive view flags from the same state, and failures are logged and
 * posted once through errorLiveData.
 */
package com.valmera.projectsea.al_eshop.favourite

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.favourite.usecase.FavouriteUseCase
import com.valmera.projectsea.al_eshop.model.ALEshopFavouriteItems
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class ALEshopFavouriteViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    baseALEshopUseCase: BaseALEshopUseCase,
    val usecase: FavouriteUseCase
) : BaseALEshopFragmentViewModel(app, schedulerProvider, baseALEshopUseCase) {


    /**
     * Raw listing from the last load or removal; it starts as OnInit so InitData can tell that
     * nothing has loaded yet.
     */
    val productsState: MutableStateFlow<Result<List<SimpleProduct>>> = MutableStateFlow(
        Result.OnInit()
    )

    // products with their favourite flag taken from the locally stored favourite ids
    val productDataFlow: StateFlow<List<SimpleProduct>?> =
        productsState.combine(favouriteIdsLocalState) { productsState, favouriteIdsState ->

            if (productsState is Result.OnSuccess) {
                // Example: with stored ids {5, 9}, product 5 gets isFavourite true and product 7
                // gets false; a null data list stays null.
                productsState.data?.map { product ->
                    product.copy(isFavourite = favouriteIdsState.productHashSet.contains(product.id))
                }
            } else {
                // Any listing that is not a success yields null, which removeFavourite treats as
                // an empty list.
                null
            }

        }.stateIn(viewModelScope, started = SharingStarted.Eagerly, null)

    // loading view status
    val loadingState: MutableStateFlow<Result<Boolean>> = MutableStateFlow(
        Result.OnInit()
    )

    val loadingFlow: StateFlow<Boolean> =
        loadingState.map {
            // OnInit and any error map to false, so loading shows only after an explicit
            // OnSuccess(true).
            when (it) {
                is Result.OnSuccess -> it.data == true
                else -> false
            }
        }.stateIn(viewModelScope, started = SharingStarted.Eagerly, false)


    /**
     * True only once a load has finished with an empty list: OnSuccess(empty) with
     * OnSuccess(false) gives true, while OnSuccess(true) for loading, or no load yet, gives false.
     */
    val isEmptyState: StateFlow<Boolean> =
        productsState.combine(loadingState) { products, loadingStatus ->
            products is Result.OnSuccess && products.data?.isEmpty() == true &&
                loadingStatus is Result.OnSuccess && loadingStatus.data == false
        }.stateIn(viewModelScope, started = SharingStarted.Eagerly, false)

    // handle error exception
    val errorLiveData = SingleLiveData<Result<Unit>>()


    fun handleEvents(event: ALEshopFavouriteEvent) {
        when (event) {

            ALEshopFavouriteEvent.InitData -> {
                // Skips the request when a listing is already held, so repeated init does not
                // refetch; the explicit request event below always fetches.
                if (productsState.value !is Result.OnSuccess) {
                    viewModelScope.launch {
                        loadFavourites()
                    }
                }
            }
            ALEshopFavouriteEvent.RequestFavouriteListingAPI -> {
                viewModelScope.launch {
                    loadFavourites()
                }
            }
            is ALEshopFavouriteEvent.OnClickProductFavIcon -> {
                viewModelScope.launch {
                    removeFavourite(event.product.id)
                }
            }
        }
    }

    private suspend fun loadFavourites() {

        toggleLoading(true)

        val getFavouriteResult = usecase.getFavouriteListing()

        // Loading is cleared before branching, so it ends on both success and failure.
        toggleLoading(false)

        val data = getFavouriteResult.data

        when {
            // A success that carries null data is handled as an error.
            getFavouriteResult is Result.OnSuccess && data != null -> {
                updateProducts(data.products)
                updateFavouriteIds(data.favouriteIds, data.timeStamp)
            }
            else -> {
                handleError(getFavouriteResult.error?.exception)
            }
        }
    }


    private fun updateProducts(products: List<SimpleProduct>) {
        productsState.value = Result.OnSuccess(products)
    }

    private fun updateFavouriteIds(ids: List<Int>, timestampInSec: Long) {
        val itemToReload = ALEshopFavouriteItems(timestampInSec, ids.toHashSet())
        baseALEshopUseCase.reloadFavouriteProductIds(itemToReload)
    }

    private fun handleError(e: Exception?) {
        // handle exception
        Timber.e(e)
        errorLiveData.value =
            Result.OnError(error = ALErrorHandler().extraError(e))
    }

    private suspend fun toggleLoading(isLoading: Boolean) {
        loadingState.emit(Result.OnSuccess(isLoading))
    }


    /**
     * Filters the flagged list from productDataFlow rather than the raw one; when no listing is
     * loaded it stores an empty success list, which isEmptyState can then report as empty.
     */
    private suspend fun removeFavourite(productId: Int) {
        // remove the product from product listing
        updateProducts(productDataFlow.value?.filter { it.id != productId } ?: emptyList())
        // unmark favourite and reload stored in local
        baseALEshopUseCase.unmarkFavourite(productId)
    }

}
