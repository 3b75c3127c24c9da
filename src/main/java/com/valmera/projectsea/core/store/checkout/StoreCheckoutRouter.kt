/*
 * Opens the screens that follow checkout: two methods start the other-payment or success activity
 * with extras and a left-slide animation, and the third passes a terms bundle to APPRoutine. Each
 * method casts the stored context to Activity, so it must be built with an Activity context.
 */
package com.valmera.projectsea.core.store.checkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.R
import com.valmera.projectsea.base.bundle.tandc.TandCBundle
import com.valmera.projectsea.base.bundle.tandc.TandCEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.TandCSubTab
import com.valmera.projectsea.base.model.TandCTab
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.core.store.checkout.otherpayment.StoreCheckoutOtherPaymentActivity
import com.valmera.projectsea.core.store.checkout.success.StoreCheckoutSuccessActivity
import com.valmera.projectsea.oneapp.APPRoutine

class StoreCheckoutRouter(val context: Context) {
    /**
     * The extra keys and types (Float, Int, Boolean) must match what the other-payment activity
     * reads.
     */
    fun openCheckoutOtherPaymentPage(totalAmount: Float, deductKDollarAmount: Int,
                               containAlcoholProduct: Boolean) {
        val intent = Intent(context, StoreCheckoutOtherPaymentActivity::class.java)
        intent.putExtra("total_amount", totalAmount)
        intent.putExtra("deduct_k_dollar_amount", deductKDollarAmount)
        intent.putExtra("contain_alcohol_product", containAlcoholProduct)
        // Overriding the transition right after startActivity applies the slide to this launch; a
        // non-Activity context makes the cast throw ClassCastException.
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    /**
     * Both values may be null and are stored as given.
     */
    fun openCheckoutSuccessPage(maskedEmail: String?, klubPointEarned: String?) {
        val intent = Intent(context, StoreCheckoutSuccessActivity::class.java)
        intent.putExtra("masked_email", maskedEmail)
        intent.putExtra("klub_point_earned", klubPointEarned)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    fun openTermsPage() {
        // A new APPRoutine is made per call; the bundle requests K11 style, its last stored mall
        // code and the KLUB tab's K11 sub-tab.
        APPRoutine().let {
            it.routeToPage(
                activity = context as Activity,
                bundle = TandCBundle(
                    appStyle = AppStyle.K11,
                    mallCode = GlobalOneAppData.getLastMallCode(AppStyle.K11),
                    endPoint = TandCEndPoint.Sub(currentTab = TandCTab.KLUB, currentSubTab = TandCSubTab.K11),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                )
            )
        }
    }
}
