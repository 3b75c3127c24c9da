/*
 * Starts the filter, redeemed-rewards and reward detail screens from the given context. It casts
 * the context to Activity to call overridePendingTransition, so it must be an Activity. The filter
 * screen slides up; the other two slide in from the side.
 */
package com.valmera.projectsea.core.reward.list.redeemable

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.R
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.core.reward.detail.redeemable.RewardDetailActivity
import com.valmera.projectsea.core.reward.filter.RewardListFilterActivity
import com.valmera.projectsea.core.reward.list.redeemed.MyRewardListActivity

class RewardListRouter(private val context: Context) {
    fun openFilterPage() {
        val intent = Intent(context, RewardListFilterActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    fun openMyRewardListPage() {
        val intent = Intent(context, MyRewardListActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    fun openRewardDetailPage(reward: Reward) {
        val intent = Intent(context, RewardDetailActivity::class.java)
        // putExtra accepts Reward under the "reward" key only if it is Parcelable or Serializable.
        intent.putExtra("reward", reward)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }
}
