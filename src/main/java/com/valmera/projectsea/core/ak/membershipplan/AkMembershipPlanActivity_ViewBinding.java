/*
 * Binds the membership plan screen's views into the fields of an AkMembershipPlanActivity and
 * routes taps on the marketing tick image to its clickMarketingTerms through a debounced listener;
 * unbind clears those fields and that listener, and may run only once.
 */
package com.valmera.projectsea.core.ak.membershipplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class AkMembershipPlanActivity_ViewBinding implements Unbinder {
  public AkMembershipPlanActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view; the tick image is the only
   * view here given a listener.
   */
  public View marketingTickView;

  /**
   * Searches the window's decor view, so the content view must already be set; a missing id or
   * wrong view type throws with the quoted description.
   */
  @UiThread
  public AkMembershipPlanActivity_ViewBinding(AkMembershipPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AkMembershipPlanActivity_ViewBinding(final AkMembershipPlanActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_ak_membership_plan_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_ak_membership_plan_description, "field 'descriptionView'", TextView.class);
    target.cardfaceView = Utils.findRequiredViewAsType(source, R.id.iv_ak_membership_plan_cardface, "field 'cardfaceView'", ImageView.class);
    target.planListLayout = Utils.findRequiredViewAsType(source, R.id.lo_ak_membership_plan_plan, "field 'planListLayout'", LinearLayout.class);
    target.termsView = Utils.findRequiredViewAsType(source, R.id.tv_ak_membership_plan_terms, "field 'termsView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ak_membership_plan_marketing_tick, "field 'marketingTickView' and method 'clickMarketingTerms'");
    target.marketingTickView = Utils.castView(view, R.id.iv_ak_membership_plan_marketing_tick, "field 'marketingTickView'", ImageView.class);
    marketingTickView = view;
    // Debounced so a rapid double tap toggles consent once instead of flipping it straight back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickMarketingTerms();
      }
    });
    target.marketingView = Utils.findRequiredViewAsType(source, R.id.tv_ak_membership_plan_marketing, "field 'marketingView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AkMembershipPlanActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.descriptionView = null;
    target.cardfaceView = null;
    target.planListLayout = null;
    target.termsView = null;
    target.marketingTickView = null;
    target.marketingView = null;

    // Detaching the listener drops the tick image's hold on the activity through the captured
    // target.
    marketingTickView.setOnClickListener(null);
    marketingTickView = null;
  }
}
