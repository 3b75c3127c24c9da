/*
 * Keeps typed references to the views of the directory list activity layout: a FrameLayout root
 * and five required child views. Callers either call inflate, which inflates the layout and passes
 * its root to bind, or call bind on a root that is already inflated. bind finds every child by id
 * before building the object, so an instance never holds a missing view. All fields are final and
 * set once in the constructor, so later changes to the view tree are not reflected here.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

public final class DirectoryListActivityBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts whatever view it receives to FrameLayout,
   * so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton directoryListBackButton;

  @NonNull
  public final FrameLayout directoryListContentLayout;

  @NonNull
  public final LoadingView directoryListLoadingView;

  @NonNull
  public final MaterialButton directoryListRetryButton;

  @NonNull
  public final TextView directoryListTitleView;

  public DirectoryListActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton directoryListBackButton,
      @NonNull FrameLayout directoryListContentLayout,
      @NonNull LoadingView directoryListLoadingView,
      @NonNull MaterialButton directoryListRetryButton,
      @NonNull TextView directoryListTitleView) {
    this.rootView = rootView;
    this.directoryListBackButton = directoryListBackButton;
    this.directoryListContentLayout = directoryListContentLayout;
    this.directoryListLoadingView = directoryListLoadingView;
    this.directoryListRetryButton = directoryListRetryButton;
    this.directoryListTitleView = directoryListTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root element, so its
    // layout_ attributes have no effect until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params, and attaching
    // happens through the explicit addView below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.directory_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip straight to the error path below without
    // nested ifs. The constructor runs only if all five lookups succeed.
    missingId: {
      id = R.id.directoryListBackButton;
      ImageButton directoryListBackButton = ViewBindings.findChildViewById(rootView, id);
      if (directoryListBackButton == null) {
        break missingId;
      }

      id = R.id.directoryListContentLayout;
      FrameLayout directoryListContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (directoryListContentLayout == null) {
        break missingId;
      }

      id = R.id.directoryListLoadingView;
      LoadingView directoryListLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (directoryListLoadingView == null) {
        break missingId;
      }

      id = R.id.directoryListRetryButton;
      MaterialButton directoryListRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (directoryListRetryButton == null) {
        break missingId;
      }

      id = R.id.directoryListTitleView;
      TextView directoryListTitleView = ViewBindings.findChildViewById(rootView, id);
      if (directoryListTitleView == null) {
        break missingId;
      }

      return new DirectoryListActivityBinding((FrameLayout) rootView, directoryListBackButton,
          directoryListContentLayout, directoryListLoadingView, directoryListRetryButton,
          directoryListTitleView);
    }
    // This is reached only through a break, so id holds the first id whose lookup returned null.
    // For example, if the back button is found but the content layout is not, the message names
    // the content layout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
