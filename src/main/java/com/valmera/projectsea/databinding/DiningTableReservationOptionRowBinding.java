/*
 * Binds a two-button row layout. inflate loads R.layout.dining_table_reservation_option_row, and
 * bind looks up the left Button and then the right one below a LinearLayout root before storing
 * both. Because the left lookup comes first, when both buttons are absent the error names
 * R.id.btn_option_left.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class DiningTableReservationOptionRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnOptionLeft;

  @NonNull
  public final Button btnOptionRight;

  /**
   * Stores both buttons without checks; bind is the route that guarantees both were found.
   */
  public DiningTableReservationOptionRowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOptionLeft, @NonNull Button btnOptionRight) {
    this.rootView = rootView;
    this.btnOptionLeft = btnOptionLeft;
    this.btnOptionRight = btnOptionRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiningTableReservationOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiningTableReservationOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; it is added to parent only on
    // request, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dining_table_reservation_option_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiningTableReservationOptionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_option_left;
      Button btnOptionLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionLeft == null) {
        break missingId;
      }

      id = R.id.btn_option_right;
      Button btnOptionRight = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionRight == null) {
        break missingId;
      }

      return new DiningTableReservationOptionRowBinding((LinearLayout) rootView, btnOptionLeft,
          btnOptionRight);
    }
    // id holds the lookup that failed, for example R.id.btn_option_right when only the right
    // button is absent, and getResourceName turns it into the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
