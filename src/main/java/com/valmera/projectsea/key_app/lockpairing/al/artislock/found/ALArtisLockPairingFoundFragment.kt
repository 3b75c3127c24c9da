/*
 * Shows the locks found by a pairing scan and sends the user to the next step once one is picked.
 * observe() collects the parent view model's device list, puts an info header and a section title
 * in front of it, and submits the result to the adapter. afterView() attaches the adapter, a
 * spacing decoration and the click handler. Tapping a device resets the parent's scan state and
 * asks this screen's view model for the lock status. The isArtisLockAlreadyPaired value that comes
 * back then chooses between key entry and a failure screen. Every navigation call casts the parent
 * fragment to ALArtisLockPairingParentFragment.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.found

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingFoundBinding
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingParentFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingRoutine
import com.valmera.projectsea.key_app.lockpairing.al.artislock.base.BaseALArtisLockPairingFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.adapter.ALArtisLockFoundDeviceListAdapter
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.viewmodel.ALArtisLockPairingFoundViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class ALArtisLockPairingFoundFragment :
    BaseALArtisLockPairingFragment<FragmentAlArtislockPairingFoundBinding>() {

    /**
     * Built on first use, so the same adapter instance receives both the submitted lists and the
     * click listener.
     */
    private val deviceListAdapterLazy: Lazy<ALArtisLockFoundDeviceListAdapter> = lazy {
        ALArtisLockFoundDeviceListAdapter()
    }
    private val deviceListAdapter by deviceListAdapterLazy

    private val viewModelLazy: Lazy<ALArtisLockPairingFoundViewModel> = viewModel()
    private val viewModel by viewModelLazy

    override fun observe() {
        super.observe()

        parentViewModel.availableDeviceList.launchCollect(viewLifecycleOwner) {
            Timber.d("[DEBUG] launchCollect availableDeviceList $it")
            // A null emission submits nothing, so the adapter keeps showing whatever list it had
            // before.
            if (it != null) {
                deviceListAdapter.submitList(
                    it.toMutableList().also { itemList ->
                        itemList.add(
                            0,
                            ALArtisLockFoundItem.InfoItem(
                                title = getAppString("v4_gen_key_activate_artisLock_lockFound_title"),
                                message = getAppString("v4_gen_key_activate_artisLock_lockFound_desc"),
                                imageKey = "K11oneapp_gen_key_pairing_found.png"
                            )
                        )
                        // isLoading is checked after the info item was inserted but before the
                        // title is added, so it only asks whether any TextButtonItem is present.
                        // For example, [BleDeviceItem, BleDeviceItem] gives isLoading true, and a
                        // list that contains a TextButtonItem gives false.
                        itemList.add(
                            1,
                            ALArtisLockFoundItem.TitleItem(
                                title = getAppString("v4_gen_key_activate_artisLock_lockFound_scanned_device_list_title"),
                                isLoading = itemList.none { item ->
                                    item is ALArtisLockFoundItem.TextButtonItem
                                }
                            )
                        )
                    }
                )
            }
        }
        // Fires after getLockStatus has run. When the lock is not yet paired but selectedBleDevice
        // is null, nothing happens and the user stays on this screen.
        viewModel.isArtisLockAlreadyPaired.observe(viewLifecycleOwner) { isAlreadyPaired ->
            val parentFragment = requireParentFragment() as ALArtisLockPairingParentFragment
            if (!isAlreadyPaired) {
                viewModel.selectedBleDevice?.let {
                    with(ALArtisLockPairingRoutine) { parentFragment.goToALResidenceArtisLockEnterBleKey(it) }
                }
            } else {
                with(ALArtisLockPairingRoutine) { parentFragment.goToALResidenceArtisLockFailed(
                    title = getAppString("v4_gen_key_activate_artisLock_pairedBefore_title"),
                    message = getAppString("v4_gen_key_activate_artisLock_pairedBefore_desc"),
                    backText = getAppString("v4_gen_key_activate_artisLock_pairedBefore_back_btn"),
                    faqText = getAppString("v4_gen_key_activate_artisLock_pairedBefore_faq_btn"),
                    buttonText = getAppString("v4_gen_key_activate_artisLock_pairedBefore_rescan_btn")) }
            }
        }
        // Errors are handled by resolve with the AL style. The callback is empty, so no
        // screen-specific step follows.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(
            appStyle = AppStyle.AL,
            callback = {

            }
        ))
    }

    override fun afterView() {
        super.afterView()
        binding.apply {
            vm = viewModel

            loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
                appStyle = AppStyle.AL
            )

            rvBleDeviceList.adapter = deviceListAdapter
            rvBleDeviceList.addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val pos =
                            parent.getChildAdapterPosition(view)
                        // Position 0 is the info header and gets no spacing. Position 1 is the
                        // title and gets 20dp above and 18dp below. The last row gets 17dp above
                        // and every other row gets 8dp. With five items, positions 2 and 3 get 8dp
                        // and position 4 gets 17dp. With only two items, position 1 is still
                        // spaced as the title, not as the last row.
                        when (pos) {
                            0 -> {}
                            1 -> {
                                outRect.top = 20f.dpToPx(requireContext())
                                outRect.bottom = 18f.dpToPx(requireContext())
                            }
                            else -> {
                                if (pos == state.itemCount - 1) {
                                    outRect.top = 17f.dpToPx(requireContext())
                                } else {
                                    outRect.top = 8f.dpToPx(requireContext())
                                }
                            }
                        }
                    }
                }
            )
        }

        // The position comes from the adapter, so it includes the two header rows and maps
        // straight onto getItem.
        deviceListAdapter.setOnItemClickListener {
            when (val item = deviceListAdapter.getItem(it.position)) {
                is ALArtisLockFoundItem.TextButtonItem ->
                    with(ALArtisLockPairingRoutine) { (requireParentFragment() as ALArtisLockPairingParentFragment).popFragment() }
                is ALArtisLockFoundItem.BleDeviceItem -> {
                    // The scan state is reset before the status request is made, even when no
                    // token is available.
                    parentViewModel.resetScanState()
                    // Without a user token no status request is made, so isArtisLockAlreadyPaired
                    // never emits and no navigation follows the tap.
                    parentViewModel.artisLockUserToken?.token?.let { userToken ->
                        viewModel.getLockStatus(userToken, item.bleDevice)
                    }
                }
                else -> {}
            }
        }
    }

    override val screenName get() = "gen-key-activate-artislock-lockfound"
    override val screenLocation get() = "General"
    override val screenCategoryPageId get() = "gen-key"

    override fun layout() = R.layout.fragment_al_artislock_pairing_found

    override fun onBackClick() {
        // Resets the scan state before going back to the landing screen, the same step taken when
        // a device is tapped.
        parentViewModel.resetScanState()
        with(ALArtisLockPairingRoutine) { (requireParentFragment() as ALArtisLockPairingParentFragment).backToALResidenceArtisLockLanding() }
    }

    companion object {
        fun create() = ALArtisLockPairingFoundFragment()
    }
}
