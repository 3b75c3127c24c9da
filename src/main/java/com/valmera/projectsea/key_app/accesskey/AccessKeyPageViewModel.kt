/*
 * Drives the access key page by turning cached location data, key activation states and Bluetooth
 * scan events into LiveData for the screen. Responses for K11 and AL go through the use case into
 * two item lists, which are merged with the Bluetooth flag into one ordered page list. Activation
 * states, seeded from the key bundle and later replaced by the update methods, feed the list of
 * keys to reactivate; that list and a loading flag produce the reactivation state, text and
 * button. Bluetooth scan states move keyScanButtonLiveData, which in turn sets the bottom button.
 * init opens both caches and then starts the ACX check in the background.
 */
package com.valmera.projectsea.key_app.accesskey

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmera.projectsea.base.appflow.key.ALDigitalLockCacheManager
import com.valmera.projectsea.base.appflow.key.K11AccessInfoCacheManager
import com.valmera.projectsea.base.bundle.key_app.KeyActivationState
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.bundle.key_app.KeyEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.api.al.response.OneAppALDigitalLockResponse
import com.valmera.projectsea.base.model.api.k11.response.OneAppK11AccessKeyInfosResponse
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.key_app.accesskey.model.KeyActivationDisplayState
import com.valmera.projectsea.key_app.accesskey.ui.KeyScanButtonModel
import com.valmera.projectsea.key_app.accesskey.ui.KeyScanButtonState
import com.valmera.projectsea.key_app.general.helper.KeyACXHelper
import com.valmera.projectsea.key_app.general.model.ACXKeyReactivateResult
import com.valmera.projectsea.key_app.general.model.ArtisLockReader
import com.valmera.projectsea.key_app.general.usecase.ACXKeyReactivateUseCase
import com.valmera.projectsea.key_app.general.viewmodel.ACXKeyActivationState
import com.valmera.projectsea.key_app.general.viewmodel.K11KeyActivationState
import com.valmera.projectsea.key_app.general.viewmodel.NeworkKeyActivationState
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class AccessKeyPageViewModel(
    val app: Application,
    schedulerProvider: SchedulerProvider,
    private val keyBundle: KeyBundle,
    private val useCase: AccessKeyPageUseCase,
    private val useCaseACXKeyReactivate: ACXKeyReactivateUseCase,
) : BaseViewModel(app, schedulerProvider) {

    private val debugTag = "[DEBUG] Key KeyPage:"

    val errorLiveData = MutableLiveData<Result<Unit>?>()

    /**
     * Starts at Idle so the copy calls in updateBlueToothState have a model to copy; each update
     * keeps the model's other fields and swaps only its state.
     */
    val keyScanButtonLiveData = MutableLiveData<KeyScanButtonModel>(KeyScanButtonModel(KeyScanButtonState.Idle))
    val btnBottomKeyScanLiveData =
        MediatorLiveData<OneAppButtonDisplayModel>().apply {
            // A state with showBottomBtn gives an enabled button titled by its text key; any other
            // state gives a disabled button whose title comes from the empty key. postValue
            // delivers the result on the main thread.
            addSource(keyScanButtonLiveData) {
                if (it.state.showBottomBtn)
                    postValue(
                        OneAppButtonDisplayModel(
                            title = it.state.textKeyBottomBtn.getAppString(),
                            state = OneAppButtonStatus.ENABLE
                        )
                    )
                else
                    postValue(OneAppButtonDisplayModel(title = "".getAppString(), state = OneAppButtonStatus.DISABLE))
            }
        }

    /**
     * Written only through setBluetoothEnable; outside code reads it through bluetoothReady.
     */
    private val bluetoothEnableLiveData = MutableLiveData<Boolean>()
    val bluetoothReady: LiveData<Boolean> = bluetoothEnableLiveData

    /**
     * Both lists start empty rather than null, so the merged page list can be built before any
     * response arrives.
     */
    private val itemListALLiveData: MutableLiveData<List<AccessKeyPageItem>?> = MutableLiveData(emptyList())
    val itemListK11LiveData: MutableLiveData<List<AccessKeyPageItem>?> = MutableLiveData(emptyList())

    /**
     * The Bluetooth value is ignored (the third lambda argument is "_"), so that source only adds
     * a trigger to rebuild the list.
     */
    val itemListLiveData: LiveData<List<AccessKeyPageItem>> = combine(
        itemListK11LiveData,
        itemListALLiveData,
        bluetoothReady
    ) {
            list1: List<AccessKeyPageItem>?, list2: List<AccessKeyPageItem>?, _ ->

        val listJob = mutableListOf<AccessKeyPageItem>()

        // The start spacer is always first, even when both lists are empty or null.
        listJob.add(AccessKeyPageItem.spaceStart)
        // The app type picks which list leads. For K11 with two K11 items and one AL item, the
        // result is spaceStart, k1, k2, spaceDefault, a1 before the last-section step. With no K11
        // items it is just spaceStart, a1. Any other app type adds no locations.
        when (AppApplication.appApplication) {
            AppApplication.K11 -> {
                listJob.addAll(list1 ?: emptyList())
                // The spacer only goes between two non-empty lists, so a single section never gets
                // a trailing or leading gap.
                if ((list1?.size ?: 0) > 0 && (list2?.size ?: 0) > 0) {
                    listJob.add(AccessKeyPageItem.spaceDefault)
                }
                listJob.addAll(list2 ?: emptyList())
            }

            AppApplication.AL -> {
                listJob.addAll(list2 ?: emptyList())
                if ((list2?.size ?: 0) > 0 && (list1?.size ?: 0) > 0) {
                    listJob.add(AccessKeyPageItem.spaceDefault)
                }
                listJob.addAll(list1 ?: emptyList())
            }

            else -> {}
        }
        // Gets the list to adjust in place; any return value is not used.
        AccessKeyPageItem.addLineLastSection(listJob)

        listJob
    }

    /**
     * The initial states come from the bundle only when its endpoint is an AccessKeyPage; any
     * other endpoint leaves them null, and null is not Fail, so nothing is listed for
     * reactivation.
     */
    val stateK11KeyActivation = MutableLiveData<KeyActivationState?>((keyBundle.endPoint as? KeyEndPoint.AccessKeyPage)?.stateK11KeyActivation)
    val stateNeworkKeyActivation = MutableLiveData<KeyActivationState?>((keyBundle.endPoint as? KeyEndPoint.AccessKeyPage)?.stateNeworkKeyActivation)
    val stateACXKeyActivation = MutableLiveData<KeyActivationState?>((keyBundle.endPoint as? KeyEndPoint.AccessKeyPage)?.stateACXKeyActivation)

    /**
     * Starts false; while true, stateReactivation reports Processing whatever the failed list
     * holds. Both setters use setValue, so they must run on the main thread.
     */
    private val reactivationLoading = MutableLiveData<Boolean>(false)
    fun hideLoadingReactivation() {
        reactivationLoading.value = false
    }

    fun showLoadingReactivation() {
        reactivationLoading.value = true
    }

    /**
     * Only an exact Fail adds an entry, always in the order K11Gallagher, ALNework, ALACX. For
     * example, K11 Fail, Nework null and ACX Fail give K11Gallagher, ALACX.
     */
    val needReactivationLiveData: LiveData<List<KeyActivationDisplayState>> = combine(
        stateK11KeyActivation,
        stateNeworkKeyActivation,
        stateACXKeyActivation,
    ) { valueStateK11, valueStateNework, valueStateACX ->
        buildList<KeyActivationDisplayState> {
            if (valueStateK11 == KeyActivationState.Fail) {
                add(KeyActivationDisplayState.K11Gallagher)
            }
            if (valueStateNework == KeyActivationState.Fail) {
                add(KeyActivationDisplayState.ALNework)
            }
            if (valueStateACX == KeyActivationState.Fail) {
                add(KeyActivationDisplayState.ALACX)
            }
        }
    }

    /**
     * Khi ma state la Fail -> Show Reactivation
     */
    val stateReactivation: LiveData<ReactivationBtnState> = combine(
        needReactivationLiveData,
        reactivationLoading
    ) { value0, value1 ->
        if (value1 == true) {
            // Loading is checked first, so the button stays in Processing even when no key is
            // failed.
            ReactivationBtnState.Processing
        } else {
            // A null list counts as empty and hides the reactivation.
            if ((value0 ?: emptyList()).isEmpty()) {
                ReactivationBtnState.Hide
            } else {
                ReactivationBtnState.Show
            }
        }
    }

    /**
     * For a non-empty list, each entry's keyLocationText is resolved as a string key, the results
     * are joined with the delimiter string, and the joined text fills the description's format
     * placeholder. With K11Gallagher and ALACX, two resolved names joined by the delimiter go into
     * one sentence.
     */
    val textReactivationLiveData: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(needReactivationLiveData) {
            if (it.isNotEmpty()) {
                // A description that doesn't fit String.format (for example a bad placeholder)
                // throws here, and the text falls back to empty instead of ending the observer.
                try {
                    val deactiveKeyContent = "v4_gen_key_list_reactivation_desc".getAppString().format(
                        it.joinToString(separator = "v4_gen_key_list_reactivation_desc_key_delimiter".getAppString()) {
                            "${it.keyLocationText}".getAppString()
                        }
                    )
                    postValue(deactiveKeyContent)
                } catch (_: Exception) {
                    postValue("")
                }
            } else {
                postValue("")
            }
        }
    }

    val btnReactivationLiveData =
        MediatorLiveData<OneAppButtonDisplayModel>().apply {
            addSource(stateReactivation) {
                // Processing gives a loading button with no title. Show and Hide both give the
                // enabled reactivation button; this mapping doesn't decide whether the button is
                // visible.
                if (it == ReactivationBtnState.Processing) {
                    postValue(
                        OneAppButtonDisplayModel(
                            title = "",
                            state = OneAppButtonStatus.LOADING
                        )
                    )
                } else {
                    postValue(
                        OneAppButtonDisplayModel(
                            title = "v4_gen_key_list_reactivation_btn".getAppString(),
                            state = OneAppButtonStatus.ENABLE
                        )
                    )
                }
            }
        }

    /**
     * Carries one event per call, for a single observer to react to by starting reactivation.
     */
    val triggerReactivationEvent = SingleUnitLiveData()

    fun onClickReactivation() {
        val needReactivationList = needReactivationLiveData.value ?: emptyList()
        // The event fires only when at least one key is in Fail; an empty or not-yet-computed list
        // does nothing.
        if (needReactivationList.size > 0) {
            triggerReactivationEvent.call()
        }
    }

    fun updateReactivationK11(state: K11KeyActivationState?) {
        // A null state, or any state other than the Success subtype, passes false to
        // isSuccessState. The same holds for the two methods below.
        stateK11KeyActivation.value = KeyActivationState.isSuccessState(state is K11KeyActivationState.Success)
    }

    fun updateReactivationNework(state: NeworkKeyActivationState?) {
        stateNeworkKeyActivation.value = KeyActivationState.isSuccessState(state is NeworkKeyActivationState.Success)
    }

    fun updateReactivationACX(state: ACXKeyActivationState?) {
        stateACXKeyActivation.value = KeyActivationState.isSuccessState(state is ACXKeyActivationState.Success)
    }

    /**
     * Reactivates every cached ACX key unless its active code status rules it out.
     */
    fun checkAllACXActiveCodeStatus() {
        // Runs on the IO dispatcher inside viewModelScope, so it stops when the ViewModel is
        // cleared. Keys are checked and reactivated one after another, not in parallel.
        viewModelScope.launch(Dispatchers.IO) {
            val allActiveCode = ALKeyAppDataManager.getCachedACXKeyInfo()
            for (activeCode in allActiveCode) {
                // Every key is reactivated by default; only the status codes matched below clear
                // this flag.
                var checkActiveCode = true // Check: ACX active code
                val acx = activeCode.acx
                val myActiveCode = activeCode.activeCode
                val responeStatusACXActiveCode =
                    KeyACXHelper.getStatusActiveCode(app, myActiveCode)
                when (responeStatusACXActiveCode) {
                    is KeyACXHelper.GetStatusActiveCodeState.Success -> {
                        // The status message is read as a flat JSON object of string keys and
                        // values; text that Gson can't parse throws and ends the loop for the
                        // remaining keys.
                        val mapType: Type =
                            object : TypeToken<Map<String, String>>() {}.type
                        val resultMap =
                            Gson().fromJson<Map<String, String>>(
                                responeStatusACXActiveCode.msg,
                                mapType
                            )
                        if (resultMap["code"] == "31") {
                            checkActiveCode = false // 31: skip reactivation
                        }
                    }

                    is KeyACXHelper.GetStatusActiveCodeState.Fail -> {
                        val mapType: Type =
                            object : TypeToken<Map<String, String>>() {}.type
                        val resultMap =
                            Gson().fromJson<Map<String, String>>(
                                responeStatusACXActiveCode.msg,
                                mapType
                            )
                        // On a failed status lookup, only these two codes skip reactivation; any
                        // other code, or none, still reactivates.
                        if (resultMap["code"] == "33" || resultMap["code"] == "38") {
                            checkActiveCode = false // 33/38: skip reactivation
                        }
                    }
                    else -> {}
                }
                if (checkActiveCode) {
                    // Keys stay independent: a failed reactivation is only logged, and the loop
                    // goes on to the next key.
                    val res = useCaseACXKeyReactivate.reactivate(app, acx)
                    if (res is ACXKeyReactivateResult.Fail) {
                        Timber.d("checkAllACXActiveCodeStatus ${res.message}")
                    }
                }
            }
        }
    }

    fun updateK11AccessKeyInfo(response: OneAppK11AccessKeyInfosResponse?) {
        // Replaces the whole K11 section with the use case's mapping of the response; setValue
        // requires the main thread.
        itemListK11LiveData.value = useCase.getK11LocationList(response)
    }

    fun updateALDigitalLock(response: OneAppALDigitalLockResponse?) {
        // Same as above for the AL section, which only this method can change.
        itemListALLiveData.value = useCase.getALLocationList(response)
    }

    fun setBluetoothEnable(isEnable: Boolean) {
        bluetoothEnableLiveData.value = isEnable
    }

    /**
     * Each branch returns early when the button already shows the target state, so observers see
     * no repeated value for the same state.
     */
    fun updateBlueToothState(state: BlueToothScanState) {
        when (state) {
            is BlueToothScanState.WaitingToTurnOnBluetooth -> {
                // This early return also limits the no-Bluetooth analytics event to one log each
                // time the button enters NoBluetooth, not one per repeated event.
                if (keyScanButtonLiveData.value?.state == KeyScanButtonState.NoBluetooth) return
                keyScanButtonLiveData.value =
                    keyScanButtonLiveData.value?.copy(state = KeyScanButtonState.NoBluetooth)
                getAnalyticsTracker().logEvent("key_no_ble_access") {
                    putString("screen_location", "General")
                    putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }
            }
            is BlueToothScanState.WaitingToSearchAgain -> {
                // Only the first reader decides between the Artis lock states and the generic
                // ones; an empty reader list gives null and takes the generic branch.
                val firstReader = state.readers.firstOrNull()
                if (firstReader is ArtisLockReader) {
                    if (keyScanButtonLiveData.value?.state == KeyScanButtonState.UnLockOtherArtisLock) return
                    keyScanButtonLiveData.value =
                        keyScanButtonLiveData.value?.copy(state = KeyScanButtonState.UnLockOtherArtisLock)
                } else {
                    if (keyScanButtonLiveData.value?.state == KeyScanButtonState.UnLockOther) return
                    keyScanButtonLiveData.value =
                        keyScanButtonLiveData.value?.copy(state = KeyScanButtonState.UnLockOther)
                }
            }
            is BlueToothScanState.Scanning -> {
                if (keyScanButtonLiveData.value?.state == KeyScanButtonState.Scanning) return
                keyScanButtonLiveData.value =
                    keyScanButtonLiveData.value?.copy(state = KeyScanButtonState.Scanning)
            }
            is BlueToothScanState.StopScanning -> {
                // Stopping a scan returns to Idle only from Scanning; an unlock result or a
                // no-Bluetooth state stays on screen.
                if (keyScanButtonLiveData.value?.state == KeyScanButtonState.Scanning) {
                    keyScanButtonLiveData.value =
                        keyScanButtonLiveData.value?.copy(state = KeyScanButtonState.Idle)
                }
            }
            is BlueToothScanState.PreUnLock -> {
                val firstReader = state.readers.firstOrNull()
                if (firstReader is ArtisLockReader) {
                    if (keyScanButtonLiveData.value?.state == KeyScanButtonState.UnLockLoadingArtisLock) return
                    keyScanButtonLiveData.value =
                        keyScanButtonLiveData.value?.copy(state = KeyScanButtonState.UnLockLoadingArtisLock)
                } else {
                    // For generic readers the pre-unlock step reuses Scanning and has no loading
                    // state of its own.
                    if (keyScanButtonLiveData.value?.state == KeyScanButtonState.Scanning) return
                    keyScanButtonLiveData.value =
                        keyScanButtonLiveData.value?.copy(state = KeyScanButtonState.Scanning)
                }
            }
            is BlueToothScanState.UnLockSuccess -> {
                val firstReader = state.readers.firstOrNull()
                if (firstReader is ArtisLockReader) {
                    if (keyScanButtonLiveData.value?.state == KeyScanButtonState.UnLockSuccessArtisLock) return
                    keyScanButtonLiveData.value =
                        keyScanButtonLiveData.value?.copy(state = KeyScanButtonState.UnLockSuccessArtisLock)
                } else {
                    if (keyScanButtonLiveData.value?.state == KeyScanButtonState.UnLockSuccess) return
                    keyScanButtonLiveData.value =
                        keyScanButtonLiveData.value?.copy(state = KeyScanButtonState.UnLockSuccess)
                }
            }
            is BlueToothScanState.UnLockFail -> {
                val firstReader = state.readers.firstOrNull()
                if (firstReader is ArtisLockReader) {
                    if (keyScanButtonLiveData.value?.state == KeyScanButtonState.UnLockFailArtisLock) return
                    keyScanButtonLiveData.value =
                        keyScanButtonLiveData.value?.copy(state = KeyScanButtonState.UnLockFailArtisLock)
                } else {
                    // A generic reader's unlock failure goes back to Scanning instead of a failure
                    // state; only Artis locks show UnLockFailArtisLock.
                    if (keyScanButtonLiveData.value?.state == KeyScanButtonState.Scanning) return
                    keyScanButtonLiveData.value =
                        keyScanButtonLiveData.value?.copy(state = KeyScanButtonState.Scanning)
                }
            }
            else -> {}
        }

    }

    fun openK11AccessCache() {
        // Hands straight over to the K11 cache manager; nothing in this class is changed.
        K11AccessInfoCacheManager.openKeyOpenAccessPage()
    }

    fun openDigitalLockCache() {
        ALDigitalLockCacheManager.openKeyOpenAccessPage()
    }

    /**
     * Use on click go to ACX QR Code
     * return true if can go
     */
    fun beforeOpenACXQRCodePage() : Boolean{
        // Only an explicit ACX Success opens the page. With ACX in Fail, the call starts the
        // reactivation event and returns false. With ACX null and no other key failed, it returns
        // false and nothing else happens.
        if(stateACXKeyActivation.value == KeyActivationState.Success){
            return true
        } else {
            onClickReactivation()
            return false
        }
    }

    fun init() {
        // The caches are opened first, in this order. The ACX check then only launches its
        // coroutine, so init returns before any status lookup or reactivation finishes.
        openK11AccessCache()
        openDigitalLockCache()
        checkAllACXActiveCodeStatus()
    }
}
