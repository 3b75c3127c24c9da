/*
 * Hosts the trade screens. The TradeBundle travels in the intent extra "bundle_trade", which
 * getIntent writes and tradeBundle reads. It is then handed to Koin as the parameter for
 * TradeViewModel. During layout setup, TradeRoutine picks the first fragment from the view model's
 * bundle. updateActionBar applies only the non-null models, so passing null keeps the current
 * binding value.
 */
package com.valmera.projectsea.trade

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.bundle.trade.TradeBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.trade.databinding.ActivityTradeBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TradeActivity : BaseBindingActivity<ActivityTradeBinding>() {

    companion object {
        fun getIntent(context: Context, bundle: TradeBundle) =
            Intent(context, TradeActivity::class.java).apply {
                putExtras(bundleOf("bundle_trade" to bundle))
            }
    }

    private val tradeBundle: TradeBundle by lazy {
        // The safe cast turns a missing extra, or one of another Parcelable type, into null, and
        // both cases throw on first access.
        intent.getParcelableExtra<Parcelable>("bundle_trade") as? TradeBundle ?: throw IllegalArgumentException()
    }

    val viewModel: TradeViewModel by viewModel {
        // The bundle becomes the destructured parameter in tradeModule's viewModel definition.
        parametersOf(tradeBundle)
    }

    override fun layout(): Int = R.layout.activity_trade

    /**
     * Reading the mall code forces the lazy bundle, so it throws if the intent lacks a valid
     * extra.
     */
    override fun getCurMallCode(): MallCode =
        tradeBundle.mallCode

    override fun setupLayout() {
        super.setupLayout()
        with(TradeRoutine) {
            // viewModel.bundle is the same TradeBundle passed in through parametersOf.
            setupMainDefaultPage(viewModel.bundle.appStyle, viewModel.bundle.endPoint)
        }
    }

    fun updateActionBar(
        actionbarModel: OneAppActionBarDisplayModel?,
        actionbarThemeModel: OneAppActionBarThemeModel?
    ) {
        actionbarThemeModel?.let {
            bindings.actionbarThemeModel = it
        }
        actionbarModel?.let {
            bindings.actionbarModel = it
        }
    }
}
