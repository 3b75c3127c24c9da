/*
 * Scan screen contract: on top of loading and error handling, it receives a decoded code type with
 * its raw data.
 */
package com.valmera.projectsea.core.scan.qrcode

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.LoadDataView

interface ScanQrCodeView : LoadDataView {
    fun onScanQrCodeSuccess(type: Constants.SCAN_QR_CODE_TYPE, data: String)
}
