/*
 * Wires the info activity's fields to views from its layout and routes clicks on the Next button
 * to clickNext; unbind undoes all of it. Each lookup is required, so a missing id or a wrong view
 * type fails at bind time with an error naming the field.
 */
package com.valmera.projectsea.core.carpark.redeemfreeparking.info;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class RedeemFreeParkingInfoActivity_ViewBinding implements Unbinder {
  public RedeemFreeParkingInfoActivity target;

  public View nextButtonView;

  @UiThread
  public RedeemFreeParkingInfoActivity_ViewBinding(RedeemFreeParkingInfoActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedeemFreeParkingInfoActivity_ViewBinding(final RedeemFreeParkingInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.contentView = Utils.findRequiredView(source, R.id.lo_carpark_redeem_free_parking_info_content, "field 'contentView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_info_title, "field 'titleView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_carpark_redeem_free_parking_info, "field 'webView'", WebView.class);
    target.nextView = Utils.findRequiredView(source, R.id.lo_carpark_redeem_free_parking_info_next, "field 'nextView'");
    view = Utils.findRequiredView(source, R.id.btn_carpark_redeem_free_parking_info_next, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.btn_carpark_redeem_free_parking_info_next, "field 'nextButton'", Button.class);
    // Kept so that unbind can still detach the click listener after the field on the activity has
    // been nulled.
    nextButtonView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a fast
    // double tap navigates only once.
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
    RedeemFreeParkingInfoActivity target = this.target;
    // A second unbind throws; clearing target first is what makes this guard work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.titleView = null;
    target.webView = null;
    target.nextView = null;
    target.nextButton = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
