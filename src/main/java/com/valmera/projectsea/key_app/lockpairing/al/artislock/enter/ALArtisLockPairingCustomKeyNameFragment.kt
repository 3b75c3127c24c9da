/*
 * Runs the key-naming step of lock pairing: the user types a key name and taps Next, and the lock
 * is then connected over Bluetooth and paired. When the passed device has no MAC, a scan runs
 * first and its end event picks the device by name. For devices named "ADOS_", a chain of EventBus
 * results drives the steps: connect, get static key, fetch lock id, set work mode, update static
 * key, add auth code, then pair. Other devices go through a register router and pair when the
 * register event reports success. EventBus is registered only while the view exists, and every
 * outcome ends in the view model's success or failure event, which navigates through the parent
 * fragment.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.enter

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.velnevia.lib.common.adel.os50.Os50MainCmdType
import com.velnevia.lib.common.base.LockModel
import com.velnevia.lib.common.river.UIArtisLockRegisterEvent
import com.velnevia.lib.common.service.event.UiBleConnectResultEvent
import com.velnevia.lib.common.service.event.UiBleDisconnectEvent
import com.velnevia.lib.common.service.event.UiBleScanEndEvent
import com.velnevia.lib.common.service.event.UiOs50CmdExecuteResultEvent
import com.velnevia.lib.common.utils.LockActionRouter
import com.velnevia.lib.common.utils.LockUtil
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.showKeyboard
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingCustomKeyNameBinding
import com.valmera.projectsea.key_app.general.helper.KeyArtisLockHelper
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingParentFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingRoutine
import com.valmera.projectsea.key_app.lockpairing.al.artislock.base.BaseALArtisLockPairingFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.viewmodel.ALArtisLockPairingCustomKeyNameViewModel
import com.valmera.projectsea.key_app.lockpairing.al.artislock.success.ALArtisLockPairingSuccessBundle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Shares the parent flow's state (token, selected property) through parentViewModel and the lock
 * singletons LockModel and LockUtil, which the pairing helpers read.
 */
class ALArtisLockPairingCustomKeyNameFragment :
  BaseALArtisLockPairingFragment<FragmentAlArtislockPairingCustomKeyNameBinding>() {

  /**
   * Reads the argument stored by create under the same key and throws if it is missing or of
   * another type; it is first read in onCreate.
   */
  val bundle by lazy {
    arguments?.get("bundle_enter_custom_key_name") as? ALArtisLockPairingCustomKeyNameBundle
      ?: throw Exception("missing bundle")
  }

  override fun layout() = R.layout.fragment_al_artislock_pairing_custom_key_name

  override val screenCategoryPageId: String
    get() = "gen-key"

  override val screenLocation: String
    get() = "General"

  override val screenName: String
    get() = "gen-key-activate-artislock-setname"

  // Scanning interval in milliseconds, configured in seconds
  val scanInterval by lazy {
    // A configured value of "30" gives 30000; a missing or non-numeric value falls back to 20,
    // giving 20000.
    val seconds = GlobalOneAppData.oneAppSystemVariable?.artislock_pairing_bluetooth_scanning_interval?.toIntOrNull() ?: 20
    seconds * 1000
  }

  val viewModel: ALArtisLockPairingCustomKeyNameViewModel by viewModel()

  /**
   * Starts as the bundle's device in onCreate and is replaced by the matching scan result when the
   * MAC was unknown; its name and MAC feed every pairing call.
   */
  var bleDevice: BleDevice? = null

  /**
   * Holds the router created for the register path of non-"ADOS_" locks.
   */
  var lockActionRouter: LockActionRouter? = null

  companion object {
    fun create(
      bundle: ALArtisLockPairingCustomKeyNameBundle,
    ) = ALArtisLockPairingCustomKeyNameFragment().apply {
      // The key must match the one read by bundle, or the fragment throws on creation.
      arguments = bundleOf(
        "bundle_enter_custom_key_name" to bundle,
      )
    }
  }

  override fun observe() {
    super.observe()

    // The device is disconnected before navigating, and a lock id that is not numeric is passed on
    // as null.
    viewModel.onPairSuccess.observe(viewLifecycleOwner) {
      disconnectBleDevice()
      analyticsTracker.logEvent("key_homepair_success") {
        putString("estate_id", parentViewModel.bundle.endPoint.estateId.toString())
        putString("property_name", parentViewModel.bundle.endPoint.propertyName)
        putString("screen_location", AppStyle.AL.screenLocation)
        putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
      }
      with(ALArtisLockPairingRoutine) { (requireParentFragment() as ALArtisLockPairingParentFragment).goToALResidenceArtisLockSuccess(
        bundle = ALArtisLockPairingSuccessBundle(
          lockId = viewModel.lockId.value?.toIntOrNull(),
          lockName = bleDevice?.name.orEmpty(),
        )) }
    }

    // Failure from any step lands here; it disconnects and opens the failure screen with its five
    // localized texts.
    viewModel.onPairFailedEvent.observe(viewLifecycleOwner) {
      disconnectBleDevice()
      with(ALArtisLockPairingRoutine) { (requireParentFragment() as ALArtisLockPairingParentFragment).goToALResidenceArtisLockFailed(
        getAppString("v4_gen_key_activate_artisLock_failed_title"),
        getAppString("v4_gen_key_activate_artisLock_failed_desc"),
        getAppString("v4_gen_key_activate_artisLock_failed_back_btn"),
        getAppString("v4_gen_key_activate_artisLock_failed_faq_btn"),
        getAppString("v4_gen_key_activate_artisLock_failed_rescan_btn"),) }
    }

    // For an "ADOS_" device, a non-empty id is stored in LockModel before setWorkMode, whose
    // result arrives as a SetWorkMode event. For other devices a non-empty id does nothing here,
    // and an empty id always fails the pairing.
    viewModel.lockId.observe(viewLifecycleOwner) {
      Timber.d("[DEBUG] lockId $it")
      if (it.isNotEmpty()) {
        if (KeyArtisLockHelper.getLockNameByDevice(bleDevice) == "ADOS_") {
          LockModel.getInstance().lockid = it
          KeyArtisLockHelper.setWorkMode(requireContext())
        }
      } else {
        viewModel.notifyPairFailed()
      }
    }
  }

  override fun onBackClick() {
    // While loading is true, back is ignored, so a running pairing cannot be left this way.
    if (viewModel.loading.value != true) {
      disconnectBleDevice()
      super.onBackClick()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Copied into a mutable field so a later scan result can replace it.
    bleDevice = bundle.bleDevice
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Pairs with the register call in onViewCreated, so events after the view is gone are not
    // delivered to this fragment.
    EventBus.getDefault().unregister(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    EventBus.getDefault().register(this)
    // Waits until resumed plus 500 ms before focusing and showing the keyboard; the context check
    // skips this if the fragment was detached during the delay.
    lifecycleScope.launchWhenResumed {
      delay(500)
      context?.apply {
        binding.edtKeyName.apply {
          requestFocus()
          showKeyboard(binding.edtKeyName.context, binding.edtKeyName)
        }
      }
    }
  }

  override fun afterView() {
    super.afterView()
    binding.vm = viewModel
    val appStyle = AppStyle.AL
    binding.editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(appStyle)
    binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(appStyle)
    binding.btnNext.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
      override fun onButtonClick() {
        hideKeyboard(requireContext(), binding.edtKeyName)
        viewModel.startLoading()

        // An absent token is sent as an empty string.
        val token = parentViewModel.artisLockUserToken?.token ?: ""
        LockUtil.getInstance().connectToken = token
        // connectLock later overwrites this with the typed key name, so the device-derived name
        // only holds until the connection starts.
        LockModel.getInstance().lockname = KeyArtisLockHelper.getLockNameByDevice(bleDevice)
        // Without a known MAC address the device has to be found by scanning first
        if (bleDevice?.mac?.isNullOrEmpty() == false) {
          connectLock()
        } else {
          // The scan's devices come back in UiBleScanEndEvent.
          KeyArtisLockHelper.scanBleDevice(requireContext())
        }
      }
    })
  }

  fun connectLock() {
    LockModel.getInstance().apply {
      blename = bleDevice?.name.orEmpty()
      lockname = binding.edtKeyName.text.toString()
      lockkey = bundle.bleKey
      unitname = "_"
      // ADOS_ locks are connected directly; other locks go through the register router
      if (KeyArtisLockHelper.getLockNameByDevice(bleDevice) == "ADOS_") {
        // Rebuilds the device from the adapter by MAC; the outcome arrives as
        // UiBleConnectResultEvent.
        KeyArtisLockHelper.connectBleDevice(requireContext(), BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bleDevice?.mac.orEmpty())))
      } else {
        LockModel.getInstance().setBlename(bleDevice?.name)
        // The current connection and LockUtil's device are cleared before the router starts
        // registering; its outcome arrives as UIArtisLockRegisterEvent.
        BleManager.getInstance().disconnect(bleDevice)
        LockUtil.getInstance().setBleDevice(null)
        lockActionRouter = LockActionRouter(context, LockUtil.LockAction.Register)
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: UIArtisLockRegisterEvent?) {
    event?.apply {
      // Only Type 4 with Code 1 starts pairing, and any other event fails it. If no property or
      // unit id is selected, nothing is sent and no failure is reported.
      if (Type == 4 && Code == 1) {
        parentViewModel.selectedProperty?.unitId?.apply {
          viewModel.pairLock(
            token = parentViewModel.artisLockUserToken?.token ?: "",
            bleLockName = bleDevice?.name.orEmpty(),
            bleKey = bundle.bleKey,
            customKeyName = binding.edtKeyName.text.toString(),
            mac = bleDevice?.mac.orEmpty(),
            unitId = toInt(),
          )
        }
      } else {
        viewModel.notifyPairFailed()
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: UiBleScanEndEvent?) {
    event?.apply {
      // Takes the first scanned device whose name equals the current one, or "" when there is
      // none; with no match the pairing fails.
      bleDevices.firstOrNull { it.name == bleDevice?.name.orEmpty() }?.apply {
        bleDevice = this
        connectLock()
      } ?: run {
        viewModel.notifyPairFailed()
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: UiOs50CmdExecuteResultEvent?) {
    event ?: return
    // Maps the command index to its enum by ordinal. Types not listed fall to the empty branch and
    // are ignored.
    when (Os50MainCmdType.values()[event.mainCmd]) {
      Os50MainCmdType.OS_50_MAIN_CMD_TYPE_GetStaticKey -> {
        if (event.isResult) {
          Timber.d("[DEBUG] onEvent static key success")
          // Its result reaches the lockId observer, which continues with setWorkMode.
          viewModel.getLockId(
            token = parentViewModel.artisLockUserToken?.token ?: "",
            customKeyName = binding.edtKeyName.text.toString(),
            bleLockName = bleDevice?.name.orEmpty(),
            bleKey = LockModel.getInstance().lockKeyHex!!
          )
        } else {
          viewModel.notifyPairFailed()
        }
      }
      Os50MainCmdType.OS_50_MAIN_CMD_TYPE_SetWorkMode -> {
        if (event.isResult) {
          // A successful work mode leads to updating the static key.
          context?.let { KeyArtisLockHelper.updateStaticKey(it) }
        } else {
          viewModel.notifyPairFailed()
        }
      }
      Os50MainCmdType.OS_50_MAIN_CMD_TYPE_UpdateStaticKey -> {
        if (event.isResult) {
          lifecycleScope.launch {
            // Waits 2 s after the key update before sending the auth code.
            delay(2000)
            context?.let { KeyArtisLockHelper.sendAddAuthCode(it) }
          }
        } else {
          viewModel.notifyPairFailed()
        }
      }
      Os50MainCmdType.OS_50_MAIN_CMD_TYPE_AddAuthCode -> {
        if (event.isResult) {
          // The last step of the "ADOS_" chain; pairLock's result comes back through onPairSuccess
          // or onPairFailedEvent.
          parentViewModel.selectedProperty?.unitId?.apply {
            viewModel.pairLock(
              token = parentViewModel.artisLockUserToken?.token ?: "",
              bleLockName = bleDevice?.name.orEmpty(),
              bleKey = bundle.bleKey,
              customKeyName = binding.edtKeyName.text.toString(),
              mac = bleDevice?.mac.orEmpty(),
              unitId = toInt(),
            )
          }
        } else {
          viewModel.notifyPairFailed()
        }
      }
      else -> {}
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: UiBleDisconnectEvent?) {
    event ?: return
    Timber.d("[DEBUG] disconnected ble device")
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: UiBleConnectResultEvent?) {
    // A null event or a failed connect both fail the pairing. A successful connect continues only
    // for "ADOS_" devices, since the other path waits for the register event instead.
    if (event != null && event.isConnectResult) {
      Timber.d("[DEBUG] connect bleDevice success")
      if (KeyArtisLockHelper.getLockNameByDevice(bleDevice) == "ADOS_") {
        // Defers the static key request until the fragment is resumed, and skips it if no context
        // is attached.
        lifecycleScope.launchWhenResumed {
          context?.apply {
            KeyArtisLockHelper.getStaticKey(this)
          }
        }
      }

    } else {
      Timber.d("[DEBUG] connect bleDevice failed")
      viewModel.notifyPairFailed()
    }
  }

  /**
   * Shared by the success, failure and back paths so the lock is released before leaving this
   * screen.
   */
  private fun disconnectBleDevice() {
    KeyArtisLockHelper.disconnectBleDevice(requireContext(), bleDevice)
  }
}
