/*
 * Hosts the redeem flow. A RedeemBundle travels as a Parcelable intent extra and is read back in
 * onCreate. It is then handed to the Koin-injected RedeemViewModel. Layout setup binds the view
 * model and passes the bundle's app style and end point to RedeemRoutine, which picks the first
 * fragment.
 */
package com.valmera.projectsea.redeem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.bundle.redeem.RedeemBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.redeem.databinding.ActivityRedeemBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RedeemActivity : BaseBindingActivity<ActivityRedeemBinding>() {

    companion object {
        const val BUNDLE_REDEEM = "BUNDLE_REDEEM"

        fun getIntent(context: Context, bundle: RedeemBundle): Intent {
            val intent = Intent(context, RedeemActivity::class.java)
            val args = Bundle()
            args.putParcelable(BUNDLE_REDEEM, bundle)
            intent.putExtras(args)
            return intent
        }

        /**
         * Returns null when the extra is absent or holds a Parcelable of some other type.
         */
        fun getBundle(intent: Intent): RedeemBundle? {
            val bundle = intent.getParcelableExtra<Parcelable>(BUNDLE_REDEEM)
            if (bundle is RedeemBundle) {
                return bundle
            }
            return null
        }
    }

    override fun getCurMallCode(): MallCode? = bundle?.mallCode

    override val screenType: OneAppScreen = OneAppScreen.Other

    override fun layout(): Int {
        return R.layout.activity_redeem
    }

    private var bundle: RedeemBundle? = null

    /**
     * The bundle is read before super.onCreate so that it is already set if base-class setup
     * reaches the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        bundle = getBundle(intent)
        super.onCreate(savedInstanceState)
    }

    /**
     * Resolved lazily on first use, so a missing bundle throws at that point rather than in
     * onCreate.
     */
    private val viewModel: RedeemViewModel by viewModel { parametersOf(bundle ?: throw Exception("Argument is missing")) }

    override fun setupLayout() {
        super.setupLayout()
        bindings.vm = viewModel
        viewModel.init()
        with(RedeemRoutine) {
            setupMainDefaultContainer(viewModel.bundle.appStyle, viewModel.bundle.endPoint)
        }
    }

    override fun observe() {
        super.observe()
    }

    override fun afterView() {
        super.afterView()
    }
}
