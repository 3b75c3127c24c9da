/*
 * Adds completion and countdown text to the LoadDataView calls the QR payment screen handles.
 */
package com.valmera.projectsea.core.kdollar.usekdollar.qrcode

import com.valmera.projectsea.core.base.LoadDataView

interface UseKDollarQrCodeView : LoadDataView {
    fun onComplete()
    fun setCountDown(strCountDown: String)
}
