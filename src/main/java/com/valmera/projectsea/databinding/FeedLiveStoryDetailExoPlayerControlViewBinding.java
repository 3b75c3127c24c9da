/*
 * Binds the player control layout: a title, position and duration texts, a DefaultTimeBar, play
 * and pause images and a FrameLayout, all under a LinearLayout root. The two inflate overloads
 * pass the inflated root to bind. bind looks up seven children in a fixed order and returns the
 * binding only when each one is found; otherwise it throws with the first missing id. Field names
 * follow the view ids, so exo_duration becomes exoDuration.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.valmera.projectsea.R;

/**
 * Unlike the other bindings here, the root type is LinearLayout, and getRoot returns that narrower
 * type.
 */
public final class FeedLiveStoryDetailExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout exoControlButtonLayout;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Because this field is typed DefaultTimeBar, the view under exo_progress must be that class or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final TextView feedLiveStoryDetailExoPlayerTitle;

  public FeedLiveStoryDetailExoPlayerControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout exoControlButtonLayout, @NonNull TextView exoDuration,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull TextView feedLiveStoryDetailExoPlayerTitle) {
    this.rootView = rootView;
    this.exoControlButtonLayout = exoControlButtonLayout;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.feedLiveStoryDetailExoPlayerTitle = feedLiveStoryDetailExoPlayerTitle;
  }

  /**
   * The covariant return type lets callers use LinearLayout methods on the root without casting
   * it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedLiveStoryDetailExoPlayerControlViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedLiveStoryDetailExoPlayerControlViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the addView below is the only place attachment happens; a
    // true attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.feed_live_story_detail_exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedLiveStoryDetailExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, starting with the button FrameLayout; the first one that
    // returns null ends the block with id still set to that view's id.
    missingId: {
      id = R.id.exoControlButtonLayout;
      FrameLayout exoControlButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (exoControlButtonLayout == null) {
        break missingId;
      }

      // These ids use underscores while the FrameLayout and the title use camel case; both forms
      // resolve through R.id in the same way.
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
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

      id = R.id.feedLiveStoryDetailExoPlayerTitle;
      TextView feedLiveStoryDetailExoPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailExoPlayerTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all
      // seven views were found.
      return new FeedLiveStoryDetailExoPlayerControlViewBinding((LinearLayout) rootView,
          exoControlButtonLayout, exoDuration, exoPause, exoPlay, exoPosition, exoProgress,
          feedLiveStoryDetailExoPlayerTitle);
    }
    // For example, a missing play button gives "Missing required view with ID:
    // com.valmera.projectsea:id/exo_play".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
