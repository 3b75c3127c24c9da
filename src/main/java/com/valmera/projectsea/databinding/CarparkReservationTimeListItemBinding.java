/*
 * Binds the carpark_reservation_time_list_item layout, whose FrameLayout root holds one required
 * TextView. inflate builds and optionally attaches the tree, then bind finds the TextView by id
 * and wraps both views in a binding, or throws a NullPointerException naming the missing id.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class CarparkReservationTimeListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCarparkReservationTimeListItem;

  public CarparkReservationTimeListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCarparkReservationTimeListItem) {
    this.rootView = rootView;
    this.tvCarparkReservationTimeListItem = tvCarparkReservationTimeListItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarparkReservationTimeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarparkReservationTimeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent. Attaching
    // happens through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.carpark_reservation_time_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarparkReservationTimeListItemBinding bind(@NonNull View rootView) {
    // With a single lookup the id is written out directly, so no id variable or labelled block is
    // needed to report it.
    TextView tvCarparkReservationTimeListItem = ViewBindings.findChildViewById(rootView, R.id.tv_carpark_reservation_time_list_item);
    if (tvCarparkReservationTimeListItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_carpark_reservation_time_list_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a FrameLayout; any other root type throws
    // ClassCastException here.
    return new CarparkReservationTimeListItemBinding((FrameLayout) rootView, tvCarparkReservationTimeListItem);
  }
}
