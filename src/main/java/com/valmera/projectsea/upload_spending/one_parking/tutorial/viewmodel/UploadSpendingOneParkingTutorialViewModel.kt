/*
 * Supplies the text and images for a three-page upload-spending tutorial and stores the user's
 * don't-show-again choice. The text list and the image list are built in the same order, so index
 * i of each belongs to the same page. updateTutorialText pushes the chosen page's text into a
 * StateFlow that the screen observes as tutorialTextLiveData. Toggling the checkbox flips the
 * show-again value and writes its inverse to UploadSpendingSharedPreferenceManager.
 */
package com.valmera.projectsea.upload_spending.one_parking.tutorial.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.BaseUploadSpendingOneParkingTutorialViewModel
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model.TutorialTextItem
import com.valmera.projectsea.upload_spending.one_parking.manager.UploadSpendingSharedPreferenceManager
import kotlinx.coroutines.flow.MutableStateFlow

class UploadSpendingOneParkingTutorialViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider
) : BaseUploadSpendingOneParkingTutorialViewModel(application, schedulerProvider) {
    /**
     * Starts on the first page's text; tutorialTextItemList is a getter with no backing field, so
     * reading it here during construction builds a fresh list.
     */
    private val textItemFlow = MutableStateFlow(tutorialTextItemList[0])
    private val textItemLiveData = textItemFlow.asLiveData()

    val tutorialTextLiveData: LiveData<TutorialTextItem>
        get() = textItemLiveData

    /**
     * Rebuilt on every access, so each read calls getAppString again; it always holds exactly
     * three entries, at indices 0 to 2.
     */
    override val tutorialTextItemList: List<TutorialTextItem> get() {
        return listOf(
            TutorialTextItem(
                getAppString("v5_k11_parkingV3_uploadSpending_tutorial_page1_title"),
                "text_uploadSpendingTutorial_title",
                getAppString("v5_k11_parkingV3_uploadSpending_tutorial_page1_content"),
                "text_uploadSpendingTutorial_desc"
            ),
            TutorialTextItem(
                getAppString("v5_k11_parkingV3_uploadSpending_tutorial_page2_title"),
                "text_uploadSpendingTutorial_title",
                getAppString("v5_k11_parkingV3_uploadSpending_tutorial_page2_content"),
                "text_uploadSpendingTutorial_desc"
            ),
            TutorialTextItem(
                getAppString("v5_k11_parkingV3_uploadSpending_tutorial_page3_title"),
                "text_uploadSpendingTutorial_title",
                getAppString("v5_k11_parkingV3_uploadSpending_tutorial_page3_content"),
                "text_uploadSpendingTutorial_desc"
            )
        )
    }

    override val assetImageList: List<AssetFile.Image> get() {
        return listOf(
            AssetFile.Image(getImageKeyByLanguage("K11oneapp_gen_k11_merchant_receipt_tutorial")),
            AssetFile.Image(getImageKeyByLanguage("K11oneapp_gen_k11_ticket_movie_tutorial")),
            AssetFile.Image(getImageKeyByLanguage("K11oneapp_gen_k11_ticket_legoland_tutorial"))
        )
    }

    override fun saveToSharedPreference(isShowAgain: Boolean) {
        // Stored inverted: isShowAgain false marks the tutorial as not to be shown.
        UploadSpendingSharedPreferenceManager.isParkingV3FreeParkingIntroTutorialDontShow = !isShowAgain
    }

    override fun checkBoxClickAction() {
        // Returns with no change while the show-again value is null; otherwise both calls get the
        // flipped value, so a current true passes false and stores the preference flag as true.
        val nonNullIsShowAgain = showAgainLiveData.value ?: return
        updateNotShowAgain(!nonNullIsShowAgain)
        saveToSharedPreference(!nonNullIsShowAgain)
    }

    fun updateTutorialText(position: Int) {
        // Position must be 0 to 2, or the list lookup throws IndexOutOfBoundsException.
        textItemFlow.value = tutorialTextItemList[position]
    }
}
