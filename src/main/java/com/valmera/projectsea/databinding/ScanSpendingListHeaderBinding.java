/*
 * Wraps a layout inflated from R.layout.scan_spending_list_header, whose root is a LinearLayout,
 * and keeps direct references to its two text views. Both inflate overloads end in bind, which
 * looks up each view by id under the root and passes the results to the constructor. A binding is
 * fixed once built, and every field is non-null.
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

public final class ScanSpendingListHeaderBinding implements ViewBinding {
  /**
   * The root view that is returned from ViewBinding.getRoot(). For convenience, binding
   * classes implement {@link ViewBinding ViewBinding}.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvScanSpendingListHeader1;

  @NonNull
  public final TextView tvScanSpendingListHeader2;

  @NonNull
  public static ScanSpendingListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ScanSpendingListHeaderBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is forced to false because LayoutInflater returns the parent, not the
    // inflated view, when it attaches. Keeping it false makes root the layout's own LinearLayout,
    // which bind then casts, while passing parent still applies its layout params.
    View root = inflater.inflate(R.layout.scan_spending_list_header, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Populates a new {@link ScanSpendingListHeaderBinding} with given views
   * @see{@link ScanSpendingListHeaderBinding}
   */
  public ScanSpendingListHeaderBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvScanSpendingListHeader1,
      @NonNull TextView tvScanSpendingListHeader2
      )
  {
    this.rootView = rootView;
    this.tvScanSpendingListHeader1 = tvScanSpendingListHeader1;
    this.tvScanSpendingListHeader2 = tvScanSpendingListHeader2;
  }

  @NonNull
  public static ScanSpendingListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return and falls through to the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.tv_scan_spending_list_header1;
      TextView tvScanSpendingListHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSpendingListHeader1 == null) {
        break missingId;
      }

      id = R.id.tv_scan_spending_list_header2;
      TextView tvScanSpendingListHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSpendingListHeader2 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type fails this cast with a
      // ClassCastException.
      return new ScanSpendingListHeaderBinding(((LinearLayout) rootView), tvScanSpendingListHeader1,
          tvScanSpendingListHeader2);
    }
    // getResourceName gives the full "package:id/entry" form, so the message names the exact view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
