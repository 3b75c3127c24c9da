/*
 * Drives the property-info screen for one estate by running three independent loads from init: a
 * check that required app data exists, a member-info refresh and the estate's property-info fetch.
 * Each load has its own loading flag, and the three are merged into loading. The fetched infos are
 * mapped into display items only after the data check succeeds. The mapping reads the user's
 * property list from ALUserManager, so the member refresh re-emits propertyInfoList to rebuild the
 * items with fresh user data. Failures of the data check and the property fetch go to
 * errorLiveData, while member-info failures are dropped.
 */
package com.valmera.projectsea.general.al.propertyinfo.main

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.al.model.PropertyInfo
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataManager
import com.valmera.projectsea.base.appflow.model.al.ALCodeMaintType
import com.valmera.projectsea.base.bundle.general.propertyinfo.ALPropertyInfoBundle
import com.valmera.projectsea.base.bundle.general.propertyinfo.ALPropertyInfoType
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.general.al.propertyinfo.main.ui.ALPropertyInfoItem
import com.valmera.projectsea.general.al.propertyinfo.main.ui.ALPropertyInfoItemAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Info code whose action depends on the user being an owner of this estate.
 */
private const val PROPERTY_INFO_PIMANFE = "PIMANFE"

class ALPropertyInfoMainViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALPropertyInfoBundle,
    val useCase: ALPropertyInfoMainUseCase
) :
    BaseViewModel(app, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()
    val dataLoading = MutableLiveData(true)
    val memberLoading = MutableLiveData(true)
    val propertyLoading = MutableLiveData(true)
    /**
     * LoadingCombiner gives true only while dataLoading is false and both memberLoading and
     * propertyLoading are true.
     */
    val loading: LiveData<Boolean> = dataLoading.combine(memberLoading, propertyLoading, LoadingCombiner)
    val dataReady = MutableLiveData(false)
    val propertyInfoList = MutableLiveData(emptyList<PropertyInfo>())
    /**
     * Stays empty until dataReady is true and the bundle holds a non-empty estate id, so items are
     * never built before the required data check passes.
     */
    val displayPropertyInfoList = propertyInfoList.combine(dataReady) { propertyInfos, ready ->
        if (ready ?: false == false) return@combine emptyList<ALPropertyInfoItem>()
        val estateId = bundle.estateId.toStringOrEmpty()
        if (estateId.isEmpty()) return@combine emptyList<ALPropertyInfoItem>()
        // property is the user's validated, non-rejected entry for this estate; estateById adds
        // the condition that its propertyType is "Owner".
        val property = ALUserManager.userLiveData.value?.propertyList
            ?.find { it.estateId.toString() == estateId && it.isUnderValidate == false && it.isRejected == false }
        val estateById = ALUserManager.userLiveData.value?.propertyList
            ?.find { it.estateId.toString() == estateId && it.isUnderValidate == false && it.isRejected == false
                    && it.propertyType == "Owner" }
        val displayList = mutableListOf<ALPropertyInfoItem>()
        propertyInfos?.forEach {
            // Codes with no matching ALPropertyInfoType are skipped and produce no item.
            val propertyType = ALPropertyInfoType.getTypeByCode(it.code)
            if (propertyType == null) {
                return@forEach
            }
            // The title comes from the ProperInfo code-maintenance table and falls back to empty
            // when the code has no entry.
            val codeMaintItem =
                GlobalALData.findCodeMaintItemCodeType(ALCodeMaintType.ProperInfo, it.code.orEmpty())
            // The outcome is Popup when the item requires a verified user and no validated
            // property exists, or when the code is PIMANFE and the user is not its owner; every
            // other item gets Continue. For example, with isVeriftyUser true, a validated "Tenant"
            // property and code PIMANFE, property is found but estateById is null, so the item is
            // Popup.
            if (it.isVeriftyUser == true) {
                if (property != null) {
                    if (it.code == PROPERTY_INFO_PIMANFE) {
                        if (estateById == null) {
                            displayList += ALPropertyInfoItem(
                                type = propertyType,
                                itemTitle = codeMaintItem?.codeMaintDataName.orEmpty(),
                                action = ALPropertyInfoItemAction.Popup
                            )
                        } else {
                            displayList += ALPropertyInfoItem(
                                type = propertyType,
                                itemTitle = codeMaintItem?.codeMaintDataName.orEmpty(),
                                action = ALPropertyInfoItemAction.Continue
                            )
                        }
                    } else {
                        displayList += ALPropertyInfoItem(
                            type = propertyType,
                            itemTitle = codeMaintItem?.codeMaintDataName.orEmpty(),
                            action = ALPropertyInfoItemAction.Continue
                        )
                    }
                } else {
                    displayList += ALPropertyInfoItem(
                        type = propertyType,
                        itemTitle = codeMaintItem?.codeMaintDataName.orEmpty(),
                        action = ALPropertyInfoItemAction.Popup
                    )
                }
            } else {
                if (it.code == PROPERTY_INFO_PIMANFE) {
                    if (estateById == null) {
                        displayList += ALPropertyInfoItem(
                            type = propertyType,
                            itemTitle = codeMaintItem?.codeMaintDataName.orEmpty(),
                            action = ALPropertyInfoItemAction.Popup
                        )
                    } else {
                        displayList += ALPropertyInfoItem(
                            type = propertyType,
                            itemTitle = codeMaintItem?.codeMaintDataName.orEmpty(),
                            action = ALPropertyInfoItemAction.Continue
                        )
                    }
                } else {
                    displayList += ALPropertyInfoItem(
                        type = propertyType,
                        itemTitle = codeMaintItem?.codeMaintDataName.orEmpty(),
                        action = ALPropertyInfoItemAction.Continue
                    )
                }

            }
        }
        displayList
    }

    /**
     * The three loads start here and run concurrently; their completion order is not fixed.
     */
    fun init() {
        checkRequiredData()
        loadMemberInfo()
        loadPropertyInfo(bundle.estateId)
    }

    /**
     * requiresData runs on the IO dispatcher. An exception is logged and kept in error, and the
     * check then counts as false. A plain false result leaves error null when it is passed to
     * extraError.
     */
    private fun checkRequiredData() {
        dataLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            var error: Exception? = null
            val ready = async {
                try {
                    ALAppDataManager.requiresData()
                } catch (e: Exception) {
                    Timber.e(e)
                    error = e
                    false
                }
            }
            val isReady = ready.await()
            // LiveData.value may only be set on the main thread, hence the switch before updating
            // the flags.
            withContext(Dispatchers.Main) {
                dataLoading.value = false
                if (isReady) {
                    dataReady.value = true
                } else {
                    errorLiveData.value = Result.OnError(
                        ALErrorHandler().extraError(
                            error
                        )
                    )
                }
            }
        }
    }

    /**
     * Called from doFinally, so it runs after success or failure alike.
     */
    private fun hideMemberLoading() {
        memberLoading.value = false
        // Re-emit the list so the display items are recomputed with the latest user properties.
        propertyInfoList.value = propertyInfoList.value
    }

    private fun hidePropertyLoading() {
        propertyLoading.value = false
    }

    /**
     * On success UserDataUpdater stores the fetched user. Errors are swallowed by ErrorIgnorer, so
     * only the loading flag and the re-emitted list reflect the end of the call.
     */
    fun loadMemberInfo() {
        val disposable = useCase.getMemberInfo()
            .compose(applySingleSchedulers())
            .doOnSubscribe { memberLoading.value = true }
            .doFinally { hideMemberLoading() }
            .subscribe(
                /* onSuccess = */ UserDataUpdater(),
                /* onError = */ ErrorIgnorer()
            )
        compositeDisposable.add(disposable)
    }

    /**
     * On success the fetched list replaces propertyInfoList and triggers the display mapping. An
     * error leaves the list unchanged and posts a Result.OnError.
     */
    fun loadPropertyInfo(estateId: Int) {
        val disposable = useCase.getPropertyInfo(estateId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { propertyLoading.value = true }
            .doFinally { hidePropertyLoading() }
            .subscribe(
                { propertyInfoList.value = it },
                { errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it)) })
        compositeDisposable.add(disposable)

    }
}
