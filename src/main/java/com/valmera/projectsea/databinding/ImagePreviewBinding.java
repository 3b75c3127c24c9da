/*
 * Binds the image preview layout, whose FrameLayout root contains a ZoomableImageView, so callers
 * get the zoomable view directly; inflate delegates to bind, which either returns the binding or
 * throws naming the missing view.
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

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.image.ZoomableImageView;

public final class ImagePreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ZoomableImageView ivImagePreview;

  public ImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ZoomableImageView ivImagePreview) {
    this.rootView = rootView;
    this.ivImagePreview = ivImagePreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; only the explicit addView below attaches it, and that branch
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_image_preview;
      // The match is cast to ZoomableImageView, so a view of another class at this id fails with
      // ClassCastException instead of reaching the missing-view branch.
      ZoomableImageView ivImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePreview == null) {
        break missingId;
      }

      return new ImagePreviewBinding((FrameLayout) rootView, ivImagePreview);
    }
    // Only reached after the single lookup failed, so the message always carries the preview image
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
