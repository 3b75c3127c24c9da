/*
 * Lists flats for offline key use and opens the QR code page for the flat the user taps. afterView
 * installs the adapter and its click handler, then calls viewModel.setup(). observe pushes each
 * non-null viewModel.list value into that adapter. Both the click path and the list path look up
 * the adapter through binding with a safe cast, so both do nothing if no adapter is set. Back
 * presses from the action bar and from the system both close through KeyRoutine.
 */
package com.valmera.projectsea.key_app.offlinekey.multiflat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentOfflineKeyMultiFlatBinding
import com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeBundle
import com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeEntryPoint
import org.koin.android.viewmodel.ext.android.viewModel

class OfflineKeyMultiFlatFragment :
    BaseFragment<FragmentOfflineKeyMultiFlatBinding>() {

    /**
     * Obtained through Koin's viewModel delegate, which scopes the view model to this fragment.
     */
    private val viewModel: OfflineKeyMultiFlatViewModel by viewModel()

    override fun layout(): Int = R.layout.fragment_offline_key_multi_flat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The action bar models are set after super.onCreateView so binding has an inflated
        // view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.setActionbarModel(
            OneAppActionBarDisplayModel(
                appActionIconSize = OneAppActionBarIconSize.size40x40,
                onBackPressed = { this.onFragmentBackPressed() },
                mainText = getAppString("v4_gen_key_use_offline_chooseFlat_header"),
            )
        ).also {
            // Sets the look of the header: its font, back icon image, icon colour and bar
            // background.
            binding.setActionbarThemeModel(
                OneAppActionBarThemeModel(
                    mainFont = Style2.heading3,
                    leftImage = AssetFile.Image("K11oneapp_gen_back"),
                    mainIconColor = R.color.common_white_100,
                    barBackgroundColor = R.color.common_neutral_6,
                )
            )
        }
        return view
    }

    override fun afterView() {
        super.afterView()
        // A new adapter is created each time the view is built, and the click listener below is
        // attached to that new instance.
        binding.rvFlatList.adapter = OfflineKeyMultiFlatAdapter()
        (binding.rvFlatList.adapter as? OfflineKeyMultiFlatAdapter)?.setOnItemClickListener {
            // A position at or beyond itemCount is ignored, for example position 3 when the list
            // holds 3 items. If no adapter is found, the count falls back to 0 and the tap is
            // dropped. If the activity is not a KeyActivity, nothing happens. Otherwise, the
            // tapped flat's estate name, display name, acx and astMember are passed to the QR code
            // page.
            if (it.position < (binding.rvFlatList.adapter as? OfflineKeyMultiFlatAdapter)?.itemCount ?: 0) {
                (binding.rvFlatList.adapter as? OfflineKeyMultiFlatAdapter)?.getItem(it.position)?.let { flat ->
                    (requireActivity() as? KeyActivity)?.let { activity ->
                        with(KeyRoutine) { activity.gotoOfflineKeyQRCodePageFromMultiFlat(
                            bundle = OfflineKeyQRCodeBundle(
                                entryPoint = OfflineKeyQRCodeEntryPoint.MultiFlat,
                                estateName = flat.estateName,
                                flatName = flat.flatSelectionDisplayName,
                                acx = flat.acx,
                                ast = flat.astMember
                            )) }
                    }
                }
            }
        }
        // Called after the adapter is installed, so a list produced as a result has an adapter to
        // receive it.
        viewModel.setup()
    }

    override fun observe() {
        super.observe()
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Null
        // values are skipped.
        viewModel.list.observe(viewLifecycleOwner) {
            it ?: return@observe
            (binding.rvFlatList.adapter as? OfflineKeyMultiFlatAdapter)?.submitList(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Closes with the LeftInLeftOut transition when the host is a KeyActivity. In every case, it
     * reports the back press as handled by returning true.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? KeyActivity)?.let {
            with(KeyRoutine) { it.close(NavigationEnterStyle.LeftInLeftOut) }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment does not need a Bundle to start.
         */
        fun create(): OfflineKeyMultiFlatFragment = OfflineKeyMultiFlatFragment()
    }
}
