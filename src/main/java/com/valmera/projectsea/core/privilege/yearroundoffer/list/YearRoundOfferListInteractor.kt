/*
 * Loads year-round privilege merchants for a member and hands filtered results to the presenter.
 * The first call to getYearRoundOfferInfo fetches through PrivilegeWorker and caches merchants,
 * malls and categories in this instance. Later calls reuse the cached merchants. Every result goes
 * through filterOffers, which reads the user's selections from YearRoundOfferListFilterDataHolder.
 * The filter screen therefore has to write its choices there before searchYearRoundOffer or
 * applyFilters is called.
 */
package com.valmera.projectsea.core.privilege.yearroundoffer.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.Mall
import com.valmera.projectsea.common.model.PrivilegeMerchant
import com.valmera.projectsea.common.util.filterByCheckListContainId
import com.valmera.projectsea.common.util.filterByCheckListContainIds
import com.valmera.projectsea.common.util.filterByKeyword
import com.valmera.projectsea.core.worker.PrivilegeWorker

class YearRoundOfferListInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: YearRoundOfferListPresenter,
    private val memberCode: String
) {
    private val worker = PrivilegeWorker(ServerSource())
    var yearRoundOffers: List<PrivilegeMerchant> = emptyList()
    var malls: List<Mall> = arrayListOf()
    var categoryMap: LinkedHashMap<String, ArrayList<Category>> = linkedMapOf()

    /**
     * The cache check only looks at yearRoundOffers. If a fetch returns no merchants, every later
     * call fetches again.
     */
    fun getYearRoundOfferInfo() {
        if (yearRoundOffers.isNotEmpty()) {
            // Filter offers
            presenter.setYearRoundOffers(filterOffers())
        } else {
            worker.getYearRoundOffers(
                disposableManager,
                memberCode,
                object : PrivilegeWorker.YearRoundOfferListCallback {
                    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                        presenter.onAppUpdate(appUpdate)
                    }

                    override fun onFail(error: Error) {
                        presenter.onFail(error)
                    }

                    override fun onSuccess(
                        merchants: ArrayList<PrivilegeMerchant>?,
                        malls: ArrayList<Mall>?,
                        categories: LinkedHashMap<String, ArrayList<Category>>?
                    ) {
                        // A null list from the server leaves the previously stored value in place
                        // instead of clearing it.
                        merchants?.let {
                            this@YearRoundOfferListInteractor.yearRoundOffers = it.filterNotNull()
                        }

                        malls?.let {
                            this@YearRoundOfferListInteractor.malls = it.filterNotNull()
                        }

                        categories?.let {
                            for ((categoryName, categoryList) in it) {
                                // Categories with a blank name are dropped, and so are categories
                                // whose list is null. Entries are written into the existing map,
                                // so names from an earlier fetch that are absent now stay in the
                                // map.
                                if (categoryName.isNullOrBlank())
                                    continue

                                categoryList?.let { list ->
                                    this@YearRoundOfferListInteractor.categoryMap[categoryName] =
                                        list.filterNotNull() as ArrayList<Category>
                                }
                            }
                        }

                        presenter.setYearRoundOffers(filterOffers())
                    }
                })
        }
    }

    /**
     * Looks the id up only in the cached offers. An unknown id, or a call made before loading,
     * does nothing.
     */
    fun openYearRoundOfferDetailPage(id: Int) {
        yearRoundOffers.firstOrNull { id == it.id }?.run {
            presenter.openYearRoundOfferDetailPage(this)
        }
    }

    fun searchYearRoundOffer() {
        presenter.onSearchYearRoundOffer(filterOffers())
    }

    fun applyFilters() {
        presenter.onApplyFilters(filterOffers())
    }

    /**
     * Narrows the cached offers in three steps: first by the selected category ids against each
     * offer's categoryIds, then by the selected mall ids against its mallId, then by the keyword
     * against its name. The interactor's own malls and categoryMap are not used here.
     */
    fun filterOffers(): List<PrivilegeMerchant> {
        return yearRoundOffers
            .filterByCheckListContainIds(YearRoundOfferListFilterDataHolder.selectedCategoryIds) { it.categoryIds }
            .filterByCheckListContainId(YearRoundOfferListFilterDataHolder.selectedMallIds) { it.mallId }
            .filterByKeyword(YearRoundOfferListFilterDataHolder.searchKeyword) { it.name }
    }
}
