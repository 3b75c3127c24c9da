/*
 * Binds the live_stream_player layout's action button, PlayerView, close button, bottom box,
 * progress bar and message text to typed final fields under a FrameLayout root. Creation goes
 * through bind, whether from an inflate overload or from a tree the caller already holds. bind
 * checks the six ids in order and builds the object only when each is present. A missing view ends
 * construction with a NullPointerException carrying the resource name of the first absent id.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.valmera.projectsea.R;

public final class LiveStreamPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnLiveStreamPlayerActionButton;

  /**
   * The PlayerView comes from the ExoPlayer UI library; this binding only holds a reference to it
   * and attaches no player.
   */
  @NonNull
  public final PlayerView exoplayer;

  @NonNull
  public final ImageButton ibLiveStreamPlayerClose;

  @NonNull
  public final RelativeLayout loLiveStreamPlayerBottomBox;

  @NonNull
  public final ProgressBar pbLiveStreamPlayerLoading;

  @NonNull
  public final TextView tvLiveStreamPlayerMessage;

  /**
   * Fields are assigned from the arguments without validation, so calling this directly bypasses
   * the missing-view checks in bind.
   */
  public LiveStreamPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnLiveStreamPlayerActionButton, @NonNull PlayerView exoplayer,
      @NonNull ImageButton ibLiveStreamPlayerClose,
      @NonNull RelativeLayout loLiveStreamPlayerBottomBox,
      @NonNull ProgressBar pbLiveStreamPlayerLoading,
      @NonNull TextView tvLiveStreamPlayerMessage) {
    this.rootView = rootView;
    this.btnLiveStreamPlayerActionButton = btnLiveStreamPlayerActionButton;
    this.exoplayer = exoplayer;
    this.ibLiveStreamPlayerClose = ibLiveStreamPlayerClose;
    this.loLiveStreamPlayerBottomBox = loLiveStreamPlayerBottomBox;
    this.pbLiveStreamPlayerLoading = pbLiveStreamPlayerLoading;
    this.tvLiveStreamPlayerMessage = tvLiveStreamPlayerMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the root's layout params fit the
    // parent's type without adding the root yet.
    View root = inflater.inflate(R.layout.live_stream_player, parent, false);
    // A true flag with a null parent throws at addView, so callers with no parent pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in field order, so if both the close button and the progress bar are missing,
    // only ib_live_stream_player_close is reported.
    missingId: {
      id = R.id.btn_live_stream_player_action_button;
      Button btnLiveStreamPlayerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveStreamPlayerActionButton == null) {
        break missingId;
      }

      id = R.id.exoplayer;
      PlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.ib_live_stream_player_close;
      ImageButton ibLiveStreamPlayerClose = ViewBindings.findChildViewById(rootView, id);
      if (ibLiveStreamPlayerClose == null) {
        break missingId;
      }

      id = R.id.lo_live_stream_player_bottom_box;
      RelativeLayout loLiveStreamPlayerBottomBox = ViewBindings.findChildViewById(rootView, id);
      if (loLiveStreamPlayerBottomBox == null) {
        break missingId;
      }

      id = R.id.pb_live_stream_player_loading;
      ProgressBar pbLiveStreamPlayerLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLiveStreamPlayerLoading == null) {
        break missingId;
      }

      id = R.id.tv_live_stream_player_message;
      TextView tvLiveStreamPlayerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStreamPlayerMessage == null) {
        break missingId;
      }

      // Reached only when all six checks passed; the root has to be a FrameLayout or the cast
      // throws ClassCastException.
      return new LiveStreamPlayerBinding((FrameLayout) rootView, btnLiveStreamPlayerActionButton,
          exoplayer, ibLiveStreamPlayerClose, loLiveStreamPlayerBottomBox,
          pbLiveStreamPlayerLoading, tvLiveStreamPlayerMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
