/*
 * Binds BannerFragment's view fields to views in an inflated layout and later clears them. The
 * constructor looks up each id under the source view and writes it straight into the fragment's
 * fields. unbind sets the same fields to null and drops its reference to the fragment. The two
 * calls must come in that order and unbind may run only once, because a second call finds target
 * null and throws.
 */
package com.valmera.projectsea.core.carpark.landing;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class BannerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  public BannerFragment target;

  @UiThread
  public BannerFragment_ViewBinding(BannerFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequired methods throw if the id is absent under source, and the AsType
    // form also casts to the given class, so a layout missing any of these views fails here at
    // bind time.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.iv_carpark_landing_banner, "field 'bannerView'", ImageView.class);
    target.withoutButtonView = Utils.findRequiredView(source, R.id.lo_carpark_landing_banner_without_button, "field 'withoutButtonView'");
    target.withoutButtonTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_landing_banner_without_button_title, "field 'withoutButtonTitleView'", TextView.class);
    target.withoutButtonSubtitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_landing_banner_without_button_subtitle, "field 'withoutButtonSubtitleView'", TextView.class);
    target.withButtonView = Utils.findRequiredView(source, R.id.lo_carpark_landing_banner_with_button, "field 'withButtonView'");
    target.withButtonTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_landing_banner_with_button_title, "field 'withButtonTitleView'", TextView.class);
    target.withButtonSubtitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_landing_banner_with_button_subtitle, "field 'withButtonSubtitleView'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.btn_carpark_landing_banner_with_button, "field 'actionButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerFragment target = this.target;
    // Throwing here stops a second unbind from running against a fragment that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.withoutButtonView = null;
    target.withoutButtonTitleView = null;
    target.withoutButtonSubtitleView = null;
    target.withButtonView = null;
    target.withButtonTitleView = null;
    target.withButtonSubtitleView = null;
    target.actionButton = null;
  }
}
