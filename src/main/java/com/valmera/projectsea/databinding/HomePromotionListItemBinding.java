/*
 * Binds one promotion list item, a LinearLayout root carrying an image and a title text, to typed
 * fields; inflate creates the item's views and bind checks both children before returning,
 * throwing when either is missing.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class HomePromotionListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomePromotionListItem;

  /**
   * Refers to the same LinearLayout as rootView, since bind fills it from the root cast instead of
   * a child search.
   */
  @NonNull
  public final LinearLayout loHomePromotionListItem;

  @NonNull
  public final TextView tvHomePromotionListItemTitle;

  public HomePromotionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomePromotionListItem, @NonNull LinearLayout loHomePromotionListItem,
      @NonNull TextView tvHomePromotionListItemTitle) {
    this.rootView = rootView;
    this.ivHomePromotionListItem = ivHomePromotionListItem;
    this.loHomePromotionListItem = loHomePromotionListItem;
    this.tvHomePromotionListItemTitle = tvHomePromotionListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePromotionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePromotionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the item root layout parameters built for that
    // parent while leaving it detached; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_promotion_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePromotionListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_home_promotion_list_item;
      ImageView ivHomePromotionListItem = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePromotionListItem == null) {
        break missingId;
      }

      // Cast, not looked up: the layout root must be a LinearLayout or this line throws
      // ClassCastException.
      LinearLayout loHomePromotionListItem = (LinearLayout) rootView;

      id = R.id.tv_home_promotion_list_item_title;
      TextView tvHomePromotionListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePromotionListItemTitle == null) {
        break missingId;
      }

      return new HomePromotionListItemBinding((LinearLayout) rootView, ivHomePromotionListItem,
          loHomePromotionListItem, tvHomePromotionListItemTitle);
    }
    // If the image is missing, id still holds the image id and the title is never checked; if only
    // the title is missing, id holds the title id, so the message names whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
