/*
 * Sets the activity's happeningListView to the RecyclerView with id rv_home_event_list and clears
 * that field again on unbind. The one-argument constructor searches the window's decor view.
 */
package com.valmera.projectsea.core.home.happening.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class HomeHappeningListActivity_ViewBinding implements Unbinder {
  public HomeHappeningListActivity target;

  @UiThread
  public HomeHappeningListActivity_ViewBinding(HomeHappeningListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeHappeningListActivity_ViewBinding(HomeHappeningListActivity target, View source) {
    this.target = target;

    target.happeningListView = Utils.findRequiredViewAsType(source, R.id.rv_home_event_list, "field 'happeningListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHappeningListActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.happeningListView = null;
  }
}
