/*
 * Connects DiningSearchActivity's annotated fields to views found by id under a source view, and
 * routes cancel-button clicks to clickCancel. Each lookup fails right away if the id is missing or
 * the view has the wrong type. unbind reverses the binding, and it can run only once per binding.
 */
package com.valmera.projectsea.core.dining;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class DiningSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; null after unbind.
   */
  private DiningSearchActivity target;

  /**
   * Kept separately so unbind can remove the click listener even after the activity's field has
   * been cleared.
   */
  private View cancelButtonView;

  @UiThread
  public DiningSearchActivity_ViewBinding(DiningSearchActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiningSearchActivity_ViewBinding(final DiningSearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchListView = Utils.findRequiredViewAsType(source, R.id.rv_dining_search_result_list, "field 'searchListView'", RecyclerView.class);
    target.searchBar = Utils.findRequiredView(source, R.id.lo_dining_search_bar, "field 'searchBar'");
    view = Utils.findRequiredView(source, R.id.btn_dining_search_cancel, "field 'cancelButton' and method 'clickCancel'");
    target.cancelButton = Utils.castView(view, R.id.btn_dining_search_cancel, "field 'cancelButton'", Button.class);
    cancelButtonView = view;
    // The debouncing listener drops rapid repeat taps, so clickCancel is not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickCancel();
      }
    });
    target.searchPlaceholderView = Utils.findRequiredViewAsType(source, R.id.tv_dining_search_placeholder, "field 'searchPlaceholderView'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.et_dining_search, "field 'searchEditText'", EditText.class);
    target.searchEmptyView = Utils.findRequiredView(source, R.id.lo_dining_search_empty, "field 'searchEmptyView'");
    target.searchResultView = Utils.findRequiredViewAsType(source, R.id.tv_dining_search_result, "field 'searchResultView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiningSearchActivity target = this.target;
    // A second unbind call throws instead of acting on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchListView = null;
    target.searchBar = null;
    target.cancelButton = null;
    target.searchPlaceholderView = null;
    target.searchEditText = null;
    target.searchEmptyView = null;
    target.searchResultView = null;

    // Removing the listener drops the button's reference to the activity.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
