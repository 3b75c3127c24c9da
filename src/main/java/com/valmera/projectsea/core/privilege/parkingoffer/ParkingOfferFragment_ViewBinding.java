/*
 * Sets and clears ParkingOfferFragment's webView field for ButterKnife. The constructor looks up
 * the required WebView by id in the root view, and unbind nulls it.
 */
package com.valmera.projectsea.core.privilege.parkingoffer;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class ParkingOfferFragment_ViewBinding implements Unbinder {
  public ParkingOfferFragment target;

  @UiThread
  public ParkingOfferFragment_ViewBinding(ParkingOfferFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_privilege_parking_offer, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingOfferFragment target = this.target;
    // A second call finds target already null and throws, so each binding clears only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
