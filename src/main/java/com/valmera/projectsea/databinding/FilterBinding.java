/*
 * Binds the filter layout to typed fields, with the root FrameLayout also serving as the loFilter
 * field. inflate builds the tree and passes its root to bind. bind looks up the result button, the
 * option list, the result container and the title by id in that order, and throws naming the first
 * one that is missing. A built instance therefore has every field set, and rootView and loFilter
 * are the same object.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class FilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnFilterResult;

  /**
   * Same object as rootView; bind takes it from the root rather than from an id lookup.
   */
  @NonNull
  public final FrameLayout loFilter;

  @NonNull
  public final LinearLayout loFilterOption;

  @NonNull
  public final FrameLayout loFilterResult;

  @NonNull
  public final TextView tvFilterTitle;

  public FilterBinding(@NonNull FrameLayout rootView, @NonNull Button btnFilterResult,
      @NonNull FrameLayout loFilter, @NonNull LinearLayout loFilterOption,
      @NonNull FrameLayout loFilterResult, @NonNull TextView tvFilterTitle) {
    this.rootView = rootView;
    this.btnFilterResult = btnFilterResult;
    this.loFilter = loFilter;
    this.loFilterOption = loFilterOption;
    this.loFilterResult = loFilterResult;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A parent, if given, only supplies layout params; the view is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_filter_result;
      Button btnFilterResult = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterResult == null) {
        break missingId;
      }

      // The root is used as loFilter instead of being searched for, because the child lookups
      // never check rootView itself; the cast throws ClassCastException if the root is not a
      // FrameLayout, before the remaining lookups run.
      FrameLayout loFilter = (FrameLayout) rootView;

      id = R.id.lo_filter_option;
      LinearLayout loFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (loFilterOption == null) {
        break missingId;
      }

      id = R.id.lo_filter_result;
      FrameLayout loFilterResult = ViewBindings.findChildViewById(rootView, id);
      if (loFilterResult == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      return new FilterBinding((FrameLayout) rootView, btnFilterResult, loFilter, loFilterOption,
          loFilterResult, tvFilterTitle);
    }
    // Reached only through a break, with id naming the first view not found; if only
    // lo_filter_result were absent, the message would name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
