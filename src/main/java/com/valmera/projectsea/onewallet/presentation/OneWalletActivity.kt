/*
 * Launches with an OneWalletBundle that getIntent stores under one private extra key and getBundle
 * reads back with the same key. The activity decodes that bundle lazily, passes it to the
 * OneWalletRedeemCodeFragment it places in its container, and reports its mall code through
 * getCurMallCode.
 */
package com.valmera.projectsea.onewallet.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.valmera.projectsea.base.bundle.onewallet.OneWalletBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.onewallet.R
import com.valmera.projectsea.onewallet.databinding.ActivityOneWalletBinding

class OneWalletActivity : BaseBindingActivity<ActivityOneWalletBinding>() {

    /**
     * Read on first access rather than at construction, when the intent is not yet available; a
     * missing extra throws here.
     */
    private val bundle: OneWalletBundle by lazy { getBundle(intent) }

    override fun layout() = R.layout.activity_one_wallet

    override fun getCurMallCode(): MallCode = bundle.mallCode

    override fun setupLayout() {
        super.setupLayout()
        // Kept off the back stack, so a back press on this first screen finishes the activity
        // instead of leaving an empty container.
        supportFragmentManager.beginTransaction()
            .replace(
                bindings.container.id,
                OneWalletRedeemCodeFragment.create(bundle),
                OneWalletRedeemCodeFragment::class.java.simpleName
            )
            .commit()
    }

    companion object {
        private const val EXTRA_OneWalletActivity = "EXTRA_OneWalletActivity"

        /**
         * Throws instead of returning null, so a launch that skipped getIntent fails at once
         * rather than later.
         */
        fun getBundle(intent: Intent): OneWalletBundle =
            IntentCompat.getParcelableExtra(intent, EXTRA_OneWalletActivity, OneWalletBundle::class.java)
                ?: throw Exception("missing argument")

        fun getIntent(context: Context, bundle: OneWalletBundle): Intent = Intent(context, OneWalletActivity::class.java).apply {
            val data = Bundle().apply { putParcelable(EXTRA_OneWalletActivity, bundle) }
            putExtras(data)
        }
    }
}
