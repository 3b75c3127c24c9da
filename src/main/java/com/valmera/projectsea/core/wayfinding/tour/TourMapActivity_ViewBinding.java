/*
 * Fills the three view fields of TourMapActivity by id from a root view and clears them on unbind.
 * The one-argument constructor uses the window's decor view as the root.
 */
package com.valmera.projectsea.core.wayfinding.tour;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class TourMapActivity_ViewBinding implements Unbinder {
  public TourMapActivity target;

  @UiThread
  public TourMapActivity_ViewBinding(TourMapActivity target) {
    // The decor view only contains the views after setContentView, so binding must follow it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourMapActivity_ViewBinding(TourMapActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // the error message.
    target.mallNameView = Utils.findRequiredViewAsType(source, R.id.tv_way_finding_tour_map_mall_name, "field 'mallNameView'", TextView.class);
    target.mallFloorView = Utils.findRequiredViewAsType(source, R.id.tv_way_finding_tour_map_mall_floor, "field 'mallFloorView'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_way_finding_tour_map, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourMapActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallNameView = null;
    target.mallFloorView = null;
    target.viewPager = null;
  }
}
