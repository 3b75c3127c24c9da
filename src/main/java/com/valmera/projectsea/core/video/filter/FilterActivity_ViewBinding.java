/*
 * Connects FilterActivity's title, option container and result button by id, and routes
 * result-button clicks to clickViewResult. unbind clears the fields and removes that listener.
 */
package com.valmera.projectsea.core.video.filter;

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

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  public View resultButtonView;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'titleView'", TextView.class);
    target.optionLayout = Utils.findRequiredViewAsType(source, R.id.lo_filter_option, "field 'optionLayout'", LinearLayout.class);
    // One lookup serves both the field and the click handler. The description names both, so a
    // missing id reports both in the exception.
    view = Utils.findRequiredView(source, R.id.btn_filter_result, "field 'resultButton' and method 'clickViewResult'");
    // castView throws when the view is not a Button.
    target.resultButton = Utils.castView(view, R.id.btn_filter_result, "field 'resultButton'", Button.class);
    resultButtonView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a quick
    // double tap normally reaches clickViewResult only once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.optionLayout = null;
    target.resultButton = null;

    // Removing the listener stops the view from calling back into the released activity.
    resultButtonView.setOnClickListener(null);
    resultButtonView = null;
  }
}
