/*
 * Builds the location-permission screen on the shared permission fragment base. It supplies
 * analytics screen names, a layout and a view model created with the permission bundle. Back and
 * action presses go to VerifyPermissionManager along with the do-not-show-again flag. The view
 * model's ready state is passed to showReadyState along with the button groups, action bar and
 * icon.
 */
package com.valmera.projectsea.key_app.verifypermission.location

import androidx.core.os.bundleOf
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentLocationPermissionBinding
import com.valmera.projectsea.key_app.verifypermission.base.BasePermissionFragment
import com.valmera.projectsea.key_app.verifypermission.location.viewmodel.LocationPermissionViewModel
import com.valmera.projectsea.key_app.verifypermission.manager.VerifyPermissionManager
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LocationPermissionFragment : BasePermissionFragment<FragmentLocationPermissionBinding>() {

    override val screenName: String get() = "gen-key-location-permission"
    override val screenLocation: String get() = "General"
    override val screenCategoryPageId: String get() = "gen-key"

    companion object {
        /**
         * Stores the bundle under the "bundle_permission" argument key, so the screen can be
         * recreated from its arguments.
         */
        fun create(bundle: PermissionBundle): LocationPermissionFragment {
            val args = bundleOf(
                "bundle_permission" to bundle
            )
            return LocationPermissionFragment().apply { arguments = args }
        }
    }

    /**
     * Koin resolves the view model lazily on first access, so bundle is read only then and must be
     * available by that point.
     */
    val viewModel by viewModel<LocationPermissionViewModel> { parametersOf(bundle) }

    override val permissionReady get() = viewModel.locationPermissionReady
    override val isCheckedDoNotShowAgain get() = viewModel.isCheckedDoNotShowAgain
    override fun checkPermissionReady() { viewModel.checkRequiredPermission() }
    override fun onBackFromPage(isCheckedDoNotShowAgain: Boolean) = VerifyPermissionManager.onBackFromLocationPage(isCheckedDoNotShowAgain)
    override fun onClickActionFromPage(isCheckedDoNotShowAgain: Boolean) = VerifyPermissionManager.onClickActionFromLocationPage(isCheckedDoNotShowAgain)

    override fun layout(): Int = R.layout.fragment_location_permission

    override fun observe() {
        super.observe()

        // Scoped to the view lifecycle, so updates stop when the view is destroyed and a recreated
        // view registers again.
        permissionReady.observe(viewLifecycleOwner) { ready ->
            with(binding) { showReadyState(ready, groupActionButton, groupSetting, actionBar, ivIcon) }
        }
    }

    override fun afterView() {
        super.afterView()

        binding.vm = viewModel
        binding.btnThemeModel = buttonThemeModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        setUpButtons(binding.actionButton, binding.settingButton)
    }
}
