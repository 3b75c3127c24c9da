/*
 * Sets and clears AccessKeyIntroFragment's webView field for ButterKnife. The constructor looks up
 * the required WebView by id in the given root view, and unbind releases it again.
 */
package com.valmera.projectsea.core.privilege.accesskeyintro;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class AccessKeyIntroFragment_ViewBinding implements Unbinder {
  public AccessKeyIntroFragment target;

  @UiThread
  public AccessKeyIntroFragment_ViewBinding(AccessKeyIntroFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_privilege_access_key_intro, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessKeyIntroFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
