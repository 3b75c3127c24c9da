/*
 * Shows an offline key as a QR code and keeps the screen at maximum brightness while this view
 * exists, restoring the default when the view is destroyed. Its arguments are a parcelable bundle
 * packed by create and read back lazily by toBundle, and the view model is built with that bundle.
 * After the view is set up the view model is initialised, and each non-null generateCode it emits
 * is turned into a bitmap sized to the screen width, which is then shown. Pauses, and every resume
 * after the first, are passed to the view model as background events.
 */
package com.valmera.projectsea.key_app.offlinekey.qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.ScreenBrightness
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.setScreenBrightness
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentOfflineKeyQrCodeBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class OfflineKeyQRCodeFragment : BaseFragment<FragmentOfflineKeyQrCodeBinding>() {

    private val logTag = "OfflineKeyQRCode"

    /**
     * Read on first use, normally when the view model is first built; toBundle throws if the
     * arguments or the parcelable are missing.
     */
    private val bundle: OfflineKeyQRCodeBundle by lazy { OfflineKeyQRCodeFragment.toBundle(arguments) }

    /**
     * The bundle is handed to the view model's constructor, so touching viewModel also forces the
     * bundle to be read.
     */
    private val viewModel: OfflineKeyQRCodeViewModel by viewModel {
        parametersOf(bundle)
    }

    // Skips the background-return handling on the initial resume
    private var firstResume: Boolean = true

    override fun layout(): Int = R.layout.fragment_offline_key_qr_code

    private fun restoreBrightness() {
        this.activity?.window?.let {
            setScreenBrightness(it, ScreenBrightness.Default)
        }
    }

    private fun raiseBrightness() {
        this.activity?.window?.let {
            setScreenBrightness(it, ScreenBrightness.Max)
        }
    }

    override fun afterView() {
        super.afterView()
        // Paired with restoreBrightness in onDestroyView; both do nothing if the fragment has no
        // activity.
        raiseBrightness()

        viewModel.init()
    }

    override fun observe() {
        super.observe()

        viewModel.generateCode.observe(viewLifecycleOwner) { generateCode ->
            if (generateCode != null) {
                Timber.d("$logTag generateCode")
                // The screen width is passed as the size for the QR bitmap, so the code fills the
                // screen's width on any device.
                viewModel.generateQRCode(
                    getScreenWidth(requireContext()),
                    generateCode
                )
            }
        }

        viewModel.qrCodeBitmap.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.ivQRCode.setImageBitmap(it)
            }
        }

        // Any emission switches to the error state, whatever its value; INVISIBLE keeps the
        // image's layout space, so the error views appear without shifting the layout.
        viewModel.hideQRCode.observe(viewLifecycleOwner) {
            binding.ivQRCode.visibility = View.INVISIBLE
            binding.ivErrorQRCode.visibility = View.VISIBLE
            binding.tvErrorQRCode.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super.onCreateView, so the binding is set up before the view model and action
        // bar models are bound to it.
        binding.vm = viewModel

        binding.actionbarModel = OneAppActionBarDisplayModel(
            OneAppActionBarIconSize.size40x40,
            rightAction = { onFragmentBackPressed() },
            headerText = getAppString("v4_gen_key_use_offline_qr_header")
        )

        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            headerFont = Style2.heading3,
            rightActionImageAsset = AssetFile.Image("K11oneapp_gen_back"),
            backgroundColor = R.color.common_neutral_6,
            headerColor = R.color.common_white_100
        )

        return rootView
    }

    override fun onDestroyView() {
        // Runs before super so the activity's window can still be reset to default brightness.
        restoreBrightness()
        super.onDestroyView()
    }

    override fun onFragmentBackPressed(): Boolean {
        // MultiFlat pops only this fragment and returns to the previous screen; other entry points
        // close the whole KeyActivity with a left-in-left-out transition.
        when(bundle.entryPoint) {
            OfflineKeyQRCodeEntryPoint.MultiFlat -> {
                (requireActivity() as KeyActivity).popFragment()
            }
            else -> {
                val activity = requireActivity()
                if (activity is KeyActivity) {
                    with(KeyRoutine) { activity.close(NavigationEnterStyle.LeftInLeftOut) }
                }
            }
        }
        // The back press is always reported as handled, whichever branch ran.
        return true
    }

    override fun onPause() {
        super.onPause()
        Timber.d("$logTag enterBackgroundEvent")
        viewModel.enterBackground()
    }

    override fun onResume() {
        super.onResume()

        // The first resume comes straight after creation, not back from the background, so it is
        // skipped. For example, pause then resume leads to enterBackground and then
        // backFromBackground.
        if (firstResume) {
            firstResume = false
        } else {
            Timber.d("$logTag backFromBackgroundEvent")
            viewModel.backFromBackground()
        }
    }

    companion object {

        const val KEY_ARGUMENTS = "BUNDLE_OFFLINE_KEY_PAGE_QR_CODE_ARGUMENT"

        fun create(bundle: OfflineKeyQRCodeBundle): OfflineKeyQRCodeFragment {
            val offlineKeyPageQRCodeFragment = OfflineKeyQRCodeFragment()
            val args = Bundle()
            args.putParcelable(KEY_ARGUMENTS, bundle)
            offlineKeyPageQRCodeFragment.arguments = args
            return offlineKeyPageQRCodeFragment
        }

        /**
         * A null Bundle or an absent KEY_ARGUMENTS entry both end in the exception below.
         */
        fun toBundle(bundle: Bundle?): OfflineKeyQRCodeBundle {
            return bundle?.getParcelable<OfflineKeyQRCodeBundle>(KEY_ARGUMENTS)
                ?: throw Exception("QRCode Argument is missing")
        }
    }
}
