/*
 * Loads one promotion by id through GeneralWorker and decides where its next action leads.
 * getPromotion caches the fetched promotion and hands it to the presenter; failures and app-update
 * notices go straight to the presenter. clickNext reads the cached promotion, so it does nothing
 * before a successful load.
 */
package com.valmera.projectsea.core.promotion

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Promotion
import com.valmera.projectsea.core.worker.GeneralWorker

class GeneralPromotionDetailInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: GeneralPromotionDetailPresenter,
    private val promotionId: Int
) {
    private var promotion: Promotion? = null
    private val worker: GeneralWorker = GeneralWorker(ServerSource())

    fun clickNext() {
        // A non-blank destinationId takes priority and is opened with dataId; otherwise a
        // non-blank websiteUrl opens the website page code. When both are null or blank, nothing
        // is opened.
        if (!promotion?.destinationId.isNullOrBlank()) {
            presenter.openPage(promotion?.destinationId, promotion?.dataId)
        } else if (!promotion?.websiteUrl.isNullOrBlank()) {
            presenter.openPage(Constants.PAGE_CODE_WEBSITE, promotion?.websiteUrl)
        }
    }

    fun getPromotion() {
        worker.getGeneralPromotion(disposableManager, promotionId, object : GeneralWorker.GeneralPromotionDetailCallback {
            override fun onSuccess(promotion: Promotion?) {
                this@GeneralPromotionDetailInteractor.promotion = promotion
                this@GeneralPromotionDetailInteractor.presenter.onComplete(promotion)
            }
            override fun onFail(error: Error) = this@GeneralPromotionDetailInteractor.presenter.onFail(error)
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) = this@GeneralPromotionDetailInteractor.presenter.onAppUpdate(appUpdate)
            })
    }
}
