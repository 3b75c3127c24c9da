/*
 * Gives typed access to the views of the global_search_activity layout: a cancel label, an
 * empty-result label, a result list and an included search field. That field is wrapped in its own
 * CommonSearchEditTextLayoutBinding. inflate creates the layout and calls bind. bind casts the
 * root to ConstraintLayout, checks each child in a fixed order and builds the nested binding once
 * its view is found. The finished instance holds only final fields.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class GlobalSearchActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root once for this field and again when it calls the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView globalSearchCancelTextView;

  /**
   * A binding for the included search layout, not a View, so its inner views are reached through
   * it.
   */
  @NonNull
  public final CommonSearchEditTextLayoutBinding globalSearchEditTextLayout;

  @NonNull
  public final TextView globalSearchEmptyTextView;

  @NonNull
  public final RecyclerView globalSearchRecyclerView;

  public GlobalSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView globalSearchCancelTextView,
      @NonNull CommonSearchEditTextLayoutBinding globalSearchEditTextLayout,
      @NonNull TextView globalSearchEmptyTextView,
      @NonNull RecyclerView globalSearchRecyclerView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.globalSearchCancelTextView = globalSearchCancelTextView;
    this.globalSearchEditTextLayout = globalSearchEditTextLayout;
    this.globalSearchEmptyTextView = globalSearchEmptyTextView;
    this.globalSearchRecyclerView = globalSearchRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is this layout's top view. Attaching happens by hand only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.global_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchActivityBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even if every child exists.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.globalSearchCancelTextView;
      TextView globalSearchCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchCancelTextView == null) {
        break missingId;
      }

      id = R.id.globalSearchEditTextLayout;
      // Typed as plain View because only the nested binding built from it is kept.
      View globalSearchEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchEditTextLayout == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind never gets null. Any exception it throws,
      // including its own missing-view error, leaves this method as is.
      CommonSearchEditTextLayoutBinding binding_globalSearchEditTextLayout = CommonSearchEditTextLayoutBinding.bind(globalSearchEditTextLayout);

      id = R.id.globalSearchEmptyTextView;
      TextView globalSearchEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchEmptyTextView == null) {
        break missingId;
      }

      id = R.id.globalSearchRecyclerView;
      RecyclerView globalSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchRecyclerView == null) {
        break missingId;
      }

      return new GlobalSearchActivityBinding((ConstraintLayout) rootView, clRoot,
          globalSearchCancelTextView, binding_globalSearchEditTextLayout, globalSearchEmptyTextView,
          globalSearchRecyclerView);
    }
    // id still holds the ID whose lookup returned null, for example R.id.globalSearchEmptyTextView
    // when only that label is absent. That ID becomes a package:id/name string in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
