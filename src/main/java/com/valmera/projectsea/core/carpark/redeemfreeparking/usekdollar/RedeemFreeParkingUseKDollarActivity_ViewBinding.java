/*
 * Connects the activity's annotated view fields and its Next click handler to the views under a
 * given root, and disconnects them again. The one-argument constructor uses the window's decor
 * view as that root, and the two-argument one does the lookups. unbind reverses every assignment
 * and removes the click listener. It may run only once per binding.
 */
package com.valmera.projectsea.core.carpark.redeemfreeparking.usekdollar;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class RedeemFreeParkingUseKDollarActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  public RedeemFreeParkingUseKDollarActivity target;

  /**
   * Kept apart from target.nextButton so unbind can still remove the listener after the activity
   * field is nulled.
   */
  public View nextButtonView;

  @UiThread
  public RedeemFreeParkingUseKDollarActivity_ViewBinding(RedeemFreeParkingUseKDollarActivity target) {
    // Lookups start at the decor view, so the layout must already be set, as onCreate does with
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedeemFreeParkingUseKDollarActivity_ViewBinding(final RedeemFreeParkingUseKDollarActivity target,
      View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing from the layout, and the message names
    // the quoted field. A layout lacking any of these views therefore fails here rather than later
    // through a null field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_use_k_dollar_title, "field 'titleView'", TextView.class);
    // contentView and nextView are taken as plain View, because the activity only toggles their
    // visibility.
    target.contentView = Utils.findRequiredView(source, R.id.lo_carpark_redeem_free_parking_use_k_dollar_content, "field 'contentView'");
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_use_k_dollar_description, "field 'descriptionView'", TextView.class);
    target.hourTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_use_k_dollar_hour_title, "field 'hourTitleView'", TextView.class);
    target.kDollarTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_use_k_dollar_k_dollar_title, "field 'kDollarTitleView'", TextView.class);
    target.redemptionOptionListView = Utils.findRequiredViewAsType(source, R.id.rv_carpark_redeem_free_parking_use_k_dollar_redemption_options, "field 'redemptionOptionListView'", RecyclerView.class);
    target.totalKDollarTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_use_k_dollar_total_k_dollar_title, "field 'totalKDollarTitleView'", TextView.class);
    target.totalKDollarView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_use_k_dollar_total_k_dollar, "field 'totalKDollarView'", TextView.class);
    target.totalKlubPointView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_use_k_dollar_total_klub_point, "field 'totalKlubPointView'", TextView.class);
    target.kDollarToSpendTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_use_k_dollar_k_dollar_to_spend_title, "field 'kDollarToSpendTitleView'", TextView.class);
    target.kDollarToSpendView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_use_k_dollar_k_dollar_to_spend, "field 'kDollarToSpendView'", TextView.class);
    target.klubPointToSpendView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_use_k_dollar_klub_point_to_spend, "field 'klubPointToSpendView'", TextView.class);
    target.remainingKDollarTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_use_k_dollar_remaining_k_dollar_title, "field 'remainingKDollarTitleView'", TextView.class);
    target.remainingKDollarView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_use_k_dollar_remaining_k_dollar, "field 'remainingKDollarView'", TextView.class);
    target.remainingKlubPointView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_use_k_dollar_remaining_klub_point, "field 'remainingKlubPointView'", TextView.class);
    target.nextView = Utils.findRequiredView(source, R.id.lo_carpark_redeem_free_parking_use_k_dollar_next, "field 'nextView'");
    // The Next button is looked up once and serves both the field and the click handler; castView
    // checks that it is a Button.
    View view = Utils.findRequiredView(source, R.id.btn_carpark_redeem_free_parking_use_k_dollar_next, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.btn_carpark_redeem_free_parking_use_k_dollar_next, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
    // confirmation dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemFreeParkingUseKDollarActivity target = this.target;
    // A second unbind fails at once instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.contentView = null;
    target.descriptionView = null;
    target.hourTitleView = null;
    target.kDollarTitleView = null;
    target.redemptionOptionListView = null;
    target.totalKDollarTitleView = null;
    target.totalKDollarView = null;
    target.totalKlubPointView = null;
    target.kDollarToSpendTitleView = null;
    target.kDollarToSpendView = null;
    target.klubPointToSpendView = null;
    target.remainingKDollarTitleView = null;
    target.remainingKDollarView = null;
    target.remainingKlubPointView = null;
    target.nextView = null;
    target.nextButton = null;

    // Removes the listener so the view no longer holds the anonymous class that refers to the
    // activity.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
