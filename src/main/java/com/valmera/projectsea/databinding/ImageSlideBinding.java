/*
 * Binds one image slide layout, a FrameLayout holding a single ImageView, to a typed field;
 * inflate builds the views and bind confirms the image is present before constructing the binding.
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

public final class ImageSlideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivImageSlide;

  public ImageSlideBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImageSlide) {
    this.rootView = rootView;
    this.ivImageSlide = ivImageSlide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are dropped and the caller receives an
    // unattached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSlideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_image_slide;
      // findChildViewById searches below the root, so the image must be a descendant; an ImageView
      // carrying this id as the root itself would not be found.
      ImageView ivImageSlide = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSlide == null) {
        break missingId;
      }

      return new ImageSlideBinding((FrameLayout) rootView, ivImageSlide);
    }
    // Turns the numeric id into its resource name so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
