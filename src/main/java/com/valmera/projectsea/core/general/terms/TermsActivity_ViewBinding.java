/*
 * Fills the three @BindView fields of TermsActivity with views found by ID, and sets them back to
 * null on unbind.
 */
package com.valmera.projectsea.core.general.terms;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class TermsActivity_ViewBinding implements Unbinder {
  public TermsActivity target;

  @UiThread
  public TermsActivity_ViewBinding(TermsActivity target) {
    // Searching from the window's decor view means the activity's layout must already be set,
    // which is why TermsActivity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsActivity_ViewBinding(TermsActivity target, View source) {
    this.target = target;

    // The required lookups throw if an ID is missing or has the wrong type. The quoted field name
    // appears in that error.
    target.rootView = Utils.findRequiredView(source, R.id.lo_common_terms, "field 'rootView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_common_terms_title, "field 'titleView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_common_terms, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.titleView = null;
    target.webView = null;
  }
}
