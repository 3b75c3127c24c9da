/*
 * Binds GetOptionActivity's loading view from a root view and clears it again on unbind. The
 * one-argument constructor uses the window's decor view as the root, so it must run after
 * setContentView. A second unbind throws.
 */
package com.valmera.projectsea.core.account.login.getoption;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class GetOptionActivity_ViewBinding implements Unbinder {
  public GetOptionActivity target;

  @UiThread
  public GetOptionActivity_ViewBinding(GetOptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetOptionActivity_ViewBinding(GetOptionActivity target, View source) {
    this.target = target;

    // The lookup fails with an exception if the layout has no lo_loading view.
    target.loadingView = Utils.findRequiredView(source, R.id.lo_loading, "field 'loadingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GetOptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
  }
}
