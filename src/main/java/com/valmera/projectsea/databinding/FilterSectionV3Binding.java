/*
 * Inflates the filter_section_v3 layout, or wraps a view already built from it, and holds its
 * LinearLayout root and four required child views in final fields. Both inflate overloads end in
 * bind, so every instance built through them has passed the same check that each child exists.
 * bind looks the children up in a fixed order and stops at the first one it cannot find, throwing
 * an exception that names that view's ID.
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
import com.nex3z.flowlayout.FlowLayout;

public final class FilterSectionV3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button filterSectionActionButton;

  @NonNull
  public final View filterSectionItemSeparator;

  @NonNull
  public final TextView filterSectionNameTextView;

  @NonNull
  public final FlowLayout filterSectionOptionsLayout;

  public FilterSectionV3Binding(@NonNull LinearLayout rootView,
      @NonNull Button filterSectionActionButton, @NonNull View filterSectionItemSeparator,
      @NonNull TextView filterSectionNameTextView,
      @NonNull FlowLayout filterSectionOptionsLayout) {
    this.rootView = rootView;
    this.filterSectionActionButton = filterSectionActionButton;
    this.filterSectionItemSeparator = filterSectionItemSeparator;
    this.filterSectionNameTextView = filterSectionNameTextView;
    this.filterSectionOptionsLayout = filterSectionOptionsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSectionV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSectionV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is always told not to
    // attach; attaching is done by addView below, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.filter_section_v3, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSectionV3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the ID of the view that was not found.
    missingId: {
      id = R.id.filterSectionActionButton;
      Button filterSectionActionButton = ViewBindings.findChildViewById(rootView, id);
      if (filterSectionActionButton == null) {
        break missingId;
      }

      id = R.id.filterSectionItemSeparator;
      View filterSectionItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (filterSectionItemSeparator == null) {
        break missingId;
      }

      id = R.id.filterSectionNameTextView;
      TextView filterSectionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterSectionNameTextView == null) {
        break missingId;
      }

      id = R.id.filterSectionOptionsLayout;
      FlowLayout filterSectionOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterSectionOptionsLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new FilterSectionV3Binding((LinearLayout) rootView, filterSectionActionButton,
          filterSectionItemSeparator, filterSectionNameTextView, filterSectionOptionsLayout);
    }
    // For example, if only filterSectionNameTextView is absent, the first two lookups succeed, the
    // third breaks, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
