/*
 * Binds the carpark_select_car_dialog_car_list_item layout, a LinearLayout root holding one
 * required TextView. inflate builds the tree and optionally attaches it; bind finds the TextView
 * and returns the binding, or throws a NullPointerException with the missing view's resource name.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class CarparkSelectCarDialogCarListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCarparkSelectCarDialogCarListItem;

  public CarparkSelectCarDialogCarListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarparkSelectCarDialogCarListItem) {
    this.rootView = rootView;
    this.tvCarparkSelectCarDialogCarListItem = tvCarparkSelectCarDialogCarListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarparkSelectCarDialogCarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarparkSelectCarDialogCarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item's own root, not the parent, and attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.carpark_select_car_dialog_car_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarparkSelectCarDialogCarListItemBinding bind(@NonNull View rootView) {
    // This is the only lookup that can fail, so the id is used directly in the error path below.
    TextView tvCarparkSelectCarDialogCarListItem = ViewBindings.findChildViewById(rootView, R.id.tv_carpark_select_car_dialog_car_list_item);
    if (tvCarparkSelectCarDialogCarListItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_carpark_select_car_dialog_car_list_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
    return new CarparkSelectCarDialogCarListItemBinding((LinearLayout) rootView, tvCarparkSelectCarDialogCarListItem);
  }
}
