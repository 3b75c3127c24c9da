/*
 * Holds the state of a promotion list screen that can be filtered and searched. loadPromotions
 * fetches promotions and filter options together, then seeds the selected filter tags from the
 * bundle. promotionList is derived from the raw promotions, the selected tags and the throttled
 * search keyword through PromotionFilter. Loading and error states are published through their own
 * LiveData, and every Rx subscription is added to compositeDisposable.
 */
package com.valmera.projectsea.promotion.kdp.list.viewModel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.model.FilterCategoryItem
import com.valmera.projectsea.base.model.FilterableOptionItem
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagDisplayModel
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion
import com.valmera.projectsea.promotion.kdp.landing.model.applyFilter
import com.valmera.projectsea.promotion.kdp.landing.usecase.KDPGetPromotionListUseCase
import com.valmera.projectsea.promotion.kdp.list.KDPPromotionListBundle
import com.valmera.projectsea.promotion.kdp.list.usecase.KDPGetFilterOptionListUseCase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kotlin.Pair

import timber.log.Timber

class KDPPromotionListViewModel (

    app: Application,
    schedulerProvider: SchedulerProvider,

    private val bundle: KDPPromotionListBundle,
    private val errorHandler: ErrorHandler,
    private val kDPGetPromotionListUseCase: KDPGetPromotionListUseCase,
    private val kDPGetFilterOptionListUseCase: KDPGetFilterOptionListUseCase,

    ) : BaseViewModel(app, schedulerProvider) {


    private val selectedFilterOptionMutableLiveData =
        MutableLiveData<List<OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>>>()
    val selectedFilterOptionList: LiveData<List<OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>>> =
        selectedFilterOptionMutableLiveData

    /**
     * Holds a per-item copy of the last successfully loaded promotions, separate from the list
     * shown through promotionsLiveData.
     */
    var promotionOriginalList: List<KDPPromotion> = emptyList()


    /**
     * It has no initial value, so it reads null until the first throttled keyword arrives;
     * PromotionFilter accepts a null keyword for that reason.
     */
    val keywordLiveData = MutableLiveData<String>()
    private val keywordSubject: PublishSubject<String> = PublishSubject.create()
    private val promotionsLiveData = MutableLiveData<List<KDPPromotion>>(emptyList())
    /**
     * PromotionFilter takes nullable inputs because keywordLiveData can still be null when this is
     * combined.
     */
    val promotionList: LiveData<List<KDPPromotion>> =
        combine(promotionsLiveData, selectedFilterOptionList, keywordLiveData, PromotionFilter)


    private val loadingMutableLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = loadingMutableLiveData

    /**
     * Replaced with the fetched options on each successful load; it is left unchanged when a load
     * fails.
     */
    var filterOptionList: List<ExpendableItem<FilterCategoryItem, FilterableOptionItem>> =
        emptyList()

    val errorLiveData = MutableLiveData<Result<Unit>>()


     /**
      * The keyword subscription is set up before loading starts. A PublishSubject drops any
      * keyword sent while it has no subscriber.
      */
     init {
        observeSearchKeyword()
        loadPromotions()
     }


    private fun observeSearchKeyword() {
        // A keyword is emitted only after 300 ms pass with no newer one. For example, "a", "ab"
        // and "abc" typed 100 ms apart deliver only "abc", 300 ms after the last keystroke.
        // observeOn moves delivery to the main thread, where LiveData.value may be set.
        val disposable = keywordSubject.throttleWithTimeout(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("[DEBUG] searchKeyWord $it ")
                keywordLiveData.value = it
            }, ErrorLogger)
        compositeDisposable.add(disposable)
    }
    fun loadPromotions(isFeatured: String? = null) {
        // zip succeeds only when both requests succeed. If either one fails, only errorLiveData
        // changes and no partial data is applied.
        val disposable = Single.zip(
            kDPGetPromotionListUseCase.execute(isFeatured = isFeatured),
            kDPGetFilterOptionListUseCase.execute(),
            PromotionOptionZipper
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                loadingMutableLiveData.value = true
            }
            .doFinally {
                loadingMutableLiveData.value = false
            }
            .subscribe(
                { (promotions, filterOptionList) ->
                    updateSelectedFilterOptionList(bundle.selectedFilterOption)

                    this@KDPPromotionListViewModel.filterOptionList =
                        filterOptionList

                    promotionsLiveData.value = promotions
                    promotionOriginalList =
                        promotions.map { it.copy() }.toMutableList()
                },
                {
                    errorLiveData.value =
                        errorHandler.extraError(it).toResult()
                }
            )
        compositeDisposable.add(disposable)
    }



    /**
     * Pairs the two results so the success callback can destructure them as (promotions,
     * filterOptionList).
     */
    private object PromotionOptionZipper :
        BiFunction<List<KDPPromotion>, List<ExpendableItem<FilterCategoryItem, FilterableOptionItem>>, Pair<List<KDPPromotion>, List<ExpendableItem<FilterCategoryItem, FilterableOptionItem>>>> {
        override fun apply(
            promotionList: List<KDPPromotion>,
            filterOptionList: List<ExpendableItem<FilterCategoryItem, FilterableOptionItem>>,
        ): Pair<List<KDPPromotion>, List<ExpendableItem<FilterCategoryItem, FilterableOptionItem>>> {
            return Pair(promotionList, filterOptionList)
        }
    }

    // Applies the selected filter options, then the keyword, to the loaded promotions
    private object PromotionFilter :
        Function3<
                List<KDPPromotion>?,
                List<OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>>?,
                String?,
                List<KDPPromotion>> {
        override fun invoke(
            promotion: List<KDPPromotion>?,
            filterOption: List<OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>>?,
            keyword: String?,
        ): List<KDPPromotion> =
            promotion.orEmpty().applyFilter(
                filterOption.orEmpty().map { it.key })
                .filter { it.isContainKeyword(keyword) }
    }

    fun removeSelectedFilterOption(item: OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>) {
        // A new list is assigned so LiveData emits a new instance. remove deletes only the first
        // element equal to item. If no element matches, the same contents are emitted again.
        selectedFilterOptionMutableLiveData.value =
            selectedFilterOptionMutableLiveData.value
                .orEmpty()
                .toMutableList()
                .apply {
                    remove(item)
                }
    }

    /**
     * Goes through the throttled subject rather than setting keywordLiveData directly.
     */
    fun searchByKeyword(key: String) {
        keywordSubject.onNext(key)
    }

    fun updateSelectedFilterOptionList(resultList: List<FilterableOptionItem>) {
        // Only options with isFilterSelected become tags; each tag shows the option's title and
        // holds a copy of the option. An empty input clears the selection.
        selectedFilterOptionMutableLiveData.value =
            resultList
                .filter { it.isFilterSelected }
                .map {
                    OneAppBasicSelectedFilterOptionTagDisplayModel(
                        it.title,
                        it.copy()
                    )
                }
    }

    /**
     * Gives the keyword subscription an error callback. Without one, RxJava routes the error to
     * its global handler, and an error also ends the keyword stream.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Timber.e(it)
        }
    }
}
