/*
 * Turns the privilege_available_list_item layout into a holder of typed view references. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind finds the tick
 * image, the title text and the separator by id. It then either builds the holder or throws,
 * naming the first id it could not find. Callers either inflate a new row or bind an existing row
 * view, and then read the public final fields.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class PrivilegeAvailableListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrivilegeAvailableListTick;

  @NonNull
  public final TextView tvPrivilegeAvailableListTitle;

  @NonNull
  public final View vPrivilegeAvailableListSeparator;

  /**
   * Stores the given views without any checks. Going through bind is what ensures that none of
   * them is null and that the root is a LinearLayout.
   */
  public PrivilegeAvailableListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrivilegeAvailableListTick,
      @NonNull TextView tvPrivilegeAvailableListTitle,
      @NonNull View vPrivilegeAvailableListSeparator) {
    this.rootView = rootView;
    this.ivPrivilegeAvailableListTick = ivPrivilegeAvailableListTick;
    this.tvPrivilegeAvailableListTitle = tvPrivilegeAvailableListTitle;
    this.vPrivilegeAvailableListSeparator = vPrivilegeAvailableListSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeAvailableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeAvailableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters. Attaching is
    // done by addView below, and passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.privilege_available_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeAvailableListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before it searches, and the first null breaks out with id still naming
    // that view. Example: if the title and the separator are both absent, the message names the
    // title id, because the title is checked first.
    missingId: {
      id = R.id.iv_privilege_available_list_tick;
      ImageView ivPrivilegeAvailableListTick = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegeAvailableListTick == null) {
        break missingId;
      }

      id = R.id.tv_privilege_available_list_title;
      TextView tvPrivilegeAvailableListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeAvailableListTitle == null) {
        break missingId;
      }

      id = R.id.v_privilege_available_list_separator;
      View vPrivilegeAvailableListSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vPrivilegeAvailableListSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children were found.
      return new PrivilegeAvailableListItemBinding((LinearLayout) rootView,
          ivPrivilegeAvailableListTick, tvPrivilegeAvailableListTitle,
          vPrivilegeAvailableListSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
