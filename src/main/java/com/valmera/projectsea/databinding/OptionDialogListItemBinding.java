/*
 * Gives typed access to one row of the option dialog list: a FrameLayout root with a single text
 * view. inflate inflates the row unattached, attaches it only when asked, and delegates to bind.
 * bind finds the text view by id and throws NullPointerException with its resource name if it is
 * absent.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class OptionDialogListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvOptionDialogListItemOption;

  public OptionDialogListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvOptionDialogListItemOption) {
    this.rootView = rootView;
    this.tvOptionDialogListItemOption = tvOptionDialogListItemOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root receives no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's return value is the row itself; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.option_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionDialogListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_option_dialog_list_item_option;
      TextView tvOptionDialogListItemOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDialogListItemOption == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new OptionDialogListItemBinding((FrameLayout) rootView, tvOptionDialogListItemOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
