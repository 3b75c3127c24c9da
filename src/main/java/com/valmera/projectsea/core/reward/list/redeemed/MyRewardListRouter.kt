/*
 * Starts the screens reached from the redeemed-reward list, and applies the same slide-left
 * transition to the calling activity after each launch.
 */
package com.valmera.projectsea.core.reward.list.redeemed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.R
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.core.reward.detail.redeemed.MyRewardDetailActivity
import com.valmera.projectsea.core.reward.list.redeemable.RewardListActivity

/**
 * The context given here must be an Activity, because both methods cast it to one to set the
 * transition.
 */
class MyRewardListRouter(private val context: Context) {

  /**
   * The reward goes in the "my_reward" extra, so the detail page has to read it under that key.
   */
  fun openMyRewardDetailPage(myReward: Reward) {
    val intent = Intent(context, MyRewardDetailActivity::class.java)
    intent.putExtra("my_reward", myReward)
    context.startActivity(intent)
    (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
  }

  fun openRedeemableListPage() {
    val intent = Intent(context, RewardListActivity::class.java)
    context.startActivity(intent)
    (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
  }

}
