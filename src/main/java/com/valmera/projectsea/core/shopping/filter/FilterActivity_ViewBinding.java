/*
 * Binds FilterActivity's title, option container and result button to views found under a source
 * view, and routes clicks on the result button to clickViewResult through a debouncing listener.
 * unbind() reverses this: it clears the three fields and the click listener, and it throws if
 * bindings were already cleared.
 */
package com.valmera.projectsea.core.shopping.filter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class FilterActivity_ViewBinding implements Unbinder {
  public FilterActivity target;

  public View resultButtonView;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    // Looks up views from the window's decor view, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'titleView'", TextView.class);
    target.optionLayout = Utils.findRequiredViewAsType(source, R.id.lo_filter_option, "field 'optionLayout'", LinearLayout.class);
    // The button is looked up once and then cast, so one view serves both as the field and as the
    // click target kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_filter_result, "field 'resultButton' and method 'clickViewResult'");
    target.resultButton = Utils.castView(view, R.id.btn_filter_result, "field 'resultButton'", Button.class);
    resultButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickViewResult();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterActivity target = this.target;
    // A second unbind() fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.optionLayout = null;
    target.resultButton = null;

    // The listener is removed so that the button no longer calls back into the unbound activity.
    resultButtonView.setOnClickListener(null);
    resultButtonView = null;
  }
}
