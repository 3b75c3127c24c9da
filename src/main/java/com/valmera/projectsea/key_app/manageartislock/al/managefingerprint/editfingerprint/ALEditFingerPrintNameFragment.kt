/*
 * Shows a bottom sheet where the user can rename a lock's fingerprint or delete it from the lock
 * over Bluetooth, then reports back to the caller. A delete starts from the confirm dialog. It
 * fills the shared LockUtil and LockModel singletons and starts a scan. From there the EventBus
 * handlers carry the flow: scan end, connect, command result or ArtisLock event. Each handler ends
 * in either viewModel.deleteFingerPrint() or notifyFingerPrintDeleteFailEvent(). Success of either
 * API arrives through apiSuccessLiveData, and failure triggers a Bluetooth disconnect. Handlers
 * receive events only between registration in onViewCreated and unregistration in onDestroyView.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.clj.fastble.data.BleDevice
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velnevia.lib.common.adel.os50.Os50MainCmdType
import com.velnevia.lib.common.base.LockModel
import com.velnevia.lib.common.river.UiArtisLockEvent
import com.velnevia.lib.common.service.event.UiBleConnectResultEvent
import com.velnevia.lib.common.service.event.UiBleDisconnectEvent
import com.velnevia.lib.common.service.event.UiBleScanEndEvent
import com.velnevia.lib.common.service.event.UiOs50CmdExecuteResultEvent
import com.velnevia.lib.common.utils.LockUtil
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlEditFingerPrintBottomSheetBinding
import com.valmera.projectsea.key_app.general.helper.KeyArtisLockHelper
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.viewmodel.ALEditFingerPrintNameViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ALEditFingerPrintNameFragment : BaseBottomFragment<FragmentAlEditFingerPrintBottomSheetBinding>() {

    /**
     * Parsed once on first use; toBundle throws when the arguments lack the expected key, so the
     * fragment must be built with create.
     */
    private val bundle by lazy {
        toBundle(arguments)
    }

    /**
     * The parsed bundle is passed to the view model as its Koin parameter, so first access to
     * viewModel also forces the bundle to be read.
     */
    private val viewModel: ALEditFingerPrintNameViewModel by viewModel {
        parametersOf(
            bundle
        )
    }

    /**
     * Assigned only in the scan-end handler; until then it is null, and connect and disconnect
     * work with a null device or an empty MAC.
     */
    private var bleDevice: BleDevice? = null

    private val SCAN_INTERVAL by lazy {
        GlobalOneAppData.oneAppSystemVariable?.artislock_pairing_bluetooth_scanning_interval?.toIntOrNull()?.times(
            1000
        ) ?: 20000
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UiBleScanEndEvent?) {
        if (event == null) return

        // Picks the first scanned device whose name equals the lock name exactly; if no device
        // matches, the delete is reported as failed.
        val bleDevice = event.bleDevices.find { device ->
            Timber.d("name:" + device.name + " , lockName:" + bundle.lockName)
            return@find device.name == bundle.lockName
        }

        if (bleDevice == null) {
            viewModel.notifyFingerPrintDeleteFailEvent()
        } else {
            this.bleDevice = bleDevice
            // The view model receives the MAC before the connection attempt starts.
            viewModel.updateDeviceAddress(bleDevice.mac)
            connectBleDevice()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UiBleConnectResultEvent?) {
        // A null event counts as a failed connection, the same as a false result.
        if (event != null && event.isConnectResult) {
            Timber.d("[DEBUG] connect bleDevice success")
            // Once connected, the delete command is sent; its outcome comes back as a
            // UiOs50CmdExecuteResultEvent.
            KeyArtisLockHelper.deleteFingerPrint(requireContext())
        } else {
            Timber.d("[DEBUG] connect bleDevice failed")
            viewModel.notifyFingerPrintDeleteFailEvent()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UiBleDisconnectEvent?) {
        if (event != null) {
            Timber.d("[DEBUG] disconnected ble device")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UiOs50CmdExecuteResultEvent) {
        // mainCmd is used as an ordinal into Os50MainCmdType, so it must lie within the enum's
        // range.
        val cmd = Os50MainCmdType.values()[event.mainCmd]
        Timber.d("Executed ArtisLock Command Name: ${cmd.name}")
        // Results of any other command are only logged.
        if (cmd == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_DeleteFingerprint) {
            if (event.isResult) {
                Timber.d("delete FingerPrint Success!")
                viewModel.deleteFingerPrint()
            } else {
                Timber.d("delete FingerPrint Failed!")
                viewModel.notifyFingerPrintDeleteFailEvent()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UiArtisLockEvent) {
        // Only Type 3 is acted on. Codes 1, 6 and 100 end the attempt, either as success or
        // failure, and each clears the lock action router. Any other code is only logged and
        // leaves the router as it is.
        when (event.Type) {
            3 -> {
                when (event.Code) {
                    1 -> {
                        Timber.d("v1.5 : Removed  a figerprint!")
                        viewModel.deleteFingerPrint()
                        KeyArtisLockHelper.clearLockActionRouter()
                    }

                    6 -> {
                        viewModel.notifyFingerPrintDeleteFailEvent()
                        KeyArtisLockHelper.clearLockActionRouter()
                    }

                    100 -> {
                        Timber.d("v1.5 : Net Error!")
                        viewModel.notifyFingerPrintDeleteFailEvent()
                        KeyArtisLockHelper.clearLockActionRouter()
                    }

                    else -> {
                        Timber.d("v1.5 : error " + event.Code)
                    }
                }
            }

            else -> {

            }
        }
    }

    override val layout: Int
        get() = R.layout.fragment_al_edit_finger_print_bottom_sheet

    /**
     * For example, a 1624-pixel-high screen gives 1624 * 48 / 812 = 96; without a context the
     * unscaled 48 is used.
     */
    override val bottomSheetHeight: Float get() {
        // Scales the design height (48 of 812) to the current screen height
        return context?.let { GlobalOneAppData.getOneAppScreenHeight(it) * 48f / 812f } ?: 48f
    }

    /**
     * Opened fully expanded and not draggable, so the sheet closes only through the close icon or
     * the result flow, as outside touches are also disabled in onCreateDialog.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = false
        isDraggable = false
    }

    /**
     * Binds the view model and AL themes to the layout and wires the close, update and delete
     * controls.
     */
    override fun afterView() {
        super.afterView()

        binding.apply {
            vm = viewModel
            btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
            loadingModel =
                OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light)
            this.editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
            ivClose.onSingleClick {
                dismissBottomSheet()
            }
            btnUpdate.listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // The keyboard is hidden before the rename request is sent.
                    hideKeyboard(requireContext(), binding.edtName)
                    viewModel.editFingerPrintName()
                }

            }

            btnDeleteFingerPrint.onSingleClick {
                showDeleteConfirmDialog()
            }
        }

    }

    override fun observe() {
        super.observe()

        // Errors go through resolve with the AL style and an empty extra callback.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {

        })
        // A failed delete drops the Bluetooth link inside the resolve callback, whatever step
        // failed.
        viewModel.onFingerPrintDeleteFailedEvent.observe(viewLifecycleOwner,
            resolve(AppStyle.AL, {
                disconnectBleDevice()
            }) {

            })

        // Rename success returns to the caller at once. Delete success first disconnects, then
        // waits for the user to confirm the success dialog before returning.
        viewModel.apiSuccessLiveData.observe(viewLifecycleOwner) { api ->
            when (api) {
                ALEditFingerPrintNameAPI.EDIT_FINGER_PRINT -> {
                    notifyResultAndDismiss()
                }

                ALEditFingerPrintNameAPI.DELETE_FINGER_PRINT -> {
                    disconnectBleDevice()
                    showDeleteSuccessDialog()
                }

                else -> {}
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDestroyView() {
        // Unregistering here matches the register call in onViewCreated. The disconnect makes sure
        // a connection is dropped even when the sheet closes in the middle of a delete.
        EventBus.getDefault().unregister(this)
        disconnectBleDevice()
        hideKeyboard(requireContext(), binding.edtName)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens after the view exists, and every handler runs on the main thread.
        EventBus.getDefault().register(this)
    }

    private fun showDeleteSuccessDialog() {
        // The result is sent and the sheet dismissed only when the user confirms this dialog.
        dialogManager()?.showSingleButtonDialog(style = AppStyle.AL,
            title = "v4_general_popup_default_title".getAppString(),
            description = "v4_gen_key_artislock_fingerprints_manage_delete_success_popup_msg".getAppString(),
            confirmButton = "v4_general_popup_default_dismiss_button".getAppString(),
            onConfirm = {
                notifyResultAndDismiss()
            })
    }

    /**
     * The token, lock name, finger index and lock id are written to the singletons before any scan
     * call.
     */
    private fun startScanning() {
        viewModel.updateLoadingState(true)
        LockUtil.getInstance().connectToken = bundle.token
        LockModel.getInstance().lockname = bundle.lockName
        LockModel.getInstance().fingerindex = bundle.fingerPrintIndex.toString()
        LockModel.getInstance().lockid = bundle.lockId.toString()

        // River locks also get blename set and a single scan-and-delete call with the finger
        // index. Adel, None and Unknown only scan, leaving the connection and the delete command
        // to the event handlers above.
        when (KeyArtisLockHelper.getTypeByLockName(bundle.lockName)) {
            LockUtil.LockType.River -> {
                LockModel.getInstance().blename = bundle.lockName
                KeyArtisLockHelper.scanAndDeleteFingerPrint(
                    requireContext(),
                    bundle.fingerPrintIndex.toString()
                )
            }

            LockUtil.LockType.Adel, LockUtil.LockType.None, LockUtil.LockType.Unknown -> {
                KeyArtisLockHelper.scanBleDevice(requireContext())
            }

            else -> {}
        }

    }

    private fun connectBleDevice() {
        // The device is rebuilt from the default adapter by MAC instead of reusing the scanned
        // object; a null scanned device gives an empty MAC.
        LockUtil.getInstance().connectToken = bundle.token
        LockModel.getInstance().blename = bleDevice?.name ?: ""
        LockModel.getInstance().lockname = bundle.lockName
        val macAddress = bleDevice?.mac ?: ""
        KeyArtisLockHelper.connectBleDevice(requireContext(),
            BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress)))
    }

    private fun disconnectBleDevice() {
        // May pass null when no device was found by a scan.
        KeyArtisLockHelper.disconnectBleDevice(requireContext(), bleDevice)
    }

    private fun notifyResultAndDismiss() {
        // The empty bundle only tells the listener under this key that the fingerprint changed.
        setFragmentResult("REQUEST_AL_EDIT_FINGER_PRINT_NAME",
            Bundle())
        dismissBottomSheet()
    }

    private fun showDeleteConfirmDialog() {
        // Confirming starts the scan-and-delete flow; cancelling does nothing.
        dialogManager?.showDoubleButtonHighLightDialog(appStyle = AppStyle.AL,
            title = "v4_gen_key_artislock_fingerprints_manage_delete_popup_title".getAppString(),
            message = "v4_gen_key_artislock_fingerprints_manage_delete_popup_msg".getAppString(),
            primaryButtonText = "v4_general_popup_default_confirm_button".getAppString(),
            negativeButtonText = "v4_general_popup_default_cancel_button".getAppString(),
            primaryButtonAction = {
                startScanning()
            },
            negativeButtonAction = {

            })
    }

    companion object {

        fun create(bundle: ALEditFingerPrintNameBundle): ALEditFingerPrintNameFragment {
            return ALEditFingerPrintNameFragment().apply {
                // Stored under the same key that toBundle reads.
                arguments = bundleOf("bundle_al_edit_finger_print" to bundle)
            }
        }

        fun toBundle(bundle: Bundle?): ALEditFingerPrintNameBundle {
            // Throws "Missing Argument" when the arguments are null or hold no bundle under the
            // key.
            return bundle?.getParcelable<ALEditFingerPrintNameBundle>("bundle_al_edit_finger_print")
                ?: throw Exception("Missing Argument")
        }
    }

}
