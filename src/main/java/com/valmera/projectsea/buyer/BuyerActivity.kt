/*
 * Hosts the buyer flow, which is started through an Intent that carries a BuyerBundle. The bundle
 * is read from the Intent on first use. It then supplies the mall code, the BuyerViewModel's
 * constructor parameter and the main container setup. setupLayout creates the review view model
 * first, then initialises the buyer view model, and then sets up the main container.
 */
package com.valmera.projectsea.buyer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.buyer.BuyerBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.buyer.al.submitreview.viewmodel.ALBuyerSubmitReviewFormActivityViewModel
import com.valmera.projectsea.buyer.databinding.ActivityBuyerBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BuyerActivity : BaseBindingActivity<ActivityBuyerBinding>() {

    companion object {
        const val BUNDLE_BUYER = "BUNDLE_BUYER"

        fun getArgument(intent: Intent): BuyerBundle {
            // A generic Exception is thrown both when the extra is absent and when it holds a
            // different Parcelable type.
            return (intent.getParcelableExtra<Parcelable>(BUNDLE_BUYER) as? BuyerBundle) ?: throw Exception("missing argument")
        }

        fun getIntent(context: Context, bundle: BuyerBundle): Intent {
            return Intent(context, BuyerActivity::class.java).apply {
                val b = Bundle()
                b.putParcelable(BUNDLE_BUYER, bundle)
                putExtras(b)
            }
        }
    }

    /**
     * Reading the bundle lazily means the Intent is first read when the bundle is used, not when
     * the Activity object is constructed.
     */
    private val bundleLazy = lazy {
        getArgument(intent)
    }

    private val bundle: BuyerBundle by bundleLazy

    override fun getCurMallCode(): MallCode = bundle.mallCode

    override fun layout(): Int {
        return R.layout.activity_buyer
    }

    override fun setupLayout() {
        super.setupLayout()

        // Reading this property forces the lazy view model to be created here, before the buyer
        // view model is initialised.
        submitReviewViewModel

        buyerViewModel.init()

        with(BuyerRoutine) { this@BuyerActivity.setupMainDefaultContainer(bundle) }
    }

    //    -------------------------------VIEWMODEL------------------------------------------------
    private val buyerViewModelLazy = viewModel<BuyerViewModel> { parametersOf(bundle) }
    /**
     * Koin receives the bundle through parametersOf, so reading this property also reads the
     * Intent and throws if the BuyerBundle is missing.
     */
    val buyerViewModel: BuyerViewModel by buyerViewModelLazy

    private val submitReviewViewModelLazy = viewModel<ALBuyerSubmitReviewFormActivityViewModel>()
    val submitReviewViewModel: ALBuyerSubmitReviewFormActivityViewModel by submitReviewViewModelLazy
}
