/*
 * Screen callbacks for K-Dollar info, the QR payment dialog and the not-enough-tier state,
 * extending LoadDataView.
 */
package com.valmera.projectsea.core.kdollar.usekdollar

import com.valmera.projectsea.core.base.LoadDataView

interface UseKDollarView :
  LoadDataView {

  fun showInfoDialog()
  fun setKDollarInfo(dataModel: UseKDollarDataModel)

  fun showQrCodeDialog(qrCodeFilePath: String, paymentCode: String, currentKDollar: Int)

  fun displayNotEnoughMemberTierState()
}
