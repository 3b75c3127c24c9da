package com.valmera.projectsea.key_app.verifypermission.base

import androidx.databinding.ViewDataBinding
import com.valmera.projectsea.base.model.KeyPermissionOnCompleteDestination
import com.valmera.projectsea.base.ui.bluetooth.BaseBluetoothPermissionFragment
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.verifypermission.location.PermissionBundle

const val BUNDLE_PERMISSION = "bundle_permission"

abstract class BasePermissionFragment<T : ViewDataBinding> : BaseBluetoothPermissionFragment<T>() {

    /**
     * Lazy so arguments are read on first use, not at construction. Throws if the bundle is absent
     * or not a PermissionBundle.
     */
    private val bundleDelegate = lazy { arguments?.get(BUNDLE_PERMISSION) as? PermissionBundle ?: throw Exception("missing bundle") }
    val bundle: PermissionBundle by bundleDelegate

    fun handleFinishClickRouting(
        destination: KeyPermissionOnCompleteDestination,
        isCheckedAllowPopupAgain: Boolean = false
    ) {
        (requireActivity() as KeyActivity).popFragment()
        // Forwards this page's own bundle destination and the given checkbox state to the
        // Bluetooth page.
        with(KeyRoutine) { (requireActivity() as KeyActivity).goToBlueToothPermissionPage(
            destinationKey = bundle.destination,
            isCheckedAllowPopupAgain = isCheckedAllowPopupAgain) }
    }
}
