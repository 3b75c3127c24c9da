/*
 * Loads merchants and filter options together, then exposes a merchant list narrowed by selected
 * filter tags and a debounced search keyword. Loading starts in init, and each success fills the
 * raw merchant LiveData, the filter options and the selected tags taken from the bundle. The
 * visible list is derived through combine from the raw merchants, the selected tags and the
 * keyword. Search text goes through a PublishSubject and a 300 ms debounce before it reaches
 * keywordLiveData on the main thread.
 */
package com.valmera.projectsea.participatemerchants.kdp.list.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.model.FilterCategoryItem
import com.valmera.projectsea.base.model.FilterableOptionItem
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagDisplayModel
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.participatemerchants.kdp.list.KDPMerchantListBundle
import com.valmera.projectsea.participatemerchants.kdp.list.model.KDPMerchantListItem
import com.valmera.projectsea.participatemerchants.kdp.list.model.applyFilter
import com.valmera.projectsea.participatemerchants.kdp.list.usecase.KDPGetFilterOptionListUseCase
import com.valmera.projectsea.participatemerchants.kdp.list.usecase.KDPMerchantListUseCase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import timber.log.Timber

class KDPMerchantListViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: KDPMerchantListBundle,
    val useCase: KDPMerchantListUseCase,
    private val kDPGetFilterOptionListUseCase: KDPGetFilterOptionListUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Replaced after each successful load with a copy() of every loaded item, kept apart from the
     * list pushed to mutableMerchantListLiveData.
     */
    var merchantOriginalList = listOf<KDPMerchantListItem>()
    val errorLiveData = MutableLiveData<Result<Unit>>()

    val keywordLiveData = MutableLiveData<String>()
    private val keywordSubject = PublishSubject.create<String>()

    /**
     * Private writable backing for the tags, exposed read-only as selectedFilterOptionList.
     */
    private val mutableSelectedFilterOptionList = MutableLiveData<List<OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>>>()
    val selectedFilterOptionList: LiveData<List<OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>>> = mutableSelectedFilterOptionList

    /**
     * Replaced on each successful load with the second result of the zipped calls.
     */
    var filterOptionList = listOf<ExpendableItem<FilterCategoryItem, FilterableOptionItem>>()

    private val mutableMerchantListLiveData = MutableLiveData<List<KDPMerchantListItem>>()

    // Merchants narrowed down by the selected filter options and the search keyword
    val getMerchantListLiveData = mutableMerchantListLiveData.combine(
        selectedFilterOptionList,
        keywordLiveData
    ) { merchantList, selectedFilterOptions, keyword ->

        merchantList.orEmpty().applyFilter(
            selectedFilterOptions?.map { selectedFilterOptionTagDisplayModel ->
                selectedFilterOptionTagDisplayModel.key
            }.orEmpty()
        ).filter {
            it.isContainKeyword(keyword)
        }
    }

    val loadingLiveData = MutableLiveData<Boolean>(false)

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the fields it
     * uses, such as keywordSubject and the LiveData objects.
     */
    init {
        observeSearchKeyword()
        loadMerchants()
    }

    private fun observeSearchKeyword() {
        // throttleWithTimeout emits a keyword only after 300 ms with no newer one, so typing "a"
        // then "ab" within 300 ms delivers only "ab". observeOn moves delivery to the main thread,
        // where LiveData.value may be set. After an error the subscription ends, so later keywords
        // are dropped.
        getCompositeDisposable().add(
            keywordSubject.throttleWithTimeout(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Timber.d("[DEBUG] searchKeyWord ${it} ")
                        keywordLiveData.value = it
                    },
                    Timber::e
                )
        )
    }

    /**
     * zip waits for both calls. If either fails, only the error branch runs and no list or tag is
     * changed. doFinally clears the loading flag on success, error or disposal. Each call adds a
     * new subscription.
     */
    fun loadMerchants() {
        getCompositeDisposable().add(
            Single.zip(
                useCase.getMerchantList(),
                kDPGetFilterOptionListUseCase.execute()
            ) { merchantList, filterOptionList -> merchantList to filterOptionList }
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingLiveData.value = true }
                .doFinally { loadingLiveData.value = false }
                .subscribe(
                    {
                        // Tags are rebuilt from the bundle on every successful load, so tags
                        // removed earlier come back after a reload.
                        updateSelectedFilterOptionList(bundle.selectedFilterOption)
                        filterOptionList = it.second
                        mutableMerchantListLiveData.value = it.first

                        merchantOriginalList = it.first.map { listItem ->
                            listItem.copy()
                        }.toMutableList()
                    },
                    {
                        Timber.e(it)
                        errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                    }
                )
        )
    }

    /**
     * remove drops only the first equal element. If there is no match, the same contents are still
     * set again.
     */
    fun removeSelectedFilterOption(item: OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>) {
        val updatedSelectedFilterOptionList = mutableSelectedFilterOptionList.value.orEmpty().toMutableList()
        updatedSelectedFilterOptionList.remove(item)
        mutableSelectedFilterOptionList.value = updatedSelectedFilterOptionList
    }

    fun searchByKeyword(key: String) {
        keywordSubject.onNext(key)
    }

    /**
     * Only items with isFilterSelected become tags, each keyed by a copy of the item. An empty
     * input or no selected items gives an empty list.
     */
    fun updateSelectedFilterOptionList(resultList: List<FilterableOptionItem>) {
        mutableSelectedFilterOptionList.value = resultList.filter {
            it.isFilterSelected
        }.map {
            OneAppBasicSelectedFilterOptionTagDisplayModel(
                filterName = it.title,
                key = it.copy()
            )
        }
    }
}
