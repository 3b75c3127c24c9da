package com.valmera.projectsea.kdp_redeem_code.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.kdp_redeem_code.KDPRedeemCodeBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.kdp_redeem_code.R
import com.valmera.projectsea.kdp_redeem_code.databinding.ActivityKdpRedeemCodeBinding

public class KDPRedeemCodeActivity : BaseBindingActivity<ActivityKdpRedeemCodeBinding>() {
    public companion object {
        /**
         * Looks up the extra under the same key that getIntent writes, and only a
         * KDPRedeemCodeBundle is accepted. If the extra is missing or has another type, a plain
         * Exception is thrown, so starting this activity without getIntent fails on the first read
         * of bundle.
         */
        fun getBundle(intent: Intent): KDPRedeemCodeBundle {
            val bundle = intent.getParcelableExtra<Parcelable>("EXTRA_KDPRedeemCodeBundle")

            // get bundle
            if (bundle is KDPRedeemCodeBundle) {
                return bundle
            }
            throw Exception("missing argument")
        }

        /**
         * Puts the bundle inside a Bundle under the key that getBundle reads back, so getIntent
         * and getBundle must keep the same key string.
         */
        fun getIntent(context: Context, bundle: KDPRedeemCodeBundle): Intent {
            val intent = Intent(context, KDPRedeemCodeActivity::class.java)
            val b = Bundle()
            b.putParcelable("EXTRA_KDPRedeemCodeBundle", bundle)
            intent.putExtras(b)

            return intent
        }
    }

    /**
     * The launching intent is read only on first access. Any missing-argument exception therefore
     * appears at that access, not at construction.
     */
    val bundle: KDPRedeemCodeBundle by lazy {
        getBundle(intent)
    }

    /**
     * This forces the lazy bundle, so any caller of getCurMallCode runs getBundle.
     */
    override fun getCurMallCode(): MallCode = bundle.mallCode

    override fun layout(): Int {
        return R.layout.activity_kdp_redeem_code
    }

    override fun setupLayout() {
        super.setupLayout()
        // The fragment is tagged with its simple class name, so a later lookup by that tag finds
        // this instance.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            bindings.container.id,
            KDPRedeemCodeFragment(),
            KDPRedeemCodeFragment::class.java.simpleName
        )
        // Kept off the back stack, so a back press on this first screen finishes the activity
        // instead of leaving an empty container.
        transaction.commit()
    }
}
