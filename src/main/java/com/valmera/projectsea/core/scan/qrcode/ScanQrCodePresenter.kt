/*
 * Forwards worker outcomes to a scan screen held by weak reference, so the presenter never keeps
 * it alive. setView must run first; until then, or once the view is collected, calls do nothing.
 * Each path hides loading before forwarding.
 */
package com.valmera.projectsea.core.scan.qrcode

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.LoadDataPresenter
import com.valmera.projectsea.core.base.LoadDataView
import java.lang.ref.WeakReference

class ScanQrCodePresenter : LoadDataPresenter {
    private var viewRef: WeakReference<ScanQrCodeView>? = null

    // UI相關：
    fun setView(view: ScanQrCodeView) {
        viewRef = WeakReference(view)
    }

    override fun onFail(error: Error) {
        (viewRef?.get() as LoadDataView?)?.hideLoading()
        (viewRef?.get() as LoadDataView?)?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        (viewRef?.get() as LoadDataView?)?.hideLoading()
        (viewRef?.get() as LoadDataView?)?.onAppUpdate(appUpdate)
    }

    // 事件相關：
    fun onScanQrCodeSuccess(type: Constants.SCAN_QR_CODE_TYPE?, data: String?) {
        (viewRef?.get() as LoadDataView?)?.hideLoading()
        // Callers must pass non-null type and data; the assertions throw on null, but only while a
        // view is still attached.
        viewRef?.get()?.onScanQrCodeSuccess(type!!, data!!)
    }
}
