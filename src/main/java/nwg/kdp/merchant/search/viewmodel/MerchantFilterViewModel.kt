/*
 * Holds the selection state of a merchant search filter screen and turns it into the rows that
 * screen shows, plus a live count of matching branches. The bundle passed in seeds the branch,
 * merchant and category lists and the last filter once, in init. After that, the filter flow is
 * the one value that resets, toggles and category updates change. The display list combines the
 * filter with the merchant and category lists and the two expand flags, so a change to any of them
 * rebuilds every row. The result count re-tests every branch against the filter after a short
 * debounce.
 */
package nwg.kdp.merchant.search.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import nwd.kdp.shared.model.merchant.KDPFilterHelper.Word
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem.KDPBranchSearchListItem
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem.KDPMerchantSimpleListItem
import nwd.kdp.shared.model.merchant.KDPMerchantCategoryItem
import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantLandingResponse.KDPMerchantLandingCategoryDetail
import nwg.kdp.base.BaseViewModel
import nwg.kdp.merchant.search.MerchantFilterBundle
import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder
import nwg.kdp.merchant.search.model.MerchantFilterUIModel

class MerchantFilterViewModel(app: Application, arg: MerchantFilterBundle?) : BaseViewModel(app) {
    private val filterState by lazy { MutableStateFlow(MerchantFilterOptionHolder()) }
    fun getCategoriesFlow() = categoriesState
    private val merchantsState by lazy { MutableStateFlow(emptyList<KDPMerchantSimpleListItem>()) }
    fun getMerchantsFlow() = merchantsState
    private val categoriesState by lazy { MutableStateFlow(emptyList<KDPMerchantCategoryItem>()) }
    fun getFilterFlow() = filterState
    private val branchesState by lazy { MutableStateFlow<List<KDPBranchSearchListItem>>(ArrayList()) }
    fun getBranchesFlow() = branchesState
    private val brandExpandedState by lazy { MutableStateFlow(false) }
    fun getBrandExpandedFlow() = brandExpandedState
    private val categoryExpandedState by lazy { MutableStateFlow(false) }
    fun getCategoryExpandedFlow() = categoryExpandedState

    /**
     * Replaces the filter with a default holder; the brand and category expand flags keep their
     * current values.
     */
    fun resetFilter() {
        getFilterFlow().value = MerchantFilterOptionHolder()
    }

    fun toggleBrandListExpand() {
        getBrandExpandedFlow().let { it.value = !it.value }
    }

    fun toggleCategoryListExpand() {
        getCategoryExpandedFlow().let { it.value = !it.value }
    }

    fun getFilter(): MerchantFilterOptionHolder = getFilterFlow().value

    /**
     * The lambda runs with the current holder as receiver, and returning null leaves the filter
     * unchanged. It runs inside update, which can retry it under concurrent writes, so it should
     * only compute the new value.
     */
    fun updateFilter(opt: MerchantFilterOptionHolder.() -> MerchantFilterOptionHolder?) {
        getFilterFlow().update {
            opt(it) ?: it
        }
    }

    fun updateCategory(category: KDPMerchantCategoryItem, add: Boolean) {
        // A category without an id is ignored and the filter is not touched.
        val id = category.id?.toLong() ?: return
        val flow = getFilterFlow()
        flow.update {
            val set = hashSetOf(id)
            // Choosing or clearing a main category also covers each sub category whose
            // parentCategoryId is its id. For example, main 5 with subs 11 and 12 adds or removes
            // {5, 11, 12}. A sub category touches only its own id.
            if (category.type == KDPMerchantLandingCategoryDetail.CategoryType.main) {
                set.addAll(
                    categoriesState.value
                        .filter { it.type == KDPMerchantLandingCategoryDetail.CategoryType.sub && it.parentCategoryId == id }
                        .mapNotNull { it.id })
            }
            if (add) {
                // A new set is built from the old categories, so the previous holder's set is left
                // as it was.
                val oldList = HashSet(it.categories)
                oldList.addAll(set)
                it.copy(categories = oldList)
            } else {
                val oldList = HashSet(it.categories)
                oldList.removeAll(set)
                it.copy(categories = oldList)
            }
        }
    }

    /**
     * Follows the filter's atLeastOne and reads false until first collected.
     */
    val hasFilter: StateFlow<Boolean> by lazy {
        getFilterFlow()
            .map { it.atLeastOne }
            .stateIn(viewModelScope, SharingStarted.Lazily, false)
    }

    /**
     * Rows are, in order: the merchant header, merchant rows if expanded, the category header,
     * category rows if expanded, and the other-filter row.
     */
    val displayFilterList by lazy {
        combine(
            getFilterFlow(),
            getMerchantsFlow(),
            getBrandExpandedFlow(),
            getCategoriesFlow(),
            getCategoryExpandedFlow()
        ) { filter, merchants, brandExpanded, categories, categoryExpanded ->
            buildList {
                // The header gets the selected merchants twice: as names with null names dropped,
                // and as Words with stroke counts where a null name becomes empty.
                add(
                    MerchantFilterUIModel.MerchantCategoryHeader(
                        true,
                        brandExpanded,
                        merchants.filter { filter.merchants.contains(it.id) }
                            .mapNotNull { it.name },
                        merchants.filter { filter.merchants.contains(it.id) }
                            .map {
                                Word(
                                    it.name ?: "",
                                    it.nameStokeCount
                                )
                            }
                    )
                )
                // Each merchant gets a row in the order set by init, marked selected when its id
                // is in the filter.
                if (brandExpanded) {
                    addAll(merchants.map {
                        MerchantFilterUIModel.MerchantItem(
                            it.name ?: "",
                            it.logoImage ?: "",
                            it.id in filter.merchants,
                            it
                        )
                    })
                }
                add(
                    MerchantFilterUIModel.MerchantCategoryHeader(
                        false,
                        categoryExpanded,
                        categories
                            .filter {
                                // Only selected main categories are named. Sorting ascending by
                                // displaySequence and then reversing lists the highest sequence
                                // first.
                                it.type == KDPMerchantLandingCategoryDetail.CategoryType.main &&
                                        it.id in filter.categories
                            }
                            .sortedBy { it.displaySequence }
                            .mapNotNull { it.name }
                            .reversed()
                    )
                )
                // Only main categories get rows; sub categories are never listed on their own.
                if (categoryExpanded) {
                    addAll(categories
                        .filter { it.type == KDPMerchantLandingCategoryDetail.CategoryType.main }
                        .map {
                            MerchantFilterUIModel.CategoryItem(
                                it.name ?: "",
                                it.iconImage ?: "",
                                it.id in filter.categories,
                                it
                            )
                        })
                }
                // The other-filter row always closes the list, carrying a copy of the chosen
                // types.
                add(MerchantFilterUIModel.OtherFilter(filter.otherFilterTypes.toSet()))
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
    }

    val buttonMarginBottom: MutableStateFlow<Int> = MutableStateFlow(0)

    val resultCount by lazy {
        // Emits once 250 ms pass with no change to branches or filter, so rapid toggles give one
        // count. It reads 0 until first computed.
        combine(
            getBranchesFlow(),
            getFilterFlow()
        ) { list, filter ->
            if (
                filter.otherFilterTypes.contains(MerchantFilterOptionHolder.OtherFilterType.Location)
                && filter.location == null
            ) {
                // Null means no count can be given: Location is chosen but no location is set.
                // This is the state right after init if the last filter used Location.
                null
            } else {
                // Counts the branches that pass filter.test.
                list.count { filter.test(it) }
            }
        }
            .debounce(250)
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                0
            )
    }

    init {
        if (arg != null) {
            getBranchesFlow().value = arg.items.toMutableList()
            // Merchants are ordered by English name, ignoring case; a missing name counts as
            // empty, so it sorts first.
            getMerchantsFlow().value = arg.merchants.sortedWith(
                compareBy(String.CASE_INSENSITIVE_ORDER) { it.nameEn ?: "" }
            )
            // Highest displaySequence comes first, and ties are broken by name.
            getCategoriesFlow().value = arg.category.sortedWith(
                compareByDescending<KDPMerchantCategoryItem> { it.displaySequence }
                    .thenBy { it.name }
            )
            // The previous filter is restored without its location, so a Location filter has no
            // count until a new location is set.
            getFilterFlow().value = arg.lastFilter.copy(location = null)
        }
    }
}
