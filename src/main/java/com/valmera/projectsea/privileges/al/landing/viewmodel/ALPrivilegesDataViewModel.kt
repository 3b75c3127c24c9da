/*
 * Holds the AL privileges landing list and filters it two ways: live from the pending sort,
 * category and search choices, and from the choices confirmed by onApplyClick.
 * getListPrivilegesLanding fills landingList with a Loading placeholder, then the fetched items,
 * an Empty placeholder or an error. Search text goes through a throttled subject into
 * searchKeyWord, and filterItems serves both pipelines. Pending choices are changed by
 * add/remove/clear/updateSelectedSortingList, copied into the confirmed lists on apply, and copied
 * back by updateSelectedFilter.
 */
package com.valmera.projectsea.privileges.al.landing.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.valmera.projectsea.base.appflow.model.al.AlAppData
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.FilterClear
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.COMPARABLE_NAME_ASCII_CASE_INSENSITIVE_ORDER
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.combineWait
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.privileges.al.filter.model.CategoryItem
import com.valmera.projectsea.privileges.al.filter.model.CategoryType
import com.valmera.projectsea.privileges.al.filter.model.Sorting
import com.valmera.projectsea.privileges.al.filter.model.SortingItem
import com.valmera.projectsea.privileges.al.landing.model.ALPrivilegesLandingContentItem
import com.valmera.projectsea.privileges.al.landing.usecase.ALPrivilegesLandingUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ALPrivilegesDataViewModel(
        application: Application,
        schedulerProvider: SchedulerProvider,
        privilegesLandingUseCase: ALPrivilegesLandingUseCase,
) : BaseViewModel(application, schedulerProvider) {

    private val landingUseCase = privilegesLandingUseCase
    private val mutableErrorLiveData = MutableLiveData<Result<Unit>>()
    val errorLiveData: LiveData<Result<Unit>> = mutableErrorLiveData
    private val landingList = MutableLiveData<List<ALPrivilegesLandingContentItem>>()
    /**
     * Raw keystrokes land here; setupSearch forwards them to searchKeyWord only after they pause.
     */
    private val searchSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val searchKeyWord = MutableLiveData("")
    /**
     * Its value is never read by the combiner below; each set only serves to re-trigger
     * getPrivilegeLandingLiveData.
     */
    private val applyTrigger = MutableLiveData(false)
    val onClearClickLiveData = SingleLiveData<Boolean>()
    val selectedSortingLiveData = MutableLiveData<List<SortingItem>>(mutableListOf())
    val selectedCategoryItemLiveData = MutableLiveData<List<CategoryItem>>(mutableListOf())
    /**
     * Confirmed lists are plain vars, not LiveData, so changing them alone does not refresh
     * getPrivilegeLandingLiveData.
     */
    var confirmedSortingList = defaultSortingList()
    var confirmedCategoryList = listOf<CategoryItem>()

    val confirmedFilterCount = SingleLiveData<Int>()

    /**
     * Recomputes from the pending selections, so the filter screen can preview results before they
     * are applied.
     */
    val filteredItemList = combine(
        landingList,
        selectedSortingLiveData,
        selectedCategoryItemLiveData,
        searchKeyWord
    ) { list, sorting, category, keyword ->
        filterItems(list ?: listOf(),
            sorting ?: listOf(),
            category ?: listOf(),
            keyword ?: "")
    }


    /**
     * Uses the confirmed lists instead of the pending ones, so the landing page changes only on a
     * new list, keyword or apply.
     */
    val getPrivilegeLandingLiveData =
        landingList.combineWait(searchKeyWord, applyTrigger) { list, keyword, trigger ->
            filterItems(list ?: listOf(), confirmedSortingList, confirmedCategoryList, keyword
                    ?: "")
        }

    /**
     * Counts only real Item entries, so a list holding just the Empty or Loading placeholder
     * reports 0.
     */
    val filteredCountLiveData = filteredItemList.map { list ->
        val count = list.filterIsInstance<ALPrivilegesLandingContentItem.Item>().size
        getAppString("v4_al_general_filter_view_results",
            OneAppLanguageManager.getCurrentLanguage()).format(count.toString())
    }

    val selectedCategoryCountLiveData = selectedCategoryItemLiveData.map { list ->
        val count = list.size
        // A list size cannot be negative, so only the zero and positive branches can be taken.
        val formatter = when {
            count == 0 -> getAppString("v4_al_general_filter_title_zero")
            count > 0 -> getAppString("v4_al_general_filter_title")
            else -> getAppString("v4_al_general_filter_title_zero")
        }
        formatter.format(count.toString())
    }


    val selectedCategoryList: List<CategoryItem>
        get() = selectedCategoryItemLiveData.value ?: listOf()

    val selectedSortingList: List<SortingItem>
        get() = selectedSortingLiveData.value ?: listOf()

    init {
        setupSearch()
    }

    /**
     * Returns privileges from the global app data that have at least one matching Item in
     * landingList, plus a Favourites entry that is always last.
     */
    fun getCategoryList(): List<CategoryItem> {
        val list: MutableList<CategoryItem> = mutableListOf()
        var idx = 0
        (GlobalALData.appDataLiveData.value as AlAppData?)?.privilegeList?.forEach {
            // Indices count from 0 in privilegeList order; they are assigned before filtering, so
            // the kept entries can have gaps.
            list.add(CategoryItem(idx++,
                type = CategoryType.ITEM,
                catId = it.code,
                displayText = it.name))
        }
        val availableList = mutableListOf<CategoryItem>()
        list.forEach { filter ->

            val temp = landingList.value?.firstOrNull {
                when (it) {
                    is ALPrivilegesLandingContentItem.Item -> filter.catId == it.catId
                    else -> false
                }
            }
            if (temp != null) {
                availableList.add(filter)
            }
        }
        val filterList = availableList
        filterList.add(
            CategoryItem(-1,
                type = CategoryType.FAVOURITE,
                catId = "-1",
                displayText = getAppString("v4_al_member_privileges_filter_category_favourites"),
                isFavourite = true))
        return filterList
    }

    fun addCategory(categoryItem: CategoryItem) {
        // Copies before adding so a new list instance is assigned; if the value is null nothing is
        // added and null is assigned again.
        val temp = selectedCategoryItemLiveData.value?.toMutableList()
        temp?.add(categoryItem)
        selectedCategoryItemLiveData.value = temp
    }


    fun removeCategory(categoryItem: CategoryItem) {
        val temp = selectedCategoryItemLiveData.value?.toMutableList()
        // Removes only the first entry equal to categoryItem.
        temp?.remove(categoryItem)
        selectedCategoryItemLiveData.value = temp
    }


    private fun setupSearch() {
        // throttleWithTimeout emits a keyword only after 300 ms with no newer one, so typing "spa"
        // quickly yields one update instead of three.
        searchSubject
            .throttleWithTimeout(300L,
                TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("[DEBUG] searchKeyWord $it ")
                searchKeyWord.value = it
            }, {
                Timber.e(it)
            }).addToDisposable()
    }

    fun getListPrivilegesLanding(cardInput: String) {
        landingUseCase.getPrivilegesLanding(cardInput).compose(applySingleSchedulers())
            .doOnSubscribe {
                // Shows a Loading placeholder as soon as the request is subscribed, before any
                // result arrives.
                val list = listOf(ALPrivilegesLandingContentItem.Loading())
                landingList.value = list
            }.subscribe({ list ->
                landingList.value =
                    list
            }, { t ->
                Timber.e(t)
                // A NoSuchElementException is treated as "no data" and shown as the Empty
                // placeholder rather than as an error.
                if (t is NoSuchElementException) {
                    landingList.value = listOf(ALPrivilegesLandingContentItem.Empty())
                } else {
                    mutableErrorLiveData.value = Result.OnError(BasicErrorHandler().extraError(t))
                }
            })
    }


    fun filterItems(
        fullList: List<ALPrivilegesLandingContentItem>,
        sortingList: List<SortingItem>,
        categoryList: List<CategoryItem>,
        keyword: String,
    ): List<ALPrivilegesLandingContentItem> {

        // Sorting and category filtering run first; the keyword filter then applies to that
        // result.
        val temp = filterLandingItems(fullList,
            sortingList,
            categoryList)

        val filterList = mutableListOf<ALPrivilegesLandingContentItem>()
        temp.forEach {
            when (it) {
                is ALPrivilegesLandingContentItem.Item -> {
                    // Matching ignores case and an empty keyword matches every title, e.g. titles
                    // "Spa" and "Dining" with keyword "SP" keep only "Spa".
                    if (it.title.contains(keyword, true)) filterList.add(it)
                }
                is ALPrivilegesLandingContentItem.Loading -> filterList.add(it)
                is ALPrivilegesLandingContentItem.Empty -> {
                }

            }
        }
        filterList.forEach {
            if (it is ALPrivilegesLandingContentItem.Item) {
                Timber.d("list name:${it.title} ,catId:${it.catId} , bookmark:${it.isBookmarked}")
            }
        }

        // Never returns an empty list: no matches give a single Empty placeholder, e.g. keyword
        // "x" on the list above.
        return if (filterList.isEmpty()) listOf(ALPrivilegesLandingContentItem.Empty()) else filterList
    }

    fun clearFilter(filterClear: FilterClear) {
        // All and Category both clear only the pending categories; sorting is left as is, and
        // other values clear nothing.
        when (filterClear) {
            FilterClear.All -> {
                selectedCategoryItemLiveData.value = mutableListOf()
            }
            FilterClear.Category -> {
                selectedCategoryItemLiveData.value = mutableListOf()
            }
            else -> {
            }
        }
        // Fires for every FilterClear value, including those that changed nothing.
        onClearClickLiveData.value = true
    }

    fun updateSearchKeyWord(keyword: String) {
        searchSubject.onNext(keyword)
    }

    /**
     * Builds new items on each call, so updateSelectedSortingList can mutate them without touching
     * lists held elsewhere; alphabetical is selected by default.
     */
    fun defaultSortingList(): List<SortingItem> {
        return listOf(
            SortingItem(sortingType = Sorting.RECOMMENDED,
                displayText = getAppString("v4_al_member_privileges_filter_sorting_recommended"),
                isSelected = false, isAlphabetical = true
            ),
            SortingItem(sortingType = Sorting.ALPHABETICAL,
                displayText = getAppString("v4_al_member_privileges_filter_sorting_alphabetical"),
                isSelected = true, isAlphabetical = true
            )
        )

    }

    fun filterLandingItems(
        landingList: List<ALPrivilegesLandingContentItem>,
        sortingList: List<SortingItem>,
        categoryList: List<CategoryItem>,
    ): List<ALPrivilegesLandingContentItem> {

        // isBookmarked is true only when the chosen categories include a FAVOURITE entry whose
        // isFavourite flag is set; both filtering branches below use it to decide on each item's
        // bookmark flag.
        val isBookmarked =
            categoryList.firstOrNull { it.type == CategoryType.FAVOURITE }?.isFavourite ?: false
        // The last sorting item decides whether the list is sorted alphabetically
        var isAlphabetical = false
        sortingList.forEach {
            // With the default list the result is true; after choosing RECOMMENDED the last entry
            // has isSelected false, so it becomes false.
            isAlphabetical = it.isAlphabetical && it.isSelected
        }
        val result = when (isAlphabetical) {
            // The comparator is applied to the whole item, so placeholders are sorted along with
            // real items.
            true -> landingList.sortedWith(compareBy(COMPARABLE_NAME_ASCII_CASE_INSENSITIVE_ORDER) { it })
            else -> landingList
        }
        Timber.d("categoryList:${categoryList.size}, isBookmark:$isBookmarked , isAlphabetical:$isAlphabetical")
        return when {
            categoryList.isEmpty() -> {
                result
            }
            (categoryList.size == 1 && categoryList.first().type == CategoryType.FAVOURITE) -> {
                result.filter {
                    when (it) {
                        is ALPrivilegesLandingContentItem.Item -> {
                            it.isBookmarked == isBookmarked
                        }
                        is ALPrivilegesLandingContentItem.Loading -> true
                        is ALPrivilegesLandingContentItem.Empty -> false
                    }
                }
            }
            else -> {
                // An item stays when its catId matches a chosen category, ignoring case, and, when
                // isBookmarked is set, it is bookmarked.
                result.filter {
                    when (it) {
                        is ALPrivilegesLandingContentItem.Item -> {
                            // E.g. categories [ITEM "dine", FAVOURITE] keep only bookmarked items
                            // whose catId is "DINE" in any case.
                            categoryList.any { catetoryItem ->
                                catetoryItem.catId.equalsIgnoreCase(it.catId) && (!isBookmarked || it.isBookmarked)
                            }
                        }
                        is ALPrivilegesLandingContentItem.Loading -> true
                        is ALPrivilegesLandingContentItem.Empty -> false
                    }


                }
            }
        }
    }

    fun updateSelectedSortingList(selectedItem: SortingItem) {

        val mutableList = mutableListOf<SortingItem>()
        // Both entries get the same isAlphabetical value; together with the last-entry rule in
        // filterLandingItems, only picking ALPHABETICAL turns on sorting.
        defaultSortingList().forEach {
            it.isSelected = (selectedItem.sortingType == it.sortingType)
            it.isAlphabetical = selectedItem.sortingType == Sorting.ALPHABETICAL
            mutableList.add(it)
        }
        selectedSortingLiveData.value = mutableList
    }

    fun onApplyClick() {
        // Copies the pending choices; the later updateSelectedFilter copies them back.
        confirmedCategoryList = selectedCategoryItemLiveData.value ?: listOf()
        confirmedSortingList = selectedSortingLiveData.value ?: listOf()
        // The badge counts categories only; a changed sort order adds nothing.
        confirmedFilterCount.value = confirmedCategoryList.size
        // Assigned true on every apply; LiveData dispatches each set even when the value is
        // unchanged.
        applyTrigger.value = true
    }

    /**
     * Resets the confirmed state only; nothing is set on applyTrigger, so
     * getPrivilegeLandingLiveData keeps its last output until another source changes.
     */
    fun resetConfirmedFilter() {
        confirmedSortingList = defaultSortingList()
        confirmedCategoryList = listOf()
        confirmedFilterCount.value = 0
    }

    fun resetSelectedFilter() {
        selectedSortingLiveData.value = defaultSortingList()
        selectedCategoryItemLiveData.value = mutableListOf()
    }

    /**
     * Restores the pending choices from the last applied ones, discarding any changes made since
     * then.
     */
    fun updateSelectedFilter() {
        selectedCategoryItemLiveData.value = confirmedCategoryList.toMutableList()
        selectedSortingLiveData.value = confirmedSortingList.toMutableList()
    }
}
