/*
 * Binds one row of the video_list_item layout to typed fields: a LinearLayout root holding an
 * image, tag, view count, title, two description text views and a separator. The inflate methods
 * hand the inflated root to bind. bind resolves ten children beneath the root and reuses the root
 * itself as loVideoListItem. If any lookup fails, it throws with the first missing ID.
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

import com.valmera.projectsea.R;

public final class VideoListItemBinding implements ViewBinding {
  /**
   * Always the same object as loVideoListItem, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoImage;

  @NonNull
  public final FrameLayout loVideoImage;

  @NonNull
  public final LinearLayout loVideoListItem;

  @NonNull
  public final LinearLayout loVideoTag;

  @NonNull
  public final LinearLayout loVideoViewCount;

  @NonNull
  public final TextView tvVideoDescription;

  @NonNull
  public final TextView tvVideoDescription2;

  @NonNull
  public final TextView tvVideoTag;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoViewCount;

  /**
   * Typed as a plain View, so any view class in the layout can carry v_video_separator.
   */
  @NonNull
  public final View vVideoSeparator;

  /**
   * Parameters follow the field order; when built through bind, rootView and loVideoListItem are
   * the same view.
   */
  public VideoListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideoImage,
      @NonNull FrameLayout loVideoImage, @NonNull LinearLayout loVideoListItem,
      @NonNull LinearLayout loVideoTag, @NonNull LinearLayout loVideoViewCount,
      @NonNull TextView tvVideoDescription, @NonNull TextView tvVideoDescription2,
      @NonNull TextView tvVideoTag, @NonNull TextView tvVideoTitle, @NonNull TextView tvVideoViewCount,
      @NonNull View vVideoSeparator) {
    this.rootView = rootView;
    this.ivVideoImage = ivVideoImage;
    this.loVideoImage = loVideoImage;
    this.loVideoListItem = loVideoListItem;
    this.loVideoTag = loVideoTag;
    this.loVideoViewCount = loVideoViewCount;
    this.tvVideoDescription = tvVideoDescription;
    this.tvVideoDescription2 = tvVideoDescription2;
    this.tvVideoTag = tvVideoTag;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoViewCount = tvVideoViewCount;
    this.vVideoSeparator = vVideoSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the row from parent
    // without adding it; adding happens below, and only when asked.
    View root = inflater.inflate(R.layout.video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first missing child in the
    // order the checks are listed.
    missingId: {
      id = R.id.iv_video_image;
      ImageView ivVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImage == null) {
        break missingId;
      }

      id = R.id.lo_video_image;
      FrameLayout loVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (loVideoImage == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root's own ID would never be
      // found there; the root is cast directly instead, and a root that is not a LinearLayout
      // fails here with ClassCastException before the remaining lookups.
      LinearLayout loVideoListItem = (LinearLayout) rootView;

      id = R.id.lo_video_tag;
      LinearLayout loVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (loVideoTag == null) {
        break missingId;
      }

      id = R.id.lo_video_view_count;
      LinearLayout loVideoViewCount = ViewBindings.findChildViewById(rootView, id);
      if (loVideoViewCount == null) {
        break missingId;
      }

      id = R.id.tv_video_description;
      TextView tvVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDescription == null) {
        break missingId;
      }

      id = R.id.tv_video_description2;
      TextView tvVideoDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_video_tag;
      TextView tvVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTag == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_view_count;
      TextView tvVideoViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoViewCount == null) {
        break missingId;
      }

      id = R.id.v_video_separator;
      // Found as a plain View, so no cast can fail for the separator; only its absence stops the
      // bind.
      View vVideoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vVideoSeparator == null) {
        break missingId;
      }

      return new VideoListItemBinding((LinearLayout) rootView, ivVideoImage, loVideoImage,
          loVideoListItem, loVideoTag, loVideoViewCount, tvVideoDescription, tvVideoDescription2,
          tvVideoTag, tvVideoTitle, tvVideoViewCount, vVideoSeparator);
    }
    // Example: a row that lacks tv_video_tag but has the earlier children exits at that check, and
    // the message ends with :id/tv_video_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
