/*
 * Binds the full-screen video layout: a FrameLayout root holding a player container and an
 * ExoPlayer PlayerView. The inflate overloads build it from R.layout.common_video_activity and
 * call bind. Bind requires both views by id and throws, naming the first one that is absent.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.valmera.projectsea.R;

public final class CommonVideoActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by id under the root, so it is a different view from rootView.
   */
  @NonNull
  public final FrameLayout commonVideoFullScreenVideoPlayerContainer;

  @NonNull
  public final PlayerView exoplayer;

  public CommonVideoActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout commonVideoFullScreenVideoPlayerContainer,
      @NonNull PlayerView exoplayer) {
    this.rootView = rootView;
    this.commonVideoFullScreenVideoPlayerContainer = commonVideoFullScreenVideoPlayerContainer;
    this.exoplayer = exoplayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root rather than the parent; attaching is
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonVideoActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it on the missing id; the container is checked
    // before the player.
    int id;
    missingId: {
      id = R.id.commonVideoFullScreenVideoPlayerContainer;
      FrameLayout commonVideoFullScreenVideoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonVideoFullScreenVideoPlayerContainer == null) {
        break missingId;
      }

      id = R.id.exoplayer;
      // A view under this id that isn't a PlayerView fails the implicit cast with
      // ClassCastException rather than the missing-view error.
      PlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      return new CommonVideoActivityBinding((FrameLayout) rootView,
          commonVideoFullScreenVideoPlayerContainer, exoplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
