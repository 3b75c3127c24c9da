/*
 * Keeps one shared Bluetooth LE scan running and collects nearby readers into a MAC-keyed map that
 * the UI observes through a throttled LiveData. It also runs unlock attempts for three reader
 * kinds, ACX, AST and Artis Lock, and publishes each outcome once through a SingleLiveData. The
 * scan cycles like this: startScanning claims the scanning flag, the scan callback filters results
 * into the map, and a finish that asks for a rescan clears the map and schedules the next start
 * 300 ms later. ACX and AST unlocks wrap an SDK call in a suspended continuation. A 500 ms poller
 * on a finish flag races a 5 s timeout for it, and the onReceive methods set those flags from
 * outside. The enabled flag gates every scan start and unlock entry point.
 */
package com.valmera.projectsea.key_app.general.manager

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import com.velnevia.lib.common.service.Os50ServiceSendCmdUtils
import com.valmera.projectsea.base.content.key.model.ALACXKeyInfoItem
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx3.await
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnerex.virtualcardble.BLESDK
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.example.acx_virtualcard_library.VirtualCardTool.ACX_VirtualCard
import com.velnevia.lib.common.base.LockModel
import com.velnevia.lib.common.utils.LockActionRouter
import com.velnevia.lib.common.utils.LockUtil
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.api.al.response.OneAppALDigitalLockResponse
import com.valmera.projectsea.base.utils.decodeHexToByteArray
import com.valmera.projectsea.base.utils.livedata.ThrottledLiveData
import com.valmera.projectsea.key_app.general.helper.KeyArtisLockHelper
import com.valmera.projectsea.key_app.general.manager.ble.BleScanCallback
import com.valmera.projectsea.key_app.general.manager.ble.BleScanManager
import com.valmera.projectsea.key_app.general.model.ACXReader
import com.valmera.projectsea.key_app.general.model.ASTReader
import com.valmera.projectsea.key_app.general.model.ArtisLockReader
import com.valmera.projectsea.key_app.general.model.ResultACXUnlock
import com.valmera.projectsea.key_app.general.model.ResultASTUnlock
import com.valmera.projectsea.key_app.general.model.ResultArtisLockUnlock
import com.valmera.projectsea.key_app.general.usecase.FastbleBlueToothUseCase
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.java.KoinJavaComponent
import timber.log.Timber

object FastbleBlueToothManager {
    private val logPrefix = "[DEBUG] Key Fastble:"
    private val bleManager = BleManager.getInstance()
    /**
     * The scope is never cancelled in this object, so launched coroutines live until they finish
     * or their own Job is cancelled. Each launch picks its own dispatcher.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Resolved from Koin when the object is first touched, so Koin must be started before any
     * member of this object is used.
     */
    private val useCase = KoinJavaComponent.get<FastbleBlueToothUseCase>(FastbleBlueToothUseCase::class.java)

    // 1) Data readers
    private val bleDevices = ConcurrentHashMap<String, BleDevice>()
    /**
     * Holds the very map instance that bleDevices refers to, so every post hands observers the
     * live, mutable map rather than a snapshot.
     */
    private val readersLiveData = MutableLiveData<ConcurrentHashMap<String, BleDevice>>()

    private val throttledReaders: ThrottledLiveData<ConcurrentHashMap<String, BleDevice>> = ThrottledLiveData(
        readersLiveData,
        500L
    )
    /**
     * The public view for the UI; it exposes readersLiveData through ThrottledLiveData, built with
     * the 500L argument, instead of exposing the raw source.
     */
    val readers: ThrottledLiveData<ConcurrentHashMap<String, BleDevice>>
        get() = throttledReaders

    /**
     * Starts true and changes only in disableFunction and enableFunction; while false, scans are
     * not started or retried and unlock requests return at once.
     */
    private val enabled = AtomicBoolean(true)

    // 2) Scan control
    private val scanCallBack: BleScanCallback = object : BleScanCallback() {
        // Hands off any result that has a non-empty name or MAC. AddScannedDevice does the real
        // filtering on IO, because it suspends and consults the use case.
        override fun onScanning(bleDevice: BleDevice?) {
            bleDevice?.let {
                val deviceName = it.name
                val deviceMac = it.mac
                if (deviceName?.isNotEmpty() == true || deviceMac?.isNotEmpty() == true) {
                    coroutineScope.launch(Dispatchers.IO) {
                        AddScannedDevice(deviceName, deviceMac, it)
                    }
                }
            }
        }

        override fun onScanStarted(success: Boolean) {
            Timber.d("$logPrefix Fastble Readers #10 start scan $success")
            // Mirrors whether the scan actually started, so a failed start leaves the flag free
            // for the next startScanning.
            scanning.set(success)
        }

        override fun onScanFinished(requireRescan: Boolean) {
            // A finish reported while the flag is already false is ignored. With requireRescan,
            // the loop clears the list and schedules a new scan.
            if (scanning.get()) {
                // Reads the size of the value currently held, which prints as "null" before
                // anything has been posted.
                val devicesCount = readersLiveData.value?.size.toString()
                Timber.d("$logPrefix Fastble Readers #11 onScanFinished $devicesCount ")
                scanning.set(false)
                if (requireRescan) startScanningLoop()
            }
        }

        override fun onScanFailed(errorCode: Int) {
            Timber.d("$logPrefix Fastble Readers #12 onScanFailed $errorCode")
            scanning.set(false)
            // Retries 300 ms later through scheduleScanning, unless the manager is disabled.
            scheduleScanning()
        }
    }

    /**
     * The configured value is in seconds and is read once, when the object is initialised. For
     * example, "10" gives 10000 ms, while a missing or non-numeric value such as "abc" falls back
     * to 7 and gives 7000 ms.
     */
    private val scanIntervalMillis: Long =
        (GlobalOneAppData.oneAppSystemVariable?.digital_key_android_fastble_bluetooth_scanning_interval
            ?.toLongOrNull() ?: 7L) * 1000

    private val bleScanManager = BleScanManager(scanIntervalMillis, scanCallBack)

    /**
     * Holds the delayed clear launched by clearScanning; setup and each new clearScanning cancel
     * it first, so at most one is pending.
     */
    var jobClearFastble: Job? = null
    /**
     * startScanning claims it with compareAndSet, so concurrent callers start only one scan. The
     * scan callbacks and clearScanningJob clear it.
     */
    private var scanning = AtomicBoolean(false)

    private suspend fun AddScannedDevice(
        deviceName: String?,
        deviceMac: String?,
        it: BleDevice
    ) {
        // With no peripheral uuid configured, no named device counts as valid. Otherwise the use
        // case judges the device's name.
        val isValid = when (GlobalOneAppData.oneAppDigitalKeyVariable?.digital_key_android_fastble_bluetooth_peripheral_uuid) {
            null -> false
            else -> useCase.isValidDeviceName(it.name)
        }

        synchronized(bleDevices) {
            // Chỉ chấp nhận thiết bị có tên null/empty hoặc hợp lệ
            if ((deviceName.isNullOrEmpty() || isValid) && !deviceMac.isNullOrEmpty()) {
                // The posted value is the map itself, not a copy, so the entry put on the next
                // line is reachable through it as well.
                readersLiveData.postValue(bleDevices)
                bleDevices[deviceMac] = it
            }
        }
    }

    // 3) Unlock ACX
    fun scheduleRescan(requireRescan: Boolean) {
        // Only empties the device list and stops the scan through clearScanningJob on the main
        // thread. requireRescan is passed through as the force flag of stopScan.
        coroutineScope.launch(Dispatchers.Main) {
            clearScanningJob(force = requireRescan)
        }
    }
    /**
     * Each unlock result is delivered once. The ACX setters use value, so they must run on the
     * main thread.
     */
    private val resultACXUnlockLiveData = SingleLiveData<ResultACXUnlock>()
    val resultUnlockACX: LiveData<ResultACXUnlock> = resultACXUnlockLiveData

    /**
     * Set only by onReceiveACXSuccessState and cleared before every attempt; a finished attempt
     * counts as a success only if this is also true.
     */
    private var acxSuccessState = AtomicBoolean(false)

    /**
     * Set by onReceiveACXFinishState; ConnectFlagPoller watches it to resume the pending
     * unlockACXProcess with true.
     */
    private var acxFinishState = AtomicBoolean(false)

    // 4) Unlock AST
    private val resultASTUnlockLiveData = SingleLiveData<ResultASTUnlock>()
    val resultUnlockAST: LiveData<ResultASTUnlock> = resultASTUnlockLiveData

    /**
     * AST counterpart of acxSuccessState, read by AstUnlockFlow after the process returns.
     */
    private var astSuccessState = AtomicBoolean(false)

    /**
     * AST counterpart of acxFinishState, polled by AstUnlockPoller.
     */
    private var astFinishState = AtomicBoolean(false)

    // Artis Lock
    private val resultArtisLockUnlockLiveData = SingleLiveData<ResultArtisLockUnlock>()
    val resultUnlockArtisLock: LiveData<ResultArtisLockUnlock> = resultArtisLockUnlockLiveData
    /**
     * Reader of the current or last Artis Lock attempt. Disconnecting, publishing results and
     * currentArtisLockType all read it, and a result is published only while it is non-null.
     */
    private var currentArtisLockReader: ArtisLockReader? = null
    /**
     * Makes sendOpenDoorByAuthcode send its command only once per unlockArtisLock attempt. It is
     * reset at the start of each attempt and in resetState.
     */
    private val authcodeOpenDone = AtomicBoolean(false)
    /**
     * True from unlockArtisLock until a fail or success handler runs. It blocks overlapping
     * attempts and turns later UI callbacks and the 15 s timeout into no-ops.
     */
    private val artisLockUnlocking = AtomicBoolean(false)
    private var lockActionRouter: LockActionRouter? = null
    /**
     * Raised when the open-door command is sent and lowered when an Artis Lock result is
     * published; callers read it through isUnlockOperationInProgress.
     */
    private val unlockInProgress = AtomicBoolean(false)
    var jobUnlockArtisLock: Job? = null

    // 5) Control flow fun

    val currentArtisLockType: LockUtil.LockType get() = currentArtisLockReader?.let { KeyArtisLockHelper.getTypeByLockName(it.name) }?: LockUtil.LockType.None

    fun isUnlockOperationInProgress(): Boolean = unlockInProgress.get()
    /**
     * The moment the open-door command was sent; unlockArtisLockSuccess measures the 5 s hold from
     * here.
     */
    private val lastActionTime = AtomicLong(0)

    private val timeoutMillis = 5000L

    fun disconnectBLEDeviceArtisLock() {
        // Captured before the launch, so a later change to currentArtisLockReader cannot change
        // which device gets disconnected.
        val readerArtisLock = currentArtisLockReader
        Timber.d("$logPrefix disconnectBLEDeviceArtisLock")
        readerArtisLock?.let {
            coroutineScope.launch(Dispatchers.Main) {
                disconnectBleDeviceByKey(readerArtisLock)
            }
        } ?: Timber.d("$logPrefix disconnectBLEDeviceArtisLock null")

        if (lockActionRouter != null) {
            lockActionRouter = null
        }
    }

    fun setup() {
        // Cancels any pending delayed clear before resetting, so a clear scheduled earlier cannot
        // wipe a fresh session.
        jobClearFastble?.cancel()
        Timber.d("$logPrefix Fastble Readers #1 setup")

        resetState()
    }
    /**
     * Clears the ACX flags and the Artis Lock reader and flags; the AST flags and unlockInProgress
     * keep their values.
     */
    private fun resetState(){
        acxSuccessState.set(false)

        acxFinishState.set(false)

        currentArtisLockReader = null

        authcodeOpenDone.set(false)
        artisLockUnlocking.set(false)
    }
    fun backFromCardApp(){
        Timber.d("$logPrefix backFromCardApp")
        setup()
        scheduleScanning()
    }

    fun openBeforeCardApp(){
        Timber.d("$logPrefix openBeforeCardApp")
        clearScanning(true)
    }

    /**
     * Disconnects any Artis Lock first. With isDirectClearScan false the device list stays for 30
     * s before it is cleared; true clears it at once and force-stops the scan.
     */
    fun clearScanning(isDirectClearScan: Boolean = false) {
        Timber.d("$logPrefix Fastble Readers #2 clearScanning")
        try {
            disconnectBLEDeviceArtisLock()
        } catch (e: Exception) {
            Timber.d("$logPrefix $e")
        }

        jobClearFastble?.cancel()
        jobClearFastble = coroutineScope.launch(Dispatchers.Main) {
            rescanLater(immediate = isDirectClearScan)
        }
    }

    private fun startScanning() {
        // The compareAndSet below is what makes a second concurrent call return without starting
        // another scan.
        if (!enabled.get()) return

        if (!scanning.compareAndSet(false, true)) return

        val isSupportBle = bleManager.isSupportBle
        Timber.d("$logPrefix startScanning isRunningScan: " + scanning.get() + " isSupportBle: $isSupportBle")
        if (isSupportBle) {
            try {
                Timber.d("$logPrefix Fastble Readers startScanning")
                scanning.set(true)

                bleScanManager.scanBleDevices()
            } catch (e: Exception) {
                scheduleScanning()
                Timber.d("$logPrefix startScanning #3 $e")
            }
        } else {
            // Releases the flag and retries, so on hardware without BLE support this keeps
            // retrying every 300 ms while enabled.
            scanning.set(false)
            scheduleScanning()
        }
    }

    /**
     * Force-stops the scan and drops any Artis Lock connection. It leaves the device list and the
     * scanning flag as they are.
     */
    fun stopScanning() {
        Timber.d("$logPrefix Fastble Readers #4 stopScanning")
        try {
            bleScanManager.stopScan(true)
            disconnectBLEDeviceArtisLock()
        } catch (e: Exception) {
            Timber.d("$logPrefix $e")
        }
    }

    private fun scheduleScanning() {
        if (!enabled.get()) return
        Timber.d("$logPrefix Fastble Readers #5 startScanning")
        // Runs on IO because the start waits 300 ms first in delayedStartScanning.
        coroutineScope.launch(Dispatchers.IO) {
            delayedStartScanning()
        }
    }

    private fun startScanningLoop() {
        if (!enabled.get()) return
        Timber.d("$logPrefix Fastble Readers #6 startScanningLooping")

        // clearDevices sets LiveData.value, which LiveData allows only on the main thread, hence
        // the Main dispatcher.
        coroutineScope.launch(Dispatchers.Main) {
            clearDevices()
        }

        scheduleScanning()
    }

    /**
     * An empty MAC list publishes a failure at once. Otherwise the lists are copied, so the
     * attempt loop is not affected if the reader's lists change later.
     */
    fun unlockACXFlow(readerACX: ACXReader) {
        if (!enabled.get()) return

        Timber.d("$logPrefix unlockACXFlow ${readerACX.name} ${readerACX.macs}")

        val currentACXActiveInfos = readerACX.keyActiveInfos
        val currentACXMacs = readerACX.macs
        if (currentACXMacs.isEmpty()) {
            Timber.d("$logPrefix unlockACXFlow macs Empty")
            unlockedACXFailFromUI()
            return
        }

        coroutineScope.launch(Dispatchers.Main) {
            unlockAcxFlow(
                reader = readerACX,
                macList = currentACXMacs.toMutableList(),
                keyData = currentACXActiveInfos.toMutableList()
            )
        }
    }


    /**
     * Returns true once the finish flag is seen within 5 s, and false on timeout; the caller still
     * checks acxSuccessState to tell a success from a finished failure.
     */
    suspend fun unlockACXProcess(
        activeCode: String,
        mac: String,
    ): Boolean =
        suspendCancellableCoroutine { cont ->
            Timber.d("$logPrefix unlockACXProcess $activeCode $mac")
            // Clears the flags before connecting, so flags left over from an earlier attempt
            // cannot end this one at once.
            resetAcxState()

            ACX_VirtualCard.ACX_connectBLEACtion(GlobalConstants.applicationContext, activeCode, mac)

            val pollJob = coroutineScope.launch(Dispatchers.Main) {
                ConnectFlagPoller(activeCode, cont)
            }

            coroutineScope.launch(Dispatchers.Main) {
                ConnectTimeout(activeCode, cont, pollJob)
            }
        }

    private fun resetAcxState() {
        acxSuccessState.set(false)
        acxFinishState.set(false)
    }
    /**
     * readerAST.device.name must not be null here. An empty name publishes a failure without
     * contacting the lock.
     */
    fun unlockASTFlow(activity: Activity, readerAST: ASTReader) {
        if (!enabled.get()) return

        val deviceName = readerAST.device.name
        Timber.d("$logPrefix unlockASTFlow start unlock deviceName: $deviceName")

        if (deviceName!!.isEmpty()) {
            Timber.d("$logPrefix unlockASTFlow fail deviceName Empty")
            unlockedASTFailFromUI()
            return
        }

        coroutineScope.launch(Dispatchers.IO) {
            AstUnlockFlow(deviceName, readerAST, activity)
        }
    }


    /**
     * Each key must decode from hex to exactly 16 bytes, or the call returns false without
     * touching the lock. A 32-character hex key passes, while 30 characters give 15 bytes and
     * fail.
     */
    suspend fun unlockASTProcess(
        activity: Activity,
        device: BleDevice,
        cardId: String,
        siteKey: String,
        appKey: String,
    ): Boolean =
        suspendCancellableCoroutine { cont ->
            resetAstState()

            val bleSdk = BLESDK(activity)

            val siteKeyByteArray = decodeHexToByteArray(siteKey)
            val appKeyByteArray = decodeHexToByteArray(appKey)

            if (siteKeyByteArray == null || appKeyByteArray == null) {
                Timber.d("$logPrefix $cardId unlockASTProcess siteKeyByteArray == null || appKeyByteArray == null")
                cont.resume(false)
            } else if (siteKeyByteArray.size != 16 || appKeyByteArray.size != 16) {
                Timber.d("$logPrefix $cardId unlockASTProcess siteKeyByteArray.size != 16 || appKeyByteArray.size != 16")
                cont.resume(false)
            } else {
                // The SDK is initialised with both keys before the card ID is sent; a new BLESDK
                // is built for every attempt.
                bleSdk.InitSDK(siteKeyByteArray, appKeyByteArray)

                bleSdk.SendCardID(device, cardId)

                val pollJob = coroutineScope.launch(Dispatchers.Main) {
                    AstUnlockPoller(cardId, cont)
                }

                coroutineScope.launch(Dispatchers.Main) {
                    AstUnlockTimeout(cardId, cont, pollJob)
                }
            }
        }


    private fun resetAstState() {
        astSuccessState.set(false)
        astFinishState.set(false)
    }

    fun onReceiveACXSuccessState(){
        acxSuccessState.set(true)
    }
    fun onReceiveACXFinishState(){
        acxFinishState.set(true)
    }
    /**
     * Sets no flag, so a failed attempt ends when the finish flag arrives without success, or else
     * at the timeout.
     */
    fun onReceiveACXFailState(){

    }


    fun onReceiveAstSuccessState(){
        astSuccessState.set(true)
    }
    fun onReceiveAstFinishState(){
        astFinishState.set(true)
    }
    fun onReceiveAstFailState(){

    }
    fun unlockedACXFailFromUI() {
        Timber.d("$logPrefix unlockedACXFailFromUI")
        resultACXUnlockLiveData.value = ResultACXUnlock.Fail()
    }

    fun unlockedACXSuccessFromUI(readerACX: ACXReader) {
        Timber.d("$logPrefix unlockedACXSuccessFromUI")
        resultACXUnlockLiveData.value = ResultACXUnlock.Success(reader = readerACX)
    }

    fun unlockedASTFailFromUI() {
        Timber.d("$logPrefix unlockedASTFailFromUI")
        // Uses postValue, so the AST results can be published from the IO coroutine in
        // AstUnlockFlow.
        resultASTUnlockLiveData.postValue(ResultASTUnlock.Fail())
    }

    fun unlockedASTSuccessFromUI(readerAST: ASTReader) {
        Timber.d("$logPrefix unlockedASTSuccessFromUI")
        resultASTUnlockLiveData.postValue(ResultASTUnlock.Success(reader = readerAST))
    }

    fun disableFunction(){
        // Disables first, so no scan retry scheduled during the clear can start a new scan.
        enabled.set(false)
        clearScanning(true)
    }

    fun enableFunction(){
        enabled.set(true)
        scheduleScanning()
    }

    // Artis Lock logic
    fun sendOpenDoorByAuthcode(context: Context) {
        // The flag is checked here but set only inside sendOpenDoorFunction on the main thread.
        if (!enabled.get()) return
        if (!authcodeOpenDone.get()) {
            coroutineScope.launch(Dispatchers.Main) {
                sendOpenDoorFunction(context)
            }
        }
    }

    // Unlock ArtisLock
    fun unlockArtisLock(readerArtisLock: ArtisLockReader) {
        // Ignored while an attempt is running, which the artisLockUnlocking flag tracks.
        if (!enabled.get()) return

        if (artisLockUnlocking.get()) return

        authcodeOpenDone.set(false)
        // Must be set before the early failure below, because unlockedArtisLockFailFromUI does
        // nothing while this flag is false.
        artisLockUnlocking.set(true)

        Timber.d("$logPrefix unlockArtisLock: ${readerArtisLock.name}")

        val digitalLock: OneAppALDigitalLockResponse? = ALKeyAppDataManager.getDigitalLock().value
        val artisLockToken: String? = digitalLock?.artisLock?.token
        val artisLockId = readerArtisLock.lockId

        if (artisLockId == null || artisLockToken == null) {
            Timber.d("$logPrefix unlockArtisLock $artisLockId hasToken=${artisLockToken != null}")
            // Stored before failing, because unlockArtisLockFail publishes a result only when a
            // reader is set.
            this.currentArtisLockReader = readerArtisLock
            unlockedArtisLockFailFromUI("")
            return
        }

        this.currentArtisLockReader = readerArtisLock

        // Loads the token and lock identity into the shared LockUtil and LockModel singletons
        // before any connection is made.
        LockUtil.getInstance().setConnectToken(artisLockToken)
        val lockModel = LockModel.getInstance()
        lockModel.lockname = readerArtisLock.name
        lockModel.lockid = artisLockId.toString()

        // Cancelling the previous job stops its 15 s timeout, so an earlier attempt cannot fail
        // this one.
        jobUnlockArtisLock?.cancel()
        jobUnlockArtisLock = coroutineScope.launch(Dispatchers.IO) {
            unlockArtisLockTimeout(artisLockToken, artisLockId, readerArtisLock)
        }
    }


    fun unlockedArtisLockFailFromUI(errorMsg: String) {
        // Does nothing unless an attempt is running, and hops to the main thread because the
        // handler sets LiveData.value.
        if (artisLockUnlocking.get()) {
            coroutineScope.launch(Dispatchers.Main) {
                unlockArtisLockFail(errorMsg)
            }
        }
    }

    fun unlockedArtisLockSuccessFromUI() {
        if (artisLockUnlocking.get()) {
            coroutineScope.launch(Dispatchers.Main) {
                unlockArtisLockSuccess()
            }
        }
    }

    // Tasks the flows above run in their own coroutines

    private suspend fun clearScanningJob(force: Boolean) {
        // Has no suspension points. It empties and republishes the list on the main thread, stops
        // the scan, then releases the scanning flag.
        Timber.d("$logPrefix Fastble Readers #3 clearScanningJob - Time up")
        bleDevices.clear()
        readersLiveData.value = bleDevices
        try {
            bleScanManager.stopScan(force)
        } catch (e: Exception) {
            Timber.d("$logPrefix $e")
        }
        scanning.set(false)
    }

    private suspend fun rescanLater(immediate: Boolean) {
        // Unless asked to rescan immediately, wait 30 seconds first
        if (!immediate) delay(30_000)
        // The immediate flag is also passed on as the force flag of stopScan.
        scheduleRescan(immediate)
    }

    private suspend fun delayedStartScanning() {
        delay(300)
        startScanning()
    }

    private fun clearDevices() {
        bleDevices.clear()
        readersLiveData.value = bleDevices
    }

    private fun sendOpenDoorFunction(context: Context) {
        Timber.d("$logPrefix sendOpenDoorByAuthcode")
        // Records that the command was sent, and when, so a success is held until 5 s after this
        // moment.
        authcodeOpenDone.set(true)
        unlockInProgress.set(true)
        lastActionTime.set(System.currentTimeMillis())

        Os50ServiceSendCmdUtils.getInstance()
            .sendOpenDoorByAuthcode(context)
    }

    private fun disconnectBleDeviceByKey(reader: ArtisLockReader) {
        // reader.mac must be a valid Bluetooth address string, because getRemoteDevice rejects any
        // other.
        KeyArtisLockHelper.disconnectBleDevice(
            GlobalConstants.applicationContext,
            BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(reader.mac))
        )
    }

    private suspend fun unlockAcxFlow(
        reader: ACXReader,
        macList: MutableList<String>,
        keyData: MutableList<ALACXKeyInfoItem>
    ) {
        // The async block is awaited at once, so the attempts run one after another. For example,
        // 2 MACs and 3 keys give up to 6 attempts of up to 5 s each, about 30 s before a failure
        // is published.
        coroutineScope {
            var successFlag = false
            // Try every key's active code on every ACX MAC until one unlock succeeds
            async {
                for (acxMac in macList) {
                    for (keyItem in keyData) {
                        val activeCode = keyItem.activeCode
                        Timber.d("$logPrefix unlockACXFlow $activeCode")
                        // Keys with an empty active code are skipped without any connection
                        // attempt.
                        if (activeCode.isEmpty()) continue
                        val intent = unlockACXProcess(activeCode, acxMac)
                        // A true result only means the finish flag arrived in time; the success
                        // flag decides whether this counts as an unlock.
                        if (intent && acxSuccessState.get()) {
                            successFlag = true
                            return@async
                        }
                    }
                }
            }.await()
            if (successFlag) {
                Timber.d("$logPrefix unlockACXFlow success")
                unlockedACXSuccessFromUI(reader)
            } else {
                Timber.d("$logPrefix unlockACXFlow fail")
                unlockedACXFailFromUI()
            }
        }
    }

    // Polls every 500 ms until the ACX unlock reports that it has finished
    private suspend fun ConnectFlagPoller(mac: String, continuation: CancellableContinuation<Boolean>) {
        // Checks at 0, 0.5, 1.0 s and so on, so a finish set at 1.2 s is seen at 1.5 s. Once the
        // timeout cancels this job, the loop ends at its next delay.
        var waiting = true
        while (waiting) {
            if (acxFinishState.get()) {
                Timber.d("$logPrefix $mac unlockACXProcess Finish")
                try {
                    continuation.resume(true)
                } catch (e: Exception) {
                }
                waiting = false
            }
            delay(500L)
        }
    }

    // Gives up after 5 s; a second resume after success is swallowed
    private suspend fun ConnectTimeout(mac: String, continuation: CancellableContinuation<Boolean>, job: Job) {
        // Cancelling the poll job ends its loop when no finish ever arrived.
        delay(5000L)
        Timber.d("$logPrefix $mac  unlockACXProcess Timeout 5000L")
        try {
            continuation.resume(false)
        } catch (e: Exception) {
        }
        job.cancel()
    }

    /**
     * Makes a single attempt, which counts only if the process returns true and the AST success
     * flag is set. It runs on IO, which the postValue setters allow.
     */
    private suspend fun AstUnlockFlow(mac: String, reader: ASTReader, activity: Activity) {
        var unlocked = false
        coroutineScope {
            async {
                if (unlockASTProcess(activity, reader.device, reader.cardId, reader.siteKey, reader.appKey) &&
                    astSuccessState.get()
                ) {
                    unlocked = true
                }
            }.await()
        }
        if (unlocked) {
            Timber.d("$logPrefix unlockASTFlow unlock success: $mac")
            unlockedASTSuccessFromUI(reader)
        } else {
            Timber.d("$logPrefix unlockASTFlow unlock fail: $mac")
            unlockedASTFailFromUI()
        }
    }

    // Polls every 500 ms until the AST unlock reports that it has finished
    private suspend fun AstUnlockPoller(mac: String, continuation: CancellableContinuation<Boolean>) {
        // Same timing as ConnectFlagPoller, watching astFinishState instead.
        var waiting = true
        while (waiting) {
            if (astFinishState.get()) {
                Timber.d("$logPrefix $mac unlockASTProcess Finish")
                try {
                    continuation.resume(true)
                } catch (e: Exception) {
                }
                waiting = false
            }
            delay(500L)
        }
    }

    // Gives up after 5 s; a second resume after success is swallowed
    private suspend fun AstUnlockTimeout(mac: String, continuation: CancellableContinuation<Boolean>, job: Job) {
        delay(5000L)
        Timber.d("$logPrefix $mac unlockASTProcess Timeout 5000L")
        try {
            continuation.resume(false)
        } catch (e: Exception) {
        }
        job.cancel()
    }

    private fun connectArtisLock(token: String, reader: ArtisLockReader) {
        // Sets the token and names on the shared lock objects before connecting, and runs on the
        // main thread.
        LockUtil.getInstance().setConnectToken(token)
        val lockModel = LockModel.getInstance()
        lockModel.blename = reader.name
        lockModel.lockname = reader.nickName
        KeyArtisLockHelper.connectBleDevice(
            GlobalConstants.applicationContext,
            BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(reader.mac))
        )
    }

    private suspend fun unlockArtisLockTimeout(remark: String, requestId: Int, reader: ArtisLockReader) {
        try {
            // A failed request is only logged; the unlock still goes on to connect.
            useCase.requestLock(token = remark, lockId = requestId.toString(), mac = reader.mac).await()
        } catch (e: Exception) {
            Timber.d("$logPrefix $e")
        }

        // River locks are opened through a LockActionRouter with the Open action. Other types
        // connect through KeyArtisLockHelper on the main thread.
        if (KeyArtisLockHelper.getTypeByLockName(reader.name) == LockUtil.LockType.River) {
            LockModel.getInstance().blename = reader.name
            lockActionRouter = LockActionRouter(GlobalConstants.applicationContext, LockUtil.LockAction.Open)
        } else {
            coroutineScope.launch(Dispatchers.Main) {
                connectArtisLock(token = remark, reader = reader)
            }
        }

        // Fail the unlock if it is still pending after 15 seconds
        delay(15000)
        // Both result handlers cancel this job, so the timeout fires only while an attempt is
        // still pending.
        if (artisLockUnlocking.get()) {
            Timber.d("$logPrefix unlockArtisLock Time out")
            unlockedArtisLockFailFromUI("Time out")
        }
    }

    /**
     * Runs on the main thread. It clears both flags, stops the timeout, publishes Fail with the
     * reader if one is set, and disconnects.
     */
    private fun unlockArtisLockFail(remark: String) {
        Timber.d("$logPrefix unlockedArtisLockFailFromUI")
        artisLockUnlocking.set(false)
        unlockInProgress.set(false)
        jobUnlockArtisLock?.cancel()
        currentArtisLockReader?.run {
            resultArtisLockUnlockLiveData.value = ResultArtisLockUnlock.Fail(remark = remark, reader = this)
        }
        disconnectBLEDeviceArtisLock()
    }

    /**
     * Holds the result until 5 s after the open command. A command at t=0 with success at 1.8 s
     * waits 3.2 s, while a lastActionTime of 0 skips the wait.
     */
    private suspend fun unlockArtisLockSuccess() {
        Timber.d("$logPrefix unlockedArtisLockSuccessFromUI")
        val currentTime = System.currentTimeMillis()
        val timeElapsed = currentTime - lastActionTime.get()
        if (timeElapsed < timeoutMillis) {
            val remainingTime = timeoutMillis - timeElapsed
            delay(remainingTime)
        }
        artisLockUnlocking.set(false)
        unlockInProgress.set(false)
        jobUnlockArtisLock?.cancel()
        currentArtisLockReader?.run {
            resultArtisLockUnlockLiveData.value = ResultArtisLockUnlock.Success(reader = this)
        }
        disconnectBLEDeviceArtisLock()
    }
}
