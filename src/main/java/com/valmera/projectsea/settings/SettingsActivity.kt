/*
 * Hosts the settings screen. A caller builds the launch intent with getIntent, which stores a
 * SettingsBundle under the "bundle_settings" key. The activity reads that bundle back lazily to
 * supply the mall code, the view model's parameter and the starting page. onCreate touches the
 * view model so Koin creates it early, and setupLayout asks SettingsRoutine to show the main
 * fragment when the bundle's end point is Main. Callers can push action bar content into the
 * layout binding through updateActionBar.
 */
package com.valmera.projectsea.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.bundleOf

import com.valmera.projectsea.base.bundle.settings.SettingsBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.settings.databinding.ActivitySettingsBinding

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SettingsActivity : BaseBindingActivity<ActivitySettingsBinding>() {

    private val settingsBundle by lazy {
        // Throws IllegalArgumentException on first access when the extra is missing or is not a
        // SettingsBundle, so the activity must be started with the intent from getIntent.
        intent.getParcelableExtra<Parcelable>("bundle_settings") as? SettingsBundle ?: throw IllegalArgumentException()
    }

    companion object {
        fun getIntent(context: Context, bundle: SettingsBundle): Intent {
            return Intent(context, SettingsActivity::class.java).apply {
                // The key here must match the one read by settingsBundle, or the lazy read throws.
                putExtras(
                    bundleOf(
                        "bundle_settings" to bundle
                    )
                )
            }
        }
    }

    private fun getBundle(): SettingsBundle {
        return settingsBundle
    }

    override fun getCurMallCode(): MallCode {
        return getBundle().mallCode
    }

    override fun layout(): Int = R.layout.activity_settings

    /**
     * The bundle becomes the destructured parameter of the SettingsViewModel definition in
     * settingsModule.
     */
    private val settingsViewModel by viewModel<SettingsViewModel> {
        parametersOf(
            getBundle()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called only for its side effect: reading the lazy delegate creates the view model now
        // rather than on first use.
        getViewModel()
    }

    override fun setupLayout() {
        super.setupLayout()
        with(SettingsRoutine) {
            setupMainDefaultPage(
                endPoint = getBundle().endPoint
            )
        }
    }

    fun updateActionBar(actionbarModel: OneAppActionBarDisplayModel, actionbarThemeModel: OneAppActionBarThemeModel) {
        bindings.actionbarThemeModel = actionbarThemeModel
        bindings.actionbarModel = actionbarModel
    }

    //region Accessors
    fun getViewModel(): SettingsViewModel {
        return settingsViewModel
    }
    //endregion Accessors

}
