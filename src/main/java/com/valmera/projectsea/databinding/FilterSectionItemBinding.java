/*
 * Binds the filter_section_item layout, a LinearLayout root holding a tick image, a name text and
 * a separator view, to final typed fields. inflate builds the tree and hands its root to bind.
 * bind looks up the three views by id in that order and either returns a fully set binding or
 * throws naming the first missing view.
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

public final class FilterSectionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterSectionItemTick;

  @NonNull
  public final TextView tvFilterSectionItemName;

  /**
   * Typed as plain View, so the separator id may sit on any widget type in the layout.
   */
  @NonNull
  public final View vFilterSectionItemSeparator;

  public FilterSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilterSectionItemTick, @NonNull TextView tvFilterSectionItemName,
      @NonNull View vFilterSectionItemSeparator) {
    this.rootView = rootView;
    this.ivFilterSectionItemTick = ivFilterSectionItemTick;
    this.tvFilterSectionItemName = tvFilterSectionItemName;
    this.vFilterSectionItemSeparator = vFilterSectionItemSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing both the tick and the separator reports
      // iv_filter_section_item_tick.
      id = R.id.iv_filter_section_item_tick;
      ImageView ivFilterSectionItemTick = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterSectionItemTick == null) {
        break missingId;
      }

      id = R.id.tv_filter_section_item_name;
      TextView tvFilterSectionItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSectionItemName == null) {
        break missingId;
      }

      // Last lookup; passing it means all three views exist beneath the root.
      id = R.id.v_filter_section_item_separator;
      View vFilterSectionItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vFilterSectionItemSeparator == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new FilterSectionItemBinding((LinearLayout) rootView, ivFilterSectionItemTick,
          tvFilterSectionItemName, vFilterSectionItemSeparator);
    }
    // Reached only through a break, with id still holding the lookup that returned null, turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
