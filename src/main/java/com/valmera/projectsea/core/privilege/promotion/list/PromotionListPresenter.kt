/*
 * Relays interactor results to a PromotionListView held by weak reference, so a released view
 * simply gets nothing. Each result path hides loading before delivering promotions, an error or an
 * app-update signal. Promotions become PromotionListViewModel items labelled with the name of the
 * category matching their first category id.
 */
package com.valmera.projectsea.core.privilege.promotion.list

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.KlubPromotion
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class PromotionListPresenter : LoadDataPresenter {
    /**
     * Null before setView and after clearView; calls in those periods are dropped.
     */
    private var view: WeakReference<PromotionListView>? = null

    fun clearView() {
        view = null
    }

    fun setView(view: PromotionListView) {
        this.view = WeakReference(view)
    }

    fun showLoading() {
        view?.get()?.showLoading()
    }

    fun hideLoading() {
        view?.get()?.hideLoading()
    }

    override fun onFail(error: Error) {
        view?.get()?.hideLoading()
        view?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view?.get()?.hideLoading()
        view?.get()?.onAppUpdate(appUpdate)
    }

    fun setPromotions(
        promotions: List<KlubPromotion>,
        categories: ArrayList<Category>
    ) {
        view?.get()?.hideLoading()
        view?.get()?.setPromotions(
            buildViewModels(promotions, categories)
        )
    }

    private fun buildViewModels(
        promotions: List<KlubPromotion>,
        categories: ArrayList<Category>
    ): List<PromotionListViewModel> {
        return promotions.map { promotion ->
            val category = categories
                .filter { it.id == promotion.categoryIds.getOrNull(0) }
                .getOrNull(0)
            PromotionListViewModel(
                id = promotion.id,
                imageUrl = promotion.coverImage ?: "",
                title = promotion.title,
                displayNewTag = promotion.displayNewTag == 1,
                category = category?.name
            )
        }
    }

    fun openPromotionDetailPage(promotion: KlubPromotion?) {
        view?.get()?.openPromotionDetailPage(promotion!!)
    }
}
