/*
 * Binds the payment_list_item layout, a LinearLayout row that holds a brand image, a name text, a
 * selection image, a default-marker layout with its text, and a right-hand FrameLayout. A binding
 * is built either through inflate, which inflates and then calls bind, or through bind on an
 * existing root. bind looks up the six children one by one and builds the binding only once all
 * are found, so its fields are never null.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class PaymentListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaymentListItemBrand;

  /**
   * Typed as TextView, and bind looks it up as one, so the view with this ID must be a TextView or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivPaymentListItemName;

  @NonNull
  public final ImageView ivPaymentListItemSelection;

  @NonNull
  public final LinearLayout loPaymentListItemDefault;

  @NonNull
  public final FrameLayout loPaymentListItemRight;

  @NonNull
  public final TextView tvPaymentListItemDefault;

  public PaymentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPaymentListItemBrand, @NonNull TextView ivPaymentListItemName,
      @NonNull ImageView ivPaymentListItemSelection, @NonNull LinearLayout loPaymentListItemDefault,
      @NonNull FrameLayout loPaymentListItemRight, @NonNull TextView tvPaymentListItemDefault) {
    this.rootView = rootView;
    this.ivPaymentListItemBrand = ivPaymentListItemBrand;
    this.ivPaymentListItemName = ivPaymentListItemName;
    this.ivPaymentListItemSelection = ivPaymentListItemSelection;
    this.loPaymentListItemDefault = loPaymentListItemDefault;
    this.loPaymentListItemRight = loPaymentListItemRight;
    this.tvPaymentListItemDefault = tvPaymentListItemDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, and the optional parent only
    // contributes layout params. Attaching manually afterwards lets bind work on the row itself
    // rather than on the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.payment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentListItemBinding bind(@NonNull View rootView) {
    // Holds the most recently attempted ID so the code after the labeled block can name the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.iv_payment_list_item_brand;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches, which triggers the break below.
      ImageView ivPaymentListItemBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentListItemBrand == null) {
        break missingId;
      }

      id = R.id.iv_payment_list_item_name;
      TextView ivPaymentListItemName = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentListItemName == null) {
        break missingId;
      }

      id = R.id.iv_payment_list_item_selection;
      ImageView ivPaymentListItemSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentListItemSelection == null) {
        break missingId;
      }

      id = R.id.lo_payment_list_item_default;
      LinearLayout loPaymentListItemDefault = ViewBindings.findChildViewById(rootView, id);
      if (loPaymentListItemDefault == null) {
        break missingId;
      }

      id = R.id.lo_payment_list_item_right;
      FrameLayout loPaymentListItemRight = ViewBindings.findChildViewById(rootView, id);
      if (loPaymentListItemRight == null) {
        break missingId;
      }

      id = R.id.tv_payment_list_item_default;
      TextView tvPaymentListItemDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentListItemDefault == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded; the root must be a LinearLayout for this cast
      // to pass.
      return new PaymentListItemBinding((LinearLayout) rootView, ivPaymentListItemBrand,
          ivPaymentListItemName, ivPaymentListItemSelection, loPaymentListItemDefault,
          loPaymentListItemRight, tvPaymentListItemDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
