/*
 * Exposes the fourteen views of the video_detail layout as final fields of one binding object,
 * among them an ExoPlayer PlayerView, a WebView, image views and several container layouts. Both
 * inflate overloads inflate the layout without attaching, optionally add it to the parent, then
 * pass the root to bind. bind resolves each ID in turn and calls the constructor only after all
 * thirteen child lookups succeed, so every field is non-null for the life of the object.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.valmera.projectsea.R;

public final class VideoDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The generic lookup casts to the field type on assignment, so a view with this ID but a class
   * that is not a PlayerView fails with ClassCastException inside bind.
   */
  @NonNull
  public final PlayerView exoplayer;

  @NonNull
  public final ImageView ivVideoDetailImage;

  @NonNull
  public final ImageView ivVideoDetailPlayerBg;

  @NonNull
  public final LinearLayout loVideoDetail;

  @NonNull
  public final FrameLayout loVideoDetailImage;

  @NonNull
  public final FrameLayout loVideoDetailPlayer;

  @NonNull
  public final FrameLayout loVideoDetailPlayerFullScreen;

  @NonNull
  public final FrameLayout loVideoDetailVideo;

  @NonNull
  public final LinearLayout loVideoDetailViewCount;

  @NonNull
  public final TextView tvVideoDetailDescription2;

  @NonNull
  public final TextView tvVideoDetailTitle;

  @NonNull
  public final TextView tvVideoDetailViewCount;

  @NonNull
  public final WebView wvVideoDetailDescription;

  /**
   * Stores the views it is given as they are and checks nothing itself, so a caller that skips
   * bind must pass the right views in the right order.
   */
  public VideoDetailBinding(@NonNull FrameLayout rootView, @NonNull PlayerView exoplayer,
      @NonNull ImageView ivVideoDetailImage, @NonNull ImageView ivVideoDetailPlayerBg,
      @NonNull LinearLayout loVideoDetail, @NonNull FrameLayout loVideoDetailImage,
      @NonNull FrameLayout loVideoDetailPlayer, @NonNull FrameLayout loVideoDetailPlayerFullScreen,
      @NonNull FrameLayout loVideoDetailVideo, @NonNull LinearLayout loVideoDetailViewCount,
      @NonNull TextView tvVideoDetailDescription2, @NonNull TextView tvVideoDetailTitle,
      @NonNull TextView tvVideoDetailViewCount, @NonNull WebView wvVideoDetailDescription) {
    this.rootView = rootView;
    this.exoplayer = exoplayer;
    this.ivVideoDetailImage = ivVideoDetailImage;
    this.ivVideoDetailPlayerBg = ivVideoDetailPlayerBg;
    this.loVideoDetail = loVideoDetail;
    this.loVideoDetailImage = loVideoDetailImage;
    this.loVideoDetailPlayer = loVideoDetailPlayer;
    this.loVideoDetailPlayerFullScreen = loVideoDetailPlayerFullScreen;
    this.loVideoDetailVideo = loVideoDetailVideo;
    this.loVideoDetailViewCount = loVideoDetailViewCount;
    this.tvVideoDetailDescription2 = tvVideoDetailDescription2;
    this.tvVideoDetailTitle = tvVideoDetailTitle;
    this.tvVideoDetailViewCount = tvVideoDetailViewCount;
    this.wvVideoDetailDescription = wvVideoDetailDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and
    // attaching happens below, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.video_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. id is updated before each search,
    // so the error below names the view that was not found, and the order of the checks decides
    // which one is reported when several are missing.
    missingId: {
      id = R.id.exoplayer;
      PlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_image;
      ImageView ivVideoDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailImage == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_player_bg;
      ImageView ivVideoDetailPlayerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailPlayerBg == null) {
        break missingId;
      }

      id = R.id.lo_video_detail;
      LinearLayout loVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (loVideoDetail == null) {
        break missingId;
      }

      id = R.id.lo_video_detail_image;
      FrameLayout loVideoDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (loVideoDetailImage == null) {
        break missingId;
      }

      id = R.id.lo_video_detail_player;
      FrameLayout loVideoDetailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (loVideoDetailPlayer == null) {
        break missingId;
      }

      id = R.id.lo_video_detail_player_full_screen;
      FrameLayout loVideoDetailPlayerFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (loVideoDetailPlayerFullScreen == null) {
        break missingId;
      }

      id = R.id.lo_video_detail_video;
      FrameLayout loVideoDetailVideo = ViewBindings.findChildViewById(rootView, id);
      if (loVideoDetailVideo == null) {
        break missingId;
      }

      id = R.id.lo_video_detail_view_count;
      LinearLayout loVideoDetailViewCount = ViewBindings.findChildViewById(rootView, id);
      if (loVideoDetailViewCount == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_description2;
      TextView tvVideoDetailDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDetailDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_title;
      TextView tvVideoDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_view_count;
      TextView tvVideoDetailViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDetailViewCount == null) {
        break missingId;
      }

      // The WebView is resolved last, so its absence is reported only when every earlier view
      // exists.
      id = R.id.wv_video_detail_description;
      WebView wvVideoDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (wvVideoDetailDescription == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, after all lookups, so a root of the wrong type fails
      // only once every child has been found.
      return new VideoDetailBinding((FrameLayout) rootView, exoplayer, ivVideoDetailImage,
          ivVideoDetailPlayerBg, loVideoDetail, loVideoDetailImage, loVideoDetailPlayer,
          loVideoDetailPlayerFullScreen, loVideoDetailVideo, loVideoDetailViewCount,
          tvVideoDetailDescription2, tvVideoDetailTitle, tvVideoDetailViewCount,
          wvVideoDetailDescription);
    }
    // Example: if only iv_video_detail_player_bg is absent, the lookups for exoplayer and
    // iv_video_detail_image pass, id still holds the background's ID after the break, and the
    // message ends with :id/iv_video_detail_player_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
