/*
 * Binds the camera-based spending scan screen: a FrameLayout root holding an inner FrameLayout, a
 * CameraX PreviewView, three TextViews, four ImageViews, a plain View and a LoadingView. bind
 * looks up the eleven children in constructor parameter order and leaves the labeled block at the
 * first one that is absent; the id variable then names it in the exception. inflate resolves the
 * layout resource and funnels through bind, so either way the caller gets all eleven references or
 * none.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

/**
 * Generated code that the tree lacks (the view binding build step writes it): typed references to the
 * views of the scan_spending_camera_new layout.
 */
public final class ScanSpendingCameraNewBinding implements ViewBinding {
  /**
   * Distinct from scanSpendingCameraLayout: this is the root returned by getRoot, while the other
   * is a FrameLayout found among its children by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout scanSpendingCameraLayout;

  /**
   * PreviewView comes from androidx.camera.view; this class only holds the reference and connects
   * no camera to it.
   */
  @NonNull
  public final PreviewView scanSpendingCameraPreviewView;

  @NonNull
  public final ImageView scanSpendingCameraBackButton;

  @NonNull
  public final TextView scanSpendingCameraTitleView;

  @NonNull
  public final TextView scanSpendingCameraHeaderView;

  @NonNull
  public final TextView scanSpendingCameraDescView;

  @NonNull
  public final ImageView scanSpendingCameraInfoButton;

  @NonNull
  public final ImageView scanSpendingCameraAlbumButton;

  @NonNull
  public final ImageView scanSpendingCameraTakePhotoButton;

  /**
   * A plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View scanSpendingCameraBlockView;

  @NonNull
  public final LoadingView scanSpendingCameraLoadingView;

  /**
   * Several parameters share a type (four ImageViews, three TextViews), so the compiler cannot
   * catch a swapped argument. The order here must stay aligned with the call at the end of bind.
   */
  private ScanSpendingCameraNewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout scanSpendingCameraLayout, @NonNull PreviewView scanSpendingCameraPreviewView, @NonNull ImageView scanSpendingCameraBackButton, @NonNull TextView scanSpendingCameraTitleView, @NonNull TextView scanSpendingCameraHeaderView, @NonNull TextView scanSpendingCameraDescView, @NonNull ImageView scanSpendingCameraInfoButton, @NonNull ImageView scanSpendingCameraAlbumButton, @NonNull ImageView scanSpendingCameraTakePhotoButton, @NonNull View scanSpendingCameraBlockView, @NonNull LoadingView scanSpendingCameraLoadingView) {
    this.rootView = rootView;
    this.scanSpendingCameraLayout = scanSpendingCameraLayout;
    this.scanSpendingCameraPreviewView = scanSpendingCameraPreviewView;
    this.scanSpendingCameraBackButton = scanSpendingCameraBackButton;
    this.scanSpendingCameraTitleView = scanSpendingCameraTitleView;
    this.scanSpendingCameraHeaderView = scanSpendingCameraHeaderView;
    this.scanSpendingCameraDescView = scanSpendingCameraDescView;
    this.scanSpendingCameraInfoButton = scanSpendingCameraInfoButton;
    this.scanSpendingCameraAlbumButton = scanSpendingCameraAlbumButton;
    this.scanSpendingCameraTakePhotoButton = scanSpendingCameraTakePhotoButton;
    this.scanSpendingCameraBlockView = scanSpendingCameraBlockView;
    this.scanSpendingCameraLoadingView = scanSpendingCameraLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanSpendingCameraNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanSpendingCameraNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the inflated layout itself. When
    // attachToParent is true, the layout is added to parent afterwards, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.scan_spending_camera_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanSpendingCameraNewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the album button is absent, the first seven lookups succeed, then id is set to
    // R.id.scanSpendingCameraAlbumButton and findChildViewById returns null. The break skips the
    // remaining three lookups and the constructor, so the exception names the album button.
    missingId: {
      id = R.id.scanSpendingCameraLayout;
      FrameLayout scanSpendingCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanSpendingCameraLayout == null) {
        break missingId;
      }

      id = R.id.scanSpendingCameraPreviewView;
      // The assignment casts the generic result, so a view with this id but of another class
      // throws ClassCastException here instead of taking the missing-view path.
      PreviewView scanSpendingCameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (scanSpendingCameraPreviewView == null) {
        break missingId;
      }

      id = R.id.scanSpendingCameraBackButton;
      ImageView scanSpendingCameraBackButton = ViewBindings.findChildViewById(rootView, id);
      if (scanSpendingCameraBackButton == null) {
        break missingId;
      }

      id = R.id.scanSpendingCameraTitleView;
      TextView scanSpendingCameraTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scanSpendingCameraTitleView == null) {
        break missingId;
      }

      id = R.id.scanSpendingCameraHeaderView;
      TextView scanSpendingCameraHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (scanSpendingCameraHeaderView == null) {
        break missingId;
      }

      id = R.id.scanSpendingCameraDescView;
      TextView scanSpendingCameraDescView = ViewBindings.findChildViewById(rootView, id);
      if (scanSpendingCameraDescView == null) {
        break missingId;
      }

      id = R.id.scanSpendingCameraInfoButton;
      ImageView scanSpendingCameraInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (scanSpendingCameraInfoButton == null) {
        break missingId;
      }

      id = R.id.scanSpendingCameraAlbumButton;
      ImageView scanSpendingCameraAlbumButton = ViewBindings.findChildViewById(rootView, id);
      if (scanSpendingCameraAlbumButton == null) {
        break missingId;
      }

      id = R.id.scanSpendingCameraTakePhotoButton;
      ImageView scanSpendingCameraTakePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (scanSpendingCameraTakePhotoButton == null) {
        break missingId;
      }

      id = R.id.scanSpendingCameraBlockView;
      View scanSpendingCameraBlockView = ViewBindings.findChildViewById(rootView, id);
      if (scanSpendingCameraBlockView == null) {
        break missingId;
      }

      id = R.id.scanSpendingCameraLoadingView;
      LoadingView scanSpendingCameraLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (scanSpendingCameraLoadingView == null) {
        break missingId;
      }

      return new ScanSpendingCameraNewBinding((FrameLayout) rootView, scanSpendingCameraLayout, scanSpendingCameraPreviewView, scanSpendingCameraBackButton, scanSpendingCameraTitleView, scanSpendingCameraHeaderView, scanSpendingCameraDescView, scanSpendingCameraInfoButton, scanSpendingCameraAlbumButton, scanSpendingCameraTakePhotoButton, scanSpendingCameraBlockView, scanSpendingCameraLoadingView);
    }
    // Runs only after a break. getResourceName gives the entry name of the id that failed, and
    // concat appends it to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
