/*
 * Wraps a layout whose root is itself a PlayerView: inflate creates the simple_exo_player layout
 * and bind casts that root, with no child lookups.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.valmera.projectsea.R;

public final class SimpleExoPlayerBinding implements ViewBinding {
  @NonNull
  public final PlayerView rootView;

  @NonNull
  public final PlayerView exoplayer;

  /**
   * bind passes the same PlayerView for both parameters, so rootView and exoplayer are one object.
   */
  public SimpleExoPlayerBinding(@NonNull PlayerView rootView, @NonNull PlayerView exoplayer) {
    this.rootView = rootView;
    this.exoplayer = exoplayer;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleExoPlayerBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PlayerView throws ClassCastException here.
    PlayerView exoplayer = (PlayerView) rootView;

    return new SimpleExoPlayerBinding((PlayerView) rootView, exoplayer);
  }
}
