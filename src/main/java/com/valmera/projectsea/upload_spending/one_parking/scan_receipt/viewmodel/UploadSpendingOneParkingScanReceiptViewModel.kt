/*
 * Fills in the receipt-scan texts for the shared one-parking scan view model, which is given the
 * scheduler provider and downscaling use case. Only the title, instruction and their content
 * descriptions differ here.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_receipt.viewmodel

import android.app.Application
import com.valmera.projectsea.base.general.usecase.DownScaleImageUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.upload_spending.one_parking.base.scan.viewmodel.BaseUploadSpendingOneParkingScanViewModel

class UploadSpendingOneParkingScanReceiptViewModel(
  app: Application,
  schedulerProvider: SchedulerProvider,
  downScaleImageUseCase: DownScaleImageUseCase
) : BaseUploadSpendingOneParkingScanViewModel(app, schedulerProvider, downScaleImageUseCase) {

  /**
   * Title and instruction are looked up by key through getAppString on every read, because these
   * are getters rather than stored values.
   */
  override val scanTitle: String get() =
      "v5_k11_parkingV3_uploadSpending_scanReceipt_scan_title".getAppString()

  /**
   * Content descriptions return the literal identifier as written, with no getAppString lookup.
   */
  override val scanTitleContentDescription: String get() =
      "text_uploadSpendingScanReceipt_title"

  override val scanInstruction: String get() =
      "v5_k11_parkingV3_uploadSpending_scanReceipt_scan_instruction".getAppString()

  override val scanInstructionContentDescription: String get() =
      "text_uploadSpendingScanReceipt_desc"

}
