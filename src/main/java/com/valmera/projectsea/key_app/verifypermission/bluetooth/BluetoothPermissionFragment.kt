package com.valmera.projectsea.key_app.verifypermission.bluetooth

import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.KeyPermissionOnCompleteDestination
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentBluetoothPermissionBinding
import com.valmera.projectsea.key_app.verifypermission.base.BasePermissionFragment
import com.valmera.projectsea.key_app.verifypermission.bluetooth.viewmodel.BluetoothPermissionViewModel
import com.valmera.projectsea.key_app.verifypermission.location.PermissionBundle
import com.valmera.projectsea.key_app.verifypermission.manager.VerifyPermissionManager
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BluetoothPermissionFragment : BasePermissionFragment<FragmentBluetoothPermissionBinding>() {

    override val screenName: String get() = "gen-key-bluetooth-permission"
    override val screenLocation: String get() = "General"
    override val screenCategoryPageId: String get() = "gen-key"

    companion object {
        /**
         * PermissionBundle is Parcelable, so it can ride in the fragment arguments and survive
         * fragment recreation.
         */
        fun create(bundle: PermissionBundle): BluetoothPermissionFragment {
            val args = bundleOf(
                "bundle_permission" to bundle
            )
            return BluetoothPermissionFragment().apply { arguments = args }
        }
    }

    /**
     * The view model is built with this fragment's PermissionBundle passed in as a Koin parameter.
     */
    val viewModel by viewModel<BluetoothPermissionViewModel> { parametersOf(bundle) }

    private val lazyActionbarModel: Lazy<OneAppActionBarDisplayModel> = lazy {
        OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onLeftAction = { onBackClick() },
            text = ""
        )
    }
    private val lazyActionbarThemeModel: Lazy<OneAppActionBarThemeModel> = lazy {
        OneAppActionBarThemeModel(
            textStyle = Style1.heading3,
            leftIcon = AssetFile.Image("K11oneapp_gen_close"),
            rightIcon = null,
            borderColorRes = R.color.common_neutral_6,
            leftIconButtonBgColorRes = R.color.common_white_100,
        )
    }
    private val actionbarModel get() = lazyActionbarModel.value
    private val actionbarThemeModel get() = lazyActionbarThemeModel.value

    private val lazyButtonThemeModel: Lazy<OneAppButtonThemeModel> = lazy {
        OneAppButtonThemeModel(
            enabledBgColorRes = R.color.k11_brown_4,
            enabledTextStyle = Style1.buttonText,
            enabledTextColorRes = R.color.common_white_100,
            disabledBgColorRes = R.color.common_neutral_2,
            disabledTextStyle = Style1.buttonText,
            disabledTextColorRes = R.color.common_neutral_3,
            progress = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size20x20,
                type = OneAppLoadingType.Dark,
                appStyle = AppStyle.K11,
                isLoading = false
            )
        )
    }

    private val buttonThemeModel get() = lazyButtonThemeModel.value

    override fun layout(): Int = R.layout.fragment_bluetooth_permission

    override fun observe() {
        super.observe()

        // Once Bluetooth is on, show the action button and hide the settings group and action bar
        viewModel.bluetoothReady.observe(viewLifecycleOwner) { ready ->
            binding.groupActionButton.isInvisible = !ready
            // isInvisible hides views but keeps their space, so the layout does not shift when the
            // state flips.
            binding.groupSetting.isInvisible = ready
            // With the action bar hidden once ready, the only visible way out is the action
            // button.
            binding.actionBar.isInvisible = ready

            binding.ivIcon.loadImage(
                imageKey = if (ready) "K11oneapp_gen_success_xlarge.png" else "K11oneapp_gen_error_xlarge.png",
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-check on every resume, since the user may have turned Bluetooth on in system settings
        // while away.
        viewModel.setBluetoothEnable(isAllowBlueToothScan())
    }


    override fun afterView() {
        super.afterView()

        binding.vm = viewModel
        binding.btnThemeModel = buttonThemeModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.actionButton.listener = object :
            OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // A null checkbox state counts as unchecked; both calls get the same flag.
                VerifyPermissionManager.onClickActionFromBlueToothPage(viewModel.isCheckedDoNotShowAgain.value == true)
                handleFinishClickRouting(bundle.destination, viewModel.isCheckedDoNotShowAgain.value == true)
            }
        }
        binding.settingButton.listener = object :
            OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                turnOnBlueToothScan()
            }
        }
    }

    /**
     * After the user allows turning on, re-check so the ready state and icon update at once.
     */
    override fun onAllowTurningOn() {
        viewModel.setBluetoothEnable(isAllowBlueToothScan())
    }


    /**
     * Always reports the back press as handled, even when onBackClick does nothing.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    private fun onBackClick() {
        // When opened from key access, back closes the whole KeyActivity whatever the permission
        // state.
        if (bundle.destination is KeyPermissionOnCompleteDestination.KEY_ACCESS_FROM_KEY_ACCESS) {
            with(KeyRoutine) { (requireActivity() as KeyActivity).close(NavigationEnterStyle.LeftInLeftOut) }
        } else {
            // Once Bluetooth is on, back does nothing, so leaving goes through the action
            // button's routing.
            if (viewModel.bluetoothReady.value != true) {
                VerifyPermissionManager.onBackFromBlueToothPage(viewModel.isCheckedDoNotShowAgain.value == true)
                with(KeyRoutine) { (requireActivity() as KeyActivity).popBackFromPermission(bundle.destination) }
            }
        }
    }
}
