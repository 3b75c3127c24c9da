/*
 * Looks up the activity's title and web view by id and assigns them to its fields, and unbind sets
 * those fields back to null. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, and names the field in
 * its message. unbind works once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.valmera.projectsea.core.atelier.privilege.intro;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class AtelierPrivilegeIntroActivity_ViewBinding implements Unbinder {
  public AtelierPrivilegeIntroActivity target;

  @UiThread
  public AtelierPrivilegeIntroActivity_ViewBinding(AtelierPrivilegeIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AtelierPrivilegeIntroActivity_ViewBinding(AtelierPrivilegeIntroActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_common_action_bar_title, "field 'titleView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_atelier_privilege_intro, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtelierPrivilegeIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.webView = null;
  }
}
