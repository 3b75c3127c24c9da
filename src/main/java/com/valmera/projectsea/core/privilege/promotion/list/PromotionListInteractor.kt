/*
 * Loads promotions, malls and categories through PrivilegeWorker, keeps them in its own fields,
 * and hands the presenter a list narrowed by the ids selected in PromotionListFilterDataHolder.
 * getPromotionInfo fetches only while the promotion cache is empty and otherwise reuses it.
 * applyFilters re-runs the filter on that cache. Successful results, errors and app-update signals
 * all go back through the presenter.
 */
package com.valmera.projectsea.core.privilege.promotion.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.KlubPromotion
import com.valmera.projectsea.common.model.Mall
import com.valmera.projectsea.common.util.filterByCheckListContainIds
import com.valmera.projectsea.core.worker.PrivilegeWorker

class PromotionListInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: PromotionListPresenter,
    private val memberCode: String
) {
    private val privilegeWorker = PrivilegeWorker(ServerSource())
    var promotions =
        listOf<KlubPromotion>()
    var malls =
        listOf<Mall>()
    var categories =
        listOf<Category>()

    /**
     * Narrows by selected mall ids first, then narrows that result by selected category ids, with
     * filterByCheckListContainIds deciding how each selection matches.
     */
    fun filterPromotions(): List<KlubPromotion> {
        val filteredPromotions =
            promotions.filterByCheckListContainIds(
                PromotionListFilterDataHolder.selectedMallIds
            ) { it.mallIds }
        return filteredPromotions.filterByCheckListContainIds(
            PromotionListFilterDataHolder.selectedCategoryIds
        ) { it.categoryIds }
    }

    /**
     * The presenter's setPromotions hides loading again within this same call. Categories are
     * copied because setPromotions takes an ArrayList.
     */
    fun applyFilters() {
        presenter.showLoading()
        presenter.setPromotions(filterPromotions(), ArrayList(categories))
    }

    /**
     * An empty cache counts as not loaded, so a fetch that returned no promotions is repeated on
     * the next call.
     */
    fun getPromotionInfo() {
        if (promotions.isNotEmpty()) {
            presenter.setPromotions(filterPromotions(), ArrayList(categories))
            return
        }
        privilegeWorker.getKlubPromotions(
            disposableManager,
            memberCode,
            object : PrivilegeWorker.KlubPromotionListCallback {
                override fun onSuccess(
                    promotions: ArrayList<KlubPromotion>?,
                    malls: ArrayList<Mall>?,
                    categories: ArrayList<Category>?
                ) {
                    // A null list keeps the previous field value; null entries inside a list are
                    // dropped.
                    promotions?.filterNotNull()?.let {
                        this@PromotionListInteractor.promotions = it
                    }
                    malls?.filterNotNull()?.let {
                        this@PromotionListInteractor.malls = it
                    }
                    categories?.filterNotNull()?.let {
                        this@PromotionListInteractor.categories = it
                    }
                    // Uses the fields just assigned, so filterPromotions sees the fresh data.
                    presenter.setPromotions(
                        filterPromotions(),
                        ArrayList(this@PromotionListInteractor.categories)
                    )
                }

                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }

                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }
            }
        )
    }

    /**
     * Searches the unfiltered cache, so the id need not be in the current filter; an unknown id
     * does nothing.
     */
    fun openPromotionDetailPage(id: Int) {
        promotions.firstOrNull {
            it.id == id
        }?.let { presenter.openPromotionDetailPage(it) }
    }
}
