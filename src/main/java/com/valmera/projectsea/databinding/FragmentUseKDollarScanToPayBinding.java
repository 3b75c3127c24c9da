/*
 * Binds the scan-to-pay layout, a ConstraintLayout root holding a CameraX PreviewView for the
 * camera image, a photo-album ImageView, a scan-hint TextView and a Guideline. inflate builds the
 * tree from R.layout.fragment_use_k_dollar_scan_to_pay and hands it to bind, which looks up the
 * four ids in field order and throws on the first one that is absent. Nothing here starts the
 * camera or handles taps.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class FragmentUseKDollarScanToPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPhotoAlbum;

  @NonNull
  public final PreviewView cameraPreview;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn; keeping a reference allows its
   * position to be changed at run time.
   */
  @NonNull
  public final Guideline scanQrHintTopMargin;

  @NonNull
  public final TextView tvScanHint;

  public FragmentUseKDollarScanToPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPhotoAlbum, @NonNull PreviewView cameraPreview,
      @NonNull Guideline scanQrHintTopMargin, @NonNull TextView tvScanHint) {
    this.rootView = rootView;
    this.btnPhotoAlbum = btnPhotoAlbum;
    this.cameraPreview = cameraPreview;
    this.scanQrHintTopMargin = scanQrHintTopMargin;
    this.tvScanHint = tvScanHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUseKDollarScanToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUseKDollarScanToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater, so bind gets the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_use_k_dollar_scan_to_pay, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUseKDollarScanToPayBinding bind(@NonNull View rootView) {
    // Breaks to the error path with the id of the first view that is missing.
    int id;
    // These ids use the same camel-case names as the fields, unlike the snake-case ids in the
    // other bindings.
    missingId: {
      id = R.id.btnPhotoAlbum;
      ImageView btnPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.scanQrHintTopMargin;
      Guideline scanQrHintTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (scanQrHintTopMargin == null) {
        break missingId;
      }

      id = R.id.tvScanHint;
      TextView tvScanHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScanHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentUseKDollarScanToPayBinding((ConstraintLayout) rootView, btnPhotoAlbum,
          cameraPreview, scanQrHintTopMargin, tvScanHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
