/*
 * Abstract view model for tutorial screens that holds the checkbox state and resolves image keys
 * per language. The state sits in a private state flow that the UI sees as LiveData. Subclasses
 * handle clicks and persistence and list the text items and images.
 */
package com.valmera.projectsea.upload_spending.one_parking.base.tutorial

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model.TutorialTextItem
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseUploadSpendingOneParkingTutorialViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(application, schedulerProvider) {
    /**
     * Starts true. updateNotShowAgain overwrites it, and observers of showAgainLiveData get the
     * latest value.
     */
    private val notShowAgainFlow = MutableStateFlow(true)
    val showAgainLiveData: LiveData<Boolean> = notShowAgainFlow.asLiveData()

    abstract fun checkBoxClickAction()
    abstract fun saveToSharedPreference(isShowAgain: Boolean)

    fun updateNotShowAgain(isShowAgain: Boolean) {
        notShowAgainFlow.value = isShowAgain
    }

    abstract val tutorialTextItemList: List<TutorialTextItem>
    abstract val assetImageList: List<AssetFile.Image>

    /**
     * With imageKey "banner", zh_hk returns "banner_tc", zh_cn returns "banner_sc", and any other
     * language returns "banner" unchanged.
     */
    fun getImageKeyByLanguage(imageKey: String): String {
        return when (OneAppLanguageManager.currentLanguage) {
            LanguageCode.zh_hk -> "${imageKey}_tc"
            LanguageCode.zh_cn -> "${imageKey}_sc"
            else -> imageKey
        }
    }
}
