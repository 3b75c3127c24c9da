/*
 * Gives typed access to a bottom sheet layout that holds a title text view and a RecyclerView of
 * options under a FrameLayout root. inflate inflates the layout, attaches it only on request, and
 * delegates to bind. bind finds both children by id and throws NullPointerException naming the
 * first id it cannot find.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class OptionBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView optionListView;

  @NonNull
  public final TextView optionTitleView;

  public OptionBottomSheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView optionListView, @NonNull TextView optionTitleView) {
    this.rootView = rootView;
    this.optionListView = optionListView;
    this.optionTitleView = optionTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees this layout's own root; attaching happens only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.option_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // The list view is checked before the title, so if both are absent the message names the list
    // view's id.
    missingId: {
      id = R.id.optionListView;
      RecyclerView optionListView = ViewBindings.findChildViewById(rootView, id);
      if (optionListView == null) {
        break missingId;
      }

      id = R.id.optionTitleView;
      TextView optionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (optionTitleView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout, otherwise ClassCastException
      // is thrown.
      return new OptionBottomSheetDialogBinding((FrameLayout) rootView, optionListView,
          optionTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
