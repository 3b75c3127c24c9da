/*
 * Connects one adapter ViewHolder to its row views: the image and title views are looked up by id
 * and stored on the holder, and the row layout gets a debouncing click listener that calls
 * clickItem. unbind nulls the target first, so a repeated call throws, then clears both view
 * fields and removes the listener.
 */
package com.valmera.projectsea.core.tour.digital.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class TourDigitalListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TourDigitalListItemAdapter.ViewHolder target;

  public View view;

  @UiThread
  public TourDigitalListItemAdapter$ViewHolder_ViewBinding(final TourDigitalListItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_tour_digital_list_item, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_tour_digital_list_item, "field 'titleView'", TextView.class);
    // Kept in a field only so unbind can remove the click listener from this same view.
    view = Utils.findRequiredView(source, R.id.lo_tour_digital_list_item, "method 'clickItem'");
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap calls clickItem once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TourDigitalListItemAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imageView = null;
    target.titleView = null;

    view.setOnClickListener(null);
    view = null;
  }
}
