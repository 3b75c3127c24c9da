/*
 * Binds FilterActivity's title, option container and result button by id, and sends result-button
 * taps through a debouncing listener to clickViewResult. unbind nulls those fields, detaches the
 * listener and throws if called twice.
 */
package com.valmera.projectsea.core.home.event.filter;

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
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'titleView'", TextView.class);
    target.optionLayout = Utils.findRequiredViewAsType(source, R.id.lo_filter_option, "field 'optionLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_filter_result, "field 'resultButton' and method 'clickViewResult'");
    target.resultButton = Utils.castView(view, R.id.btn_filter_result, "field 'resultButton'", Button.class);
    // Kept here so unbind can remove the listener after the activity's field is nulled.
    resultButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickViewResult();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleView = null;
    target.optionLayout = null;
    target.resultButton = null;

    // The listener holds the activity, so removing it ends that reference.
    resultButtonView.setOnClickListener(null);
    resultButtonView = null;
  }
}
