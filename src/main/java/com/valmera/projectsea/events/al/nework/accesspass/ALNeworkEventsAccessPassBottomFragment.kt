/*
 * Shows an event access pass in a bottom sheet. The event item comes from a Parcelable bundle in
 * the fragment arguments, and the same bundle is passed to a Koin view model. afterView asks that
 * view model for a QR code sized to the screen width, and observe puts the resulting bitmap into
 * the image view.
 */
package com.valmera.projectsea.events.al.nework.accesspass

import androidx.core.os.bundleOf
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.utils.getScreenHeight
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.events.R
import com.valmera.projectsea.events.al.nework.accesspass.viewmodel.ALNeworkEventsAccessPassViewModel
import com.valmera.projectsea.events.databinding.FragmentAlNeworkEventsAccessPassBottomSheetBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALNeworkEventsAccessPassBottomFragment : BaseBottomFragment<FragmentAlNeworkEventsAccessPassBottomSheetBinding>() {
    /**
     * Lazy, so the arguments are read on first use; missing arguments or a wrong type throws
     * "missing bundle".
     */
    private val bundle by lazy {
        arguments?.get(KEY_BUNDLE) as? ALNeworkEventsAccessPassBundle
            ?: throw Exception("missing bundle")
    }
    /**
     * The bundle is injected through parametersOf, so it is read when the view model is first
     * created.
     */
    private val viewModel:ALNeworkEventsAccessPassViewModel by viewModel { parametersOf(bundle) }
    /**
     * Half the screen height, e.g. a 1920 px screen gives 960f.
     */
    override val bottomSheetHeight: Float get() = getScreenHeight(requireContext()) / 2f
    override val layout get() = R.layout.fragment_al_nework_events_access_pass_bottom_sheet
    override fun afterView() {
        super.afterView()
        binding.item = bundle.eventItem

        /* QR code */
        viewModel.generateMemberQRCode(getScreenWidth(requireContext()))
        // Reads the current user's name once; if the user value is null, the name stays null and
        // does not update later.
        binding.tvMemberName.text = ALUserManager.userLiveData.value?.displayFullName

        /* close click */
        binding.viewCloseArea.onSingleClick {
            onClose()
        }
    }

    override fun observe() {
        super.observe()
        // Bound to viewLifecycleOwner, so bitmap updates stop once the view is destroyed.
        viewModel.qrCodeBitmap.observe(viewLifecycleOwner) {
            binding.ivQRCode.setImageBitmap(it)
        }

    }

    fun onClose() {
        dismissBottomSheet()
    }

    companion object {
        private const val KEY_BUNDLE = "bundle_al_nework_events_access_pass"
        /**
         * Stores the bundle under KEY_BUNDLE, which is where the lazy bundle reads it.
         */
        fun create(bundle: ALNeworkEventsAccessPassBundle): ALNeworkEventsAccessPassBottomFragment {
            return ALNeworkEventsAccessPassBottomFragment().apply {
                arguments = bundleOf(
                    KEY_BUNDLE to bundle
                )
            }
        }
    }
}
