/*
 * Finds the three views LoginBaseActivity binds by id, stores them in its public fields and clears
 * them again on unbind.
 */
package com.valmera.projectsea.core.account.login.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class LoginBaseActivity_ViewBinding implements Unbinder {
  public LoginBaseActivity target;

  @UiThread
  public LoginBaseActivity_ViewBinding(LoginBaseActivity target) {
    // Without a view given, the lookup runs from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBaseActivity_ViewBinding(LoginBaseActivity target, View source) {
    this.target = target;

    // findRequiredView fails at once if the id is not in the layout.
    target.rootView = Utils.findRequiredView(source, R.id.lo_login_base_root, "field 'rootView'");
    target.loadingView = Utils.findRequiredView(source, R.id.lo_loading, "field 'loadingView'");
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.lo_login_base_container, "field 'containerLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginBaseActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.loadingView = null;
    target.containerLayout = null;
  }
}
