/*
 * Binds the R.layout.scan_spending_mall_selection_dialog layout, a LinearLayout root holding a
 * title text view, three RelativeLayout option containers, three option text views and two
 * separator views. inflate creates the tree and hands its root to bind, which finds all nine
 * children by id before building the binding. If any id is missing, bind throws, so a successfully
 * created binding always has every field set. The instance keeps these references for the life of
 * that one view tree.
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

public final class ScanSpendingMallSelectionDialogBinding implements ViewBinding {
  /**
   * The root view that is returned from ViewBinding.getRoot(). For convenience, binding
   * classes implement {@link ViewBinding ViewBinding}.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three option containers are typed as RelativeLayout. bind assigns its lookups to this
   * type, so a view of another class under these ids fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnCommonBottomSheetDialogOption1;

  @NonNull
  public final RelativeLayout btnCommonBottomSheetDialogOption2;

  @NonNull
  public final RelativeLayout btnCommonBottomSheetDialogOption3;

  @NonNull
  public final TextView tvCommonBottomSheetDialogOption1;

  @NonNull
  public final TextView tvCommonBottomSheetDialogOption2;

  @NonNull
  public final TextView tvCommonBottomSheetDialogOption3;

  @NonNull
  public final TextView tvCommonBottomSheetDialogTitle;

  /**
   * Both separators are typed as plain View, so any view class under these ids passes; only a
   * missing id makes bind fail.
   */
  @NonNull
  public final View vCommonBottomSheetDialogSeparator1;

  @NonNull
  public final View vCommonBottomSheetDialogSeparator2;

  @NonNull
  public static ScanSpendingMallSelectionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ScanSpendingMallSelectionDialogBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is needed so that root is the inflated LinearLayout itself, not the parent
    // LayoutInflater would return when attaching. The cast in bind depends on this.
    View root = inflater.inflate(R.layout.scan_spending_mall_selection_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The view is added before bind
      // runs, so it stays attached even if bind then throws.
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
   * Populates a new {@link ScanSpendingMallSelectionDialogBinding} with given views
   * @see{@link ScanSpendingMallSelectionDialogBinding}
   */
  public ScanSpendingMallSelectionDialogBinding(
      @NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCommonBottomSheetDialogOption1,
      @NonNull RelativeLayout btnCommonBottomSheetDialogOption2,
      @NonNull RelativeLayout btnCommonBottomSheetDialogOption3,
      @NonNull TextView tvCommonBottomSheetDialogOption1,
      @NonNull TextView tvCommonBottomSheetDialogOption2,
      @NonNull TextView tvCommonBottomSheetDialogOption3,
      @NonNull TextView tvCommonBottomSheetDialogTitle,
      @NonNull View vCommonBottomSheetDialogSeparator1,
      @NonNull View vCommonBottomSheetDialogSeparator2
      )
  {
    // Assigns the given views without checking them. Outside bind, the caller must ensure they all
    // come from the same tree as rootView.
    this.rootView = rootView;
    this.btnCommonBottomSheetDialogOption1 = btnCommonBottomSheetDialogOption1;
    this.btnCommonBottomSheetDialogOption2 = btnCommonBottomSheetDialogOption2;
    this.btnCommonBottomSheetDialogOption3 = btnCommonBottomSheetDialogOption3;
    this.tvCommonBottomSheetDialogOption1 = tvCommonBottomSheetDialogOption1;
    this.tvCommonBottomSheetDialogOption2 = tvCommonBottomSheetDialogOption2;
    this.tvCommonBottomSheetDialogOption3 = tvCommonBottomSheetDialogOption3;
    this.tvCommonBottomSheetDialogTitle = tvCommonBottomSheetDialogTitle;
    this.vCommonBottomSheetDialogSeparator1 = vCommonBottomSheetDialogSeparator1;
    this.vCommonBottomSheetDialogSeparator2 = vCommonBottomSheetDialogSeparator2;
  }

  @NonNull
  public static ScanSpendingMallSelectionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Nine lookups run in the order written. For example, if the second separator were absent, the
    // first eight succeed, id ends at R.id.v_common_bottom_sheet_dialog_separator2, and the break
    // jumps past the return to the throw.
    missingId: {
      id = R.id.btn_common_bottom_sheet_dialog_option1;
      RelativeLayout btnCommonBottomSheetDialogOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonBottomSheetDialogOption1 == null) {
        break missingId;
      }

      id = R.id.btn_common_bottom_sheet_dialog_option2;
      RelativeLayout btnCommonBottomSheetDialogOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonBottomSheetDialogOption2 == null) {
        break missingId;
      }

      id = R.id.btn_common_bottom_sheet_dialog_option3;
      RelativeLayout btnCommonBottomSheetDialogOption3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonBottomSheetDialogOption3 == null) {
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

      id = R.id.tv_common_bottom_sheet_dialog_option3;
      TextView tvCommonBottomSheetDialogOption3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBottomSheetDialogOption3 == null) {
        break missingId;
      }

      // The title is looked up after all the option views. A layout missing both an option and the
      // title therefore reports the option.
      id = R.id.tv_common_bottom_sheet_dialog_title;
      TextView tvCommonBottomSheetDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBottomSheetDialogTitle == null) {
        break missingId;
      }

      id = R.id.v_common_bottom_sheet_dialog_separator1;
      View vCommonBottomSheetDialogSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (vCommonBottomSheetDialogSeparator1 == null) {
        break missingId;
      }

      id = R.id.v_common_bottom_sheet_dialog_separator2;
      View vCommonBottomSheetDialogSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vCommonBottomSheetDialogSeparator2 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException. Arguments must
      // keep the constructor's order, since adjacent same-typed views could be swapped without a
      // compile error.
      return new ScanSpendingMallSelectionDialogBinding(((LinearLayout) rootView),
          btnCommonBottomSheetDialogOption1, btnCommonBottomSheetDialogOption2,
          btnCommonBottomSheetDialogOption3, tvCommonBottomSheetDialogOption1,
          tvCommonBottomSheetDialogOption2, tvCommonBottomSheetDialogOption3,
          tvCommonBottomSheetDialogTitle, vCommonBottomSheetDialogSeparator1,
          vCommonBottomSheetDialogSeparator2);
    }
    // Runs only after a break. The message carries the full resource name of the first id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
