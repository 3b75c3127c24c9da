package com.valmera.projectsea.core.atelier.privilege.tenant.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.R
import com.valmera.projectsea.core.reward.list.redeemed.MyRewardListActivity

/**
 * Opens the redeemed-reward list and then finishes the current screen.
 */
class AtelierTenantDetailRouter(val context: Context) {

    fun openMyRewardListPage() {
        val intent = Intent(context, MyRewardListActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
        (context as Activity).finish()
    }
}
