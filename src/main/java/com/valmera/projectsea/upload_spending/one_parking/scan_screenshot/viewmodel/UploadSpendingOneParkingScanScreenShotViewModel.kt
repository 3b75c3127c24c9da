/*
 * Supplies a screenshot-scan screen's text and upload button, while image handling comes from
 * BaseUploadSpendingOneParkingScanViewModel through the scheduler provider and downscale use case
 * passed to it. The title and instruction are resolved on every read, whereas the button models
 * are built once, when the view model is constructed.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_screenshot.viewmodel

import android.app.Application
import com.valmera.projectsea.base.general.usecase.DownScaleImageUseCase
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.upload_spending.one_parking.base.scan.viewmodel.BaseUploadSpendingOneParkingScanViewModel

internal class UploadSpendingOneParkingScanScreenShotViewModel constructor(
    app: Application,
    schedulerProvider: SchedulerProvider,
    downScaleImageUseCase: DownScaleImageUseCase,
) : BaseUploadSpendingOneParkingScanViewModel(app, schedulerProvider, downScaleImageUseCase) {

    /**
     * These are getters, so getAppString runs on each access rather than once; the
     * content-description overrides beside them are fixed strings set at construction.
     */
    override val scanTitle: String
        get() = getAppString("")
    override val scanTitleContentDescription = ""
    override val scanInstruction: String
        get() = getAppString("")
    override val scanInstructionContentDescription = ""

    /**
     * The label is resolved only once, at construction, and the button always starts in ENABLE
     * status; nothing here changes that status later.
     */
    val buttonDisplayModel = OneAppButtonDisplayModel(
        name = getAppString("v5_k11_parkingV3_uploadSpending_screenshot_upload_button"),
        status = OneAppButtonStatus.ENABLE,
        contentDescription = "button_uploadSpendingScreenshot_upload"
    )

    /**
     * The theme always uses the K11 style, whatever style other screens use.
     */
    val buttonThemeModel: OneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
}
