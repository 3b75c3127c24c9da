/*
 * Gives typed access to the views of the store_lookbook_ending layout, all under a FrameLayout
 * root: an action button, an image and two tap areas. Callers inflate through either inflate
 * overload or call bind on an existing tree. Each route ends in bind, which resolves the four
 * children in a fixed order and fails fast with the id of the first one absent.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

public final class StoreLookbookEndingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * The lookup result is cast to MaterialButton on assignment, so a view of another class under
   * this id makes bind fail with ClassCastException.
   */
  @NonNull
  public final MaterialButton storeLookbookEndingActionButton;

  @NonNull
  public final ImageView storeLookbookEndingImageView;

  @NonNull
  public final View storeLookbookEndingTapLeftView;

  @NonNull
  public final View storeLookbookEndingTapRightView;

  public StoreLookbookEndingBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton storeLookbookEndingActionButton,
      @NonNull ImageView storeLookbookEndingImageView,
      @NonNull View storeLookbookEndingTapLeftView,
      @NonNull View storeLookbookEndingTapRightView) {
    this.root = rootView;
    this.storeLookbookEndingActionButton = storeLookbookEndingActionButton;
    this.storeLookbookEndingImageView = storeLookbookEndingImageView;
    this.storeLookbookEndingTapLeftView = storeLookbookEndingTapLeftView;
    this.storeLookbookEndingTapRightView = storeLookbookEndingTapRightView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static StoreLookbookEndingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLookbookEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.store_lookbook_ending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLookbookEndingBinding bind(@NonNull View rootView) {
    // Carries the id being searched so the error path can name it.
    int id;
    missingId: {
      id = R.id.storeLookbookEndingActionButton;
      MaterialButton storeLookbookEndingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookEndingActionButton == null) {
        break missingId;
      }

      id = R.id.storeLookbookEndingImageView;
      ImageView storeLookbookEndingImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookEndingImageView == null) {
        break missingId;
      }

      id = R.id.storeLookbookEndingTapLeftView;
      View storeLookbookEndingTapLeftView = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookEndingTapLeftView == null) {
        break missingId;
      }

      id = R.id.storeLookbookEndingTapRightView;
      View storeLookbookEndingTapRightView = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookEndingTapRightView == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null.
      return new StoreLookbookEndingBinding((FrameLayout) rootView, storeLookbookEndingActionButton,
          storeLookbookEndingImageView, storeLookbookEndingTapLeftView,
          storeLookbookEndingTapRightView);
    }
    // For example, a layout without the image view produces "Missing required view with ID:
    // com.valmera.projectsea:id/storeLookbookEndingImageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
