/*
 * Creates a new redeemable list adapter, with no arguments, each time it is invoked.
 */
package com.valmera.projectsea.al_coupon.list

import com.valmera.projectsea.al_coupon.redeemable.list.adapter.RedeemableListAdapter

internal object RedeemableListAdapterFactory : () -> RedeemableListAdapter {
  override fun invoke(): RedeemableListAdapter = RedeemableListAdapter()
}
