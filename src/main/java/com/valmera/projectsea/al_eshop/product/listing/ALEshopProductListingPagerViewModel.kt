/*
 * Loads one product listing for a pager screen, picking the use case call by the bundle variant,
 * and spreads the result across state flows for products, category, brand and tabs. The view sends
 * InitData to handleEvents, which launches loadProducts; that call fetches the listing and hands
 * it to updateProductState, which fills the private MutableStateFlows behind the public read-only
 * flows. The title and loading flows are derived from that state, and failures are posted to
 * errorLiveData. onCleared calls the use case's clearing methods for search and property-exclusive
 * results.
 */
package com.valmera.projectsea.al_eshop.product.listing

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.model.Brand
import com.valmera.projectsea.al_eshop.model.ProductCategory
import com.valmera.projectsea.al_eshop.model.ProductSubCategory
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.al_eshop.product.listing.model.ProductListing
import com.valmera.projectsea.al_eshop.product.listing.model.ProductViewPagerTab
import com.valmera.projectsea.al_eshop.product.listing.usecase.ProductListingUseCase
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductListingBundle
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class ALEshopProductListingPagerViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    baseALEshopUseCase: BaseALEshopUseCase,
    val usecase: ProductListingUseCase,
    val bundle: ALEshopProductListingBundle
) : BaseALEshopFragmentViewModel(app, schedulerProvider, baseALEshopUseCase) {

    /**
     * Starts as OnInit and only ever becomes OnSuccess, so handleEvents uses it to tell whether
     * products are already loaded.
     */
    private val productsState = MutableStateFlow<Result<List<SimpleProduct>>>(Result.OnInit())
    /**
     * Keeps the product list only for OnSuccess and maps every other state to null. Eagerly starts
     * collecting at once in viewModelScope, so value stays current even with no collectors.
     */
    val productDataFlow: StateFlow<List<SimpleProduct>?> = productsState.map {
        if (it is Result.OnSuccess) it.data else null
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null
    )
    private val categoryState = MutableStateFlow<ProductCategory?>(null)
    private val subCategoriesState = MutableStateFlow<List<ProductSubCategory>?>(null)
    private val brandState = MutableStateFlow<Brand?>(null)
    val categoryFlow: StateFlow<ProductCategory?> = categoryState
    private val tabsState = MutableStateFlow<List<ProductViewPagerTab>?>(null)
    val tabLayoutFlow: StateFlow<List<ProductViewPagerTab>?> = tabsState
    /**
     * Read through .value, so only the latest search result counts. SearchList takes its products
     * from this flow's list and its tab keyword from the same result.
     */
    val searchResultFlow = usecase.getProductListingForSearch()
    /**
     * Set to true only after a successful load; it is never reset to false here.
     */
    private val dataReadyState = MutableStateFlow(false)
    val isDataReady: StateFlow<Boolean> = dataReadyState

    /**
     * Both sources start at null, so combine emits a title right away and again whenever the
     * category or brand changes.
     */
    val titleFlow: Flow<String> = categoryFlow.combine(brandState) { category, brand ->
        titleFor(category, brand)
    }

    /**
     * Only CategoryList and BrandList read the category or brand. A missing or empty name gives an
     * empty title rather than null.
     */
    private fun titleFor(
        category: ProductCategory?,
        brand: Brand?
    ): String = when (bundle) {
        is ALEshopProductListingBundle.FeaturedList -> getAppString("v5_al_eshop_product_list_featured_header_title")
        is ALEshopProductListingBundle.CategoryList -> if (category?.isPropertyExclusive == true) {
            // A property-exclusive category uses the fixed header string instead of the category's
            // own name.
            getAppString("v5_al_eshop_product_list_property_exclusive_header_title")
        } else {
            category?.name?.takeIf { it.isNotEmpty() } ?: ""
        }
        is ALEshopProductListingBundle.SearchList,
        is ALEshopProductListingBundle.SearchListFromDeeplink -> getAppString("v5_al_eshop_search_result_header_title")
        is ALEshopProductListingBundle.BrandList -> brand?.name?.takeIf { it.isNotEmpty() } ?: ""
    }

    private val loadingState = MutableStateFlow<Result<Boolean>>(Result.OnInit())
    /**
     * OnInit maps to false, so the spinner stays hidden until toggleLoading(true) emits.
     */
    val loadingFlow: Flow<Boolean> = loadingState.map { it is Result.OnSuccess && it.data == true }

    val errorLiveData = SingleLiveData<Result<Unit>>()

    private suspend fun toggleLoading(isLoading: Boolean) {
        loadingState.emit(Result.OnSuccess(isLoading))
    }

    /**
     * The exception may be null when the result is null or has no error; it is still logged and
     * wrapped. Setting LiveData value must happen on the main thread, which holds when the call
     * comes from viewModelScope.
     */
    private fun showError(exception: Exception?) {
        Timber.e(exception)
        errorLiveData.value = Result.OnError(
            ALErrorHandler().extraError(exception)
        )
    }

    /**
     * Every variant except SearchList turns loading on before its fetch. SearchList makes no call
     * and wraps the current search list, or an empty list if there is none, as a standard listing.
     * Loading is always switched off once the result is known.
     */
    suspend fun loadProducts() {
        val result = when (bundle) {
            is ALEshopProductListingBundle.CategoryList -> {
                toggleLoading(true)
                usecase.getProductListingForCategory(bundle.categoryId, null)
            }
            is ALEshopProductListingBundle.BrandList -> {
                toggleLoading(true)
                usecase.getProductListingForBrand(bundle.brandId)
            }
            is ALEshopProductListingBundle.FeaturedList -> {
                toggleLoading(true)
                usecase.getProductListing(true, null)
            }
            is ALEshopProductListingBundle.SearchList -> Result.OnSuccess(
                ProductListing.ForStandard(searchResultFlow.value?.list ?: listOf())
            )
            is ALEshopProductListingBundle.SearchListFromDeeplink -> {
                toggleLoading(true)
                usecase.getProductListing(false, bundle.keyword)
            }
        }
        toggleLoading(false)
        val data = result?.data
        // Success needs non-null data as well. OnSuccess with null data takes the error path too.
        if (result is Result.OnSuccess && data != null) {
            updateProductState(data)
            dataReadyState.value = true
        } else {
            showError(result?.error?.exception)
        }
    }

    /**
     * Each branch clears the category and brand that do not apply, so the title reflects only this
     * listing.
     */
    fun updateProductState(productListing: ProductListing) {
        when (productListing) {
            is ProductListing.ForBrand -> {
                categoryState.value = null
                brandState.value = productListing.brand
                productsState.value = Result.OnSuccess(productListing.products)
                tabsState.value = listOf(ProductViewPagerTab.Brand(productListing.brand?.id))
            }
            is ProductListing.ForCategory -> {
                categoryState.value = productListing.category
                brandState.value = null
                subCategoriesState.value = productListing.subCategories
                productsState.value = Result.OnSuccess(productListing.products)
                // A property-exclusive category gets one tab per property only when the property
                // list is non-empty. Otherwise it falls through to the sub-category rules below.
                if (productListing.category?.isPropertyExclusive == true && productListing.properties.isNotEmpty()) {
                    // Hands the products to the use case as a standard listing before the property
                    // tabs are published.
                    usecase.reloadPropertyExclusiveListResult(
                        ProductListing.ForStandard(productListing.products)
                    )
                    tabsState.value = productListing.properties.map {
                        ProductViewPagerTab.PropertyExclusive(it.name, propertyId = it.id)
                    }
                } else if (productListing.subCategories.isNotEmpty()) {
                    // One tab per sub-category, for example three sub-categories give three tabs
                    // with isFirstItem true only at index 0.
                    tabsState.value = productListing.subCategories.mapIndexed { index, subCategory ->
                        ProductViewPagerTab.SubCategory(
                            title = subCategory.name,
                            categoryId = productListing.category?.id,
                            subCategoryId = subCategory.id,
                            isFirstItem = index == 0
                        )
                    }
                } else {
                    // With no sub-categories there is still one untitled tab, with subCategoryId
                    // 0, so the pager is never empty.
                    tabsState.value = listOf(
                        ProductViewPagerTab.SubCategory(
                            title = "",
                            categoryId = productListing.category?.id,
                            subCategoryId = 0,
                            isFirstItem = true
                        )
                    )
                }
            }
            is ProductListing.ForStandard -> {
                categoryState.value = null
                brandState.value = null
                productsState.value = Result.OnSuccess(productListing.products)
                // The tab depends on the bundle. For BrandList and CategoryList a standard listing
                // leaves tabsState unchanged.
                if (bundle is ALEshopProductListingBundle.SearchList) {
                    tabsState.value = listOf(ProductViewPagerTab.Search(searchResultFlow.value?.keyword ?: ""))
                } else if (bundle is ALEshopProductListingBundle.FeaturedList) {
                    tabsState.value = listOf(ProductViewPagerTab.Featured())
                } else if (bundle is ALEshopProductListingBundle.BrandList) {
                } else if (bundle is ALEshopProductListingBundle.CategoryList) {
                } else if (bundle is ALEshopProductListingBundle.SearchListFromDeeplink) {
                    tabsState.value = listOf(ProductViewPagerTab.Search(bundle.keyword))
                }
            }
        }
    }

    fun handleEvents(event: ALEshopProductListingPagerEvent) {
        when (event) {
            // Loads only while no successful product state exists. After a failure the state stays
            // as it was, so a later InitData tries again.
            ALEshopProductListingPagerEvent.InitData -> if (productsState.value !is Result.OnSuccess) {
                viewModelScope.launch {
                    loadProducts()
                }
            }
        }
    }

    override fun onCleared() {
        // The use case is cleared before super.onCleared, while this ViewModel is still intact.
        usecase.clearSearchResult()
        usecase.clearPropertyExclusiveListResult()
        super.onCleared()
    }
}
