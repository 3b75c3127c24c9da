/*
 * Inflates or wraps a playback-control layout whose root is a LinearLayout, and exposes that root
 * and ten required children as final fields. inflate builds the view tree from
 * R.layout.custom_exo_playback_control_view_v3 and passes its root to bind. bind can also be
 * called directly on a tree that already exists. bind resolves every child before the constructor
 * runs, so an instance exists only when all of them were found; a tree missing any of them ends in
 * an exception instead.
 */
package com.valmera.projectsea.databinding;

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

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.valmera.projectsea.R;

/**
 * Holds view references fixed at construction and does no further lookups. Since every field is
 * final, a binding always points at the views it was built with.
 */
public final class CustomExoPlaybackControlViewV3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it with the root view itself rather than with a looked-up
   * child.
   */
  @NonNull
  public final LinearLayout customExoPlaybackControlViewV3Root;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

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

  @NonNull
  public final TextView exoPosition;

  /**
   * The view carrying exo_progress must be a DefaultTimeBar or a subclass of it, or the implicit
   * cast in bind fails.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  public CustomExoPlaybackControlViewV3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customExoPlaybackControlViewV3Root, @NonNull TextView exoDuration,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull ImageButton exoPlayExitFullScreenImageButton,
      @NonNull ImageButton exoPlayFullScreenImageButton,
      @NonNull TextView exoPlayFullScreenTitleTextView, @NonNull TextView exoPlayTitleTextView,
      @NonNull ImageButton exoPlayerCloseImageButton, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.customExoPlaybackControlViewV3Root = customExoPlaybackControlViewV3Root;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPlayExitFullScreenImageButton = exoPlayExitFullScreenImageButton;
    this.exoPlayFullScreenImageButton = exoPlayFullScreenImageButton;
    this.exoPlayFullScreenTitleTextView = exoPlayFullScreenTitleTextView;
    this.exoPlayTitleTextView = exoPlayTitleTextView;
    this.exoPlayerCloseImageButton = exoPlayerCloseImageButton;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoPlaybackControlViewV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoPlaybackControlViewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, so the call returns the layout's own root, which is what
    // bind needs. parent is still passed, so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.custom_exo_playback_control_view_v3, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoPlaybackControlViewV3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-id message.
      LinearLayout customExoPlaybackControlViewV3Root = (LinearLayout) rootView;

      id = R.id.exo_duration;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // with this id but of another type throws ClassCastException and never reaches the null
      // check.
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exoPlayExitFullScreenImageButton;
      ImageButton exoPlayExitFullScreenImageButton = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayExitFullScreenImageButton == null) {
        break missingId;
      }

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

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      return new CustomExoPlaybackControlViewV3Binding((LinearLayout) rootView,
          customExoPlaybackControlViewV3Root, exoDuration, exoPause, exoPlay,
          exoPlayExitFullScreenImageButton, exoPlayFullScreenImageButton,
          exoPlayFullScreenTitleTextView, exoPlayTitleTextView, exoPlayerCloseImageButton,
          exoPosition, exoProgress);
    }
    // getResourceName yields package:type/name. A missing duration view therefore gives "Missing
    // required view with ID: com.valmera.projectsea:id/exo_duration".
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding escapes; the caller gets either a complete instance or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
