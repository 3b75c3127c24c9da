/*
 * Connects the activity's annotated view fields to the views in its layout, and clears them again
 * on unbind. One constructor searches the window's decor view; the other searches any root view it
 * is given. Each lookup needs the view to exist and to match the field's type.
 */
package com.valmera.projectsea.core.carpark.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.R;

public class CarParkLocationActivity_ViewBinding implements Unbinder {
  public CarParkLocationActivity target;

  @UiThread
  public CarParkLocationActivity_ViewBinding(CarParkLocationActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarParkLocationActivity_ViewBinding(CarParkLocationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has a different type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.lo_carpark_location_tab, "field 'tabLayout'", TabLayout.class);
    target.hintView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_location_hint, "field 'hintView'", TextView.class);
    target.mallNameView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_location_mall_name, "field 'mallNameView'", TextView.class);
    target.gateNameView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_location_gate_name, "field 'gateNameView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_location_address, "field 'addressView'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.iv_carpark_location_map, "field 'mapView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarParkLocationActivity target = this.target;
    // A second unbind finds target null and throws, so the bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.tabLayout = null;
    target.hintView = null;
    target.mallNameView = null;
    target.gateNameView = null;
    target.addressView = null;
    target.mapView = null;
  }
}
