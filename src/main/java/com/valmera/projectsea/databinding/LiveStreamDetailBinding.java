/*
 * Binds the live_stream_detail layout's image, linear layout, two text views and web view to typed
 * final fields under a FrameLayout root. inflate builds the tree and calls bind, which looks up
 * each id beneath the root in order and builds the object only when all five exist. The first id
 * that is not found is turned into its resource name and reported through a NullPointerException.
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

import com.valmera.projectsea.R;

public final class LiveStreamDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivLiveStreamDetailImage;

  @NonNull
  public final LinearLayout loLiveStreamDetail;

  @NonNull
  public final TextView tvLiveStreamDetailDescription2;

  @NonNull
  public final TextView tvLiveStreamDetailTitle;

  @NonNull
  public final WebView wvLiveStreamDetailDescription;

  /**
   * Parameter order matches the order in which bind checks the ids, with the root first.
   */
  public LiveStreamDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLiveStreamDetailImage, @NonNull LinearLayout loLiveStreamDetail,
      @NonNull TextView tvLiveStreamDetailDescription2, @NonNull TextView tvLiveStreamDetailTitle,
      @NonNull WebView wvLiveStreamDetailDescription) {
    this.rootView = rootView;
    this.ivLiveStreamDetailImage = ivLiveStreamDetailImage;
    this.loLiveStreamDetail = loLiveStreamDetail;
    this.tvLiveStreamDetailDescription2 = tvLiveStreamDetailDescription2;
    this.tvLiveStreamDetailTitle = tvLiveStreamDetailTitle;
    this.wvLiveStreamDetailDescription = wvLiveStreamDetailDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to the constructor, the same object bind was given.
    return rootView;
  }

  @NonNull
  public static LiveStreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a container
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_stream_detail, parent, false);
    // Requires a non-null parent when true, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // For example, with the image and linear layout present but tv_live_stream_detail_description2
    // absent, the third check breaks out and id keeps R.id.tv_live_stream_detail_description2.
    missingId: {
      id = R.id.iv_live_stream_detail_image;
      ImageView ivLiveStreamDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStreamDetailImage == null) {
        break missingId;
      }

      id = R.id.lo_live_stream_detail;
      LinearLayout loLiveStreamDetail = ViewBindings.findChildViewById(rootView, id);
      if (loLiveStreamDetail == null) {
        break missingId;
      }

      id = R.id.tv_live_stream_detail_description2;
      TextView tvLiveStreamDetailDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStreamDetailDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_live_stream_detail_title;
      TextView tvLiveStreamDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStreamDetailTitle == null) {
        break missingId;
      }

      id = R.id.wv_live_stream_detail_description;
      WebView wvLiveStreamDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (wvLiveStreamDetailDescription == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new LiveStreamDetailBinding((FrameLayout) rootView, ivLiveStreamDetailImage,
          loLiveStreamDetail, tvLiveStreamDetailDescription2, tvLiveStreamDetailTitle,
          wvLiveStreamDetailDescription);
    }
    // The resource name lookup makes the message readable, in the form <package>:id/<entry>.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
