/*
 * Opens the K Dollar FAQ or merchant list screen from the given context, each with a slide-left
 * transition. The context must be an Activity: the cast happens after startActivity, so any other
 * context throws ClassCastException after the new screen has already been launched.
 */
package com.valmera.projectsea.core.setting.aboutklub11

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.valmera.projectsea.R
import com.valmera.projectsea.core.kdollar.faq.KDollarFaqActivity
import com.valmera.projectsea.core.kdollar.merchant.KDollarMerchantListActivity

class AboutKlub11Router(private val context: Context) {

    fun openKDollarFaqPage() {
        val intent = Intent(context, KDollarFaqActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    fun openKDollarMerchantListPage() {
        val intent = Intent(context, KDollarMerchantListActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }
}
