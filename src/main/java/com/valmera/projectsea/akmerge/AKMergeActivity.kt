/*
 * Hosts the AK merge flow. It reads an AKMergeBundle from its intent extras and builds a Koin view
 * model from that bundle during onCreate. Once the view is ready, it asks AKMergeRoutine to show
 * the fragment for the bundle's end point. The bundle is parsed lazily on first access, and both
 * the view model factory and getCurMallCode read it.
 */
package com.valmera.projectsea.akmerge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.akmerge.databinding.ActivityAkMergeBinding
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.bundle.akmerge.AKMergeBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel as koinGetViewModel
import org.koin.core.parameter.parametersOf

class AKMergeActivity : BaseBindingActivity<ActivityAkMergeBinding>() {
    companion object {
        private const val EXTRA_NEW_BUNDLE = "EXTRA_KEY_AK_MERGE_BUNDLE"

        /**
         * Stores the bundle under a private key that only getArgument reads back, so intents for
         * this screen should be built here.
         */
        fun getIntent(context: Context, bundle: AKMergeBundle): Intent {
            val intent = Intent(context, AKMergeActivity::class.java)
            intent.putExtras(bundleOf(EXTRA_NEW_BUNDLE to bundle))
            return intent
        }

        /**
         * Throws when the extra is absent or is not an AKMergeBundle, so the first access to
         * bundle fails for an activity launched without getIntent.
         */
        fun getArgument(intent: Intent): AKMergeBundle {
            return intent.getParcelableExtra<Parcelable>(EXTRA_NEW_BUNDLE) as? AKMergeBundle
                ?: throw Exception("missing argument")
        }
    }

    private val bundleLazy: Lazy<AKMergeBundle> = lazy { getArgument(intent) }
    private val bundle get() = bundleLazy.value
    /**
     * Unsynchronized lazy; in this class it is first read in onCreate.
     */
    private val viewModelLazy: Lazy<AKMergeViewModel> =
        lazy(LazyThreadSafetyMode.NONE) {
            // Scopes the view model to this activity and passes the bundle as the parameter that
            // akMergeModule destructures.
            koinGetViewModel(
                null,
                { ViewModelOwner.from(this@AKMergeActivity) },
                AKMergeViewModel::class
            ) { parametersOf(bundle) }
        }
    private val viewModel get() = viewModelLazy.value

    override val screenType: OneAppScreen = OneAppScreen.Other

    override fun afterView() {
        super.afterView()
        // The routine's helpers are extensions on the activity, so they are reached through with.
        with(AKMergeRoutine) {
            setupMainDefaultPage(bundle.endPoint)
        }
    }

    override fun getCurMallCode(): MallCode? {
        return bundle.mallCode
    }

    override fun layout(): Int {
        return R.layout.activity_ak_merge
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touch the view model so it is created together with the activity
        viewModel
    }
}
