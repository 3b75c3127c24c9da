/*
 * Assigns a list row's hour and amount text views on the adapter's ViewHolder from the row's view,
 * and clears them on unbind. Both views are required, and a missing id throws. The ViewHolder's
 * constructor triggers this through ButterKnife.bind(this, itemView).
 */
package com.valmera.projectsea.core.carpark.redeemfreeparking.usekdollar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class RedeemFreeParkingUseKDollarRedemptionOptionListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RedeemFreeParkingUseKDollarRedemptionOptionListItemAdapter.ViewHolder target;

  @UiThread
  public RedeemFreeParkingUseKDollarRedemptionOptionListItemAdapter$ViewHolder_ViewBinding(
      RedeemFreeParkingUseKDollarRedemptionOptionListItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.hourView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_use_k_dollar_hour, "field 'hourView'", TextView.class);
    target.kDollarView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_use_k_dollar_k_dollar, "field 'kDollarView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemFreeParkingUseKDollarRedemptionOptionListItemAdapter.ViewHolder target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hourView = null;
    target.kDollarView = null;
  }
}
