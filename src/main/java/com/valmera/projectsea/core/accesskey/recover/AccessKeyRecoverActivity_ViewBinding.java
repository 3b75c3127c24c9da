/*
 * Binds the recovery screen's views to AccessKeyRecoverActivity. The constructor looks up the
 * title, description and recover button by id under the source view, and it puts a debounced click
 * listener on the button that calls clickRecover. unbind nulls those fields, removes the click
 * listener and works only once per binding.
 */
package com.valmera.projectsea.core.accesskey.recover;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class AccessKeyRecoverActivity_ViewBinding implements Unbinder {
  public com.valmera.projectsea.core.accesskey.recover.AccessKeyRecoverActivity target;

  public View recoverButtonView;

  @UiThread
  public AccessKeyRecoverActivity_ViewBinding(
      com.valmera.projectsea.core.accesskey.recover.AccessKeyRecoverActivity target) {
    // Searches the whole decor view, so it must run after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessKeyRecoverActivity_ViewBinding(
      final com.valmera.projectsea.core.accesskey.recover.AccessKeyRecoverActivity target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_recover_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_recover_description, "field 'descriptionView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_access_key_recover, "field 'recoverButton' and method 'clickRecover'");
    target.recoverButton = Utils.castView(view, R.id.btn_access_key_recover, "field 'recoverButton'", Button.class);
    recoverButtonView = view;
    // Taps that repeat before the debounce resets reach clickRecover only once, so showLoading and
    // recoverKeys are not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecover();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    com.valmera.projectsea.core.accesskey.recover.AccessKeyRecoverActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.descriptionView = null;
    target.recoverButton = null;

    recoverButtonView.setOnClickListener(null);
    recoverButtonView = null;
  }
}
