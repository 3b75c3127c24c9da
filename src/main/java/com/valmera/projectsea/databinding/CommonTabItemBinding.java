/*
 * Binds one tab item layout, a RelativeLayout holding a title TextView and a separator view. The
 * inflate overloads build it from R.layout.common_tab_item and call bind. Bind requires both
 * children and otherwise throws with the name of the missing id.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class CommonTabItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCommonTabItemTitle;

  @NonNull
  public final View vCommonTabItemSeparator;

  public CommonTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCommonTabItemTitle, @NonNull View vCommonTabItemSeparator) {
    this.rootView = rootView;
    this.tvCommonTabItemTitle = tvCommonTabItemTitle;
    this.vCommonTabItemSeparator = vCommonTabItemSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root; with attachToParent true it is then
    // added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTabItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it is the one that was missing; the title is
    // checked first, so it is named even if the separator is also absent.
    int id;
    missingId: {
      id = R.id.tv_common_tab_item_title;
      TextView tvCommonTabItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTabItemTitle == null) {
        break missingId;
      }

      id = R.id.v_common_tab_item_separator;
      View vCommonTabItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vCommonTabItemSeparator == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups, so a root of another type passes them
      // and then throws ClassCastException.
      return new CommonTabItemBinding((RelativeLayout) rootView, tvCommonTabItemTitle,
          vCommonTabItemSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
