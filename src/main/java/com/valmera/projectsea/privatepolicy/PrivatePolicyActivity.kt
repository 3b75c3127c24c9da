/*
 * Hosts the private policy screen. getIntent packs a PrivatePolicyBundle into the launch intent,
 * and the activity reads it back lazily. It hands that bundle to a Koin-built
 * PrivatePolicyViewModel, and during layout setup it lets PrivatePolicyRoutine place the main
 * fragment. Callers push action bar state into the data binding through updateActionBar.
 */
package com.valmera.projectsea.privatepolicy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.privatepolicy.databinding.ActivityPrivatePolicyBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PrivatePolicyActivity :
    BaseBindingActivity<ActivityPrivatePolicyBinding>() {

    private val bundle by lazy {
        // Reads the same key that getIntent writes; a missing extra or one of another type reaches
        // the throw below, so the first access fails instead of yielding null.
        val bundle = intent.getParcelableExtra<Parcelable>("bundle_private_policy")
        if (bundle is PrivatePolicyBundle) {
            bundle
        } else {
            throw IllegalArgumentException()
        }
    }

    /**
     * The bundle goes in as a Koin parameter, matching the destructured (bundle) in
     * privatePolicyModule; resolving the view model therefore also forces the lazy bundle read.
     */
    val viewModel: PrivatePolicyViewModel by viewModel { parametersOf(bundle) }

    override fun layout() = R.layout.activity_private_policy

    override fun getCurMallCode(): MallCode? = bundle.mallCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching the property builds the view model right after super.onCreate, so an intent
        // without a valid bundle fails here.
        viewModel // init viewModel early
    }

    override fun setupLayout() {
        super.setupLayout()
        with(PrivatePolicyRoutine) {
            setupMainDefaultPage()
        }
    }

    fun updateActionBar(
        actionbarModel: OneAppActionBarDisplayModel,
        actionbarThemeModel: OneAppActionBarThemeModel
    ) {
        bindings.actionbarThemeModel = actionbarThemeModel
        bindings.actionbarModel = actionbarModel
    }

    companion object {

        /**
         * The extra key must stay equal to the one read by bundle.
         */
        fun getIntent(context: Context, bundle: PrivatePolicyBundle) =
            Intent(context, PrivatePolicyActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "bundle_private_policy" to bundle
                    )
                )
            }

    }

}
