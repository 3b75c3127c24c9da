/*
 * Supplies e-slip wording to the shared one-parking scan view model. The application, scheduler
 * provider and image down-scaling use case are passed to the base class unchanged. This subclass
 * only overrides the four text properties.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_eslip.viewmodel

import android.app.Application
import com.valmera.projectsea.base.general.usecase.DownScaleImageUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.upload_spending.one_parking.base.scan.viewmodel.BaseUploadSpendingOneParkingScanViewModel

class UploadSpendingOneParkingScanEslipViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    downScaleImageUseCase: DownScaleImageUseCase,
) : BaseUploadSpendingOneParkingScanViewModel(
    app,
    schedulerProvider,
    downScaleImageUseCase,
) {

    /**
     * This is a getter rather than a stored value, so the string is looked up through getAppString
     * on each read.
     */
    override val scanTitle: String
        get() = getAppString("v5_k11_parkingV3_uploadSpending_scanEslip_scan_title")

    override val scanInstruction: String
        get() = getAppString("v5_k11_parkingV3_uploadSpending_scanEslip_scan_instruction")

    /**
     * Unlike the title and instruction, both content descriptions are fixed literals and are not
     * looked up through getAppString.
     */
    override val scanTitleContentDescription: String
        get() = "text_uploadSpendingScanEslip_title"

    override val scanInstructionContentDescription: String
        get() = "text_uploadSpendingScanEslip_desc"

}
