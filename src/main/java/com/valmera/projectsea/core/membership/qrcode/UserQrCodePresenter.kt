package com.valmera.projectsea.core.membership.qrcode

import com.valmera.projectsea.common.model.User
import java.lang.ref.WeakReference

/**
 * 用戶QR Code. (彈窗, 不繼承 BaseDialogActivity)
 */
internal class UserQrCodePresenter {

    /**
     * Held weakly so pending background work does not keep the activity alive.
     */
    private var view: WeakReference<UserQrCodeView>? = null

    /**
     * A null user gives an empty name and an empty vip code.
     */
    fun setData(user: User?, qrCodeImagePath: String) {
        val viewModel = UserQrCodeViewModel()

        // [1] user name (清空空白)
        viewModel.userName = user?.name?.trim() ?: ""

        // [2] QR Code image path
        viewModel.qrCodeImagePath = qrCodeImagePath

        // [3] user vip code
        viewModel.userVipCode = user?.vipCode ?: ""

        // The result is dropped if no view was set or the view was collected.
        view?.get()?.setData(viewModel)
    }

    fun setView(view: UserQrCodeView) {
        this.view = WeakReference(view)
    }
}
