/*
 * Runs one attempt to enrol a fingerprint on a lock. Starting a scan begins a countdown, shows
 * loading and asks the view model for a fingerprint index. When the index arrives, the lock type
 * decides between a direct scan-and-add and a Bluetooth scan followed by connect and an add
 * command. Scan, connect, disconnect, command and lock results arrive on the main thread through
 * EventBus, and each one ends in the view model's success or failure notification. The observers
 * of those notifications disconnect Bluetooth, and on success they also log analytics and open the
 * success page.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.clj.fastble.data.BleDevice
import com.velnevia.lib.common.adel.os50.Os50MainCmdType
import com.velnevia.lib.common.base.LockModel
import com.velnevia.lib.common.river.UiArtisLockEvent
import com.velnevia.lib.common.service.event.UiBleConnectResultEvent
import com.velnevia.lib.common.service.event.UiBleDisconnectEvent
import com.velnevia.lib.common.service.event.UiBleScanEndEvent
import com.velnevia.lib.common.service.event.UiOs50CmdExecuteResultEvent
import com.velnevia.lib.common.utils.LockUtil
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isAllowBlueToothScan
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlFingerPrintPlaceBinding
import com.valmera.projectsea.key_app.general.helper.KeyArtisLockHelper
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.viewmodel.ALFingerPrintPlaceViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ALFingerPrintPlaceFragment : BaseFragment<FragmentAlFingerPrintPlaceBinding>() {

    override fun layout() = R.layout.fragment_al_finger_print_place

    /**
     * Read only by the timer's onFinish to choose success over failure; the add-command success
     * handler resets it to false.
     */
    private var fingerPrintAdded: Boolean = false//定时器内，是否添加了指纹

    /**
     * At most one timer exists at a time, because startCountDown cancels the previous one before
     * creating a new one.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Parsed on first access; toBundle throws if the fragment was not built through create.
     */
    val bundle by lazy { toBundle(arguments) }

    /**
     * The view model receives the parsed bundle as a Koin parameter, so creating it also reads the
     * arguments.
     */
    val fingerPrintViewModel by viewModel<ALFingerPrintPlaceViewModel> { parametersOf(bundle) }

    companion object {
        const val RESULT_RESTART_SCAN = "result_restart_scan"

        /**
         * Stores the bundle under the same key that toBundle reads back.
         */
        fun create(bundle: ALFingerPrintPlaceBundle) = ALFingerPrintPlaceFragment().apply {
            arguments = bundleOf("BUNDLE_FINGER_PRINT_PLACE" to bundle)
        }

        fun toBundle(bundle: Bundle?) : ALFingerPrintPlaceBundle {
            // Throws when arguments are null or the key holds no parcelable, rather than returning
            // a default.
            return bundle?.getParcelable("BUNDLE_FINGER_PRINT_PLACE") ?: throw Exception("Missing Argument")
        }
    }

    override val screenCategoryPageId: String
        get() = "gen-key"

    override val screenLocation: String
        get() = "General"

    override val screenName: String
        get() = "gen-key-artislock-fingerprints-create-scanning"

    /**
     * 蓝牙调用SDK，回调返回的设备实例
     */
    private var bleDevice: BleDevice? = null

    /**
     * The system variable is in seconds and is scaled to milliseconds, e.g. "15" gives 15000; a
     * missing or non-integer value falls back to 20000.
     */
    private val scanInterval: Int by lazy {
        GlobalOneAppData.oneAppSystemVariable?.artislock_pairing_bluetooth_scanning_interval?.toIntOrNull()?.times(1000)
            ?: 20000
    }

    /**
     * 扫描到的蓝牙设备(s)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UiBleScanEndEvent?) {
        event?.let {

            var currentDevice: BleDevice? = null
            // any stops at the first match, and currentDevice is assigned before each comparison,
            // so on a true result it holds the matching device; an empty list takes the failure
            // branch.
            if (event.bleDevices.any { it ->
                    Timber.d("name:${it.name} , lockName:${bundle.lockName}")
                    currentDevice = it
                    it.name == bundle.lockName
                }) {

                bleDevice = currentDevice

                // Non-null here, because the lambda assigned currentDevice before returning true.
                fingerPrintViewModel.updateDeviceAddress(currentDevice!!.mac)
                connectDevice()
            } else { // 找不到锁时走失败流程
                fingerPrintViewModel.deleteFingerPrintAndNotifyFailEvent()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UiOs50CmdExecuteResultEvent) {
        // mainCmd is used as an ordinal index into Os50MainCmdType.
        val cmdName = Os50MainCmdType.values()[event.mainCmd]

        Timber.d("Executed ArtisLock Command Name: ${cmdName.name}")
        // Only the add-fingerprint command decides the outcome; results of other commands are only
        // logged.
        if (cmdName == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_AddFingerPrint) {
            if (event.isResult) {
                Timber.d("Add FingerPrint Command Succeeded")
                fingerPrintAdded = false
                // The timer is cancelled before notifying success, so a later onFinish cannot
                // report a second outcome.
                cancelCountDown()
                fingerPrintViewModel.notifyFingerPrintSuccessEvent()
            } else {
                Timber.d("Add FingerPrint Command Failed!")
                fingerPrintViewModel.deleteFingerPrintAndNotifyFailEvent()
            }
        }
    }

    /**
     * 连接结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UiBleConnectResultEvent?) {
        // A null event is treated like a failed connection.
        if (event != null && event.isConnectResult) {
            Timber.d("[DEBUG] connect bleDevice success")

            // Once connected, the add command is sent; its outcome returns as a
            // UiOs50CmdExecuteResultEvent.
            KeyArtisLockHelper.addFingerPrint(requireContext())
        } else {
            Timber.d("[DEBUG] connect bleDevice failed")
            fingerPrintViewModel.deleteFingerPrintAndNotifyFailEvent()
        }
    }

    /**
     * 断开连接
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UiBleDisconnectEvent?) {
        event?.let {
            // 断开连接
            Timber.d("[DEBUG] disconnected ble device")
            // A disconnect counts as failure only while loading is shown, so a disconnect that
            // happens after an outcome does not report a second failure.
            if(fingerPrintViewModel.loadingLiveData.value == true) {
                fingerPrintViewModel.deleteFingerPrintAndNotifyFailEvent()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UiArtisLockEvent) {
        // Only Type 2 events are handled: code 1 means success, codes 100 and 56 mean failure, and
        // 10000 and any other code are only logged.
        if (event.Type == 2) {
            val code = event.Code;
            when (code) {
                1 -> {
                    Timber.d("v1.5 : Added a figerprint!")
                    fingerPrintViewModel.notifyFingerPrintSuccessEvent()
                    // The lock action router is cleared after every success or failure outcome.
                    KeyArtisLockHelper.clearLockActionRouter()
                }
                10000 -> Timber.d("v1.5 : Enter a figerprint!")

                100 -> {
                    Timber.d("v1.5 : Net Error!")
                    fingerPrintViewModel.deleteFingerPrintAndNotifyFailEvent()
                    KeyArtisLockHelper.clearLockActionRouter()
                }
                56 -> {
                    fingerPrintViewModel.deleteFingerPrintAndNotifyFailEvent()
                    KeyArtisLockHelper.clearLockActionRouter()
                }
                else -> Timber.d("v1.5 : error $code")
            }
        }
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        // Nulling the timer makes a repeated cancel a no-op.
        countDownTimer = null
    }

    private fun connectDevice() {
        val lockUtil = LockUtil.getInstance()
        // Writes the token and names into the shared LockUtil and LockModel singletons before
        // connecting; blename is empty when no device was found.
        lockUtil.connectToken = bundle.token
        val lockModel = LockModel.getInstance()
        lockModel.blename = bleDevice?.name ?: ""//Lock默认名
        lockModel.lockname = bundle.lockName

        bleDevice?.let {
        // Rebuilds the BleDevice from the default adapter's remote device, looked up by the stored
        // MAC.
        val remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(it.mac)
            KeyArtisLockHelper.connectBleDevice(requireContext(), BleDevice(remoteDevice))
        } ?: run {
            // Reaching connect without a stored device is reported as a failure.
            fingerPrintViewModel.deleteFingerPrintAndNotifyFailEvent()
        }
    }

    /**
     * Shared teardown for the success, failure, back and destroy paths: it stops the timer,
     * disconnects and forgets the device.
     */
    private fun disconnectDevice() {
        cancelCountDown()
        KeyArtisLockHelper.disconnectBleDevice(requireContext(), bleDevice)
        bleDevice = null
    }

    /**
     * Countdown length in seconds used by startScanning.
     */
    var time = 60L // 秒
    private fun startCountDown(time: Long) {
        cancelCountDown()

        // Converts seconds to milliseconds and ticks once per second; for example, 60 gives 60000
        // ms, with ticks logging 59, 58 and so on.
        countDownTimer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                val countDownSecond = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)

                Timber.d("countDownSecond:$countDownSecond")
            }

            // On timeout the flag decides the outcome, and the flag and timer are reset so the
            // next scan starts fresh.
            override fun onFinish() {
                // timeout
                Timber.d("timer onFinish")
                if (fingerPrintAdded){//添加指纹成功
                    fingerPrintViewModel.notifyFingerPrintSuccessEvent()
                } else {
                    fingerPrintViewModel.deleteFingerPrintAndNotifyFailEvent()
                }
                fingerPrintAdded = false
                countDownTimer = null
            }
        }.apply { start() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with the view lifecycle; onDestroyView unregisters it.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The view model is bound before the view is returned, so the layout can observe its live
        // data.
        binding.vm = fingerPrintViewModel

        binding.actionbarModel = OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            showBtnBackClick = {
                onFragmentBackPressed()
            },
            title = getAppString("v4_gen_key_artislock_fingerprints_create_scanning_header")
        )

        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            style = Style2.heading3,
            iconBack = AssetFile.Image("K11oneapp_al_back"),
            backgroundColorResId = R.color.al_blue_6,
            titleTextColorResId = R.color.common_white_100
        )

        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size40x40,
            OneAppLoadingType.Light
        )

        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        return view
    }

    override fun afterView() {
        super.afterView()
        // Try again restarts the whole flow, including a new countdown.
        binding.btnTryAgain.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                startScanning()
            }
        })

        // Scanning starts as soon as the view is ready.
        startScanning()
    }

    override fun observe() {
        super.observe()
        // fingerprint create success
        fingerPrintViewModel.onFingerPrintSuccessEvent.observe(viewLifecycleOwner) {
            // disconnect bluetooth
            disconnectDevice()

            // logging fingerprint add
            analyticsTracker.logEvent("key_fingerprint_add") {
                putString("estate_id", bundle.estateId)
                putString("property_name", bundle.propertyName)
                putString("screen_location", AppStyle.AL.screenLocation)
                putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            }


            // navigate to success page
            (requireActivity() as? KeyActivity)?.let {
                with(KeyRoutine) { it.goToFingerPrintPlaceSuccess() }
            }
        }

        // fingerprint create failed
        fingerPrintViewModel.onFingerPrintFailedEvent.observe(viewLifecycleOwner) {
            // Disconnects only when the failure event carries true.
            if (it) {
                // disconnect bluetooth
                disconnectDevice()
            }
        }

        // An empty or null index is ignored, so no scan starts until a real index arrives.
        fingerPrintViewModel.getIndexFromALBE().observe(viewLifecycleOwner) { index ->
            if (!index.isNullOrEmpty()) {
                onIndexReceived(index)
            }
        }
    }

    private fun startScanning() {
        // The timer and loading start before the permission check, so if scanning is not allowed,
        // the timer still expires and reports failure after time seconds.
        startCountDown(time)
        fingerPrintViewModel.updateLoadingState(true )

        if (!requireActivity().isAllowBlueToothScan()) return

        // reset the previously found device before a new scan
        LockUtil.getInstance().bleDevice = null
        // Both the shared and the local device references are cleared, so a stale device from an
        // earlier scan cannot be reused.
        this.bleDevice = null

        // get lock index
        fingerPrintViewModel.addFingerPrint()
    }


    /**
     * Stores the index and lock details in LockModel. River locks scan and add in one call using
     * the index. Adel, Unknown and None locks start a Bluetooth scan whose result returns through
     * UiBleScanEndEvent. Any other type does nothing.
     */
    fun onIndexReceived(index: String){
        val lockUtil = LockUtil.getInstance()
        lockUtil.connectToken = bundle.token
        val lockModel = LockModel.getInstance()
        lockModel.lockname = bundle.lockName
        lockModel.fingerindex = index
        lockModel.lockid = bundle.lockId.toString()

        when (KeyArtisLockHelper.getTypeByLockName(bundle.lockName)) {
            LockUtil.LockType.River -> {
                lockModel.blename = bundle.lockName
                KeyArtisLockHelper.scanAndAddFingerPrint(requireContext(), index)
            }
            LockUtil.LockType.Adel, LockUtil.LockType.Unknown, LockUtil.LockType.None -> KeyArtisLockHelper.scanBleDevice(requireContext())
            else -> {}
        }
    }



    override fun onDestroyView() {
        // The timer is cancelled and the subscription removed before disconnecting, so the
        // resulting disconnect event is not handled by this fragment.
        cancelCountDown()
        EventBus.getDefault().unregister(this)

        disconnectDevice()
        super.onDestroyView()
    }

    override fun onFragmentBackPressed(): Boolean {
        disconnectDevice()
        // Going back deletes the pending fingerprint through deleteFingerPrintOnly rather than the
        // variant that also notifies failure, then pops the fragment and returns true.
        fingerPrintViewModel.deleteFingerPrintOnly()

        (requireActivity() as? KeyActivity)?.popFragment()
        return true
    }
}
