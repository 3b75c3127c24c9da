/*
 * Binds each annotated field of AkMergeActivity to its view by resource id and wires the terms
 * tick, the marketing tick and the Next button to clickTermsTick(), clickMarketingTick() and
 * clickNext(). The constructors fill every field at once, and unbind() reverses all of it: it
 * clears the fields, detaches the three click listeners, and may be called only once.
 */
package com.valmera.projectsea.core.ak.merge;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class AkMergeActivity_ViewBinding implements Unbinder {
  public AkMergeActivity target;

  /**
   * The three click views are kept so unbind() can remove their listeners.
   */
  public View termsTickClickView;

  public View marketingTickClickView;

  public View nextButtonClickView;

  @UiThread
  public AkMergeActivity_ViewBinding(AkMergeActivity target) {
    // Looks views up from the activity's whole decor view, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AkMergeActivity_ViewBinding(final AkMergeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, and the description string
    // names the field in that error.
    target.backgroundView = Utils.findRequiredViewAsType(source, R.id.iv_ak_merge_background, "field 'backgroundView'", ImageView.class);
    target.backgroundOverlayView = Utils.findRequiredView(source, R.id.v_ak_merge_background_overlay, "field 'backgroundOverlayView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_ak_merge_title, "field 'titleView'", TextView.class);
    target.userNameHighlightView = Utils.findRequiredView(source, R.id.v_ak_merge_user_name_highlight, "field 'userNameHighlightView'");
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.tv_ak_merge_user_name, "field 'userNameView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_ak_merge_description, "field 'descriptionView'", TextView.class);
    // The view is found once and reused both as the typed field and as the click target, so field
    // and listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_ak_merge_tnc_tick, "field 'termsTickView' and method 'clickTermsTick'");
    target.termsTickView = Utils.castView(view, R.id.iv_ak_merge_tnc_tick, "field 'termsTickView'", ImageView.class);
    termsTickClickView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap toggles the tick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTermsTick();
      }
    });
    target.termsView = Utils.findRequiredViewAsType(source, R.id.tv_ak_merge_tnc, "field 'termsView'", TextView.class);
    target.marketingView = Utils.findRequiredViewAsType(source, R.id.tv_ak_merge_marketing, "field 'marketingView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ak_merge_marketing_tick, "field 'marketingTickView' and method 'clickMarketingTick'");
    target.marketingTickView = Utils.castView(view, R.id.iv_ak_merge_marketing_tick, "field 'marketingTickView'", ImageView.class);
    marketingTickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMarketingTick();
      }
    });
    target.marketingAgreementView = Utils.findRequiredViewAsType(source, R.id.tv_ak_merge_marketing_agreement, "field 'marketingAgreementView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ak_merge_next, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.btn_ak_merge_next, "field 'nextButton'", Button.class);
    nextButtonClickView = view;
    // Debouncing here keeps a fast double tap on Next from calling clickNext(), and so
    // mergeAccount(), twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AkMergeActivity target = this.target;
    // A second unbind() fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops them from holding views after unbinding.
    target.backgroundView = null;
    target.backgroundOverlayView = null;
    target.titleView = null;
    target.userNameHighlightView = null;
    target.userNameView = null;
    target.descriptionView = null;
    target.termsTickView = null;
    target.termsView = null;
    target.marketingView = null;
    target.marketingTickView = null;
    target.marketingAgreementView = null;
    target.nextButton = null;

    // Detaching the listeners drops their references to the activity held in target.
    termsTickClickView.setOnClickListener(null);
    termsTickClickView = null;
    marketingTickClickView.setOnClickListener(null);
    marketingTickClickView = null;
    nextButtonClickView.setOnClickListener(null);
    nextButtonClickView = null;
  }
}
