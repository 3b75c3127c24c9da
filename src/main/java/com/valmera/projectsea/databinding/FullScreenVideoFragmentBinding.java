/*
 * Binds the full-screen video layout: a FrameLayout root containing a plain View used as the
 * background and a FrameLayout container for the player. inflate creates the tree from
 * R.layout.full_screen_video_fragment and passes it to bind, which looks up both ids, background
 * first, and throws naming the first missing one. Nothing here creates or adds a player.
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

public final class FullScreenVideoFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as setBackgroundColor or setAlpha are
   * available on it without a cast.
   */
  @NonNull
  public final View fullScreenVideoPlayerBackground;

  @NonNull
  public final FrameLayout fullScreenVideoPlayerContainer;

  public FullScreenVideoFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull View fullScreenVideoPlayerBackground,
      @NonNull FrameLayout fullScreenVideoPlayerContainer) {
    this.rootView = rootView;
    this.fullScreenVideoPlayerBackground = fullScreenVideoPlayerBackground;
    this.fullScreenVideoPlayerContainer = fullScreenVideoPlayerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. The optional attach is the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.full_screen_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenVideoFragmentBinding bind(@NonNull View rootView) {
    // Breaks to the error path with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fullScreenVideoPlayerBackground;
      View fullScreenVideoPlayerBackground = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenVideoPlayerBackground == null) {
        break missingId;
      }

      id = R.id.fullScreenVideoPlayerContainer;
      FrameLayout fullScreenVideoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenVideoPlayerContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FullScreenVideoFragmentBinding((FrameLayout) rootView,
          fullScreenVideoPlayerBackground, fullScreenVideoPlayerContainer);
    }
    // id holds the background or container id, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
