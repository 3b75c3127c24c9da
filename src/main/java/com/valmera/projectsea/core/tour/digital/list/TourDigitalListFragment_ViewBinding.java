/*
 * Links TourDigitalListFragment to its layout: the constructor looks up the RecyclerView by id and
 * stores it in tourListView, failing if it is absent or of another type, and unbind clears that
 * field and the target, so a second unbind throws.
 */
package com.valmera.projectsea.core.tour.digital.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class TourDigitalListFragment_ViewBinding implements Unbinder {
  public TourDigitalListFragment target;

  @UiThread
  public TourDigitalListFragment_ViewBinding(TourDigitalListFragment target, View source) {
    this.target = target;

    target.tourListView = Utils.findRequiredViewAsType(source, R.id.rv_tour_digital_list, "field 'tourListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourDigitalListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tourListView = null;
  }
}
