/*
 * Binds one meal-time layout. inflate loads R.layout.dining_table_reservation_meal_time, and bind
 * finds three required children below the root: a LinearLayout, a HorizontalScrollView and a
 * TextView. The constructor then stores them. The root must be a LinearLayout for the final cast
 * to succeed, and a missing child ends binding with a NullPointerException naming its ID.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class DiningTableReservationMealTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout loDiningTableReservationMealTimeTimeSlot;

  @NonNull
  public final HorizontalScrollView svDiningTableReservationMealTimeTimeSlot;

  @NonNull
  public final TextView tvDiningTableReservationMealTimeName;

  public DiningTableReservationMealTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loDiningTableReservationMealTimeTimeSlot,
      @NonNull HorizontalScrollView svDiningTableReservationMealTimeTimeSlot,
      @NonNull TextView tvDiningTableReservationMealTimeName) {
    this.rootView = rootView;
    this.loDiningTableReservationMealTimeTimeSlot = loDiningTableReservationMealTimeTimeSlot;
    this.svDiningTableReservationMealTimeTimeSlot = svDiningTableReservationMealTimeTimeSlot;
    this.tvDiningTableReservationMealTimeName = tvDiningTableReservationMealTimeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiningTableReservationMealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiningTableReservationMealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root that bind casts; the manual
    // addView runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dining_table_reservation_meal_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiningTableReservationMealTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields; the first absent ID breaks out, and id then holds it
    // for the message at the end.
    missingId: {
      id = R.id.lo_dining_table_reservation_meal_time_time_slot;
      LinearLayout loDiningTableReservationMealTimeTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (loDiningTableReservationMealTimeTimeSlot == null) {
        break missingId;
      }

      id = R.id.sv_dining_table_reservation_meal_time_time_slot;
      // A view under this ID that is not a HorizontalScrollView fails with ClassCastException at
      // this assignment, not with the missing-ID error.
      HorizontalScrollView svDiningTableReservationMealTimeTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (svDiningTableReservationMealTimeTimeSlot == null) {
        break missingId;
      }

      id = R.id.tv_dining_table_reservation_meal_time_name;
      TextView tvDiningTableReservationMealTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiningTableReservationMealTimeName == null) {
        break missingId;
      }

      return new DiningTableReservationMealTimeBinding((LinearLayout) rootView,
          loDiningTableReservationMealTimeTimeSlot, svDiningTableReservationMealTimeTimeSlot,
          tvDiningTableReservationMealTimeName);
    }
    // For example, with the time-slot layout absent, the first check breaks, and the message
    // carries the resource name of R.id.lo_dining_table_reservation_meal_time_time_slot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
