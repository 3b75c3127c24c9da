/*
 * Connects AccessKeyUnlockInfoActivity's title and web view fields to their views by id, and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view,
 * which means the whole window. Each lookup requires the view to exist with the stated type.
 */
package com.valmera.projectsea.core.accesskey.list.info;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class AccessKeyUnlockInfoActivity_ViewBinding implements Unbinder {
  public AccessKeyUnlockInfoActivity target;

  @UiThread
  public AccessKeyUnlockInfoActivity_ViewBinding(AccessKeyUnlockInfoActivity target) {
    // Uses the window's decor view as the root to search, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessKeyUnlockInfoActivity_ViewBinding(AccessKeyUnlockInfoActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_access_key_unlock_info_title, "field 'titleView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_access_key_unlock_info, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessKeyUnlockInfoActivity target = this.target;
    // A binding can be cleared only once; a second unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.webView = null;
  }
}
