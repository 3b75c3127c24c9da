/*
 * Binds one home_event_list_item row: a LinearLayout root with an ImageView, a CardView and four
 * TextViews named full, period, title and type. inflate builds the row and bind resolves each
 * child by ID in a fixed order, throwing at the first one missing. loHomeEventListItem is the root
 * itself, so the binding holds two fields for the same LinearLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class HomeEventListItemBinding implements ViewBinding {
  /**
   * Same object as loHomeEventListItem; both come from casting the view passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeEventListItem;

  @NonNull
  public final LinearLayout loHomeEventListItem;

  /**
   * bind looks this up by R.id.privilegeUKlubListItemImageContainer and needs a CardView there.
   */
  @NonNull
  public final CardView privilegeUKlubListItemImageContainer;

  @NonNull
  public final TextView tvHomeEventListItemFull;

  @NonNull
  public final TextView tvHomeEventListItemPeriod;

  @NonNull
  public final TextView tvHomeEventListItemTitle;

  @NonNull
  public final TextView tvHomeEventListItemType;

  /**
   * Assigns without checks; only bind makes sure each argument came from the tree and is non-null.
   */
  public HomeEventListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeEventListItem, @NonNull LinearLayout loHomeEventListItem,
      @NonNull CardView privilegeUKlubListItemImageContainer,
      @NonNull TextView tvHomeEventListItemFull, @NonNull TextView tvHomeEventListItemPeriod,
      @NonNull TextView tvHomeEventListItemTitle, @NonNull TextView tvHomeEventListItemType) {
    this.rootView = rootView;
    this.ivHomeEventListItem = ivHomeEventListItem;
    this.loHomeEventListItem = loHomeEventListItem;
    this.privilegeUKlubListItemImageContainer = privilegeUKlubListItemImageContainer;
    this.tvHomeEventListItemFull = tvHomeEventListItemFull;
    this.tvHomeEventListItemPeriod = tvHomeEventListItemPeriod;
    this.tvHomeEventListItemTitle = tvHomeEventListItemTitle;
    this.tvHomeEventListItemType = tvHomeEventListItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent with attachToParent false gives the root layout params from that parent but leaves it
   * detached; true adds it at once and throws when parent is null.
   */
  @NonNull
  public static HomeEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_event_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEventListItemBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so once a null result breaks out of the
    // block, the code after it can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_home_event_list_item;
      ImageView ivHomeEventListItem = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeEventListItem == null) {
        break missingId;
      }

      // The root is used directly here; a root that is not a LinearLayout throws
      // ClassCastException after the image was found.
      LinearLayout loHomeEventListItem = (LinearLayout) rootView;

      id = R.id.privilegeUKlubListItemImageContainer;
      CardView privilegeUKlubListItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeUKlubListItemImageContainer == null) {
        break missingId;
      }

      id = R.id.tv_home_event_list_item_full;
      TextView tvHomeEventListItemFull = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEventListItemFull == null) {
        break missingId;
      }

      id = R.id.tv_home_event_list_item_period;
      TextView tvHomeEventListItemPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEventListItemPeriod == null) {
        break missingId;
      }

      id = R.id.tv_home_event_list_item_title;
      TextView tvHomeEventListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEventListItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_event_list_item_type;
      TextView tvHomeEventListItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEventListItemType == null) {
        break missingId;
      }

      return new HomeEventListItemBinding((LinearLayout) rootView, ivHomeEventListItem,
          loHomeEventListItem, privilegeUKlubListItemImageContainer, tvHomeEventListItemFull,
          tvHomeEventListItemPeriod, tvHomeEventListItemTitle, tvHomeEventListItemType);
    }
    // Reached only by break: e.g. a row without tv_home_event_list_item_period yields that ID's
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
