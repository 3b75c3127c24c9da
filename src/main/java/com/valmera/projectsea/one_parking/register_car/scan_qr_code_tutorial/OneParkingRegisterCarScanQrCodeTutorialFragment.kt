/*
 * Shows the QR-scan tutorial screen and forwards the user to the scanner. onCreateView first lets
 * the base class inflate the binding, then sets the action bar theme, the action bar model and the
 * button theme. onViewCreated attaches the click listener and the button model. The close icon
 * acts like a back press, and the scan button navigates to the scan-QR fragment, passing on the
 * bundle this screen received in its navigation arguments without change.
 */
package com.valmera.projectsea.one_parking.register_car.scan_qr_code_tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRegisterCarScanQrCodeTutorialBinding

class OneParkingRegisterCarScanQrCodeTutorialFragment : BaseOneParkingFragment<FragmentOneParkingRegisterCarScanQrCodeTutorialBinding>() {

    private val tag = "OneParkingRegisterCarScanQrCodeTutorial"

    /**
     * The arguments are read from the fragment's arguments on first access. args is simply another
     * name for the same delegate.
     */
    private val navArgs by navArgs<OneParkingRegisterCarScanQrCodeTutorialFragmentArgs>()
    private val args: OneParkingRegisterCarScanQrCodeTutorialFragmentArgs get() = navArgs

    override var shouldOverrideBackPress: Boolean = false

    /**
     * The K11 button theme is built on first use, which happens in onCreateView. It is then reused
     * for the fragment's lifetime.
     */
    private val buttonThemeLazy = lazy { OneAppButtonThemeModel.getThemeModel(AppStyle.K11) }
    private val buttonThemeModel: OneAppButtonThemeModel by buttonThemeLazy

    override fun layout(): Int {
        return R.layout.fragment_one_parking_register_car_scan_qr_code_tutorial
    }

    override fun observe() {
        super.observe()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super must run first, because binding is only usable after the base class has inflated
        // the layout. Setting its variables earlier would fail.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            iconLeft = AssetFile.Image("K11oneapp_gen_close"),
            colorBg = R.color.common_white_100,
            colorText = R.color.common_neutral_6
        )
        binding.actionbarModel = OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            onClickIconLeft = {
                requireActivity().onBackPressed()
            },
            leftIconContentDesc = "button_general_back"
        )
        binding.btnThemeModel = buttonThemeModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is attached before the model is assigned, so the button is clickable as
        // soon as it shows as enabled.
        binding.btnScanNow.setListener(buttonListener)
        binding.btnScanNow.model = OneAppButtonDisplayModel(
            title = getAppString("v5_k11_parkingV3_registerCar_scanTicket_scanNow_cta"),
            status = OneAppButtonStatus.ENABLE,
            contentDesc = "button_scanTicket_scan"
        )
    }

    /**
     * This is a property initializer, so it runs when the fragment is constructed and is ready
     * before onViewCreated uses it.
     */
    private val buttonListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            // The same bundle is handed on to the scanner screen, whose ViewModel reads the mall
            // code and car number from it.
            findNavController().navigate(
                OneParkingRegisterCarScanQrCodeTutorialFragmentDirections
                    .actionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeFragment(
                        args.oneParkingRegisterCarScanQrCodeBundle
                    )
            )
        }
    }
}
