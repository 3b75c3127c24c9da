/*
 * Hosts the participating-merchants flow in a single activity. A caller builds an Intent that
 * carries a MerchantBundle under one extra key. The activity reads that bundle lazily, passes it
 * to a Koin-built view model, and lets MerchantRoutine choose the first fragment from the bundle's
 * style and end point.
 */
package com.valmera.projectsea.participatemerchants

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.bundle.participatemerchants.MerchantBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.participatemerchants.databinding.ActivityMerchantBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MerchantActivity : BaseBindingActivity<ActivityMerchantBinding>() {

    /**
     * This is resolved on first use. If the extra is absent or is not a MerchantBundle, getBundle
     * throws, so the first member that reads the bundle fails.
     */
    private val bundle by lazy { getBundle(intent) }
    override fun getCurMallCode(): MallCode? = merchantBundle.mallCode

    override fun layout() = R.layout.activity_merchant

    private val viewModel: MerchantViewModel by viewModel { parametersOf(merchantBundle) }
    private val merchantBundle: MerchantBundle get() = bundle

    override fun setupLayout() {
        super.setupLayout()

        viewModel.init()

        MerchantRoutine.setupMainDefaultContainer(this, viewModel.bundle.appStyle, viewModel.bundle.endPoint)
    }

    companion object {
        fun getBundle(intent: Intent): MerchantBundle {
            val bundle = intent.getParcelableExtra<Parcelable>("BUNDLE_MERCHANT")
            return (bundle as? MerchantBundle) ?: throw Exception("Argument is missing")
        }

        fun getIntent(
            context: Context,
            bundle: MerchantBundle
        ): Intent {
            val intent = Intent(context, MerchantActivity::class.java)
            // The key here must match the one getBundle reads.
            intent.putExtras(bundleOf("BUNDLE_MERCHANT" to bundle))
            return intent
        }
    }
}
