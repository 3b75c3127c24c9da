/*
 * Supplies the e-slip variant of the parking upload-spending tutorial: one image looked up by a
 * language-keyed name, and one title/description text pair with fixed element ids. Clicking the
 * checkbox flips the current show-again state, sends the flipped value to the UI state and
 * persists it as an inverted don't-show preference.
 */
package com.valmera.projectsea.upload_spending.one_parking.tutorial_eslip.viewmodel

import android.app.Application

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.BaseUploadSpendingOneParkingTutorialViewModel
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model.TutorialTextItem
import com.valmera.projectsea.upload_spending.one_parking.manager.UploadSpendingSharedPreferenceManager

class UploadSpendingOneParkingTutorialEslipViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
) : BaseUploadSpendingOneParkingTutorialViewModel(application, schedulerProvider) {
    /**
     * Getter rather than stored value, so the single-image list is rebuilt on every access.
     */
    override val assetImageList: List<AssetFile.Image>
        get() =
            listOf(
                AssetFile.Image(
                    getImageKeyByLanguage("K11oneapp_gen_k11_electronic_bank_slip_tutorial"),
                ),
            )

    override val tutorialTextItemList: List<TutorialTextItem>
        get() =
            listOf(
                TutorialTextItem(
                    title = getAppString("v5_k11_parkingV3_uploadSpending_tutorial_eslip_title"),
                    titleElementId = "text_uploadSpendingTutorial_title",
                    content = getAppString("v5_k11_parkingV3_uploadSpending_tutorial_eslip_content"),
                    contentElementId = "text_uploadSpendingTutorial_desc",
            ))

    /**
     * When showAgainLiveData holds null, the click does nothing at all.
     */
    override fun checkBoxClickAction() {
        showAgainLiveData.value?.let { isShowAgain ->
            updateNotShowAgain(!isShowAgain)
            // Receives the same negated value that updateNotShowAgain got.
            saveToSharedPreference(!isShowAgain)
        }
    }

    override fun saveToSharedPreference(isShowAgain: Boolean) {
        // The preference stores don't-show, so the value is inverted again. For example, a current
        // show-again of true reaches here as false and is stored as true.
        UploadSpendingSharedPreferenceManager.isParkingV3FreeParkingEslipTutorialDontShow = !isShowAgain
    }
}
