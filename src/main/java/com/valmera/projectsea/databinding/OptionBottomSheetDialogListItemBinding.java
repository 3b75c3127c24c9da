/*
 * Gives typed access to one option row: a LinearLayout root holding a RelativeLayout row, a tick
 * image and a title text. inflate inflates the row unattached, adds it to the parent only on
 * request, and hands the root to bind. bind resolves the three children by id in order and throws
 * NullPointerException naming the first one absent. Unlike the FrameLayout-rooted dialog bindings
 * here, this root is a LinearLayout, so getRoot and the cast in bind use that type.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class OptionBottomSheetDialogListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout optionItemLayout;

  @NonNull
  public final ImageView optionItemTickView;

  @NonNull
  public final TextView optionItemTitleView;

  /**
   * Stores the views as given; nothing here checks for null, and bind is what ensures every
   * argument is present.
   */
  public OptionBottomSheetDialogListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout optionItemLayout, @NonNull ImageView optionItemTickView,
      @NonNull TextView optionItemTitleView) {
    this.rootView = rootView;
    this.optionItemLayout = optionItemLayout;
    this.optionItemTickView = optionItemTickView;
    this.optionItemTitleView = optionItemTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionBottomSheetDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionBottomSheetDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the row itself; with attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.option_bottom_sheet_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionBottomSheetDialogListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id set to the lookup that failed, skipping the return
    // below.
    missingId: {
      id = R.id.optionItemLayout;
      RelativeLayout optionItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionItemLayout == null) {
        break missingId;
      }

      id = R.id.optionItemTickView;
      ImageView optionItemTickView = ViewBindings.findChildViewById(rootView, id);
      if (optionItemTickView == null) {
        break missingId;
      }

      id = R.id.optionItemTitleView;
      TextView optionItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (optionItemTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new OptionBottomSheetDialogListItemBinding((LinearLayout) rootView, optionItemLayout,
          optionItemTickView, optionItemTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
