/*
 * Wraps the filter_section layout in an object with one final field per view: a LinearLayout root
 * holding an action button, an item container and a name text. inflate creates the tree and calls
 * bind. bind finds the three views by id in order and throws a NullPointerException naming the
 * first one that is absent, so no partly bound instance is returned.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class FilterSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnFilterSectionAction;

  /**
   * A LinearLayout found beneath the root, not the root itself; it and rootView are separate views
   * even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout loFilterSectionItem;

  @NonNull
  public final TextView tvFilterSectionName;

  public FilterSectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFilterSectionAction, @NonNull LinearLayout loFilterSectionItem,
      @NonNull TextView tvFilterSectionName) {
    this.rootView = rootView;
    this.btnFilterSectionAction = btnFilterSectionAction;
    this.loFilterSectionItem = loFilterSectionItem;
    this.tvFilterSectionName = tvFilterSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so if both the button and the name view are missing, the message names
      // btn_filter_section_action.
      id = R.id.btn_filter_section_action;
      Button btnFilterSectionAction = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterSectionAction == null) {
        break missingId;
      }

      id = R.id.lo_filter_section_item;
      LinearLayout loFilterSectionItem = ViewBindings.findChildViewById(rootView, id);
      if (loFilterSectionItem == null) {
        break missingId;
      }

      id = R.id.tv_filter_section_name;
      TextView tvFilterSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSectionName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise,
      // after all three lookups have succeeded.
      return new FilterSectionBinding((LinearLayout) rootView, btnFilterSectionAction,
          loFilterSectionItem, tvFilterSectionName);
    }
    // Reached only through a break; the resource name of the failed id makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
