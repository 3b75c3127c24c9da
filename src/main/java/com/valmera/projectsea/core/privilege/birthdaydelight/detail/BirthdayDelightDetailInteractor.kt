/*
 * Supplies a privilege merchant to the detail presenter and turns user actions into presenter
 * calls. A merchant given at construction is shown as is. Otherwise it is fetched by
 * birthdayDelightId through PrivilegeWorker and cached in birthdayDelight. Later calls to
 * callMerchant and viewDetail act on that cached value and do nothing until a merchant is held.
 */
package com.valmera.projectsea.core.privilege.birthdaydelight.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.PrivilegeMerchant
import com.valmera.projectsea.core.worker.PrivilegeWorker

class BirthdayDelightDetailInteractor constructor(
    private val disposableManager: DisposableManager,
    private val presenter: BirthdayDelightDetailPresenter,
    var birthdayDelight: PrivilegeMerchant?,
    var birthdayDelightId: String?
) {
    private val privilegeWorker: PrivilegeWorker = PrivilegeWorker(ServerSource())

    fun loadBirthdayDelight() {
        if (birthdayDelight != null) {
            presenter.setBirthdayDelight(birthdayDelight!!)
        } else {
            privilegeWorker.getBirthdayDelight(
                disposableManager,
                birthdayDelightId,
                object : PrivilegeWorker.BirthdayDelightDetailCallback {
                    override fun onSuccess(response: PrivilegeMerchant?) {
                        // A null response is replaced by a default PrivilegeMerchant, so the
                        // cached field is non-null and the presenter always receives a value.
                        birthdayDelight =
                            if (response != null) response else PrivilegeMerchant()
                        presenter.setBirthdayDelight(birthdayDelight!!)
                    }

                    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                        presenter.onAppUpdate(appUpdate)
                    }

                    override fun onFail(error: Error) {
                        presenter.onFail(error)
                    }
                })
        }
    }

    /**
     * A shop wins over a restaurant, and with neither nothing happens. The telephone may still be
     * null, which the presenter drops before reaching the view.
     */
    fun callMerchant() {
        if (birthdayDelight != null) {
            if (birthdayDelight!!.shop != null) {
                presenter.callMerchant(birthdayDelight!!.shop.telephone)
            } else if (birthdayDelight!!.restaurant != null) {
                presenter.callMerchant(birthdayDelight!!.restaurant.telephone)
            }
        }
    }

    /**
     * Uses the same shop-first choice as callMerchant, so a merchant with neither a shop nor a
     * restaurant opens no page.
     */
    fun viewDetail() {
        if (birthdayDelight != null) {
            if (birthdayDelight!!.shop != null) {
                presenter.openShopDetailPage(shopId = birthdayDelight!!.shop.id)
            } else if (birthdayDelight!!.restaurant != null) {
                presenter.openRestaurantDetailPage(restaurantId = birthdayDelight!!.restaurant.id)
            }
        }
    }
}
