/*
 * Gives typed access to an option dialog layout with a title, a ListView of options and an action
 * button under a FrameLayout root. inflate inflates the layout unattached, attaches it on request
 * and passes the root to bind. bind resolves the button, the list and the title in that order and
 * throws NullPointerException with the resource name of the first id not found.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class OptionDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnOptionDialogAction;

  /**
   * A framework ListView rather than a RecyclerView, so it is filled through a ListAdapter.
   */
  @NonNull
  public final ListView lvOptionDialogOptions;

  @NonNull
  public final TextView tvOptionDialogTitle;

  public OptionDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnOptionDialogAction,
      @NonNull ListView lvOptionDialogOptions, @NonNull TextView tvOptionDialogTitle) {
    this.rootView = rootView;
    this.btnOptionDialogAction = btnOptionDialogAction;
    this.lvOptionDialogOptions = lvOptionDialogOptions;
    this.tvOptionDialogTitle = tvOptionDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent, while attachment is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id holding that view's id; for example, a layout
    // lacking only the title passes the button and list checks and breaks with id set to
    // tv_option_dialog_title.
    missingId: {
      id = R.id.btn_option_dialog_action;
      Button btnOptionDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionDialogAction == null) {
        break missingId;
      }

      id = R.id.lv_option_dialog_options;
      ListView lvOptionDialogOptions = ViewBindings.findChildViewById(rootView, id);
      if (lvOptionDialogOptions == null) {
        break missingId;
      }

      id = R.id.tv_option_dialog_title;
      TextView tvOptionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDialogTitle == null) {
        break missingId;
      }

      return new OptionDialogBinding((FrameLayout) rootView, btnOptionDialogAction,
          lvOptionDialogOptions, tvOptionDialogTitle);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
