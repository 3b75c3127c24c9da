/*
 * Loads the product list for one pager tab and exposes it to the UI, along with loading and error
 * signals. handleEvents is the entry point. InitData either fetches through the use case in
 * viewModelScope or asks the pager through fetchDataFromPagerViewModel. HandleData stores products
 * passed back from the pager, and UpdateFavIds reloads the favourite ids. productsState feeds
 * productDataFlow, which merges in the favourite ids, while loadingState is reduced to plain
 * booleans by LoadingStateFlow.
 */
package com.valmera.projectsea.al_eshop.product.listing

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.al_eshop.product.listing.model.ProductListing
import com.valmera.projectsea.al_eshop.product.listing.model.ProductViewPagerTab
import com.valmera.projectsea.al_eshop.product.listing.usecase.ProductListingUseCase
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import timber.log.Timber

class ALEshopProductListingViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    baseALEshopUseCase: BaseALEshopUseCase,
    val usecase: ProductListingUseCase,
    val bundle: ProductViewPagerTab?
) : BaseALEshopFragmentViewModel(app, schedulerProvider, baseALEshopUseCase) {

    /**
     * Starts as OnInit, so productDataFlow emits null until the first successful result is stored.
     */
    private val productsState: MutableStateFlow<Result<List<SimpleProduct>>> =
        MutableStateFlow(Result.OnInit())

    // Products of a successful result, marked with the current favourite ids
    val productDataFlow: Flow<List<SimpleProduct>?> = productsState.combine(favouriteIdsLocalState) { result, favouriteItems ->
        if (result is Result.OnSuccess) {
            // A success that carries null data also yields null here, so the UI cannot tell it
            // apart from the not-yet-loaded state.
            result.data?.map {
                // Each product is copied with its flag taken from the current id set. For example,
                // ids {3} over products 1, 2 and 3 mark only product 3. A later change to the
                // favourite ids re-emits the list.
                it.copy(isFavourite = favouriteItems.productHashSet.contains(it.id))
            }
        } else {
            null
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val fetchDataFromPagerViewModel = SingleLiveData<Boolean>()

    private val loadingState: MutableStateFlow<Result<Boolean>> =
        MutableStateFlow(Result.OnInit())

    /**
     * Emits true only for OnSuccess(true). OnInit, errors and OnSuccess(false) all emit false.
     */
    val loadingFlow: Flow<Boolean> = LoadingStateFlow(loadingState)

    val errorLiveData: SingleLiveData<Result<Unit>> = SingleLiveData()

    private suspend fun loadProducts() {
        // Stays null for any tab other than SubCategory or PropertyExclusive, so such tabs neither
        // load nor touch the loading flag.
        var result: Result<out ProductListing>? = null
        val categoryId: Int?
        val subCategoryId: Int?
        when (bundle) {
            is ProductViewPagerTab.SubCategory -> {
                categoryId = bundle.categoryId
                subCategoryId = bundle.subCategoryId
                // The loading flag is raised before the suspending call and cleared below once a
                // result returns.
                setLoading(true)
                result =
                    usecase.getProductListingForCategory(categoryId, subCategoryId)
            }
            is ProductViewPagerTab.PropertyExclusive -> {
                val propertyId = bundle.propertyId
                setLoading(true)
                result = usecase.getProductListingForExclusiveList(propertyId)
            }
            else -> {

            }
        }

        result?.let {
            setLoading(false)
            it.data.let data@{ data ->
                if (it !is Result.OnSuccess || data == null) {
                    // A non-success result, or a success without data, takes the error path after
                    // loading has already been cleared.
                    showError(it.error?.exception)
                    return@data
                }
                showProducts(data.products)
            }
        }
    }

    private fun showProducts(products: List<SimpleProduct>) {
        productsState.value = Result.OnSuccess(products)
    }

    private fun showError(exception: Exception?) {
        Timber.e(exception)
        errorLiveData.value = Result.OnError(ALErrorHandler().extraError(exception))
    }

    private suspend fun setLoading(isLoading: Boolean) {
        loadingState.emit(Result.OnSuccess(isLoading))
    }

    fun handleEvents(event: ALEshopProductListingEvent) {
        when (event) {
            ALEshopProductListingEvent.InitData -> {
                when (bundle) {
                    is ProductViewPagerTab.SubCategory -> {
                        // Fetching runs only while no success is held, so repeated InitData events
                        // after data arrives do nothing.
                        if (productsState.value !is Result.OnSuccess) {
                            // The first SubCategory tab does not call the use case itself; it
                            // signals the pager, whose products come back as HandleData.
                            if (bundle.isFirstItem) {
                                fetchDataFromPagerViewModel.value = true
                            } else {
                                viewModelScope.launch {
                                    loadProducts()
                                }
                            }
                        }
                    }
                    is ProductViewPagerTab.PropertyExclusive -> {
                        if (productsState.value !is Result.OnSuccess) {
                            viewModelScope.launch {
                                loadProducts()
                            }
                        }
                    }
                    else -> {
                        if (productsState.value !is Result.OnSuccess) {
                            // Tabs without a recognised type always rely on the pager for their
                            // data.
                            fetchDataFromPagerViewModel.value = true
                        }
                    }
                }
            }

            is ALEshopProductListingEvent.HandleData -> {
                // Products supplied by the pager bypass the loading flag and the error handling.
                productsState.value = Result.OnSuccess(event.products)
            }

            is ALEshopProductListingEvent.UpdateFavIds -> {
                baseALEshopUseCase.reloadFavouriteProductIds(event.items)
            }
        }
    }

    private class LoadingStateFlow(
        private val flow: Flow<Result<Boolean>>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(LoadingResultCollector(collector))
        }

        private class LoadingResultCollector(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<Result<Boolean>> {
            override suspend fun emit(value: Result<Boolean>) {
                // The safe cast gives null for any non-success value, and null == true is false.
                collector.emit((value as? Result.OnSuccess)?.data == true)
            }
        }
    }
}
