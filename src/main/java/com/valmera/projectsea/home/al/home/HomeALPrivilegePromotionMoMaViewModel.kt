/*
 * Loads the privilege, promotion, article and MoMa sections of the AL home feed from one use case
 * call and publishes each section as LiveData for its tab. Refresh requests are pushed into a
 * subject, throttled, and then passed to getPromotionArticlesMoMaList, which runs the use case
 * Single on the configured schedulers. The success consumer compares each new list with the
 * current value and fires scrollToTopEvent only when the changed section is the tab last set
 * through updateCurrentTab. The error consumer either empties the sections or reports the error
 * through errorLiveData. Every finished attempt also fires updateLastDateRefreshLogic.
 */
package com.valmera.projectsea.home.al.home

import android.app.Application
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.al.home.moma.model.MoMAListItem
import com.valmera.projectsea.home.al.home.moma.model.MoMaDesignStore
import com.valmera.projectsea.home.al.home.model.HomeHappeningsData
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem.Skeleton

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject

import kotlinx.coroutines.launch

import timber.log.Timber

import java.util.concurrent.TimeUnit

class HomeALPrivilegePromotionMoMaViewModel(
    app: Application, schedulerProvider: SchedulerProvider,
    val bundle: HomeBundle,
    private val errorHandler: ErrorHandler,
    private val useCase: GetPrivilegePromotionMoMaListUseCase
) : BaseViewModel(app, schedulerProvider) {

    val scrollToTopEvent = SingleUnitLiveData()
    val updateLastDateRefreshLogic = SingleUnitLiveData()

    /**
     * Each section starts with Skeleton placeholders (two here, three for promotions and articles,
     * one for MoMa), which are shown until the first result replaces them.
     */
    private val privilegeList =
        MutableLiveData<List<HomeContentItem>>(listOf(Skeleton(), Skeleton()))
    val privilegeListLiveData: LiveData<List<HomeContentItem>> = privilegeList

    private val promotionList =
        MutableLiveData<List<HomeContentItem>>(listOf(Skeleton(), Skeleton(), Skeleton()))
    val promotionListLiveData: LiveData<List<HomeContentItem>> = promotionList

    private val articlesList =
        MutableLiveData<List<HomeContentItem>>(listOf(Skeleton(), Skeleton(), Skeleton()))
    val articlesListLiveData: LiveData<List<HomeContentItem>> = articlesList

    /**
     * The first list holds the optional hot shopping banner. The second holds the MoMa rows in
     * display order: title, items, then the see-more button.
     */
    private val momaList =
        MutableLiveData<Pair<List<HomeContentItem>, List<MoMAListItem>>>(listOf(Skeleton()) to listOf())
    val momaLiveData: LiveData<Pair<List<HomeContentItem>, List<MoMAListItem>>> = momaList

    val errorLiveData = MutableLiveData<Result<Unit>>()

    private val refreshSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * This stays empty until updateCurrentTab is called. While it is empty no section can fire
     * scrollToTopEvent, because every check compares it with a specific tab key.
     */
    private var currentTab: String = ""


    /**
     * The subscription must exist before the first request is pushed, because a PublishSubject
     * does not replay values. If the order were swapped, the initial load would be lost.
     */
    init {
        observeRefreshRequests()
        notifyGetPromotionArticlesMoMaList()
    }

    /**
     * The clicked story is kept here so that resumeClickedDispatchAction can publish it again
     * later. clearClickedPromotionItem resets both the field and the LiveData.
     */
    var clickedItem: HomeContentItem.Story? = null
    private val clickedItemLiveData = MutableLiveData<HomeContentItem.Story?>()
    val onALPromotionClickedLoginedEvent: LiveData<HomeContentItem.Story?> = clickedItemLiveData
    fun clearClickedPromotionItem() {
        clickedItem = null
        clickedItemLiveData.value = null
    }

    /**
     * Refreshes that go through the subject set only scrollToTop. forceUpdate is true only when a
     * caller invokes this method directly with it.
     */
    fun getPromotionArticlesMoMaList(scrollToTop: Boolean = false, forceUpdate: Boolean = false) {
        viewModelScope.launch {
            // A missing system variable counts as disabled.
            val isAIRecEnabledNWC =
                GlobalOneAppData.oneAppSystemVariable?.isHomeFeedAIRecommendationEnabledNWC()
                    ?: false
            // Personalised recommendation counts as enabled when the preference has never been
            // stored. Both flags are read on each call, so a changed setting applies from the next
            // load.
            val isPersonalizeRecEnabled = MySharedPreferences.getBoolean(
                "key_setting_enable_personalized_recommendation",
                true
            )
            compositeDisposable.add(
                useCase.execute(
                    isAIRecEnabledNWC,
                    isPersonalizeRecEnabled,
                    MallCode.getALRecommendationAlias()
                )
                    .compose(applySingleSchedulers())
                    .doOnSubscribe(SubscribeNoOpConsumer)
                    .doFinally {
                        // doFinally runs after success, error or disposal, so the last-refresh
                        // signal fires for every attempt that ends.
                        triggerUpdateLastDateRefresh()
                    }
                    .subscribe(
                        PromotionArticlesSuccessConsumer(
                            this@HomeALPrivilegePromotionMoMaViewModel,
                            scrollToTop,
                            forceUpdate
                        ),
                        PromotionArticlesErrorConsumer(this@HomeALPrivilegePromotionMoMaViewModel)
                    )

            )
        }
    }

    private object SubscribeNoOpConsumer
        : Consumer<Disposable> {
        override fun accept(t: Disposable) {
        }
    }

    private class PromotionArticlesSuccessConsumer(
        private val model: HomeALPrivilegePromotionMoMaViewModel,
        private val scrollToTop: Boolean, private val forceUpdate: Boolean
    ) : Consumer<HomeHappeningsData> {
        override fun accept(t: HomeHappeningsData) {
            Timber.e("getPromotionArticlesMoMaList: success " + model.currentTab)
            t.apply {
                // The promotion list is always assigned, even when it is unchanged. A scroll to
                // the top needs three things: a changed list, scrollToTop, and the promotions tab
                // being current. For example, skeletons replaced by real items on that tab trigger
                // the scroll.
                if (!HomeContentItem.compareList(model.promotionList.value ?: listOf(), promotionList) && scrollToTop && model.currentTab == "TAB_PROMOTIONS_AL") {
                    model.scrollToTopEvent.call()
                }
                model.promotionList.value = promotionList
                // Articles and privileges, by contrast, are assigned only when they differ from
                // the current value or when forceUpdate is set. This keeps equal data from
                // notifying observers again.
                if (!HomeContentItem.compareList(model.articlesList.value ?: listOf(), articleList)) {
                    if (scrollToTop && model.currentTab == "TAB_ARTICLES_AL") {
                        model.scrollToTopEvent.call()
                    }
                    model.articlesList.value = articleList
                } else if (forceUpdate) {
                    model.articlesList.value = articleList
                }

                if (!HomeContentItem.compareList(
                        model.privilegeList.value ?: listOf(),
                        privilegeList
                    )
                ) {
                    if (scrollToTop && model.currentTab == "TAB_PRIVILEGE_AL") {
                        model.scrollToTopEvent.call()
                    }

                    model.privilegeList.value = privilegeList
                } else if (forceUpdate) {
                    model.privilegeList.value = privilegeList
                }

                // scrollToTop is passed on as the MoMa refresh flag.
                model.updateMoMaList(moma, scrollToTop)

            }
        }
    }

    private class PromotionArticlesErrorConsumer(
        private val model: HomeALPrivilegePromotionMoMaViewModel
    ) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.e(t)
            // A NoSuchElementException is treated as an empty result and clears promotions,
            // articles and MoMa. privilegeList keeps its current value, which is still the
            // skeletons on a first load.
            if (t is NoSuchElementException) {
                model.promotionList.value = listOf()
                model.articlesList.value = listOf()
                model.momaList.value = listOf<HomeContentItem>() to listOf()
            } else {
                // Any other error is converted by errorHandler and published for the screen to
                // handle.
                model.errorLiveData.value = Result.OnError(
                    model.errorHandler.extraError(t)
                )
            }
        }
    }

    /**
     * The MoMa rows are built fresh on each call and always replace the current value.
     */
    private fun updateMoMaList(moma: MoMaDesignStore, isRefreshLogicFlow: Boolean = false) {
        val momaListData = mutableListOf<HomeContentItem>() to mutableListOf<MoMAListItem>()
        moma.hotShoppingBanner?.let { momaListData.first.add(it) }
        if (moma.hotShoppingList.isNotEmpty()) {
            // The title row is built only for the AL style. Any other style throws
            // IllegalArgumentException when there are hot shopping items.
            when (bundle.appStyle) {
                AppStyle.AL -> {
                    // The featured title gets the al_blue_4 colour applied to its highlight
                    // substring.
                    val title = getResColor(getApplication<Application>(), R.color.al_blue_4).let {
                        getAppString("v4_al_home_moma_featured").toHighlightedSpannableString(
                            getAppString("v4_al_home_moma_featured_highlight"),
                            ForegroundColorSpan(it)
                        )
                    }
                    momaListData.second.add(
                        MoMAListItem.HotShoppingTitle(title)
                    )
                }
                else -> throw IllegalArgumentException()
            }

        }
        momaListData.second.addAll(moma.hotShoppingList)
        // The see-more button is added only after a non-empty item list, so an empty list yields
        // no title and no button.
        if (moma.hotShoppingList.isNotEmpty()) {
            momaListData.second.add(
                MoMAListItem.HotShoppingButton(
                    OneAppButtonDisplayModel(
                        getAppString("v4_al_home_moma_seeMore_button"),
                        OneAppButtonStatus.ENABLE
                    )
                )
            )
        }

        val currentMoma = momaList.value ?: listOf<HomeContentItem>() to listOf()
        if (!HomeContentItem.compareList(
                currentMoma.first,
                momaListData.first
            ) || !MoMAListItem.compareList(currentMoma.second, momaListData.second)
        ) {
        }

        // Unlike the other sections, MoMa scrolls to the top on the refresh flow without checking
        // whether its content changed.
        if (isRefreshLogicFlow && currentTab == "TAB_MOMA_AL") {
            scrollToTopEvent.call()
        }

        momaList.value = momaListData
    }

    /**
     * Calls that arrive within the throttle window after a request that was passed on are dropped,
     * not queued.
     */
    fun notifyGetPromotionArticlesMoMaList(isRefreshLogicFlow: Boolean = false) {
        Timber.d("[DEBUG] notifyGetPromotionArticlesMoMaList")
        refreshSubject.onNext(isRefreshLogicFlow)
    }

    // Lets at most one refresh request through every two seconds
    private fun observeRefreshRequests() {
        compositeDisposable.add(
            refreshSubject
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The emitted flag becomes scrollToTop for the load.
                    getPromotionArticlesMoMaList(it)
                }
        )
    }

    fun resumeClickedDispatchAction() {
        clickedItemLiveData.value = clickedItem
    }

    /**
     * The key is compared with the TAB_*_AL strings when deciding whether a section should scroll.
     */
    fun updateCurrentTab(keyTab: String) {
        currentTab = keyTab
    }

    companion object {
        /**
         * Invoked from doFinally in getPromotionArticlesMoMaList.
         */
        private fun HomeALPrivilegePromotionMoMaViewModel.triggerUpdateLastDateRefresh() {
            updateLastDateRefreshLogic.call()
        }
    }
}
