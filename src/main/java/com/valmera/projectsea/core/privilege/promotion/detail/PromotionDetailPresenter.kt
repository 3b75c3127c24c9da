/*
 * Maps a promotion to a view model and sends success, failure and app-update results to the view,
 * hiding its loading state first in each case. The view is held weakly, so setView must run before
 * any result arrives and the view must still be alive, or the !! unwraps throw.
 */
package com.valmera.projectsea.core.privilege.promotion.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.KlubPromotion
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class PromotionDetailPresenter: LoadDataPresenter {

	var viewReference: WeakReference<PromotionDetailView>? = null

	/**
	 * name is always empty, and a null image list becomes a list with one empty string.
	 */
	fun toViewModel(promotion: KlubPromotion): PromotionDetailViewModel {
		return PromotionDetailViewModel(
				id = promotion.id,
				title = promotion.title,
				name = "",
				content = promotion.description ?: "",
				imageUrlList = promotion.imageUrls ?: listOf("")
		)
	}

	override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
		viewReference!!.get()!!.hideLoading()
		viewReference!!.get()!!.onAppUpdate(appUpdate)
	}

	override fun onFail(error: Error) {
		viewReference!!.get()!!.hideLoading()
		viewReference!!.get()!!.onFail(error)
	}

	fun setPromotion(promotion: KlubPromotion) {
		viewReference!!.get()!!.hideLoading()
		viewReference!!.get()!!.setPromotion(this.toViewModel(promotion))
	}

	fun setView(view: PromotionDetailView) {
		this.viewReference = WeakReference(view)
	}

}
