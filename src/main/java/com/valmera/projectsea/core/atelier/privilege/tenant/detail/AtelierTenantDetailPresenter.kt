/*
 * Turns interactor results into view calls through a weak reference, so the view can be collected
 * while a request is pending. Each result callback hides loading before it forwards, and every
 * call does nothing if setView was never called or the view is gone. toViewModel replaces each
 * null Reward field with an empty string.
 */
package com.valmera.projectsea.core.atelier.privilege.tenant.detail

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class AtelierTenantDetailPresenter: LoadDataPresenter {

    private var view: WeakReference<AtelierTenantDetailView>? = null

    fun setView(view: AtelierTenantDetailView) {
        this.view = WeakReference(view)
    }

    fun toViewModel(tenantPrivilege: Reward): AtelierTenantDetailViewModel {
        // For example, if the mall name is "M", a shopAddress of "2F" gives "M 2F". A null or
        // blank address gives just "M".
        val address = if (tenantPrivilege.shopAddress == null || tenantPrivilege.shopAddress!!.isBlank())
            DataUtil.getMallName(tenantPrivilege.mallCode) else
            DataUtil.getMallName(tenantPrivilege.mallCode) + " " + tenantPrivilege.shopAddress

        return AtelierTenantDetailViewModel(tenantPrivilege.imageUrl ?: "",
            tenantPrivilege.name ?: "", tenantPrivilege.shopName ?: "",
            tenantPrivilege.shopTelephone ?: "", address,
            tenantPrivilege.description ?: "", tenantPrivilege.rule ?: "")
    }

    fun callShop(telephoneNumber: String) {
        view?.get()?.callShop(telephoneNumber)
    }

    fun setTenantPrivilege(tenantPrivilege: Reward) {
        view?.get()?.hideLoading()
        view?.get()?.setTenantPrivilege(toViewModel(tenantPrivilege))
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view?.get()?.hideLoading()
        view?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        view?.get()?.hideLoading()
        view?.get()?.onFail(error)
    }

    fun onRedeemTenantPrivilege() {
        view?.get()?.hideLoading()
        view?.get()?.onRedeemTenantPrivilege()
    }
}
