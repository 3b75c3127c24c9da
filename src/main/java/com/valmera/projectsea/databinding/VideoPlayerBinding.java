/*
 * Binds the video_player layout, a FrameLayout root with a background image and a player
 * container, so callers get both views as fields after inflate or bind has confirmed that they
 * exist.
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

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivVideoPlayerBg;

  @NonNull
  public final FrameLayout loVideoPlayer;

  public VideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivVideoPlayerBg,
      @NonNull FrameLayout loVideoPlayer) {
    this.rootView = rootView;
    this.ivVideoPlayerBg = ivVideoPlayerBg;
    this.loVideoPlayer = loVideoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if given, only shapes layout params until the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // iv_video_player_bg is checked before lo_video_player, so when both are missing the error
    // names the background image.
    missingId: {
      id = R.id.iv_video_player_bg;
      ImageView ivVideoPlayerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayerBg == null) {
        break missingId;
      }

      id = R.id.lo_video_player;
      FrameLayout loVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (loVideoPlayer == null) {
        break missingId;
      }

      // The root cast runs only after both children are found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new VideoPlayerBinding((FrameLayout) rootView, ivVideoPlayerBg, loVideoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
