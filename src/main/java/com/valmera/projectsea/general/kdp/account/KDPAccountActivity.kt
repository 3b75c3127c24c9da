/*
 * Hosts the account screen. It reads an AccountBundle from its launching intent, builds its view
 * model from that bundle through Koin, and has KDPAccountRoutine place the first fragment once the
 * view is ready. When a confirm-payment page it opened returns RESULT_OK, it passes that page's
 * data back to its own caller and closes without animation. Callers start it with the intent from
 * getIntent, which stores the bundle under the key the lazy reader expects.
 */
package com.valmera.projectsea.general.kdp.account

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.bundle.account.AccountBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.ActivityKdpAccountBinding
import com.valmera.projectsea.general.kdp.account.viewmodel.KDPAccountViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KDPAccountActivity :
    BaseBindingActivity<ActivityKdpAccountBinding>() {

    /**
     * The extra is read only on first access. A missing extra, or one that is not an
     * AccountBundle, throws, so the activity must be started with the intent from getIntent.
     */
    private val bundleLazy = lazy {
        intent.getParcelableExtra<Parcelable>("bundle_kdp_account") as? AccountBundle
            ?: throw Exception("missing bundle")
    }

    private val bundle: AccountBundle
        get() = bundleLazy.value

    private val viewModelLazy: Lazy<KDPAccountViewModel> = viewModel { parametersOf(bundle) }

    val viewModel: KDPAccountViewModel
        get() = viewModelLazy.value

    override fun getCurMallCode(): MallCode {
        return bundle.mallCode
    }

    override fun layout(): Int = R.layout.activity_kdp_account

    override fun afterView() {
        super.afterView()

        with(KDPAccountRoutine) {
            setupMainDefaultPage(viewModel.bundle.endPoint)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1110 is the request code of the confirm-payment pages opened by KDPAccountRoutine
        if (requestCode == 1110) {
            if (resultCode == RESULT_OK) {
                // Waits until the activity is resumed, so setResult and close run on an active
                // screen. Any other result code leaves this screen open.
                lifecycleScope.launchWhenResumed {
                    setResult(RESULT_OK, data)
                    with(KDPAccountRoutine) {
                        this@KDPAccountActivity.close(NavigationEnterStyle.NoAnimation)
                    }
                }
            }
        }
    }

    companion object {

        fun getIntent(context: Context, bundle: AccountBundle) =
            Intent(
                context,
                KDPAccountActivity::class.java
            ).apply {
                putExtras(
                    bundleOf(
                        "bundle_kdp_account" to bundle
                    )
                )
            }
    }
}
