/*
 * Binds the carpark_select_car_dialog layout: a LinearLayout root with a title TextView, a
 * LinearLayout for the car list, and a RelativeLayout field named as a find-another-car button,
 * with its own TextView label. inflate creates the view tree and passes its root to bind. bind
 * fetches the four children in a fixed order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first id it did not find.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class CarparkSelectCarDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, not Button, so only View and ViewGroup methods are available on it
   * through this field.
   */
  @NonNull
  public final RelativeLayout btnCarparkSelectCarDialogFindAnotherCar;

  @NonNull
  public final LinearLayout loCarparkSelectCarDialogCarList;

  @NonNull
  public final TextView tvCarparkSelectCarDialogFindAnotherCar;

  @NonNull
  public final TextView tvCarparkSelectCarDialogTitle;

  public CarparkSelectCarDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCarparkSelectCarDialogFindAnotherCar,
      @NonNull LinearLayout loCarparkSelectCarDialogCarList,
      @NonNull TextView tvCarparkSelectCarDialogFindAnotherCar,
      @NonNull TextView tvCarparkSelectCarDialogTitle) {
    this.rootView = rootView;
    this.btnCarparkSelectCarDialogFindAnotherCar = btnCarparkSelectCarDialogFindAnotherCar;
    this.loCarparkSelectCarDialogCarList = loCarparkSelectCarDialogCarList;
    this.tvCarparkSelectCarDialogFindAnotherCar = tvCarparkSelectCarDialogFindAnotherCar;
    this.tvCarparkSelectCarDialogTitle = tvCarparkSelectCarDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarparkSelectCarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarparkSelectCarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout root, and addView does the attaching. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.carpark_select_car_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarparkSelectCarDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btn_carpark_select_car_dialog_find_another_car;
      RelativeLayout btnCarparkSelectCarDialogFindAnotherCar = ViewBindings.findChildViewById(rootView, id);
      if (btnCarparkSelectCarDialogFindAnotherCar == null) {
        break missingId;
      }

      id = R.id.lo_carpark_select_car_dialog_car_list;
      LinearLayout loCarparkSelectCarDialogCarList = ViewBindings.findChildViewById(rootView, id);
      if (loCarparkSelectCarDialogCarList == null) {
        break missingId;
      }

      id = R.id.tv_carpark_select_car_dialog_find_another_car;
      TextView tvCarparkSelectCarDialogFindAnotherCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCarparkSelectCarDialogFindAnotherCar == null) {
        break missingId;
      }

      id = R.id.tv_carpark_select_car_dialog_title;
      TextView tvCarparkSelectCarDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarparkSelectCarDialogTitle == null) {
        break missingId;
      }

      // The root has no field of its own besides rootView, so this is its only cast. A root that
      // is not a LinearLayout throws ClassCastException.
      return new CarparkSelectCarDialogBinding((LinearLayout) rootView,
          btnCarparkSelectCarDialogFindAnotherCar, loCarparkSelectCarDialogCarList,
          tvCarparkSelectCarDialogFindAnotherCar, tvCarparkSelectCarDialogTitle);
    }
    // id still holds the lookup that failed. For example, a missing title leaves id at
    // R.id.tv_carpark_select_car_dialog_title, because the three lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
