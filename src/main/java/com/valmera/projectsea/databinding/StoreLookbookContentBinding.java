/*
 * Binds the store_lookbook_content layout, an image with left and right tap areas and an
 * annotation container, to typed fields. Unlike a plain child lookup, storeLandingContentLayout is
 * the root view itself, so root and that field always refer to the same FrameLayout. inflate feeds
 * the new tree into bind, which checks the four remaining children and throws on the first one
 * missing.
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

import com.valmera.projectsea.R;

public final class StoreLookbookContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * An alias of root: bind assigns the root view here, so this field needs no id lookup and is
   * identical to root.
   */
  @NonNull
  public final FrameLayout storeLandingContentLayout;

  @NonNull
  public final FrameLayout storeLookbookContentAnnotationLayout;

  @NonNull
  public final ImageView storeLookbookContentImageView;

  @NonNull
  public final View storeLookbookContentTapLeftView;

  @NonNull
  public final View storeLookbookContentTapRightView;

  public StoreLookbookContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout storeLandingContentLayout,
      @NonNull FrameLayout storeLookbookContentAnnotationLayout,
      @NonNull ImageView storeLookbookContentImageView,
      @NonNull View storeLookbookContentTapLeftView,
      @NonNull View storeLookbookContentTapRightView) {
    this.root = rootView;
    this.storeLandingContentLayout = storeLandingContentLayout;
    this.storeLookbookContentAnnotationLayout = storeLookbookContentAnnotationLayout;
    this.storeLookbookContentImageView = storeLookbookContentImageView;
    this.storeLookbookContentTapLeftView = storeLookbookContentTapLeftView;
    this.storeLookbookContentTapRightView = storeLookbookContentTapRightView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static StoreLookbookContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLookbookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView rather than the inflater, so a true attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.store_lookbook_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLookbookContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first here, so a non-FrameLayout root fails with ClassCastException
      // before any child lookup.
      FrameLayout storeLandingContentLayout = (FrameLayout) rootView;

      id = R.id.storeLookbookContentAnnotationLayout;
      FrameLayout storeLookbookContentAnnotationLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookContentAnnotationLayout == null) {
        break missingId;
      }

      id = R.id.storeLookbookContentImageView;
      ImageView storeLookbookContentImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookContentImageView == null) {
        break missingId;
      }

      id = R.id.storeLookbookContentTapLeftView;
      View storeLookbookContentTapLeftView = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookContentTapLeftView == null) {
        break missingId;
      }

      id = R.id.storeLookbookContentTapRightView;
      View storeLookbookContentTapRightView = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookContentTapRightView == null) {
        break missingId;
      }

      // Passes the root twice, once as root and once as storeLandingContentLayout.
      return new StoreLookbookContentBinding((FrameLayout) rootView, storeLandingContentLayout,
          storeLookbookContentAnnotationLayout, storeLookbookContentImageView,
          storeLookbookContentTapLeftView, storeLookbookContentTapRightView);
    }
    // Because the root is never looked up, the reported id is always one of the four children. It
    // is the first one missing in the order annotation layout, image, left tap area, right tap
    // area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
