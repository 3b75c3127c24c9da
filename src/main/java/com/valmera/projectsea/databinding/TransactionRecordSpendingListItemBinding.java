/*
 * Gives typed access to the eight child views of one spending list row from
 * transaction_record_spending_list_item: two ImageViews, a SpendingListItemTextColumn and five
 * TextViews, rooted in a LinearLayout. Both inflate overloads build the tree and hand it to bind.
 * bind resolves every id in a fixed order and returns only when all eight are present, so every
 * public field is non-null once a binding exists.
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
import com.valmera.projectsea.core.transactionrecord.spending.SpendingListItemTextColumn;

/**
 * Generated code that the tree lacks (the view binding build step writes it): typed references to the
 * views of the transaction_record_spending_list_item layout.
 */
public final class TransactionRecordSpendingListItemBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, narrowing ViewBinding's View return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView registeredSpendingItemImageView;

  /**
   * Typed as SpendingListItemTextColumn, so the view at this id must be of that class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SpendingListItemTextColumn registeredSpendingItemTextContainer;

  @NonNull
  public final TextView registeredSpendingItemTitleTextView;

  @NonNull
  public final TextView registeredSpendingItemSubTitleTextView;

  @NonNull
  public final TextView registeredSpendingItemMallNameTextView;

  @NonNull
  public final TextView registeredSpendingItemSpendingSinceTextView;

  @NonNull
  public final ImageView registeredSpendingItemStatusImageView;

  @NonNull
  public final TextView registeredSpendingItemStatusTextView;

  private TransactionRecordSpendingListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView registeredSpendingItemImageView, @NonNull SpendingListItemTextColumn registeredSpendingItemTextContainer, @NonNull TextView registeredSpendingItemTitleTextView, @NonNull TextView registeredSpendingItemSubTitleTextView, @NonNull TextView registeredSpendingItemMallNameTextView, @NonNull TextView registeredSpendingItemSpendingSinceTextView, @NonNull ImageView registeredSpendingItemStatusImageView, @NonNull TextView registeredSpendingItemStatusTextView) {
    this.rootView = rootView;
    this.registeredSpendingItemImageView = registeredSpendingItemImageView;
    this.registeredSpendingItemTextContainer = registeredSpendingItemTextContainer;
    this.registeredSpendingItemTitleTextView = registeredSpendingItemTitleTextView;
    this.registeredSpendingItemSubTitleTextView = registeredSpendingItemSubTitleTextView;
    this.registeredSpendingItemMallNameTextView = registeredSpendingItemMallNameTextView;
    this.registeredSpendingItemSpendingSinceTextView = registeredSpendingItemSpendingSinceTextView;
    this.registeredSpendingItemStatusImageView = registeredSpendingItemStatusImageView;
    this.registeredSpendingItemStatusTextView = registeredSpendingItemStatusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordSpendingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the row's root gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordSpendingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching happens separately below,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_record_spending_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordSpendingListItemBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first null breaks out with id still holding that view's
    // id. The exception therefore names only the first missing view even when several are absent;
    // if both the subtitle and the status text are missing, it names the subtitle.
    int id;
    missingId: {
      id = R.id.registeredSpendingItemImageView;
      ImageView registeredSpendingItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (registeredSpendingItemImageView == null) {
        break missingId;
      }

      id = R.id.registeredSpendingItemTextContainer;
      SpendingListItemTextColumn registeredSpendingItemTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (registeredSpendingItemTextContainer == null) {
        break missingId;
      }

      id = R.id.registeredSpendingItemTitleTextView;
      TextView registeredSpendingItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (registeredSpendingItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.registeredSpendingItemSubTitleTextView;
      TextView registeredSpendingItemSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (registeredSpendingItemSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.registeredSpendingItemMallNameTextView;
      TextView registeredSpendingItemMallNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (registeredSpendingItemMallNameTextView == null) {
        break missingId;
      }

      id = R.id.registeredSpendingItemSpendingSinceTextView;
      TextView registeredSpendingItemSpendingSinceTextView = ViewBindings.findChildViewById(rootView, id);
      if (registeredSpendingItemSpendingSinceTextView == null) {
        break missingId;
      }

      id = R.id.registeredSpendingItemStatusImageView;
      ImageView registeredSpendingItemStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (registeredSpendingItemStatusImageView == null) {
        break missingId;
      }

      id = R.id.registeredSpendingItemStatusTextView;
      TextView registeredSpendingItemStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (registeredSpendingItemStatusTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // rather than the missing-view message.
      return new TransactionRecordSpendingListItemBinding((LinearLayout) rootView, registeredSpendingItemImageView, registeredSpendingItemTextContainer, registeredSpendingItemTitleTextView, registeredSpendingItemSubTitleTextView, registeredSpendingItemMallNameTextView, registeredSpendingItemSpendingSinceTextView, registeredSpendingItemStatusImageView, registeredSpendingItemStatusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/name form for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
