/*
 * Fills TourListActivity's tabLayout field from the view with id lo_tour_list_tab, and clears the
 * field again on unbind. ButterKnife.bind in onCreate creates this binding.
 */
package com.valmera.projectsea.core.tour;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.R;

public class TourListActivity_ViewBinding implements Unbinder {
  public TourListActivity target;

  @UiThread
  public TourListActivity_ViewBinding(TourListActivity target) {
    // Searches the window's decor view, so it needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourListActivity_ViewBinding(TourListActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.lo_tour_list_tab, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourListActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
