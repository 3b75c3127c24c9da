/*
 * Loads one tenant privilege through RewardWorker, keeps it in the mutable tenantPrivilege field,
 * and hands results to the presenter. Every RewardWorker callback goes to the presenter:
 * app-update notices and failures go straight through, and success hands over either the loaded
 * reward or a redemption notice. callShop and setTenantPrivilege work only after tenantPrivilege
 * is set, either by the constructor or by a successful getTenantPrivilege.
 */
package com.valmera.projectsea.core.atelier.privilege.tenant.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.RewardWorker

class AtelierTenantDetailInteractor(
    val disposableManager: DisposableManager,
    val presenter: AtelierTenantDetailPresenter,
    var tenantPrivilege: Reward?,
    val tenantPrivilegeId: String?,
    val mallCode: String?
) {

    val rewardWorker = RewardWorker(ServerSource())

    fun callShop() {
        // Does nothing while no privilege is loaded. A missing telephone is passed on as an empty
        // string.
        tenantPrivilege?.let { presenter.callShop(it.shopTelephone ?: "") }
    }

    fun getTenantPrivilege() {
        // The id and mall code are passed on unchanged, even when null.
        rewardWorker.getReward(disposableManager, tenantPrivilegeId, mallCode, object: RewardWorker.RewardDetailCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                this@AtelierTenantDetailInteractor.presenter.onAppUpdate(appUpdate)
            }

            override fun onSuccess(reward: Reward) {
                // The field must be stored first, because setTenantPrivilege reads it.
                tenantPrivilege = reward
                setTenantPrivilege()
            }

            override fun onFail(error: Error) {
                this@AtelierTenantDetailInteractor.presenter.onFail(error)
            }
        })
    }

    fun redeemTenantPrivilege() {
        // If no privilege is loaded or it has no redemption rules, the method returns without any
        // callback, so the presenter is never told.
        if (tenantPrivilege?.redemptionRules != null
                && tenantPrivilege!!.redemptionRules!!.size > 0) {
            // The id and mall code come from the loaded reward, not from the constructor. Only the
            // first redemption rule is used, together with the literal "1".
            rewardWorker.redeemReward(disposableManager, tenantPrivilege!!.id,
                tenantPrivilege!!.mallCode, tenantPrivilege!!.redemptionRules!![0].id,
                "1", object: Worker.GeneralCallback {
                    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                        this@AtelierTenantDetailInteractor.presenter.onAppUpdate(appUpdate)
                    }

                    override fun onSuccess() {
                        this@AtelierTenantDetailInteractor.presenter.onRedeemTenantPrivilege()
                    }

                    override fun onFail(error: Error) {
                        this@AtelierTenantDetailInteractor.presenter.onFail(error)
                    }
                })
        }
    }

    fun setTenantPrivilege() {
        tenantPrivilege?.let { presenter.setTenantPrivilege(it) }
    }
}
