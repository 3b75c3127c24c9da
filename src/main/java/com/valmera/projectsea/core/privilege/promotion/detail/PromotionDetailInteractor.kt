/*
 * Gives the promotion detail presenter a promotion to show: the one passed in at construction, or
 * one fetched by id through a worker built over a new ServerSource. The fetch reports success,
 * failure or a required app update, and each result goes to the matching presenter method
 * unchanged.
 */
package com.valmera.projectsea.core.privilege.promotion.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.KlubPromotion
import com.valmera.projectsea.core.worker.PrivilegeWorker

class PromotionDetailInteractor(val disposableManager: DisposableManager,
								val presenter: PromotionDetailPresenter,
								val promotion: KlubPromotion?,
								val promotionId: String?) {

	private val privilegeWorker: PrivilegeWorker = PrivilegeWorker(ServerSource())

	fun getPromotion() {
		// A promotion given at construction takes priority, so promotionId is read only when that
		// promotion is null.
		if (promotion != null) {
			presenter.setPromotion(promotion)
		} else {
			privilegeWorker.getKlubPromotion(disposableManager, promotionId, object : PrivilegeWorker.KlubPromotionDetailCallback {
				override fun onSuccess(promotion: KlubPromotion) {
					presenter.setPromotion(promotion)
				}

				override fun onFail(error: Error) {
					presenter.onFail(error)
				}

				override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
					presenter.onAppUpdate(appUpdate)
				}

			})
		}
	}

}
