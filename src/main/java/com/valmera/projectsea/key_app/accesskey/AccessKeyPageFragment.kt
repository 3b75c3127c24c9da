/*
 * Runs the access key page: it builds the data-bound layout and connects the location list, scan
 * button and reactivation button to the page view model and the Bluetooth scan view model. It also
 * relays key data and results from the BLE managers into those view models. Observers are tied to
 * the view lifecycle, while the Bluetooth broadcast receiver is registered in onStart and removed
 * in onStop. Unlock events from the scan view model go to stateless action objects that call the
 * Gallagher or Fastble managers. A reactivation runs three activation view models at the same time
 * and reports all three states back together before the loading is hidden.
 */
package com.valmera.projectsea.key_app.accesskey

import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.content.key.K11KeyAppDataManager
import com.valmera.projectsea.base.utils.isEnableBlueTooth
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.accesskey.ui.KeyScanButtonModel
import com.valmera.projectsea.key_app.accesskey.ui.KeyScanButtonState
import com.valmera.projectsea.key_app.accesskey.ui.KeyScanButtonView
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.key_app.databinding.FragmentAccessKeyPageBinding
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import androidx.lifecycle.Observer
import com.valmera.projectsea.key_app.general.manager.FastbleBlueToothManager
import com.valmera.projectsea.key_app.general.manager.GallagherBlueToothManager
import com.valmera.projectsea.key_app.general.model.ACXReader
import com.valmera.projectsea.key_app.general.model.ArtisLockReader
import com.valmera.projectsea.key_app.general.model.GallagherReader
import com.valmera.projectsea.key_app.general.model.GallagherReaderType
import com.valmera.projectsea.key_app.general.viewmodel.ACXKeyActivationState
import com.valmera.projectsea.key_app.general.viewmodel.ACXKeyActivationViewModel
import com.valmera.projectsea.key_app.general.viewmodel.K11KeyActivationState
import com.valmera.projectsea.key_app.general.viewmodel.K11KeyActivationViewModel
import com.valmera.projectsea.key_app.general.viewmodel.NeworkKeyActivationState
import com.valmera.projectsea.key_app.general.viewmodel.NeworkKeyActivationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds no page state of its own: everything shown comes from the view models or the shared data
 * managers.
 */
class AccessKeyPageFragment : Fragment() {

    companion object {
        /**
         * Takes no arguments, because the bundle is read from the hosting activity instead.
         */
        fun create() = AccessKeyPageFragment()
    }

    /**
     * The fully qualified class name, put in front of every Timber line in activateAllReaders.
     */
    internal val logTag = this::class.java.name

    /** The key screen's bundle, which KeyActivity holds; the page's view model takes it. */
    private val keyBundle: KeyBundle
        get() = (requireActivity() as KeyActivity).keyActivityViewModel.bundle

    // The view models come from Koin (keyModule), each kept by this fragment.
    private val accessKeyPageViewModel: AccessKeyPageViewModel by lazy {
        // Built on first access, which reaches requireActivity through keyBundle, so it must first
        // be touched while the fragment is attached to a KeyActivity; any other host fails the
        // cast.
        AccessKeyPageViewModelProvider(this, null, AccessKeyPageViewModelOwnerProvider(this)) { parametersOf(keyBundle) }() as AccessKeyPageViewModel
    }

    private val accessKeyPageBlueToothViewModel: AccessKeyPageBlueToothViewModel by lazy {
        // Unlike the page view model, this one and the three activation view models below are
        // created with no Koin parameters.
        AccessKeyPageBlueToothViewModelProvider(this, null, AccessKeyPageBlueToothViewModelOwnerProvider(this), null)() as AccessKeyPageBlueToothViewModel
    }

    /**
     * The activation view models are used only in activateAllReaders, so none of them is created
     * until the first reactivation.
     */
    private val k11KeyActivationViewModel: K11KeyActivationViewModel by lazy {
        K11KeyActivationViewModelProvider(this, null, K11KeyActivationViewModelOwnerProvider(this), null)() as K11KeyActivationViewModel
    }

    private val neworkKeyActivationViewModel: NeworkKeyActivationViewModel by lazy {
        NeworkKeyActivationViewModelProvider(this, null, NeworkKeyActivationViewModelOwnerProvider(this), null)() as NeworkKeyActivationViewModel
    }

    private val acxKeyActivationViewModel: ACXKeyActivationViewModel by lazy {
        ACXKeyActivationViewModelProvider(this, null, ACXKeyActivationViewModelOwnerProvider(this), null)() as ACXKeyActivationViewModel
    }

    /** Follows the Bluetooth switch while the page is started. */
    private val bluetoothStateReceiver by lazy { BluetoothStateReceiver(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        val binding = FragmentAccessKeyPageBinding.inflate(inflater, container, false)
        // Lets the layout's binding expressions observe the view model's LiveData, and stops them
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = accessKeyPageViewModel
        binding.theme = AccessKeyThemeModel()
        val adapter = AccessKeyPageItemAdapter()
        binding.rvLocation.adapter = adapter
        // The adapter gets the items and the Bluetooth readiness as two separate feeds, so either
        // one can change without resending the other.
        accessKeyPageViewModel.itemListLiveData.observe(viewLifecycleOwner, LambdaObserverAdapter { adapter.submitList(it) })
        accessKeyPageViewModel.bluetoothReady.observe(viewLifecycleOwner, LambdaObserverAdapter { adapter.submitBlueToothState(it) })
        // The key data the page's init asks for: K11's access info and AL's digital lock fill the list.
        K11KeyAppDataManager.accessKeyInfo.observe(viewLifecycleOwner, LambdaObserverAdapter { accessKeyPageViewModel.updateK11AccessKeyInfo(it) })
        ALKeyAppDataManager.digitalLock.observe(viewLifecycleOwner, LambdaObserverAdapter { accessKeyPageViewModel.updateALDigitalLock(it) })
        // The scan button: its circle and its bottom button (turn Bluetooth on / search again).
        binding.lyScan.clickListener = object : KeyScanButtonView.ClickListener {
            override fun onClickKeyScan() = accessKeyPageBlueToothViewModel.onClickCircleIconButton()
            // A null model leaves the state check false, so it searches again; only the
            // NoBluetooth state asks to turn Bluetooth on.
            override fun onClickSearchAgain(model: KeyScanButtonModel?) =
                if (model?.state == KeyScanButtonState.NoBluetooth) accessKeyPageBlueToothViewModel.onClickTurnOnBlueTooth()
                else accessKeyPageBlueToothViewModel.onClickTurnOnSearchAgain()
        }
        // The click only reaches the view model; the reactivation itself is started from
        // triggerReactivationEvent, observed in onViewCreated.
        binding.btnReactivation.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() = accessKeyPageViewModel.onClickReactivation()
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(accessKeyPageBlueToothViewModel) {
            // Each scan state first goes to the page view model, and only then may the
            // after-unlock rules start the scan again.
            stateScan.observe(viewLifecycleOwner, LambdaObserverAdapter {
                accessKeyPageViewModel.updateBlueToothState(it)
                // After an unlock the scan goes on (or waits) as the view model's after-unlock rules say.
                when (it) {
                    is BlueToothScanState.UnLockSuccess -> afterUnLockSuccess(it.readers)
                    is BlueToothScanState.UnLockFail -> afterUnLockFail(it.readers)
                    else -> {}
                }
            })
            // Unlock requests are carried out by the stateless action objects at the end of this
            // class, so the observers hold no reference to this fragment.
            unlockGallagherEvent.observe(viewLifecycleOwner, LambdaObserverAdapter(GallagherReaderUnlockAction))
            unlockMultiGallagherEvent.observe(viewLifecycleOwner, LambdaObserverAdapter(GallagherReaderListUnlockAction))
            unlockACXEvent.observe(viewLifecycleOwner, LambdaObserverAdapter(ACXUnlockAction))
            unlockArtisLockEvent.observe(viewLifecycleOwner, LambdaObserverAdapter(ArtisLockUnlockAction))
            // The BLE manager's readers and unlock results feed the scan.
            FastbleBlueToothManager.readers.observe(viewLifecycleOwner, LambdaObserverAdapter { updateBlueToothFastbleReaderList(it) })
            FastbleBlueToothManager.resultUnlockACX.observe(viewLifecycleOwner, LambdaObserverAdapter { unlockedACXResult(it) })
            FastbleBlueToothManager.resultUnlockAST.observe(viewLifecycleOwner, LambdaObserverAdapter { unlockedASTResult(it) })
            FastbleBlueToothManager.resultUnlockArtisLock.observe(viewLifecycleOwner, LambdaObserverAdapter { unlockedArtisLockResult(it) })
        }
        // Reactivation: the three activations run again and the loading shows until they end.
        accessKeyPageViewModel.triggerReactivationEvent.observe(viewLifecycleOwner, LambdaObserverAdapter {
            // The loading is shown before the coroutine starts, and only activateAllReaders hides
            // it again.
            accessKeyPageViewModel.showLoadingReactivation()
            // Runs in the view lifecycle scope: if the view is destroyed first, the coroutine is
            // cancelled and no result or hideLoading reaches the view model.
            viewLifecycleOwner.lifecycleScope.launch { activateAllReaders() }
        })
        // Called after every observer above is attached, then the current Bluetooth switch is
        // pushed, and initFromUI comes last.
        accessKeyPageViewModel.init()
        // The receiver only reports changes and is registered later, in onStart, so the state at
        // creation is read directly.
        refreshBluetoothState(isEnableBlueTooth())
        accessKeyPageBlueToothViewModel.initFromUI()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the receiver is registered exactly once each time the page is
        // visible; unregistering a receiver that was not registered would throw.
        requireContext().registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun onStop() {
        // Unregistered before super.onStop, while the context is still certain to be available.
        requireContext().unregisterReceiver(bluetoothStateReceiver)
        super.onStop()
    }

    /** Bluetooth was switched on or off: the page and the scan follow. */
    fun refreshBluetoothState(isEnable: Boolean) {
        // Both view models get the same flag, so the list and the scan button agree on whether
        // Bluetooth is on.
        accessKeyPageViewModel.setBluetoothEnable(isEnable)
        accessKeyPageBlueToothViewModel.setBluetoothEnable(isEnable)
    }

    // Runs the three reader activations in parallel, then hands their results to the page view model on the main thread.
    private suspend fun CoroutineScope.activateAllReaders() {
        val gallagherActivation = async {
            k11KeyActivationViewModel.start()
        }
        val neworkActivation = async {
            neworkKeyActivationViewModel.start()
        }
        val acxActivation = async {
            acxKeyActivationViewModel.start()
        }
        // This list order fixes the result indices: 0 is K11, 1 is Nework and 2 is ACX.
        val stateList = listOf(gallagherActivation, neworkActivation, acxActivation)
        Timber.d("$logTag: processes awaitAll - Start")
        val result = stateList.awaitAll()
        Timber.d("$logTag: processes awaitAll - Finish")
        // getOrNull and the safe cast give null when a result is missing or of another type; that
        // null only skips the log below and is still passed to the update methods.
        val k11State = result.getOrNull(0) as? K11KeyActivationState
        val neworkState = result.getOrNull(1) as? NeworkKeyActivationState
        val acxState = result.getOrNull(2) as? ACXKeyActivationState
        when (k11State) {
            is K11KeyActivationState.Success -> Timber.d("$logTag: K11KeyActivationState.Success ${k11State.remark}")
            is K11KeyActivationState.Fail -> Timber.d("$logTag: K11KeyActivationState.Fail ${k11State.remark}")
            else -> {}
        }
        when (neworkState) {
            is NeworkKeyActivationState.Success -> Timber.d("$logTag: NeworkKeyActivationState.Success ${neworkState.remark}")
            is NeworkKeyActivationState.Fail -> Timber.d("$logTag: NeworkKeyActivationState.Fail ${neworkState.remark}")
            else -> {}
        }
        when (acxState) {
            is ACXKeyActivationState.Success -> Timber.d("$logTag: ACXKeyActivationState.Success ${acxState.remark}")
            is ACXKeyActivationState.Fail -> Timber.d("$logTag: ACXKeyActivationState.Fail ${acxState.remark}")
            else -> {}
        }
        Timber.d("$logTag: processes Finish - navigateToKeyActivity")
        // Makes sure the view model updates happen on the main thread, whichever thread the await
        // resumed on.
        withContext(Dispatchers.Main) {
            accessKeyPageViewModel.updateReactivationK11(k11State)
            accessKeyPageViewModel.updateReactivationNework(neworkState)
            accessKeyPageViewModel.updateReactivationACX(acxState)
            // Hidden only after all three results have been applied, so the page never shows
            // partial reactivation results without the loading.
            accessKeyPageViewModel.hideLoadingReactivation()
        }
    }

    /**
     * Wraps a lambda as a LiveData Observer; each observe call gets its own instance.
     */
    private class LambdaObserverAdapter<T>(
        private val function: (T) -> Unit
    ) : Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }
    }

    private object EmptyUnitAction : () -> Unit {
        override fun invoke() { }
    }

    /**
     * For a K11 reader the given reader is ignored and auto unlock is turned on; any other type
     * unlocks that reader directly. For example, (K11, r) enables auto unlock, and (another type,
     * r) calls unlock(r).
     */
    private object GallagherReaderUnlockAction :
            (Pair<GallagherReaderType, GallagherReader>) -> Unit {
        override fun invoke(param: Pair<GallagherReaderType, GallagherReader>) {
            val gallagherReaderType = param.first
            val gallagherReader = param.second
            if (gallagherReaderType == GallagherReaderType.K11) {
                GallagherBlueToothManager.enableAutoUnlock()
            } else {
                GallagherBlueToothManager.unlock(gallagherReader)
            }
        }
    }

    /**
     * Same rule as the single-reader action: K11 turns on auto unlock, and any other type unlocks
     * the whole list in one call.
     */
    private object GallagherReaderListUnlockAction :
            (Pair<GallagherReaderType, List<GallagherReader>>) -> Unit {
        override fun invoke(param: Pair<GallagherReaderType, List<GallagherReader>>) {
            val gallagherReaderType = param.first
            val gallagherReaderList = param.second
            if (gallagherReaderType == GallagherReaderType.K11) {
                GallagherBlueToothManager.enableAutoUnlock()
            } else {
                GallagherBlueToothManager.unlock(gallagherReaderList)
            }
        }
    }

    /**
     * Hands the ACX reader to the Fastble manager; its outcome comes back through resultUnlockACX.
     */
    private object ACXUnlockAction :
            (ACXReader) -> Unit {
        override fun invoke(acxReader: ACXReader) {
            FastbleBlueToothManager.unlockACXFlow(acxReader)
        }
    }

    /**
     * Hands the Artis lock reader to the Fastble manager; its outcome comes back through
     * resultUnlockArtisLock.
     */
    private object ArtisLockUnlockAction :
            (ArtisLockReader) -> Unit {
        override fun invoke(artisLockReader: ArtisLockReader) {
            FastbleBlueToothManager.unlockArtisLock(artisLockReader)
        }
    }

}
