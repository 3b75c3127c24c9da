/*
 * Holds the views of the e-shop video player layout. inflate inflates the layout without attaching
 * it, adds the root to the parent when asked, then hands the root to bind. bind looks up the
 * player child by id and wraps it with the root, which it casts to FrameLayout, so the layout's
 * root must be one.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.valmera.projectsea.al_eshop.R;

/**
 * View binding of the e-shop's al_eshop_common_video_activity layout (the player of
 * CommonVideoActivity), as the view binding of the app's common_video_activity holds it.
 */
public final class AlEshopCommonVideoActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PlayerView exoplayer;

  public AlEshopCommonVideoActivityBinding(@NonNull FrameLayout rootView, @NonNull PlayerView exoplayer) {
    this.rootView = rootView;
    this.exoplayer = exoplayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlEshopCommonVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlEshopCommonVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it supplies the root's LayoutParams, but false keeps the
    // returned view the layout's own root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.al_eshop_common_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlEshopCommonVideoActivityBinding bind(@NonNull View rootView) {
    int id = R.id.exoplayer;
    PlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
    if (exoplayer == null) {
      // getResourceName turns the numeric id into its package:type/name form, so the exception
      // names the missing view instead of a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AlEshopCommonVideoActivityBinding((FrameLayout) rootView, exoplayer);
  }
}
