/*
 * Screen contract that receives the loaded wedding coupon title and content.
 */
package com.valmera.projectsea.core.reward.weddingcoupon

import com.valmera.projectsea.core.base.LoadDataView

interface AboutWeddingCouponView : LoadDataView {
  fun onComplete(title: String, content: String)
}
