/*
 * Base for the permission pages that guide the user through enabling Bluetooth or granting
 * location before a key flow continues. Each subclass supplies the ready state, the "do not show
 * again" flag and the hooks that report leaving. The base class shares the action bar and button
 * styling, switches the layout between the not-ready and ready views, and chooses where to go on
 * back or on finish. The ready state is re-checked on every resume and after turning on is
 * allowed, and back is handled here rather than by the default behaviour.
 */
package com.valmera.projectsea.key_app.verifypermission.base

import android.view.View
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.KeyPermissionOnCompleteDestination
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.bluetooth.BaseBluetoothPermissionFragment
import com.valmera.projectsea.base.ui.button.OneAppButton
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
import com.valmera.projectsea.key_app.verifypermission.location.PermissionBundle

const val BUNDLE_PERMISSION = "bundle_permission"

abstract class BasePermissionFragment<T : ViewDataBinding> : BaseBluetoothPermissionFragment<T>() {

    /**
     * Read on first access of bundle, so arguments must be set by then; a missing argument, or one
     * that is not a PermissionBundle, throws "missing bundle".
     */
    private val bundleDelegate = lazy { arguments?.get(BUNDLE_PERMISSION) as? PermissionBundle ?: throw Exception("missing bundle") }
    val bundle: PermissionBundle by bundleDelegate

    /**
     * Pops this page, then opens the Bluetooth permission page using the bundle's destination and
     * the given checkbox state.
     */
    fun handleFinishClickRouting(
        destination: KeyPermissionOnCompleteDestination,
        isCheckedAllowPopupAgain: Boolean = false
    ) {
        (requireActivity() as KeyActivity).popFragment()
        // Runs after the pop, so the Bluetooth page is opened from whatever the stack holds once
        // this page is removed.
        with(KeyRoutine) { (requireActivity() as KeyActivity).goToBlueToothPermissionPage(
            destinationKey = bundle.destination,
            isCheckedAllowPopupAgain = isCheckedAllowPopupAgain) }
    }

    /** The page's ready state: Bluetooth on (Bluetooth page) or the location permission granted (location page). */
    protected abstract val permissionReady: LiveData<Boolean>

    /** The page's "do not show again" box. */
    protected abstract val isCheckedDoNotShowAgain: LiveData<Boolean>

    /** Re-reads the ready state. */
    protected abstract fun checkPermissionReady()

    /** Reports leaving by back (VerifyPermissionManager.onBackFrom...Page). */
    protected abstract fun onBackFromPage(isCheckedDoNotShowAgain: Boolean)

    /** Reports the action button (VerifyPermissionManager.onClickActionFrom...Page). */
    protected abstract fun onClickActionFromPage(isCheckedDoNotShowAgain: Boolean)

    /**
     * Built once on first use and then reused; the left action calls onBackClick, so the close
     * icon follows the same routing as a system back press.
     */
    private val lazyActionbarModel: Lazy<OneAppActionBarDisplayModel> = lazy {
        OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onLeftAction = { onBackClick() },
            text = ""
        )
    }
    /**
     * Built once on first use; there is no right icon, only the close icon on the left.
     */
    private val lazyActionbarThemeModel: Lazy<OneAppActionBarThemeModel> = lazy {
        OneAppActionBarThemeModel(
            textStyle = Style1.heading3,
            leftIcon = AssetFile.Image("K11oneapp_gen_close"),
            rightIcon = null,
            borderColorRes = R.color.common_neutral_6,
            leftIconButtonBgColorRes = R.color.common_white_100,
        )
    }
    /**
     * Each read returns the same cached instance from the lazy.
     */
    protected val actionbarModel get() = lazyActionbarModel.value
    protected val actionbarThemeModel get() = lazyActionbarThemeModel.value

    /**
     * Built once on first use; the spinner starts out not loading, so the button shows its text
     * until a caller changes that.
     */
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

    protected val buttonThemeModel get() = lazyButtonThemeModel.value

    /** Once ready, show the action button and hide the settings group and action bar. */
    protected fun showReadyState(ready: Boolean, groupActionButton: View, groupSetting: View, actionBar: View, ivIcon: ImageView) {
        // isInvisible hides a view but keeps its space in the layout; for example, ready = true
        // shows the action group, hides the settings group and the action bar, and loads the
        // success icon.
        groupActionButton.isInvisible = !ready
        groupSetting.isInvisible = ready
        actionBar.isInvisible = ready

        ivIcon.loadImage(
            imageKey = if (ready) "K11oneapp_gen_success_xlarge.png" else "K11oneapp_gen_error_xlarge.png",
        )
    }

    /** The action button reports and routes on; the setting button asks to turn Bluetooth on. */
    protected fun setUpButtons(actionButton: OneAppButton, settingButton: OneAppButton) {
        actionButton.listener = object :
            OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // The action is reported first and routed second, and both use the same checkbox
                // value, with null counted as unchecked.
                onClickActionFromPage(isCheckedDoNotShowAgain.value == true)
                handleFinishClickRouting(bundle.destination, isCheckedDoNotShowAgain.value == true)
            }
        }
        settingButton.listener = object :
            OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // Asks the base class to turn Bluetooth on; once turning on is allowed,
                // onAllowTurningOn re-checks the ready state.
                turnOnBlueToothScan()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-check on every resume, since the user may have changed the setting in system
        // settings while away.
        checkPermissionReady()
    }

    /**
     * Refreshes the ready state as soon as the base class reports that turning on was allowed,
     * without waiting for the next resume.
     */
    override fun onAllowTurningOn() {
        checkPermissionReady()
    }

    /**
     * Returns true in every case, so the back press is treated as handled here.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    private fun onBackClick() {
        // For this destination the whole activity is closed with the left-in-left-out transition,
        // whatever the ready state, and leaving is not reported.
        if (bundle.destination is KeyPermissionOnCompleteDestination.KEY_ACCESS_FROM_KEY_ACCESS) {
            with(KeyRoutine) { (requireActivity() as KeyActivity).close(NavigationEnterStyle.LeftInLeftOut) }
        } else {
            // Once ready, back does nothing, so leaving goes through the action button's routing.
            if (permissionReady.value != true) {
                // A null ready value counts as not ready, so back still works before the first
                // check has finished.
                onBackFromPage(isCheckedDoNotShowAgain.value == true)
                with(KeyRoutine) { (requireActivity() as KeyActivity).popBackFromPermission(bundle.destination) }
            }
        }
    }
}
