/*
 * Binds the bottom sheet dialog layout, whose root is a LinearLayout, to typed fields for a title,
 * two options and a separator. Both inflate overloads build the tree from
 * R.layout.common_bottom_sheet_dialog and pass its root to bind. Bind finds the six required
 * children by id in a fixed order and builds the binding only if all are present; otherwise it
 * throws, naming the first absent id. Each option is exposed twice, as a RelativeLayout and as a
 * TextView, found under separate ids.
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

public final class CommonBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnCommonBottomSheetDialogOption1;

  @NonNull
  public final RelativeLayout btnCommonBottomSheetDialogOption2;

  @NonNull
  public final TextView tvCommonBottomSheetDialogOption1;

  @NonNull
  public final TextView tvCommonBottomSheetDialogOption2;

  @NonNull
  public final TextView tvCommonBottomSheetDialogTitle;

  @NonNull
  public final View vCommonBottomSheetDialogSeparator;

  /**
   * Keeps the views as passed without checking them; bind checks each one first.
   */
  public CommonBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCommonBottomSheetDialogOption1,
      @NonNull RelativeLayout btnCommonBottomSheetDialogOption2,
      @NonNull TextView tvCommonBottomSheetDialogOption1,
      @NonNull TextView tvCommonBottomSheetDialogOption2,
      @NonNull TextView tvCommonBottomSheetDialogTitle,
      @NonNull View vCommonBottomSheetDialogSeparator) {
    this.rootView = rootView;
    this.btnCommonBottomSheetDialogOption1 = btnCommonBottomSheetDialogOption1;
    this.btnCommonBottomSheetDialogOption2 = btnCommonBottomSheetDialogOption2;
    this.tvCommonBottomSheetDialogOption1 = tvCommonBottomSheetDialogOption1;
    this.tvCommonBottomSheetDialogOption2 = tvCommonBottomSheetDialogOption2;
    this.tvCommonBottomSheetDialogTitle = tvCommonBottomSheetDialogTitle;
    this.vCommonBottomSheetDialogSeparator = vCommonBottomSheetDialogSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes yield no layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, not the parent; attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that on a break it names the view that was missing; when
    // several are missing, only the first in this order is reported.
    int id;
    missingId: {
      id = R.id.btn_common_bottom_sheet_dialog_option1;
      // null means no view under rootView carries this id.
      RelativeLayout btnCommonBottomSheetDialogOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonBottomSheetDialogOption1 == null) {
        break missingId;
      }

      id = R.id.btn_common_bottom_sheet_dialog_option2;
      RelativeLayout btnCommonBottomSheetDialogOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonBottomSheetDialogOption2 == null) {
        break missingId;
      }

      id = R.id.tv_common_bottom_sheet_dialog_option1;
      TextView tvCommonBottomSheetDialogOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBottomSheetDialogOption1 == null) {
        break missingId;
      }

      id = R.id.tv_common_bottom_sheet_dialog_option2;
      TextView tvCommonBottomSheetDialogOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBottomSheetDialogOption2 == null) {
        break missingId;
      }

      id = R.id.tv_common_bottom_sheet_dialog_title;
      TextView tvCommonBottomSheetDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBottomSheetDialogTitle == null) {
        break missingId;
      }

      id = R.id.v_common_bottom_sheet_dialog_separator;
      View vCommonBottomSheetDialogSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vCommonBottomSheetDialogSeparator == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all six lookups pass, so a root of another
      // type still gets through the checks and then fails with ClassCastException.
      return new CommonBottomSheetDialogBinding((LinearLayout) rootView,
          btnCommonBottomSheetDialogOption1, btnCommonBottomSheetDialogOption2,
          tvCommonBottomSheetDialogOption1, tvCommonBottomSheetDialogOption2,
          tvCommonBottomSheetDialogTitle, vCommonBottomSheetDialogSeparator);
    }
    // Converts the id to its full resource name for the message; a missing separator, for example,
    // yields one ending in id/v_common_bottom_sheet_dialog_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
