/*
 * View binding for a like-and-share strip. Inflate builds share_and_like_view under a
 * ConstraintLayout root, and bind looks up eight required child views by id, in a fixed order,
 * before handing them to the constructor. The first id that cannot be found stops the lookups and
 * is reported in a NullPointerException, so bind never creates a binding with a missing view.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

/**
 * A view binding class for the layout file share_and_like_view.xml.
 */
public final class ShareAndLikeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout likeAndShareLayout;

  /**
   * Typed as a plain View, so any view class in the layout satisfies it; bind applies no narrower
   * cast.
   */
  @NonNull
  public final View likeAndShareLayoutFieldLine;

  @NonNull
  public final ImageView likeButtonImageView;

  @NonNull
  public final RelativeLayout likeButtonLayout;

  @NonNull
  public final TextView likeTextView;

  @NonNull
  public final ImageView shareButtonImageView;

  @NonNull
  public final RelativeLayout shareButtonLayout;

  @NonNull
  public final TextView shareTextView;

  /**
   * Keeps references only and checks none of them, so constructing directly bypasses the presence
   * checks in bind.
   */
  public ShareAndLikeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout likeAndShareLayout, @NonNull View likeAndShareLayoutFieldLine,
      @NonNull ImageView likeButtonImageView, @NonNull RelativeLayout likeButtonLayout,
      @NonNull TextView likeTextView, @NonNull ImageView shareButtonImageView,
      @NonNull RelativeLayout shareButtonLayout, @NonNull TextView shareTextView) {
    this.rootView = rootView;
    this.likeAndShareLayout = likeAndShareLayout;
    this.likeAndShareLayoutFieldLine = likeAndShareLayoutFieldLine;
    this.likeButtonImageView = likeButtonImageView;
    this.likeButtonLayout = likeButtonLayout;
    this.likeTextView = likeTextView;
    this.shareButtonImageView = shareButtonImageView;
    this.shareButtonLayout = shareButtonLayout;
    this.shareTextView = shareTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareAndLikeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareAndLikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root by hand keeps root as the layout's ConstraintLayout
    // rather than parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.share_and_like_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareAndLikeViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    // The eight lookups run in declaration order; for example, if only shareTextView is absent,
    // seven succeed, the eighth breaks out, and the message names shareTextView.
    missingId: {
      id = R.id.likeAndShareLayout;
      LinearLayout likeAndShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeAndShareLayout == null) {
        break missingId;
      }

      id = R.id.likeAndShareLayoutFieldLine;
      View likeAndShareLayoutFieldLine = ViewBindings.findChildViewById(rootView, id);
      if (likeAndShareLayoutFieldLine == null) {
        break missingId;
      }

      id = R.id.likeButtonImageView;
      ImageView likeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (likeButtonImageView == null) {
        break missingId;
      }

      id = R.id.likeButtonLayout;
      RelativeLayout likeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeButtonLayout == null) {
        break missingId;
      }

      id = R.id.likeTextView;
      TextView likeTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeTextView == null) {
        break missingId;
      }

      id = R.id.shareButtonImageView;
      ImageView shareButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonImageView == null) {
        break missingId;
      }

      id = R.id.shareButtonLayout;
      RelativeLayout shareButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonLayout == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      // Reached only when all eight views were found; rootView must be a ConstraintLayout or the
      // cast throws.
      return new ShareAndLikeViewBinding((ConstraintLayout) rootView, likeAndShareLayout,
          likeAndShareLayoutFieldLine, likeButtonImageView, likeButtonLayout, likeTextView,
          shareButtonImageView, shareButtonLayout, shareTextView);
    }
    // getResourceName gives the package-qualified name of the failing id, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
