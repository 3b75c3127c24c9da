/*
 * Binds the tour_list layout: a FrameLayout root holding a content FrameLayout and a TabLayout,
 * both resolved by ID. inflate creates the hierarchy from R.layout.tour_list and hands its root to
 * bind, which builds the binding only when both lookups succeed and otherwise throws naming the
 * missing ID.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.R;

public final class TourListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by ID in bind, unlike rootView, which is the view passed in.
   */
  @NonNull
  public final FrameLayout loTourListContent;

  @NonNull
  public final TabLayout loTourListTab;

  public TourListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loTourListContent,
      @NonNull TabLayout loTourListTab) {
    this.rootView = rootView;
    this.loTourListContent = loTourListContent;
    this.loTourListTab = loTourListTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tour_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // lo_tour_list_content is checked first, so if both views are absent the message names it
      // rather than lo_tour_list_tab.
      id = R.id.lo_tour_list_content;
      FrameLayout loTourListContent = ViewBindings.findChildViewById(rootView, id);
      if (loTourListContent == null) {
        break missingId;
      }

      id = R.id.lo_tour_list_tab;
      TabLayout loTourListTab = ViewBindings.findChildViewById(rootView, id);
      if (loTourListTab == null) {
        break missingId;
      }

      return new TourListBinding((FrameLayout) rootView, loTourListContent, loTourListTab);
    }
    // id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
