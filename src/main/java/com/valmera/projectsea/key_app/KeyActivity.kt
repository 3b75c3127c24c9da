/*
 * Hosts the key feature screen: callers build the launching intent with getIntent, and the
 * activity reads the KeyBundle back from it on first use. The bundle is passed into
 * KeyActivityViewModel through Koin. afterView hands the bundle's endPoint to KeyRoutine to set up
 * the main container. The window is made transparent on create. A result for request code 9876
 * either resumes a BeforeBiometicLoginFragment or pops back.
 */
package com.valmera.projectsea.key_app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.key_app.databinding.ActivityKeyBinding
import com.valmera.projectsea.key_app.manageartislock.al.login.BeforeBiometicLoginFragment
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KeyActivity : BaseBindingActivity<ActivityKeyBinding>() {

    /**
     * Lazy, so the intent is read only on first access; getBundle throws if the extra is absent or
     * is not a KeyBundle, so the activity fails at that first access.
     */
    private val bundle: KeyBundle by lazy { getBundle(intent) }

    val keyActivityViewModel by viewModel<KeyActivityViewModel>{ parametersOf(bundle) }

    override fun afterView() {
        super.afterView()

        // Reads endPoint through the view model, which holds the same bundle instance passed in
        // via parametersOf.
        with(KeyRoutine) { setupMainDefaultContainer(keyActivityViewModel.bundle.endPoint) }

    }
    override fun getCurMallCode(): MallCode = bundle.mallCode

    override fun layout(): Int = R.layout.activity_key

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // create the view model right away
        keyActivityViewModel

        // make the window and content backgrounds transparent
        with(window) {
            val color = getResColor(this@KeyActivity, R.color.app_transparent)
            decorView.setBackgroundColor(color)
            findViewById<ViewGroup>(android.R.id.content).apply {
                this.setBackgroundColor(color)
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9876) {
            if (resultCode == Activity.RESULT_OK) {
                // continue process
                with(KeyRoutine) { getFragmentByTag(BeforeBiometicLoginFragment::class.java.simpleName) }?.let {
                    (it as? BeforeBiometicLoginFragment)?.handleCIAMSuccess()
                    // Returns whenever a fragment with that tag exists, even if the cast fails, so
                    // popping only happens when no such fragment is found.
                    return
                }
                with(KeyRoutine) { popBackOrClose(NavigationEnterStyle.NoAnimation) }
            } else {
                with(KeyRoutine) { popBackOrClose(NavigationEnterStyle.NoAnimation) }
            }
        }
    }

    companion object {
        /**
         * Shared key for writing the extra in getIntent and reading it back in getBundle.
         */
        private const val EXTRA_BUNDLE = "extra_key_bundle"
        fun getIntent(
            context: Context, bundle: KeyBundle
        ) = Intent(context, KeyActivity::class.java).apply {
            putExtras(Bundle().apply {
                putParcelable(EXTRA_BUNDLE, bundle)
            })
        }

        fun getBundle(intent: Intent): KeyBundle = intent.getParcelableExtra<Parcelable>(
            EXTRA_BUNDLE
        ) as? KeyBundle ?: throw Exception("missing argument")
    }
}
