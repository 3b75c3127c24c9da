/*
 * Binds the home_event_list layout, a FrameLayout root with one required RecyclerView; inflate
 * builds the tree and bind finds the RecyclerView by ID, returning a binding or throwing with its
 * resource name when it is absent.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class HomeEventListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvHomeEventList;

  public HomeEventListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvHomeEventList) {
    this.rootView = rootView;
    this.rvHomeEventList = rvHomeEventList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because addView is called on it directly; false
    // leaves the view detached even when a parent is given.
    View root = inflater.inflate(R.layout.home_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEventListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_home_event_list;
      RecyclerView rvHomeEventList = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeEventList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException only after the RecyclerView was found.
      return new HomeEventListBinding((FrameLayout) rootView, rvHomeEventList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
