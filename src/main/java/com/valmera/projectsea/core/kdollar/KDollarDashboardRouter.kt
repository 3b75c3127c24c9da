/*
 * Starts each K Dollar dashboard page as a new activity with no extras and a left-slide animation,
 * all through the one private open method.
 */
package com.valmera.projectsea.core.kdollar

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.valmera.projectsea.R
import com.valmera.projectsea.core.kdollar.aboutkdollar.AboutKDollarActivity
import com.valmera.projectsea.core.kdollar.faq.KDollarFaqActivity
import com.valmera.projectsea.core.kdollar.merchant.KDollarMerchantListActivity
import com.valmera.projectsea.core.kdollar.usekdollar.UseKDollarActivity
import com.valmera.projectsea.core.transactionrecord.TransactionRecordActivity

/**
 * The K Dollar dashboard's pages. The context must be an Activity: the cast after startActivity
 * throws otherwise.
 */
class KDollarDashboardRouter(private val context: Context) {

    fun openKDollarFaqPage() = open(Intent(context, KDollarFaqActivity::class.java))

    fun openAboutKDollarPage() = open(Intent(context, AboutKDollarActivity::class.java))

    fun openKDollarMerchantListPage() = open(Intent(context, KDollarMerchantListActivity::class.java))

    /**
     * The history page is the general TransactionRecordActivity, opened with no extras.
     */
    fun openMyHistoryPage() = open(Intent(context, TransactionRecordActivity::class.java))

    fun openUseKDollarPage() = open(Intent(context, UseKDollarActivity::class.java))

    private fun open(intent: Intent) {
        // startActivity comes first so that the transition override applies to the activity just
        // launched. With a non-Activity context the page still starts, but the cast then throws.
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }
}
