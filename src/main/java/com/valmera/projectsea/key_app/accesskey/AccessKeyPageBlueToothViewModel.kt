/*
 * Turns Bluetooth scan results into unlockable readers and runs the scan-and-unlock cycle for the
 * key screen. Device lists from the FastBLE and Gallagher managers are matched against cached
 * digital-lock data. The matches go into one reader map per lock kind, and those maps are merged
 * into one list for the multiple-key drawer. Starting a scan sets the Scanning state and, unless
 * only K11 Gallagher keys are held, launches a timed job that counts the readers found and then
 * auto-unlocks one, asks for the drawer, or rescans. Unlock requests go out as single-shot events,
 * the screen reports outcomes back through the unlocked*Result methods, and every state change
 * passes the transition check in updateBlueToothScanState. The scan state, the state saved before
 * a stop, the drawer flag and the single scan job are shared by all of these paths.
 */
package com.valmera.projectsea.key_app.accesskey

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.clj.fastble.data.BleDevice
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.content.key.K11KeyAppDataManager
import com.valmera.projectsea.base.content.key.KeyAppDataManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.api.al.model.OneAppAcxLock
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.tracking.param
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getCurrentTimestamp
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.key_app.general.manager.FastbleBlueToothManager
import com.valmera.projectsea.key_app.general.manager.GallagherBlueToothManager
import com.valmera.projectsea.key_app.general.model.ACXReader
import com.valmera.projectsea.key_app.general.model.ACXReaderLift
import com.valmera.projectsea.key_app.general.model.ASTReader
import com.valmera.projectsea.key_app.general.model.ArtisLockReader
import com.valmera.projectsea.key_app.general.model.BaseReader
import com.valmera.projectsea.key_app.general.model.GallagherReader
import com.valmera.projectsea.key_app.general.model.GallagherReaderType
import com.valmera.projectsea.key_app.general.model.ResultACXUnlock
import com.valmera.projectsea.key_app.general.model.ResultASTUnlock
import com.valmera.projectsea.key_app.general.model.ResultArtisLockUnlock
import com.valmera.projectsea.key_app.general.model.ResultGallagherUnlock
import com.valmera.projectsea.key_app.multiplekeylistdrawer.adapter.MultipleKeyListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * useCase is used only for the two server calls made around shared Artis lock keys.
 */
class AccessKeyPageBlueToothViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: AccessKeyPageBlueToothUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Prefix for every Timber message from this class, so the scan flow can be filtered in the
     * logs.
     */
    private val logTag = "[DEBUG] Key BlueTooth:"
    /**
     * Set by a successful Artis login and cleared only by clearALLoginSession; together with
     * loginTimestamp it decides in triggerArtisLockUnlockFlow whether the login drawer can be
     * skipped.
     */
    private var artisLockLoggedIn = false
    /**
     * Time of the last successful Artis login, in the units of getCurrentTimestamp; it is never
     * reset, so clearing the flag alone is what ends a session.
     */
    private var loginTimestamp: Long? = null

    /**
     * Written only by setBluetoothEnable through a direct value assignment, so that method must
     * run on the main thread; startDeviceScanning_1 does nothing unless this is true.
     */
    private val mutableBluetoothReady = MutableLiveData<Boolean>()
    val bluetoothReady: LiveData<Boolean> = mutableBluetoothReady

    /**
     * Last state saved by storeBeforeStopState; never StopScanning or PreUnLock, and never
     * cleared, so the resume handlers can return to it more than once.
     */
    private var stateBeforeStop: BlueToothScanState? = null
    /**
     * Written only inside Main coroutines launched by updateBlueToothScanState, so a read right
     * after such a call still returns the previous state.
     */
    private val mutableScanState = MutableLiveData<BlueToothScanState>()

    val stateScan = mutableScanState as LiveData<BlueToothScanState>

    /**
     * K11 access items from the screen. Only their K11Location titles are used: as labels for the
     * grouped K11 item, and as the gate that decides whether unmatched Gallagher readers count as
     * K11 readers.
     */
    private val k11AccessInfoItems = MutableLiveData<List<AccessKeyPageItem>>(emptyList())
    /**
     * The only key ever put into gallagherReadersByType.
     */
    private val k11ReaderKey = "k11"

    /**
     * Holds at most the single k11ReaderKey entry; its list is empty when there are no K11
     * locations or no unmatched Gallagher readers.
     */
    private val gallagherReadersByType = MutableLiveData<Map<String, @JvmSuppressWildcards List<@JvmSuppressWildcards GallagherReader>>>()
    /**
     * Keyed by the Gallagher reader id, not by name; holds only readers whose name matched a
     * NEWORK lock shortName.
     */
    private val gallagherReadersByName = MutableLiveData<Map<String, GallagherReader>>()

    /**
     * ACX readers keyed by device MAC, or by "MAC_acxId" when one reader is built per ACX entry;
     * the whole map is replaced on each FastBLE update.
     */
    private val acxReaders = MutableLiveData<Map<String, ACXReader>>()
    /**
     * AST readers keyed by device name.
     */
    private val astReaders = MutableLiveData<Map<String, ASTReader>>()
    /**
     * Artis lock readers keyed by device MAC.
     */
    private val artisLockReaders = MutableLiveData<Map<String, ArtisLockReader>>()

    /**
     * The lambda gets the current value of each source in the listed order, each possibly null;
     * the two Gallagher maps arrive as readersK11 and readersALNework. The list always puts the
     * K11 group first, then NEWORK, ACX, Artis lock and AST readers, each map in its own iteration
     * order.
     */
    val itemMultipleKeyList: LiveData<List<MultipleKeyListItem>> = combine(
        gallagherReadersByType,
        gallagherReadersByName,
        acxReaders,
        artisLockReaders,
        astReaders,
        k11AccessInfoItems
    ) { readersK11,
        readersALNework,
        readersACX,
        readersArtisLock,
        readersAST,
        accessInfoItems ->

        val result = mutableListOf<MultipleKeyListItem>()
        // All K11 readers become one grouped item labelled with every K11Location title; an empty
        // list adds nothing.
        val readersOfType = readersK11?.get(k11ReaderKey)
        readersOfType?.let { readersGallagherK11 ->
            if (readersGallagherK11.isNotEmpty()) {
                result.add(
                    MultipleKeyListItem.ReadersGallagherK11(
                        k11ReaderKey,
                        readersGallagherK11,
                        accessInfoItems?.mapNotNull { (it as? AccessKeyPageItem.K11Location)?.title } ?: emptyList()
                    )
                )
            }
        }

        // Each NEWORK reader gets its own item, as do the ACX, Artis lock and AST readers below.
        readersALNework?.forEach { (_, reader) ->
            result.add(MultipleKeyListItem.ReadersGallagherALNework(reader))
        }

        readersACX?.forEach { (_, reader) ->
            result.add(MultipleKeyListItem.ReadersACX(reader))
        }

        readersArtisLock?.forEach { (_, reader) ->
            result.add(MultipleKeyListItem.ReadersArtisLock(reader))
        }

        readersAST?.forEach { (_, reader) ->
            result.add(MultipleKeyListItem.ReadersAST(reader))
        }

        result
    }

    /**
     * Single-shot unlock requests observed by the screen; the Gallagher events carry the reader
     * type, so one observer serves both K11 and NEWORK readers.
     */
    val unlockGallagherEvent = SingleLiveData<Pair<GallagherReaderType, GallagherReader>>()
    val unlockMultiGallagherEvent = SingleLiveData<Pair<GallagherReaderType, List<GallagherReader>>>()
    val unlockACXEvent = SingleLiveData<ACXReader>()
    val unlockASTEvent = SingleLiveData<ASTReader>()
    val unlockArtisLockEvent = SingleLiveData<ArtisLockReader>()
    val openMultipleKeyDynamicListDrawerEvent = SingleLiveData<Unit>()
    /**
     * True while a drawer or another page covers the screen; the detect job neither auto-unlocks
     * nor opens the multiple-key drawer while it is set. It is set by the beforeOpen methods and
     * cleared by the onResume handlers.
     */
    private val drawerOpened = AtomicBoolean(false)
    val openLoginDrawerEvent = SingleLiveData<ArtisLockReader>()
    val showToastCannotOpenLockEvent = SingleLiveData<Unit>()

    /**
     * Gallagher reader of the pending unlock, kept so unlockedGallagherResult can log its
     * analytics fields; cleared after every result.
     */
    private var selectedGallagherReader: GallagherReader? = null

    /**
     * The one pending detect job; each start cancels the previous one, and stopping or
     * pre-unlocking cancels it too.
     */
    private var scanJob: Job? = null

    /**
     * After 300 ms, on Main, a failed unlock turns into WaitingToSearchAgain with no readers. A
     * Scanning state, or one not yet set, starts a scan; every other state is left as it is.
     */
    fun initFromUI() {
        viewModelScope.launch(Dispatchers.IO) {
            delay(300)
            launch(Dispatchers.Main) {
                when (stateScan.value) {
                    is BlueToothScanState.UnLockFail -> {
                        updateBlueToothScanState(BlueToothScanState.WaitingToSearchAgain(emptyList()))
                    }

                    is BlueToothScanState.Scanning, null -> startDeviceScanning_1()
                    else -> Unit
                }
            }
        }
    }

    fun isOpenedAnyDrawer(): Boolean {
        return drawerOpened.get()
    }

    /**
     * The next Gallagher update reads these titles again to decide whether unmatched readers are
     * grouped as K11.
     */
    fun updateK11AccessInfoItemList(accessInfos: List<AccessKeyPageItem>) {
        k11AccessInfoItems.value = accessInfos
    }

    fun updateBlueToothFastbleReaderList(readers: ConcurrentHashMap<String, BleDevice>) {
        Timber.d("$logTag updateBlueToothFastbleReaderList ${readers.size}")
        updateFastBLEReaderList(readers)
    }

    /**
     * Outside Scanning, the three FastBLE maps are emptied at once, so no reader from an earlier
     * scan can be counted or shown. During a scan, each device is matched on a Default coroutine
     * against plain ACX locks, then lift ACX groups, then Artis owner and receiver locks, and last
     * AST locks. The first ACX or Artis match ends the checks for that device.
     */
    private fun updateFastBLEReaderList(list: ConcurrentHashMap<String, BleDevice>) {
        if (stateScan.value !is BlueToothScanState.Scanning) {
            acxReaders.postValue(emptyMap())
            astReaders.postValue(emptyMap())
            artisLockReaders.postValue(emptyMap())
            return
        }

        viewModelScope.launch(Dispatchers.Default) {
            val readerFastBLENameList = StringBuilder()

            Timber.d("$logTag Fastble Readers count: ${list.size}")

            val resultArtisLock = mutableMapOf<String, ArtisLockReader>()
            val resultACX = mutableMapOf<String, ACXReader>()
            val resultAST = mutableMapOf<String, ASTReader>()

            // Snapshots taken once per update; every device below is matched against the same
            // data.
            val listActiveACXInfo = ALKeyAppDataManager.getCachedACXKeyInfo()
            val detailDigitalLock = ALKeyAppDataManager.getDigitalLock().value
            val primaryEstateInfo = detailDigitalLock?.primaryEstateInfo
            val listACXLock = detailDigitalLock?.acxLocks

            // Lift readers are grouped per lift; all other ACX locks are matched one by one
            val listACXLock0 = mutableListOf<OneAppAcxLock>()
            // Example: two locks whose shortName maps to Lift1 and one that maps to Lift2 give two
            // groups; a lock with a null shortName is looked up as "".
            val mapACXLockLift = mutableMapOf<ACXReaderLift, MutableList<OneAppAcxLock>>()
            listACXLock?.forEach { acx ->
                val readerLift = ACXReaderLift.getACXReaderLift(acx.shortName ?: "")
                if (readerLift == ACXReaderLift.Lift1 || readerLift == ACXReaderLift.Lift2) {
                    mapACXLockLift.getOrPut(readerLift) { mutableListOf() }.add(acx)
                } else {
                    listACXLock0.add(acx)
                }
            }
            val listACXInfo = detailDigitalLock?.acxs
            val listAstLock = detailDigitalLock?.astLocks

            val listK11AstLock = K11KeyAppDataManager.getItemK11ASTKeyInfoList().value ?: emptyList()

            // Reversed so the last entry of each list is tried first; the first match wins, and
            // owners are checked before receivers.
            val listArtisLockOwner = detailDigitalLock?.artisLockOwners?.reversed()
            val listArtisLockReceiver = detailDigitalLock?.receiver?.reversed()

            // Artis readers are built only when this token exists, and each reader carries it for
            // the later unlock.
            val token = detailDigitalLock?.artisLock?.token

            // Each return@forEach below ends the work for this device and moves on to the next
            // one, skipping every later check, AST included.
            list.forEach { (_, device) ->
                readerFastBLENameList.append("${device.name} /")

                val deviceMac = device.mac
                val deviceName = device.name

                // A plain ACX lock matches when its estate code equals the primary estate's and
                // its MAC equals the device MAC ignoring case; an empty device MAC never matches.
                for (acxLock in listACXLock0) {
                    if (acxLock.estateCode == primaryEstateInfo?.estateCode
                        && acxLock.mAC.equals(deviceMac, true)
                        && deviceMac?.isNotEmpty() == true) {
                        // For any device type other than 2 or 3, one reader keyed by the MAC gets
                        // the whole cached active-key list.
                        if (acxLock.deviceType != 2 && acxLock.deviceType != 3) {
                            Timber.d("$logTag ACX Reader: ${acxLock.displayName} ${acxLock.deviceType} keyActive:${listActiveACXInfo.size}")
                            resultACX[deviceMac] = ACXReader(
                                listOf(deviceMac),
                                (acxLock.displayName ?: ""),
                                "Residence",
                                acxLock.displayName ?: "",
                                acxLock.shortName ?: "",
                                listActiveACXInfo
                            )
                            return@forEach
                        }

                        // For types 2 and 3, one reader is built per ACX entry that has an active
                        // key with the same acx id. Example: device "AA:11", lock "Door", entries
                        // 7 "Gym" and 9 "Pool", both active, give keys "AA:11_7" and "AA:11_9"
                        // titled "Door - Gym" and "Door - Pool". Entries without an active key are
                        // only logged.
                        listACXInfo?.forEach { acx ->
                            val keyActive = listActiveACXInfo.firstOrNull { it.acx == acx.id }

                            keyActive?.let {
                                Timber.d("$logTag ACX Reader: ${acxLock.displayName} ${acxLock.deviceType} keyActive:$keyActive")
                                val title = "${acxLock.displayName ?: ""} - ${acx.name ?: ""}"
                                resultACX["${deviceMac}_${acx.id}"] = ACXReader(
                                    listOf(deviceMac),
                                    title,
                                    "Residence",
                                    title,
                                    acxLock.shortName ?: "",
                                    listOf(keyActive)
                                )
                            } ?: Timber.d("$logTag ACX Reader: cannot match cachedACXKeyInfo ${acxLock.displayName}")
                        }
                        // The device is finished once a plain lock matched, even if no ACX entry
                        // produced a reader.
                        return@forEach
                    }
                }

                // Only the first lock of each lift group is compared with the device. A matching
                // group yields a reader carrying the MACs of every lock in the group, so one
                // detected device stands for the whole lift.
                for ((readerLift, lockList) in mapACXLockLift) {
                    val acxLock = lockList.firstOrNull()
                    if (acxLock == null
                        || acxLock.estateCode != primaryEstateInfo?.estateCode
                        || !acxLock.mAC.equals(deviceMac, true)
                        || deviceMac.isNullOrEmpty()) {
                        continue
                    }
                    // Locks with a null MAC are left out of this list.
                    val listMac = lockList.mapNotNull { it.mAC }
                    if (acxLock.deviceType != 2 && acxLock.deviceType != 3) {
                        Timber.d("$logTag ACX Reader Lift: $readerLift ${acxLock.displayName} ${acxLock.deviceType} keyActive:${listActiveACXInfo.size}")
                        resultACX[deviceMac] = ACXReader(
                            listMac,
                            (acxLock.displayName ?: ""),
                            "Residence",
                            acxLock.displayName ?: "",
                            acxLock.shortName ?: "",
                            listActiveACXInfo
                        )
                        return@forEach
                    }

                    listACXInfo?.forEach { acx ->
                        val keyActive = listActiveACXInfo.firstOrNull { it.acx == acx.id }

                        keyActive?.let {
                            val title = "${acxLock.displayName ?: ""} - ${acx.name ?: ""}"
                            resultACX["${deviceMac}_${acx.id}"] = ACXReader(
                                listMac,
                                title,
                                "Residence",
                                title,
                                acxLock.shortName ?: "",
                                listOf(keyActive)
                            )
                            Timber.d("$logTag ACX Reader Lift: $readerLift ${acxLock.displayName} ${acxLock.deviceType} keyActive:$keyActive")
                        } ?: Timber.d("$logTag ACX Reader Lift: cannot match cachedACXKeyInfo $readerLift ${acxLock.displayName}")
                    }
                    // Reached only after a group matched; later groups are not checked.
                    return@forEach
                }

                if (token != null) {
                    listArtisLockOwner?.let {
                        for (owner in it) {
                            // An entry without lockId is skipped, and the remaining entries are
                            // still checked.
                            val lockId = owner.lockId ?: continue
                            // Artis locks match on exact, case-sensitive equality of lockName and
                            // device name, unlike the case-insensitive AST match below.
                            if (owner.lockName == deviceName) {
                                // Owner readers get isSharedKey false; receiver readers below get
                                // true, which makes doArtisLockUnlock ask the server before
                                // unlocking.
                                resultArtisLock[deviceMac!!] = ArtisLockReader(
                                    deviceMac,
                                    lockId,
                                    owner.lockName ?: "",
                                    owner.lockNickName ?: "",
                                    token,
                                    false,
                                    "Residence",
                                    owner.lockNickName ?: "",
                                    owner.lockName ?: ""
                                )
                                return@forEach
                            }
                        }
                    }

                    listArtisLockReceiver?.let {
                        for (receiver in it) {
                            val lockId = receiver.lockId ?: continue
                            if (receiver.lockName == deviceName) {
                                resultArtisLock[deviceMac!!] = ArtisLockReader(
                                    deviceMac,
                                    lockId,
                                    receiver.lockName ?: "",
                                    receiver.nickName ?: "",
                                    token,
                                    true,
                                    "Residence",
                                    receiver.nickName ?: "",
                                    receiver.lockName ?: ""
                                )
                                return@forEach
                            }
                        }
                    }
                }

                // AST locks match shortName to the device name ignoring case and are keyed by
                // device name, so a later match for the same name replaces an earlier one. Missing
                // member data leaves the card, site and app keys as "".
                listAstLock?.forEach { e ->
                    if (!deviceName.isNullOrEmpty() && e.shortName.equals(deviceName, true)) {
                        val app = ALKeyAppDataManager.getAlASTMemberByEstateCode(e.estateCode)
                        resultAST[deviceName] = ASTReader(
                            device,
                            app?.cardId ?: "",
                            app?.siteKey ?: "",
                            app?.appKey ?: "",
                            e.shortName ?: "",
                            e.description ?: ""
                        )
                    }
                }

                // Checked after the estate AST list, so a K11 AST entry with the same name
                // overrides it.
                listK11AstLock.forEach { e ->
                    if (!deviceName.isNullOrEmpty() && e.shortName.equals(deviceName, true)) {
                        resultAST[deviceName] = ASTReader(
                            device,
                            e.cardId,
                            e.siteKey,
                            e.appKey,
                            e.shortName,
                            e.description
                        )
                    }
                }
            }

            Timber.d("$logTag readerFastBLENameList: $readerFastBLENameList")
            // postValue lets the maps be set from this background coroutine.
            acxReaders.postValue(resultACX)
            astReaders.postValue(resultAST)
            artisLockReaders.postValue(resultArtisLock)
        }
    }
    
    /**
     * Artis lock failures move to WaitingToSearchAgain after 2 seconds and keep the reader, so the
     * circle button can retry it. Other failures rescan at once unless the state already shows
     * success or waiting.
     */
    fun afterUnLockFail(readers: List<BaseReader>) {
        if (readers.firstOrNull() is ArtisLockReader) {
            viewModelScope.launch(Dispatchers.IO) {
                delay(2_000)
                updateBlueToothScanState(BlueToothScanState.WaitingToSearchAgain(readers))
            }
        }
        else { 
            val state = stateScan.value
            if (state !is BlueToothScanState.UnLockSuccess && state !is BlueToothScanState.WaitingToSearchAgain) {
                startDeviceScanning_1()
            }
        }
    }
    
    /**
     * Stopping first moves the state to StopScanning, from which both later states are allowed;
     * UnLockSuccess itself does not allow Scanning. After 3 seconds K11-only users go back to
     * Scanning, which only sets the state. All other users wait with the given readers.
     */
    fun afterUnLockSuccess(readers: List<BaseReader>) {
        stopDeviceScanning_1()
        viewModelScope.launch(Dispatchers.IO) {
            delay(3_000)
            if (KeyAppDataManager.hasK11GallagherOnly()) {
                updateBlueToothScanState(BlueToothScanState.Scanning())
            } else {
                updateBlueToothScanState(BlueToothScanState.WaitingToSearchAgain(readers))
            }
        }
    }

    /**
     * Reapplies the state saved before the stop and restarts detection only when that state equals
     * a fresh Scanning(); if nothing was saved, nothing changes.
     */
    private fun backToKeyOpenAccessPage() {
        val backScanState = restoreBeforeStopState()
        Timber.d("$logTag backToKeyOpenAccessPage: $backScanState")
        if (backScanState == BlueToothScanState.Scanning()) {
            startDeviceScanning_1()
        }
    }

    /**
     * The restart is launched on Main so it runs after the queued StopScanning write and is
     * checked against that state.
     */
    private fun showCannotOpenLockToast() {
        showToastCannotOpenLockEvent.postValue(Unit)
        stopDeviceScanning_1()
        viewModelScope.launch(Dispatchers.Main) {
            startDeviceScanning_1()
        }
    }

    /**
     * Turning Bluetooth off stops the scan and shows the turn-on prompt. Turning it on restarts
     * scanning only when the caller allows it, again queued on Main behind any pending state
     * write.
     */
    fun setBluetoothEnable(isEnable: Boolean, isAllowRestoreToScan: Boolean = false) {
        Timber.d("$logTag BluetoothEnable $isEnable")
        mutableBluetoothReady.value = isEnable
        if (!isEnable) {  // turn off
            stopDeviceScanning_1()
            updateBlueToothScanState(BlueToothScanState.WaitingToTurnOnBluetooth())
        }
        else {  // turn on
            if (isAllowRestoreToScan) {
                viewModelScope.launch(Dispatchers.Main) {
                    startDeviceScanning_1()
                }
            }
        }
    }

    /**
     * Does nothing while bluetoothReady is not true, which leaves the current state in place.
     */
    private fun startDeviceScanning_1() {
        Timber.d("$logTag #1 startDeviceScanning")
        val isBlueToothEnable = bluetoothReady.value == true
        if (isBlueToothEnable) {
            updateBlueToothScanState(BlueToothScanState.Scanning())

            // With only K11 Gallagher keys, no detect job runs; startEntitleFlow enables the
            // Gallagher manager's auto unlock for that case.
            if (KeyAppDataManager.hasK11GallagherOnly()) {
                return
            }

            startDetectFlow()
        }
    }

    /**
     * Detection is one timed pass, not a loop: it waits the configured interval, reads the five
     * reader maps once and acts. Only the zero-reader branch schedules the next pass.
     */
    private fun startDetectFlow() {
        scanJob?.cancel()
        scanJob = null
        scanJob = viewModelScope.launch(Dispatchers.IO) {
            // The interval comes from a system variable in seconds; a missing or non-numeric value
            // gives 5. Example: "10" waits 10 000 ms, "abc" waits 5 000 ms.
            val intervalSec = (GlobalOneAppData.oneAppSystemVariable?.digital_key_bluetooth_scanning_interval ?: "5").toIntOrNull() ?: 5
            delay(1 * 1_000L * intervalSec )

            val readersK11 = gallagherReadersByType.value ?: emptyMap()
            val readersALNework = gallagherReadersByName.value ?: emptyMap()
            val readersACX = acxReaders.value ?: emptyMap()
            val readersAST = astReaders.value ?: emptyMap()
            val readersArtisLock = artisLockReaders.value ?: emptyMap()

            // All K11 readers together count as one. Example: three K11 readers and nothing else
            // give a total of 1 and an auto unlock; one K11 reader plus one ACX reader give 2 and
            // the drawer.
            val readersK11Size = (readersK11[k11ReaderKey]?.size ?: 0).let {
                if (it > 0) 1 else 0
            }

            Timber.d("$logTag detectFlow start every ${intervalSec}s")
            val totalSize = readersK11Size + readersALNework.size + readersACX.size + readersArtisLock.size + readersAST.size
            Timber.d("$logTag detectFlow readersK11: $readersK11 readersALNework: $readersALNework readersACX: $readersACX readersArtisLock: $readersArtisLock readersAST: $readersAST")
            when {
                totalSize > 1 -> {
                    Timber.d("$logTag detectFlow detectedDevices >= 1")
                    // multiple Key
                    if (!drawerOpened.get() && stateScan.value is BlueToothScanState.Scanning) {
                        openMultipleKeyDrawer()
                    }
                }

                totalSize == 1 -> {
                    Timber.d("$logTag detectFlow detectedDevices == 1")
                    // open Key
                    if (!drawerOpened.get() && stateScan.value is BlueToothScanState.Scanning) {
                        triggerUnlockFromReaders(
                            readersK11.values.firstOrNull(),
                            readersALNework.values.firstOrNull(),
                            readersACX.values.firstOrNull(),
                            readersAST.values.firstOrNull(),
                            readersArtisLock.values.firstOrNull()
                        )
                    }
                }

                else -> {
                    Timber.d("$logTag detectFlow detectedDevices == 0")
                    // Restarting from inside this job also cancels it, which does not touch the
                    // new job, because that one is launched in viewModelScope and not as a child.
                    if (stateScan.value is BlueToothScanState.Scanning) {
                        startDeviceScanning_1()
                    }
                }
            }
        }
    }

    /**
     * Saves the state for onResumeFromDrawerMultiLock and blocks the detect job's auto actions
     * while the drawer is shown.
     */
    fun beforeOpenMultiLockDrawer() {
        Timber.d("$logTag beforeOpenMultiLockDrawer")
        storeBeforeStopState()
        drawerOpened.set(true)
    }

    private fun openMultipleKeyDrawer() {
        openMultipleKeyDynamicListDrawerEvent.postValue(Unit)
    }

    /**
     * Only the flag is cleared; the old timestamp stays but has no effect while the flag is false.
     */
    fun clearALLoginSession() {
        artisLockLoggedIn = false
    }

    /**
     * A null reader gives WaitingToSearchAgain with no readers, so the circle button then rescans
     * instead of retrying a login.
     */
    fun updateArtisLockLoginFail(readerArtisLock: ArtisLockReader?) {
        val readers = readerArtisLock?.let {
            listOf(it)
        } ?: emptyList()
        updateBlueToothScanState(BlueToothScanState.WaitingToSearchAgain(readers))
    }

    /**
     * The timestamp starts the validity period checked in triggerArtisLockUnlockFlow.
     */
    fun updateArtisLockLoginSuccess(readerArtisLock: ArtisLockReader) {
        artisLockLoggedIn = true
        loginTimestamp = getCurrentTimestamp()
        doArtisLockUnlock(readerArtisLock)
    }

    /**
     * Shared keys need server permission first. A successful check posts the unlock event, and any
     * exception shows the cannot-open toast and restarts scanning. A missing token or lock id
     * fails the unlock with no readers. Owner keys are unlocked without a server call.
     */
    private fun doArtisLockUnlock(readerArtisLock: ArtisLockReader) {
        if (readerArtisLock.isSharedKey) {
            val digitalLock = ALKeyAppDataManager.getDigitalLock().value
            val token = digitalLock?.artisLock?.token
            val lockId = readerArtisLock.lockId
            if (token != null && lockId != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        // await suspends this IO coroutine until the Rx call finishes and throws
                        // if it fails, which sends any error to the catch.
                        useCase.isAllowUnLockArtisLock(token, lockId.toString()).await()
                        postArtisLockUnlockEvent(readerArtisLock)
                    } catch (e: Exception) {
                        Timber.d("$logTag updateArtisLockLoginSuccess: showToastCannotOpenLock $e")
                        showCannotOpenLockToast()
                    }
                }
            } else {
                postUnLockFail(emptyList())
            }
        } else {
            postArtisLockUnlockEvent(readerArtisLock)
        }
    }

    /**
     * Each of the three manager switches follows its own entitlement check, independently of the
     * others.
     */
    fun startEntitleFlow() {
        if (KeyAppDataManager.hasK11GallagherOnly()) {
            GallagherBlueToothManager.enableAutoUnlock()
        }
        else {
            GallagherBlueToothManager.disableAutoUnlock()
        }

        if (KeyAppDataManager.hasGallagher()) {
            GallagherBlueToothManager.enableFunction()
        }
        else {
            GallagherBlueToothManager.disableFunction()
        }

        if (KeyAppDataManager.hasFastBle()) {
            FastbleBlueToothManager.enableFunction()
        }
        else {
            FastbleBlueToothManager.disableFunction()
        }
    }

    /**
     * Exactly one branch runs, in the order K11, NEWORK, ACX, AST, Artis lock; the detect job
     * calls this only when one reader, or the K11 group, was found. For K11 every reader in the
     * group gets its own auto unlock, and selectedGallagherReader ends up as the last one.
     */
    private fun triggerUnlockFromReaders(
        readersK11: List<GallagherReader>?,
        readersALNework: GallagherReader?,
        readersACX: ACXReader?,
        readersAST: ASTReader?,
        readersArtisLock: ArtisLockReader?
    ) {
        when {
            // K11 readers get PreUnLock inside triggerGallagherUnlockAuto, so no separate call is
            // made here.
            readersK11?.isNotEmpty() == true -> {
                readersK11.forEach {
                    triggerGallagherUnlockAuto(GallagherReaderType.K11, it)
                }
            }
            readersALNework != null -> {
                preUnLockReaders(listOf(readersALNework))
                triggerGallagherUnlockAuto(GallagherReaderType.ALNework, readersALNework)
            }
            // The ACX and AST auto triggers do not set PreUnLock themselves, so this call is what
            // stops the detect job for them.
            readersACX != null -> {
                preUnLockReaders(listOf(readersACX))
                triggerACXUnlockAuto(readersACX)
            }
            readersAST != null -> {
                preUnLockReaders(listOf(readersAST))
                triggerASTUnlockAuto(readersAST)
            }
            readersArtisLock != null -> {
                preUnLockReaders(listOf(readersArtisLock))
                triggerArtisLockUnlockFlow(readersArtisLock)
            }
        }
    }

    fun beforeOpenTutorialPage() {
        Timber.d("$logTag openTutorialPage")
        stopDeviceScanning_1()
    }

    /**
     * Pages that set drawerOpened also stop the scan; the tutorial and card app pages only stop
     * it.
     */
    fun beforeOpenAtelierQRCodePage() {
        Timber.d("$logTag openAtelierQRCodePage")
        drawerOpened.set(true)
        stopDeviceScanning_1()
    }

    /**
     * Only blocks auto actions; the scan itself keeps running.
     */
    fun beforeOpenKeyOpenAccessPassword() {
        Timber.d("$logTag beforeOpenKeyOpenAccessPassword")
        drawerOpened.set(true)
    }

    fun beforeOpenACXQRCodeListPage() {
        Timber.d("$logTag openACXQRCodeListPage")
        drawerOpened.set(true)
        stopDeviceScanning_1()
    }

    fun beforeOpenACXQRCodePage() {
        Timber.d("$logTag openACXQRCodePage")
        drawerOpened.set(true)
        stopDeviceScanning_1()
    }

    fun beforeOpenASTQRCodePage() {
        Timber.d("$logTag openASTQRCodePage")
        drawerOpened.set(true)
        stopDeviceScanning_1()
    }

    fun beforeOpenCardAppQRCodePage() {
        Timber.d("$logTag openCardAppQRCodePage")
        stopDeviceScanning_1()
    }

    fun beforeOpenCardAppBluetoothPage() {
        Timber.d("$logTag openCardAppBluetoothPage")
        stopDeviceScanning_1()
    }

    /**
     * Stopping saves the current state, so onResumeFromAccessKeyPage can restore it.
     */
    fun onPauseFromAccessKeyPage() {
        Timber.d("$logTag onPauseFromAccessKeyPage")
        stopDeviceScanning_1()
    }

    fun onResumeFromAccessKeyPage() {
        Timber.d("$logTag onResumeFromAccessKeyPage")
        backToKeyOpenAccessPage()
    }

    /**
     * Restores the saved state before clearing the drawer flag.
     */
    fun onResumeFromDrawerQRCodeBottom() {
        Timber.d("$logTag onResumeFromDrawerQRCodeBottom")
        backToKeyOpenAccessPage()
        if (drawerOpened.get()) {
            drawerOpened.set(false)
        }
    }

    fun onResumeFromFAQ() {
        Timber.d("$logTag onResumeFromFAQ")
        backToKeyOpenAccessPage()
        if (drawerOpened.get()) {
            drawerOpened.set(false)
        }
    }

    fun onResumeFromDialogQRCode() {
        Timber.d("$logTag onResumeFromDialogQRCode")
        backToKeyOpenAccessPage()
        if (drawerOpened.get()) {
            drawerOpened.set(false)
        }
    }

    /**
     * Only clears the flag; the state left by the login result is kept.
     */
    fun onResumeFromDrawerLoginPage() {
        Timber.d("$logTag onResumeFromDrawerLoginPage")
        if (drawerOpened.get()) {
            drawerOpened.set(false)
        }
    }

    fun onResumeFromDrawerMultiLock() {
        Timber.d("$logTag onResumeFromDrawerMultiLock")
        backToKeyOpenAccessPage()
        if (drawerOpened.get()) {
            drawerOpened.set(false)
        }
    }

    /**
     * Both buttons depend on bluetoothReady; while it is false they change nothing.
     */
    fun onClickTurnOnBlueTooth() {
        Timber.d("$logTag onClickTurnOnBlueTooth")
        startDeviceScanning_1()
    }

    fun onClickTurnOnSearchAgain() {
        Timber.d("$logTag onClickTurnOnSearchAgain")
        startDeviceScanning_1()
    }

    /**
     * Restarting while Scanning cancels the pending pass and starts its interval again with the
     * new key data.
     */
    fun onKeyAccessRightChged() {
        if (stateScan.value is BlueToothScanState.Scanning) {
            startDeviceScanning_1()
        }
    }

    /**
     * After a success or the Bluetooth prompt, the scan restarts queued on Main behind
     * StopScanning, and stays stopped if Bluetooth is still off. A waiting state holding an Artis
     * reader retries that lock's login flow. Any other waiting state rescans at once, which the
     * table allows directly from WaitingToSearchAgain.
     */
    fun onClickCircleIconButton() {
        Timber.d("$logTag onClickCircleIconButton")
        when (val state = stateScan.value) {
            is BlueToothScanState.UnLockSuccess,
            is BlueToothScanState.WaitingToTurnOnBluetooth -> {
                stopDeviceScanning_1()
                viewModelScope.launch(Dispatchers.Main) {
                    startDeviceScanning_1()
                }
            }
            is BlueToothScanState.WaitingToSearchAgain -> {
                val firstReader = state.readers.firstOrNull()
                if (firstReader is ArtisLockReader) {
                    triggerArtisLockUnlockFlow(firstReader)
                }
                else {
                    stopDeviceScanning_1()
                    startDeviceScanning_1()
                }
            }
            else -> {}
        }
    }

    /**
     * Saves the state first so it can be restored, then cancels the detect job; the reader maps
     * are kept until the next manager update clears them.
     */
    private fun stopDeviceScanning_1() {
        Timber.d("$logTag #1 stopDeviceScanning")
        storeBeforeStopState()
        updateBlueToothScanState(BlueToothScanState.StopScanning())
        scanJob?.cancel()
        scanJob = null
    }

    /**
     * The saved state passes the transition check like any other and is returned even when that
     * check rejects it.
     */
    private fun restoreBeforeStopState(): BlueToothScanState? {
        stateBeforeStop?.let {
            Timber.d("$logTag restoreBeforeStopState $it")
            updateBlueToothScanState(it)
        }
        return stateBeforeStop
    }

    /**
     * Cancelling the job keeps a pending detect pass from acting while an unlock is in progress.
     */
    private fun preUnLockReaders(readers: List<BaseReader>) {
        storeBeforeStopState()
        updateBlueToothScanState(BlueToothScanState.PreUnLock(readers))

        scanJob?.cancel()
        scanJob = null
    }

    /**
     * StopScanning and PreUnLock are never saved, so a stop after a pre-unlock still restores the
     * state from before both. Example: Scanning, then PreUnLock, then StopScanning leaves Scanning
     * saved. A null state is saved as null, and restoring it then changes nothing.
     */
    private fun storeBeforeStopState() {
        val state = stateScan.value
        if (state !is BlueToothScanState.StopScanning && state !is BlueToothScanState.PreUnLock) {
            stateBeforeStop = state
            Timber.d("$logTag storeBeforeStopState $state")
        }
    }

    /**
     * Outside Scanning, both Gallagher maps are emptied. During a scan, each reader whose name
     * equals a NEWORK lock shortName becomes a NEWORK reader keyed by its id and renamed to the
     * lock name. Every other reader becomes a K11 reader.
     */
    fun updateGallagherReaderList(readers: List<GallagherReader>) {
        if (stateScan.value !is BlueToothScanState.Scanning) {
            gallagherReadersByName.postValue(emptyMap())
            gallagherReadersByType.postValue(emptyMap())
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val readerGallagherNameList = StringBuilder()
            Timber.d("$logTag updateGallagherReaderList ${readers.size}")

            val mapGallagherALNework = mutableMapOf<String, GallagherReader>()
            val mapGallagher = mutableMapOf<String, List<GallagherReader>>() // key is K11, value is list

            val detailDigitalLock = ALKeyAppDataManager.getDigitalLock().value
            val listNeworkLock = detailDigitalLock?.neworkLocks
            val listGallagherK11 = mutableListOf<GallagherReader>()

            val listLocations = k11AccessInfoItems.value
                ?.mapNotNull { (it as? AccessKeyPageItem.K11Location)?.title }
                ?: emptyList()

            readers.forEach { reader ->
                readerGallagherNameList.append(reader.name + "/ ")
                // The first NEWORK lock with exactly that shortName wins.
                val lock = listNeworkLock?.firstOrNull {
                    reader.name == it.shortName
                }
                if (lock != null) {
                    mapGallagherALNework[reader.id] = reader.copy(
                        displayName = lock.name ?: "",
                        logKeyLocation = "NEWORK",
                        logKeyLockName = lock.name ?: "",
                        logKeyLockId = lock.id.toStringOrEmpty()
                    )
                }
                else {
                    listGallagherK11.add(reader.copy(
                        logKeyLocation = "K11",
                        logKeyLockName = "K11 Lock",
                        logKeyLockId = ""
                    ))
                }
            }

            // Unmatched readers count as K11 only when the page has K11 locations. Example:
            // readers A, B and C, where only A matches lock "Gate", with location "Tower 1", give
            // {A.id: A as "Gate"} and {"k11": [B, C]}. With no locations the K11 list is empty and
            // B and C are dropped.
            if (listLocations.isNotEmpty() && listGallagherK11.size > 0) {
                mapGallagher[k11ReaderKey] = listGallagherK11
            }
            else {
                mapGallagher[k11ReaderKey] = emptyList()
            }

            Timber.d("$logTag readerNameList Gallagher: $readerGallagherNameList")
            gallagherReadersByName.postValue(mapGallagherALNework)
            gallagherReadersByType.postValue(mapGallagher)
        }
    }

    /**
     * Both updates are checked against the state at call time; the WaitingToSearchAgain write is
     * queued last, so it is the final state when both pass.
     */
    fun triggerBackFromMultipleKeyList() {
        stopDeviceScanning_1()
        updateBlueToothScanState(BlueToothScanState.WaitingToSearchAgain(emptyList()))
    }

    /**
     * The reader is stored on Main just before the event is set, so unlockedGallagherResult can
     * log it.
     */
    fun triggerGallagherUnlockManual(type: GallagherReaderType, readerGallagher: GallagherReader) {
        Timber.d("$logTag #1 triggerGallagherUnlockManual")
        preUnLockReaders(listOf(readerGallagher))
        viewModelScope.launch(Dispatchers.Main) {
            selectedGallagherReader = readerGallagher
            unlockGallagherEvent.value = Pair(type, readerGallagher)
        }
    }

    private fun triggerGallagherUnlockAuto(type: GallagherReaderType, readerGallagher: GallagherReader) {
        Timber.d("$logTag #1 triggerGallagherUnlockAuto")
        preUnLockReaders(listOf(readerGallagher))
        viewModelScope.launch(Dispatchers.Main) {
            selectedGallagherReader = readerGallagher
            unlockGallagherEvent.value = Pair(type, readerGallagher)
        }
    }

    /**
     * Only the first reader is kept for analytics.
     */
    fun triggerMultiGallagherUnlock(type: GallagherReaderType, readerGallaghers: List<GallagherReader>) {
        Timber.d("$logTag #1 triggerMultiGallagherUnlock")
        preUnLockReaders(readerGallaghers)
        viewModelScope.launch(Dispatchers.Main) {
            selectedGallagherReader = readerGallaghers.firstOrNull()
            unlockMultiGallagherEvent.value = Pair(type, readerGallaghers)
        }
    }

    /**
     * The flow requests PreUnLock again; both requests are checked against the same earlier state.
     */
    fun triggerArtisLockUnlockManual(readerArtisLock: ArtisLockReader) {
        Timber.d("$logTag #1 triggerArtisLockUnlockManual")
        preUnLockReaders(listOf(readerArtisLock))
        triggerArtisLockUnlockFlow(readerArtisLock)
    }

    // Unlocks directly while the login session is still valid, otherwise asks for login
    private fun triggerArtisLockUnlockFlow(readerArtisLock: ArtisLockReader) {
        // The flow sets PreUnLock itself, so automatic, manual and circle-button retries all share
        // it.
        updateBlueToothScanState(BlueToothScanState.PreUnLock(listOf(readerArtisLock)))
        val currentTimestamp = getCurrentTimestamp()
        // Login validity in seconds from a system variable; 300 if it is missing or non-numeric.
        val loginValid = GlobalOneAppData.oneAppSystemVariable?.digital_key_nwc_login_valid_period?.toLongOrNull() ?: (5L * 60)
        // Timestamps are treated as milliseconds, since the period is multiplied by 1000. Example:
        // login at 1 000 000, now 1 250 000, period 300 gives 250 000 <= 300 000, so the login
        // drawer is skipped.
        val loginSuccessAndValid = currentTimestamp - (loginTimestamp ?: 0) <= loginValid * 1000L
        Timber.d("$logTag #1 triggerArtisLockUnlockFlow $loginSuccessAndValid $currentTimestamp $loginTimestamp")
        if (artisLockLoggedIn && loginSuccessAndValid) {
            doArtisLockUnlock(readerArtisLock)
        } else {
            // Without a valid session the login drawer opens; its outcome comes back through
            // updateArtisLockLoginSuccess or updateArtisLockLoginFail.
            readerArtisLock?.let {
                openLoginDrawerEvent.postValue(it)
            }
        }
    }

    /**
     * PreUnLock was already set by triggerUnlockFromReaders.
     */
    private fun triggerACXUnlockAuto(readerACX: ACXReader) {
        Timber.d("$logTag #1 triggerACXUnlockAuto")
        viewModelScope.launch(Dispatchers.Main) {
            unlockACXEvent.value = readerACX
        }
    }

    fun triggerACXUnlockManual(readerACX: ACXReader) {
        Timber.d("$logTag #1 triggerACXUnlockManual")
        preUnLockReaders(listOf(readerACX))
        viewModelScope.launch(Dispatchers.Main) {
            unlockACXEvent.value = readerACX
        }
    }

    private fun triggerASTUnlockAuto(readerAST: ASTReader) {
        Timber.d("$logTag #1 triggerASTUnlockAuto")
        viewModelScope.launch(Dispatchers.Main) {
            unlockASTEvent.value = readerAST
        }
    }

    fun triggerASTUnlockManual(readerAST: ASTReader) {
        Timber.d("$logTag #1 triggerASTUnlockManual")
        preUnLockReaders(listOf(readerAST))
        viewModelScope.launch(Dispatchers.Main) {
            unlockASTEvent.value = readerAST
        }
    }

    /**
     * Setting value directly needs the main thread, hence the Main coroutine; doArtisLockUnlock
     * may call this from an IO coroutine.
     */
    private fun postArtisLockUnlockEvent(readerArtisLock: ArtisLockReader) {
        viewModelScope.launch(Dispatchers.Main) {
            unlockArtisLockEvent.value = readerArtisLock
        }
    }

    /**
     * Success sets UnLockSuccess with no readers and logs key_open from the stored reader. Failure
     * reports UnLockFail, and any other result changes no state. The stored reader is cleared in
     * every case.
     */
    fun unlockedGallagherResult(result: ResultGallagherUnlock) {
        when (result) {
            is ResultGallagherUnlock.Success -> {
                Timber.d("$logTag #1 unlockSuccess Gallagher")
                updateBlueToothScanState(BlueToothScanState.UnLockSuccess(emptyList()))
                selectedGallagherReader?.let {
                    val locationName = it.logKeyLocation
                    val lockName = it.logKeyLockName
                    val lockId = it.logKeyLockId
                    analyticsTracker.logEvent("key_open") {
                        param("location", locationName)
                        param("lock_id", lockId)
                        param("lock_name", lockName)
                    }
                }
            }
            is ResultGallagherUnlock.Fail -> {
                Timber.d("$logTag #1 unlockFail Gallagher")
                postUnLockFail(emptyList())
            }
            else -> Unit
        }
        selectedGallagherReader = null
    }

    fun unlockedArtisLockResult(result: ResultArtisLockUnlock) {
        when (result) {
            is ResultArtisLockUnlock.Success -> {
                Timber.d("$logTag unlockedArtisLockResult ${result.reader} ")
                val reader = result.reader
                // Shared-key openings are reported to the server in the background; a failure is
                // only logged and does not change the success already shown.
                if (reader.isSharedKey) {
                    viewModelScope.launch(Dispatchers.IO) {
                        try {
                            useCase.openedDoorArtisLockIsSharedKey(reader.token, reader.lockId.toString()).await()
                        } catch (e: Exception) {
                            Timber.d("$logTag unlockedArtisLockResult $e")
                        }
                    }
                }
                Timber.d("$logTag #1 unlockSuccess ArtisLock")
                updateBlueToothScanState(BlueToothScanState.UnLockSuccess(listOf(result.reader)))
                val locationName = result.reader.logKeyLocation
                val lockName = result.reader.logKeyLockName
                val lockId = result.reader.logKeyLockId
                analyticsTracker.logEvent("key_open") {
                    param("location", locationName)
                    param("lock_id", lockId)
                    param("lock_name", lockName)
                }

            }
            is ResultArtisLockUnlock.Fail -> {
                Timber.d("$logTag #1 unlockFail ArtisLock")
                // The failure is reported after 2 seconds and carries the reader in UnLockFail.
                viewModelScope.launch {
                    delay(2_000)
                    postUnLockFail(listOf(result.reader))
                }
            }
            else -> Unit
        }
    }

    /**
     * Success shows the reader and logs key_open with its log fields; failure reports UnLockFail
     * with no readers.
     */
    fun unlockedASTResult(result: ResultASTUnlock) {
        Timber.d("$logTag unlockedASTResult $result")
        when (result) {
            is ResultASTUnlock.Success -> {
                Timber.d("$logTag #1 unlockSuccess AST")
                updateBlueToothScanState(BlueToothScanState.UnLockSuccess(listOf(result.reader)))
                val locationName = result.reader.logKeyLocation
                val lockName = result.reader.logKeyLockName
                val lockId = result.reader.logKeyLockId
                analyticsTracker.logEvent("key_open") {
                    param("location", locationName)
                    param("lock_id", lockId)
                    param("lock_name", lockName)
                }
            }
            is ResultASTUnlock.Fail -> {
                Timber.d("$logTag #1 unlockFail AST")
                postUnLockFail(emptyList())
            }
            else -> Unit
        }
    }

    /**
     * Handled the same way as the AST result.
     */
    fun unlockedACXResult(result: ResultACXUnlock) {
        Timber.d("$logTag unlockedACXResult $result")
        when (result) {
            is ResultACXUnlock.Success -> {
                Timber.d("$logTag #1 unlockSuccess ACX")
                updateBlueToothScanState(BlueToothScanState.UnLockSuccess(listOf(result.reader)))
                val locationName = result.reader.logKeyLocation
                val lockName = result.reader.logKeyLockName
                val lockId = result.reader.logKeyLockId
                analyticsTracker.logEvent("key_open") {
                    param("location", locationName)
                    param("lock_id", lockId)
                    param("lock_name", lockName)
                }

            }
            is ResultACXUnlock.Fail -> {
                Timber.d("$logTag #1 unlockFail ACX")
                postUnLockFail(emptyList())
            }
            else -> Unit
        }
    }

    /**
     * Only sets the state; rescanning is left to afterUnLockFail and initFromUI.
     */
    private fun postUnLockFail(readers: List<BaseReader>) {
        Timber.d("$logTag #1 unlockFail and start Scanning")
        updateBlueToothScanState(BlueToothScanState.UnLockFail(readers))
    }

    // Applies only the transitions allowed from the current state; all others are logged and dropped
    private fun updateBlueToothScanState(newState: BlueToothScanState) {
        // The check uses the value at call time, while writes are queued in Main coroutines. Two
        // calls in a row are therefore both checked against the same old state, and the later
        // write wins.
        with(stateScan.value) {
            // Before the first state is set, any new state is accepted.
            if (this == null) {
                Timber.d("$logTag #1 updateBlueToothScanState null ${newState::class.java.simpleName}")
                viewModelScope.launch(Dispatchers.Main) {
                    mutableScanState.value = newState
                }
            } else if (this != newState) {
                // Example: Scanning to UnLockSuccess is allowed, but UnLockSuccess to Scanning is
                // not, so paths back to scanning go through StopScanning or WaitingToSearchAgain.
                val allowed = when (this) {
                    is BlueToothScanState.WaitingToTurnOnBluetooth -> when (newState) {
                        is BlueToothScanState.Scanning,
                        is BlueToothScanState.StopScanning -> true
                        else -> false
                    }

                    is BlueToothScanState.WaitingToSearchAgain -> when (newState) {
                        is BlueToothScanState.WaitingToTurnOnBluetooth,
                        is BlueToothScanState.Scanning,
                        is BlueToothScanState.StopScanning,
                        is BlueToothScanState.PreUnLock -> true
                        else -> false
                    }

                    is BlueToothScanState.Scanning -> when (newState) {
                        is BlueToothScanState.WaitingToTurnOnBluetooth,
                        is BlueToothScanState.WaitingToSearchAgain,
                        is BlueToothScanState.StopScanning,
                        is BlueToothScanState.PreUnLock,
                        is BlueToothScanState.UnLockSuccess,
                        is BlueToothScanState.UnLockFail -> true
                        else -> false
                    }

                    is BlueToothScanState.StopScanning -> when (newState) {
                        is BlueToothScanState.WaitingToTurnOnBluetooth,
                        is BlueToothScanState.WaitingToSearchAgain,
                        is BlueToothScanState.Scanning,
                        is BlueToothScanState.UnLockSuccess,
                        is BlueToothScanState.UnLockFail -> true
                        is BlueToothScanState.PreUnLock -> {
                            // A PreUnLock requested while stopped is replaced by Scanning instead
                            // of being applied or dropped.
                            Timber.d("$logTag #1 updateBlueToothScanState update need check ${this::class.java.simpleName} ${newState::class.java.simpleName}")
                            viewModelScope.launch(Dispatchers.Main) {
                                mutableScanState.value = BlueToothScanState.Scanning()
                            }
                            return
                        }
                        else -> false
                    }

                    is BlueToothScanState.PreUnLock -> when (newState) {
                        is BlueToothScanState.WaitingToTurnOnBluetooth,
                        is BlueToothScanState.WaitingToSearchAgain,
                        is BlueToothScanState.StopScanning,
                        is BlueToothScanState.UnLockSuccess,
                        is BlueToothScanState.UnLockFail -> true
                        else -> false
                    }

                    is BlueToothScanState.UnLockSuccess -> when (newState) {
                        is BlueToothScanState.WaitingToTurnOnBluetooth,
                        is BlueToothScanState.WaitingToSearchAgain,
                        is BlueToothScanState.StopScanning -> true
                        else -> false
                    }

                    is BlueToothScanState.UnLockFail -> when (newState) {
                        is BlueToothScanState.WaitingToTurnOnBluetooth,
                        is BlueToothScanState.WaitingToSearchAgain,
                        is BlueToothScanState.Scanning,
                        is BlueToothScanState.StopScanning -> true
                        else -> {
                            // Rejected transitions out of UnLockFail return here directly instead
                            // of through the allowed check, with the same result.
                            Timber.d("$logTag #1 updateBlueToothScanState not update ${this::class.java.simpleName} ${newState::class.java.simpleName} ")
                            return
                        }
                    }

                    else -> {
                        // Any state type not listed above blocks every transition out of it.
                        Timber.d("$logTag #1 updateBlueToothScanState missed to handle ${this::class.java.simpleName} ${newState::class.java.simpleName}")
                        return
                    }
                }

                if (!allowed) {
                    Timber.d("$logTag #1 updateBlueToothScanState not update ${this::class.java.simpleName} ${newState::class.java.simpleName}")
                    return
                }

                Timber.d("$logTag #1 updateBlueToothScanState ${this::class.java.simpleName} ${newState::class.java.simpleName}")
                viewModelScope.launch(Dispatchers.Main) {
                    mutableScanState.value = newState
                }
            } else {
                // Equal states are skipped, so repeating the current state causes no LiveData
                // update.
                Timber.d("$logTag #1 updateBlueToothScanState not update ${this::class.java.simpleName} ${newState::class.java.simpleName}")
            }
        }
    }

}
