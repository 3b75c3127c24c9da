/*
 * Hosts the promotion pages. It reads a PromotionBundle from the intent extras and creates its
 * view model through Koin with that bundle as the parameter. During layout setup it passes the
 * bundle's app style and endpoint to PromotionRoutine, which picks the first page. Pages shown
 * inside it call updateActionBar to set the action bar model and theme on the binding.
 */
package com.valmera.projectsea.promotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.bundleOf

import com.valmera.projectsea.base.bundle.promotion.PromotionBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.promotion.databinding.ActivityPromotionBinding

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class PromotionActivity : BaseBindingActivity<ActivityPromotionBinding>() {

    companion object {
        /**
         * This key must match the one bundleLazy reads back.
         */
        fun getIntent(context: Context, bundle: PromotionBundle): Intent = Intent(context, PromotionActivity::class.java).apply { putExtras(bundleOf("bundle_promotion" to bundle)) }
    }

    private val bundleLazy: Lazy<PromotionBundle> = lazy {
        val parcelable: Parcelable? = intent.getParcelableExtra("bundle_promotion")
        // Throws IllegalArgumentException when the extra is missing or is not a PromotionBundle.
        // Because it is read lazily, the failure surfaces on first access to the bundle.
        parcelable as? PromotionBundle ?: throw IllegalArgumentException()
    }
    private val bundle: PromotionBundle
        get() = bundleLazy.value

    override fun layout(): Int = R.layout.activity_promotion

    override fun getCurMallCode(): MallCode =
        bundle.mallCode

    /**
     * Created on first access without locking. The bundle is the Koin parameter that
     * promotionModule destructures.
     */
    private val viewModelLazy: Lazy<PromotionViewModel> = lazy(LazyThreadSafetyMode.NONE) { getViewModel { parametersOf(bundle) } }
    val viewModel: PromotionViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the property here forces the view model to be created during onCreate.
        viewModel
    }

    override fun setupLayout() {
        super.setupLayout()
        PromotionRoutine.setupMainDefaultPage(this, bundle.appStyle, bundle.endPoint)
    }

    fun updateActionBar(actionbarModel: OneAppActionBarDisplayModel, actionbarThemeModel: OneAppActionBarThemeModel) {
        bindings.actionbarThemeModel = actionbarThemeModel
        bindings.actionbarModel = actionbarModel
    }

}
