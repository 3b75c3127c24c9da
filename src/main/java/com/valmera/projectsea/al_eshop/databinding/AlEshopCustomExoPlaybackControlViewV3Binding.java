/*
 * Gives typed access to the five controls of the e-shop player's control layout and to its
 * LinearLayout root. inflate inflates the layout without attaching it, adds the root to the parent
 * when asked, and then binds it. bind looks up each control by id in a fixed order and builds the
 * binding once all five are found, failing with a NullPointerException otherwise. The fields are
 * final and set once in the constructor, so a binding keeps the views it was built with.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.al_eshop.R;

/**
 * View binding of the e-shop's al_eshop_custom_exo_playback_control_view_v3 layout (the player's
 * controls in CommonVideoActivity): the titles and the full-screen and close buttons.
 */
public final class AlEshopCustomExoPlaybackControlViewV3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton exoPlayExitFullScreenImageButton;

  @NonNull
  public final ImageButton exoPlayFullScreenImageButton;

  @NonNull
  public final TextView exoPlayFullScreenTitleTextView;

  @NonNull
  public final TextView exoPlayTitleTextView;

  @NonNull
  public final ImageButton exoPlayerCloseImageButton;

  public AlEshopCustomExoPlaybackControlViewV3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageButton exoPlayExitFullScreenImageButton,
      @NonNull ImageButton exoPlayFullScreenImageButton,
      @NonNull TextView exoPlayFullScreenTitleTextView, @NonNull TextView exoPlayTitleTextView,
      @NonNull ImageButton exoPlayerCloseImageButton) {
    this.rootView = rootView;
    this.exoPlayExitFullScreenImageButton = exoPlayExitFullScreenImageButton;
    this.exoPlayFullScreenImageButton = exoPlayFullScreenImageButton;
    this.exoPlayFullScreenTitleTextView = exoPlayFullScreenTitleTextView;
    this.exoPlayTitleTextView = exoPlayTitleTextView;
    this.exoPlayerCloseImageButton = exoPlayerCloseImageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlEshopCustomExoPlaybackControlViewV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to build the root's LayoutParams from its layout
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlEshopCustomExoPlaybackControlViewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; the parent only supplies LayoutParams
    // until the optional addView below.
    View root = inflater.inflate(R.layout.al_eshop_custom_exo_playback_control_view_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlEshopCustomExoPlaybackControlViewV3Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error after it. id
    // always holds the last id tried, so the message names the first view that is missing.
    missingId: {
      id = R.id.exoPlayExitFullScreenImageButton;
      ImageButton exoPlayExitFullScreenImageButton = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayExitFullScreenImageButton == null) {
        break missingId;
      }
      // Lookups run in this fixed order and stop at the first miss, so later views are not
      // searched once one is absent.
      id = R.id.exoPlayFullScreenImageButton;
      ImageButton exoPlayFullScreenImageButton = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayFullScreenImageButton == null) {
        break missingId;
      }
      id = R.id.exoPlayFullScreenTitleTextView;
      TextView exoPlayFullScreenTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayFullScreenTitleTextView == null) {
        break missingId;
      }
      id = R.id.exoPlayTitleTextView;
      TextView exoPlayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayTitleTextView == null) {
        break missingId;
      }
      id = R.id.exoPlayerCloseImageButton;
      ImageButton exoPlayerCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerCloseImageButton == null) {
        break missingId;
      }
      // Reached only when all five lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout.
      return new AlEshopCustomExoPlaybackControlViewV3Binding((LinearLayout) rootView,
          exoPlayExitFullScreenImageButton, exoPlayFullScreenImageButton,
          exoPlayFullScreenTitleTextView, exoPlayTitleTextView, exoPlayerCloseImageButton);
    }
    // Example: if the full-screen button is absent, id still holds
    // R.id.exoPlayFullScreenImageButton when the break lands here, so the message names that id
    // even if the later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
