/*
 * Holds the merchant search screen's branch list and narrows it in two stages: a keyword stage
 * that matches the trimmed query against branch names, addresses and category names, then a filter
 * stage that applies the selected filter options and rewrites each branch's shown category name.
 * Branch data comes from the bundle when its landing lists pass the ifAllNotNull check, and
 * otherwise from GetMerchantLandingUseCase through getMerchantSearchItems. Each time landing data
 * is taken in, the selected filter is reconciled with it. The UI writes through submitQuery and
 * updateFilter and reads keywordItemList, filteredItemList and selectedFilter.
 */
package nwg.kdp.merchant.search.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem
import nwd.kdp.shared.model.merchant.KDPMerchantCategoryItem
import nwd.kdp.shared.model.merchant.KDPMerchantLanding
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantLandingResponse
import nwg.kdp.base.BaseViewModel
import nwg.kdp.base.model.UIState
import nwg.kdp.base.utils.ifAllNotNull
import nwg.kdp.base.utils.normalize
import nwg.kdp.merchant.search.MerchantSearchListBundle
import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder
import nwg.kdp.merchant.search.usecase.GetMerchantLandingUseCase

/**
 * bundle is read only during construction; when it is null or incomplete the list starts in
 * Loading and is fetched through the use case.
 */
class MerchantSearchViewModel(bundle: MerchantSearchListBundle?, app: Application, private val getMerchantLandingUseCase: GetMerchantLandingUseCase): BaseViewModel(app) {
    
        /**
         * The holders are lazy, so the combined flows, which read properties declared further
         * down, are built only on first access, after construction has finished.
         */
        private val branchState = lazy { MutableStateFlow<UIState<List<KDPMerchantBranchBaseListItem>>>(UIState.Loading())
    }
    /**
     * The result becomes a StateFlow with SharingStarted.Lazily and an initial Loading, so
     * matching starts with the first collector and then keeps running in viewModelScope.
     */
    private val keywordItemsHolder = lazy {
        // Reruns whenever the raw branch state or the query changes; only KDPBranchSearchListItem
        // entries pass on, so no other list item type reaches either derived list.
        branchState.value.combine(
            keywordQueryFlow)
        { branchState, query ->
            when (branchState) {
                is UIState.Loading ->
                {
                    return@combine UIState.Loading()
                }
                is UIState.Error ->
                {
                    return@combine UIState.Error(branchState.error)
                }
                is UIState.Success ->
                {
                    // A null, empty or whitespace-only query returns every search item unfiltered.
                    if (!query.isNullOrBlank()) {
                        // A branch matches when the trimmed query appears, ignoring case, in any
                        // listed field; nameTc and nameSc are compared as they are, every other
                        // field goes through normalize, and a null field never matches. Example:
                        // query " 茶 " is trimmed to "茶" and matches nameTc "茶餐廳".
                        val result = branchState.data?.filterIsInstance<KDPMerchantBranchBaseListItem.KDPBranchSearchListItem>()?.filter {
                            (it.nameEn ?: "").normalize().contains(query.trim(), true)
                                || it.nameTc?.contains(query.trim(), true) ?: false
                                || it.nameSc?.contains(query.trim(), true) ?: false
                                || (it.addressEn ?: "").normalize().contains(query.trim(), true)
                                || (it.addressTc ?: "").normalize().contains(query.trim(), true)
                                || (it.addressSc ?: "").normalize().contains(query.trim(), true)
                                || (it.displayCategoryNameEn ?: "").normalize().contains(query.trim(), true)
                                || (it.displayCategoryNameTc ?: "").normalize().contains(query.trim(), true)
                                || (it.displayCategoryNameSc ?: "").normalize().contains(query.trim(), true)
                                || it.categoryNamesEn.any{cat -> cat.normalize().contains(query.trim(), true)}
                                || it.categoryNamesTc.any{cat -> cat.normalize().contains(query.trim(), true)}
                                || it.categoryNamesSc.any{cat -> cat.normalize().contains(query.trim(), true)}
                        }

                        // result is null when the branch data itself is null.
                        return@combine UIState.Success(result)
                    } else {
                        return@combine UIState.Success(branchState.data?.filterIsInstance<KDPMerchantBranchBaseListItem.KDPBranchSearchListItem>())
                    }
                }
            } 
        }.stateIn(viewModelScope, SharingStarted.Lazily, UIState.Loading())
    }
    private val filteredItemsHolder = lazy {
        // Reruns on each keyword result or filter change, so changing the filter does not redo
        // keyword matching.
        keywordItemList.combine(filterFlow)
        { keywordItemList, filter ->
            fun List<KDPMerchantBranchBaseListItem.KDPBranchSearchListItem>?.filterOrNot(): List<KDPMerchantBranchBaseListItem.KDPBranchSearchListItem>? {
                // When atLeastOne is false the list passes through untouched and filter.test is
                // never called.
                return if (filter.atLeastOne) {
                    this?.filter { filter.test(it) }
                } else {
                    this
                }
            }
            // Picks the category label shown for a branch so that it follows the selected
            // categories.
            fun KDPMerchantBranchBaseListItem.KDPBranchSearchListItem.changeDisplayCategory(): KDPMerchantBranchBaseListItem.KDPBranchSearchListItem {
                // With no selected category the item is copied with its existing
                // displayCategoryName.
                return if (filter.categories.isNotEmpty())
                {
                    // The branch's own display category wins when selected; otherwise intersect
                    // keeps the order of categoryIds, so ids [3, 7, 9] against a selection of {9,
                    // 7} give 7.
                    val displayCategoryId = if (filter.categories.contains(this.displayCategoryId)) {
                        this.displayCategoryId
                    } else {
                        // Take the first of the item's categories that is selected in the filter
                        this.categoryIds?.intersect(filter.categories)?.firstOrNull()
                    }
                    // allCategories comes only from the bundle, so without a bundle this lookup
                    // always fails and the label falls back to the first of categoryNames.
                    val displayCategory = displayCategoryId?.let { displayCategoryId -> allCategories.firstOrNull { it.id == displayCategoryId } }

                    if (displayCategory != null)
                    {
                        // A category with a parent shows the parent's name, so selecting sub 11
                        // under main 1 labels the branch with the name of 1; a null name becomes
                        // an empty string.
                        val parentCategory = displayCategory?.let { catInfo -> catInfo.parentCategoryId?.let { id -> allCategories.firstOrNull { it.id == id } } }
                        if (parentCategory != null) {
                            this.copy(displayCategoryName = parentCategory.name?: "")
                        } else {
                            this.copy(displayCategoryName = displayCategory.name?: "")
                        }
                    } else {
                        // No selected category resolved to a known one; use the first category
                        // name, or null when the branch has none.
                        this.copy(displayCategoryName = this.categoryNames.firstOrNull())
                    }
                } else {
                    // Return to default
                    this.copy(displayCategoryName = this.displayCategoryName)
                }
            }
            // Error passes through; Loading and Success carry their data filtered and relabelled
            // the same way.
            when (keywordItemList) {
                is UIState.Loading ->
                {
                    return@combine UIState.Loading(data = keywordItemList.data?.filterOrNot()?.map{it.changeDisplayCategory()})
                }
                is UIState.Error ->
                {
                    return@combine UIState.Error(keywordItemList.error)
                }
                is UIState.Success ->
                {
                    return@combine UIState.Success(keywordItemList.data?.filterOrNot()?.map{it.changeDisplayCategory()})
                }
            }
             
        }.stateIn(viewModelScope, SharingStarted.Lazily, UIState.Loading())
    }
    /**
     * Current filter selection; replaced whole by updateFilter and rewritten after landing data is
     * taken in.
     */
    private val filterStateHolder  = lazy { MutableStateFlow(MerchantFilterOptionHolder()) }
    /**
     * Read-only view of the same flow, so filter writes go through filterFlow or updateFilter.
     */
    private val selectedFilterHolder = lazy { filterFlow.asStateFlow()}
    /**
     * Starts null, which the keyword stage treats as no query.
     */
    private val keywordQueryHolder =  lazy {  MutableStateFlow<String?>(null) }
    val keywordQueryFlow: MutableStateFlow<String?>
        get() = keywordQueryHolder.value
    val branchStateFlow: MutableStateFlow<UIState<List<KDPMerchantBranchBaseListItem>>>
        get() = branchState.value
    val filterFlow: MutableStateFlow<MerchantFilterOptionHolder>
        get() = filterStateHolder.value
    
    /**
     * Taken from the bundle once; null when the bundle or its list is null, and never refreshed by
     * a fetch.
     */
    val displayCats = bundle?.merchantLanding?.displayCategories 
    
    val keywordItemList: StateFlow<UIState<List<KDPMerchantBranchBaseListItem.KDPBranchSearchListItem>>>
        get() = keywordItemsHolder.value
    val filteredItemList: StateFlow<UIState<List<KDPMerchantBranchBaseListItem.KDPBranchSearchListItem>>>
        get() = filteredItemsHolder.value

    val selectedFilter: StateFlow<MerchantFilterOptionHolder>
        get() = selectedFilterHolder.value
        
    /**
     * Fixed at construction and empty without a bundle, unlike availableFilterCats, which each
     * fetch replaces.
     */
    val allCategories = bundle?.merchantLanding?.categories ?: listOf()
        
    /**
     * Merchants and categories the filter can offer; emptied at fetch start and refilled only from
     * a successful response, so they stay empty after an error.
     */
    var availableFilterMerchants = listOf<KDPMerchantBranchBaseListItem.KDPMerchantSimpleListItem>()
        private set
    var availableFilterCats = listOf<KDPMerchantCategoryItem>()
        private set
       
    init {
        if (bundle != null) {
            // Bundle data is used only when ifAllNotNull runs this block for all four landing
            // lists; otherwise branch state stays Loading and the fetch path below is taken.
            ifAllNotNull(bundle.merchantLanding.merchants, bundle.merchantLanding.branches, bundle.merchantLanding.categories, bundle.merchantLanding.displayCategories) {
                
                availableFilterCats = bundle.merchantLanding.categories ?: listOf()
                availableFilterMerchants = bundle.merchantLanding.merchants ?: listOf()

                // To initialize the item list
                branchStateFlow.value = UIState.Success(bundle.merchantLanding.branches?: listOf())
            }
        }
        
        // Still Loading means the bundle supplied no list: the bundle's filter is applied as given
        // and the fetch reconciles it against fresh data.
        if (branchStateFlow.value.isLoading()) {
            //To initialize the initial filter
            bundle?.filterOptionHolder?.let {
                filterFlow.value = it
            }
            getMerchantSearchItems()
        } else {
            // The bundle supplied the list and no fetch follows, so its filter is reconciled
            // against the bundle's categories and merchants here.
            if (bundle != null) {
                bundle.filterOptionHolder?.let {
                    // Example: selected categories {1, 99}, where 1 is a main category with subs
                    // 11 and 12 and 99 is unknown, become {1, 11, 12}.
                    val newCategories = mutableSetOf<Long>()
                    it.categories.forEach {
                        val tempCat = availableFilterCats.firstOrNull { cat -> cat.id == it.toLong() }
                        if (tempCat != null) {
                            newCategories.add(it.toLong())

                            // append sub menu categories if it's main menu categories
                            if (tempCat.type == KDPMerchantLandingResponse.KDPMerchantLandingCategoryDetail.CategoryType.main) {
                                newCategories.addAll(availableFilterCats.filter { sub -> sub.type == KDPMerchantLandingResponse.KDPMerchantLandingCategoryDetail.CategoryType.sub && sub.parentCategoryId == tempCat.id }.mapNotNull { it.id })
                            }
                        }
                    }
                    // Merchant ids missing from availableFilterMerchants are dropped; every other
                    // filter field keeps its value through copy.
                    filterFlow.value = it.copy(merchants = it.merchants.filter { item -> availableFilterMerchants.any { it.id == item } }.toSet(), categories = newCategories.toSet())
                }
            }
        }
    }
    
    fun getMerchantSearchItems() {
        // Paired with hideInPageLoading at the end of the coroutine.
        showInPageLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // Emitting Loading first drives both derived lists to Loading while the request runs.
            branchStateFlow.emit(UIState.Loading())
            
            availableFilterMerchants = listOf()
            availableFilterCats = listOf()

            val state = getMerchantLandingUseCase.execute() 
            
            if (state is ResultState.Success) {
                // The filter is read when the response arrives, so changes made while the request
                // was in flight are included.
                val currentFilter = filterFlow.value
                availableFilterCats = state.data.categories ?: listOf()
                availableFilterMerchants = state.data.merchants ?: listOf()

                val newCategories = mutableSetOf<Long>()
                currentFilter.categories.forEach {
                    val tempCat = availableFilterCats.firstOrNull { cat -> cat.id == it.toLong() }
                    if (tempCat != null) {
                        newCategories.add(it.toLong())

                        // append sub menu categories if it's main menu categories
                        if (tempCat.type == KDPMerchantLandingResponse.KDPMerchantLandingCategoryDetail.CategoryType.main) {
                            newCategories.addAll(availableFilterCats.filter { sub -> sub.type == KDPMerchantLandingResponse.KDPMerchantLandingCategoryDetail.CategoryType.sub && sub.parentCategoryId == tempCat.id }.mapNotNull { it.id })
                        }
                    }
                }
                // The filter is replaced before the branches are emitted, so the filter stage
                // already holds the reconciled filter when the new list arrives.
                filterFlow.value = currentFilter.copy(merchants = currentFilter.merchants.filter { item -> availableFilterMerchants.any { it.id == item } }.toSet(), categories = newCategories.toSet())
                
                branchStateFlow.emit(UIState.Success(state.data.branches ?: listOf()))
            }
            
            // On error the available lists stay empty and the filter is left unchanged.
            if (state is ResultState.Error) {
                branchStateFlow.emit(UIState.Error(state.error))
            }
            
            // Reached after either outcome.
            hideInPageLoading()
        }
    }
    fun submitQuery(query: String?) {
        // A new query reruns the keyword stage and, through it, the filter stage.
        keywordQueryFlow.value = query
    }
    fun updateFilter(filter: MerchantFilterOptionHolder) {
        // Replaces the whole filter with no reconciliation against the available merchants or
        // categories.
        filterFlow.value = filter
    }
}
