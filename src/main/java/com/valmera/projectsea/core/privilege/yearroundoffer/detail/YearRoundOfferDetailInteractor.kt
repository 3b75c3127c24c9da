/*
 * Supplies a year-round offer to the presenter and turns user actions into presenter calls. The
 * offer comes from one passed in at construction, or else is fetched by id through a
 * PrivilegeWorker. The cached yearRoundOffer is shared state: loadYearRoundOffer fills it, and
 * callMerchant and viewDetail read it. Both actions do nothing while it is still null. In both
 * actions, shop data takes precedence over restaurant data.
 */
package com.valmera.projectsea.core.privilege.yearroundoffer.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.PrivilegeMerchant
import com.valmera.projectsea.core.worker.PrivilegeWorker

class YearRoundOfferDetailInteractor(

    private val disposableManager: DisposableManager,
    private val presenter: YearRoundOfferDetailPresenter,
    var yearRoundOffer: PrivilegeMerchant?,
    var yearRoundOfferId: String?
) {

    private val worker = PrivilegeWorker(ServerSource())


    fun loadYearRoundOffer() {

        // An offer handed in at construction is shown without any network request, and
        // yearRoundOfferId is then not used.
        if (yearRoundOffer != null) {
            presenter.setYearRoundOffer(yearRoundOffer!!)
            return
        }

        worker.getYearRoundOffer(disposableManager, yearRoundOfferId,
                object : PrivilegeWorker.YearRoundOfferDetailCallback {
                    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                        presenter.onAppUpdate(appUpdate)
                    }

                    override fun onFail(error: Error) {
                        presenter.onFail(error)
                    }

                    override fun onSuccess(yearRoundOffer: PrivilegeMerchant?) {
                        // A null success result is replaced by an empty PrivilegeMerchant, so the
                        // presenter always gets a non-null offer and later actions no longer
                        // return early.
                        this@YearRoundOfferDetailInteractor.yearRoundOffer = yearRoundOffer ?: PrivilegeMerchant()
                        presenter.setYearRoundOffer(this@YearRoundOfferDetailInteractor.yearRoundOffer!!)
                    }
                })
    }


    fun callMerchant() {
        if (yearRoundOffer == null) return

        // If both shop and restaurant are null, no call request reaches the presenter.
        if (yearRoundOffer!!.shop != null) {
            presenter.callMerchant(yearRoundOffer!!.shop.telephone)
        } else if (yearRoundOffer!!.restaurant != null) {
            presenter.callMerchant(yearRoundOffer!!.restaurant.telephone)
        }
    }


    fun viewDetail() {
        if (yearRoundOffer == null) return

        // This follows the same shop-first order as callMerchant, so both actions target the same
        // merchant.
        if (yearRoundOffer!!.shop != null) {
            presenter.openShopDetailPage(yearRoundOffer!!.shop.id)
        } else if (yearRoundOffer!!.restaurant != null) {
            presenter.openRestaurantDetailPage(yearRoundOffer!!.restaurant.id)
        }
    }
}
