/*
 * Exposes every KeyTutorialType value, in declaration order, as observable data; the list is built
 * once at construction, and nothing in this class replaces it afterwards.
 */
package com.valmera.projectsea.key_app.tutorial.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.key_app.tutorial.model.KeyTutorialType

class KeyFAQBottomSheetViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(app, schedulerProvider) {

    private val _tutorialList = MutableLiveData(KeyTutorialType.values().toList())
    val tutorialList: LiveData<List<KeyTutorialType>> = _tutorialList
}
