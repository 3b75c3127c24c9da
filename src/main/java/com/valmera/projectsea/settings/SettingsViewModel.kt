/*
 * Subscribes to the option-list use case at construction and copies each emitted list into
 * LiveData for observers. The subscription is tracked in the base class's compositeDisposable. A
 * separate method starts a language change on GlobalScope, which is not tied to this view model's
 * lifetime.
 */
package com.valmera.projectsea.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataManager
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataUseCase
import com.valmera.projectsea.base.bundle.settings.SettingsBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.settings.main.model.SettingOptionItem
import com.valmera.projectsea.settings.main.usecase.GetSettingOptionListUseCase
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds the option list shown by the settings screens. The list is requested when the view model
 * is created and again after each language change.
 */
class SettingsViewModel(
    app: Application, schedulerProvider: SchedulerProvider,
    val bundle: SettingsBundle,
    private val aLAppDataUseCase: ALAppDataUseCase,
    private val getSettingOptionListUseCase: GetSettingOptionListUseCase,
) : BaseViewModel(app, schedulerProvider) {

    private val mutableSettingOptionList = MutableLiveData<List<SettingOptionItem>>()
    /**
     * Read-only view, so only this class can publish new lists.
     */
    val settingOptionList: LiveData<List<SettingOptionItem>> = mutableSettingOptionList

    val isLoading = MutableLiveData<Boolean>()

    init {
        loadSettingOptionList()
    }

    fun loadSettingOptionList() {
        // Each call adds a further subscription to compositeDisposable without disposing an
        // earlier one, so repeated calls keep several streams alive at once.
        compositeDisposable.add(
            getSettingOptionListUseCase.execute()
                .subscribe({
                               // Assigning value is only allowed on the main thread, so the use
                               // case's stream must deliver its result there.
                               mutableSettingOptionList.value = it
                           }, {
                               // errors are ignored
                           }
                ))
    }

    /**
     * Opt-in marker required because GlobalScope is used below; callers must opt in as well.
     */
    @DelicateCoroutinesApi
    fun refreshALAppData() {
        // The coroutine is not cancelled when the view model is cleared, so the language change
        // still runs after the screen closes.
        GlobalScope.launch {
            ALAppDataManager.chgLanguage()
        }
    }
}
