/*
 * Binds the views of the concierge_queuing_record_list layout to typed final fields: a
 * RecyclerView with its enclosing layout, a separate empty-state group with an icon and title, and
 * a last-updated text. The inflate overloads build the tree and call bind, which finds each of the
 * six children by id in order and throws at the first one missing, so a binding it returns has no
 * null field. Nothing here changes visibility, so callers decide whether the list or the empty
 * group is shown.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class ConciergeQueuingRecordListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivConciergeQueuingRecordListEmptyIcon;

  @NonNull
  public final LinearLayout loConciergeQueuingRecordList;

  @NonNull
  public final LinearLayout loConciergeQueuingRecordListEmpty;

  @NonNull
  public final RecyclerView rvConciergeQueuingRecordList;

  @NonNull
  public final TextView tvConciergeQueuingRecordListEmptyTitle;

  @NonNull
  public final TextView tvConciergeQueuingRecordListLastUpdatedAt;

  public ConciergeQueuingRecordListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivConciergeQueuingRecordListEmptyIcon,
      @NonNull LinearLayout loConciergeQueuingRecordList,
      @NonNull LinearLayout loConciergeQueuingRecordListEmpty,
      @NonNull RecyclerView rvConciergeQueuingRecordList,
      @NonNull TextView tvConciergeQueuingRecordListEmptyTitle,
      @NonNull TextView tvConciergeQueuingRecordListLastUpdatedAt) {
    this.rootView = rootView;
    this.ivConciergeQueuingRecordListEmptyIcon = ivConciergeQueuingRecordListEmptyIcon;
    this.loConciergeQueuingRecordList = loConciergeQueuingRecordList;
    this.loConciergeQueuingRecordListEmpty = loConciergeQueuingRecordListEmpty;
    this.rvConciergeQueuingRecordList = rvConciergeQueuingRecordList;
    this.tvConciergeQueuingRecordListEmptyTitle = tvConciergeQueuingRecordListEmptyTitle;
    this.tvConciergeQueuingRecordListLastUpdatedAt = tvConciergeQueuingRecordListLastUpdatedAt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConciergeQueuingRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConciergeQueuingRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back. When attachToParent
    // is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.concierge_queuing_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConciergeQueuingRecordListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still holding that lookup's id; only a full
    // pass reaches the return.
    missingId: {
      id = R.id.iv_concierge_queuing_record_list_empty_icon;
      ImageView ivConciergeQueuingRecordListEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConciergeQueuingRecordListEmptyIcon == null) {
        break missingId;
      }

      id = R.id.lo_concierge_queuing_record_list;
      LinearLayout loConciergeQueuingRecordList = ViewBindings.findChildViewById(rootView, id);
      if (loConciergeQueuingRecordList == null) {
        break missingId;
      }

      id = R.id.lo_concierge_queuing_record_list_empty;
      LinearLayout loConciergeQueuingRecordListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loConciergeQueuingRecordListEmpty == null) {
        break missingId;
      }

      // The RecyclerView is only located here and no adapter is set, so callers must give it one
      // before it shows any items.
      id = R.id.rv_concierge_queuing_record_list;
      RecyclerView rvConciergeQueuingRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvConciergeQueuingRecordList == null) {
        break missingId;
      }

      id = R.id.tv_concierge_queuing_record_list_empty_title;
      TextView tvConciergeQueuingRecordListEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConciergeQueuingRecordListEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_concierge_queuing_record_list_last_updated_at;
      TextView tvConciergeQueuingRecordListLastUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvConciergeQueuingRecordListLastUpdatedAt == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a FrameLayout, even after all
      // six children were found.
      return new ConciergeQueuingRecordListBinding((FrameLayout) rootView,
          ivConciergeQueuingRecordListEmptyIcon, loConciergeQueuingRecordList,
          loConciergeQueuingRecordListEmpty, rvConciergeQueuingRecordList,
          tvConciergeQueuingRecordListEmptyTitle, tvConciergeQueuingRecordListLastUpdatedAt);
    }
    // Reports only the first missing view, by resource name. For example, if the empty icon is
    // absent, the message names iv_concierge_queuing_record_list_empty_icon and the remaining five
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
