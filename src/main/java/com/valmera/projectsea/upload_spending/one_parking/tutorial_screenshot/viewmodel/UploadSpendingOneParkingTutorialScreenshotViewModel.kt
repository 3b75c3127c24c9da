/*
 * Supplies the screenshot tutorial's content and preference handling to the shared tutorial view
 * model. It gives one language-specific image and one title/description pair. Ticking the checkbox
 * inverts the current show-again value, updates the screen state and stores the matching
 * don't-show flag.
 */
package com.valmera.projectsea.upload_spending.one_parking.tutorial_screenshot.viewmodel

import android.app.Application

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.BaseUploadSpendingOneParkingTutorialViewModel
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model.TutorialTextItem
import com.valmera.projectsea.upload_spending.one_parking.manager.UploadSpendingSharedPreferenceManager

class UploadSpendingOneParkingTutorialScreenshotViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider
) : BaseUploadSpendingOneParkingTutorialViewModel(application, schedulerProvider) {

    override val assetImageList: List<AssetFile.Image>
        get() = listOf(
            AssetFile.Image(getImageKeyByLanguage("K11oneapp_gen_k11_eMobile_payment_tutorial"))
        )

    override val tutorialTextItemList: List<TutorialTextItem>
        get() = listOf(
            TutorialTextItem(
                getAppString("v5_k11_parkingV3_uploadSpending_tutorial_screenshot_title"),
                "text_uploadSpendingTutorial_title",
                getAppString("v5_k11_parkingV3_uploadSpending_tutorial_screenshot_content"),
                "text_uploadSpendingTutorial_desc"
            )
        )

    override fun checkBoxClickAction() {
        // With no value yet, the click is ignored and nothing is saved.
        val showAgain = showAgainLiveData.value ?: return
        updateNotShowAgain(!showAgain)
        // Example: if showAgain is true, the new value is false, so the don't-show flag below
        // becomes true.
        saveToSharedPreference(!showAgain)
    }

    override fun saveToSharedPreference(isShowAgain: Boolean) {
        // The stored flag means "don't show", so it is always the inverse of isShowAgain.
        UploadSpendingSharedPreferenceManager.isParkingV3FreeParkingScreenshotTutorialDontShow =
            !isShowAgain
    }
}
