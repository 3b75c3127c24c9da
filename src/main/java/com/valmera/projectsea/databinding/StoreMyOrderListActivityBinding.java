/*
 * Binds the store_my_order_list_activity layout to typed, final fields so callers reach its views
 * without casting. The inflate overloads inflate that layout and always hand the root to bind.
 * bind looks up six required views under the root in a fixed order and only then calls the
 * constructor, which just stores what it is given. If any view is absent, bind throws a
 * NullPointerException naming that view's resource instead of returning a partly filled binding.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

/**
 * Each field is set once in the constructor and never reassigned, so a binding stays tied to the
 * one view tree it was built from.
 */
public final class StoreMyOrderListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout storeMyOrderListActionBar;

  @NonNull
  public final ImageButton storeMyOrderListActionBarBackImageButton;

  @NonNull
  public final TextView storeMyOrderListActionBarBackTitleTextView;

  @NonNull
  public final TextView storeMyOrderListEmptyTextView;

  @NonNull
  public final LoadingView storeMyOrderListLoadingView;

  @NonNull
  public final RecyclerView storeMyOrderListRecyclerView;

  /**
   * Stores its arguments without checking them; going through bind is what makes the non-null
   * annotations hold.
   */
  public StoreMyOrderListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout storeMyOrderListActionBar,
      @NonNull ImageButton storeMyOrderListActionBarBackImageButton,
      @NonNull TextView storeMyOrderListActionBarBackTitleTextView,
      @NonNull TextView storeMyOrderListEmptyTextView,
      @NonNull LoadingView storeMyOrderListLoadingView,
      @NonNull RecyclerView storeMyOrderListRecyclerView) {
    this.rootView = rootView;
    this.storeMyOrderListActionBar = storeMyOrderListActionBar;
    this.storeMyOrderListActionBarBackImageButton = storeMyOrderListActionBarBackImageButton;
    this.storeMyOrderListActionBarBackTitleTextView = storeMyOrderListActionBarBackTitleTextView;
    this.storeMyOrderListEmptyTextView = storeMyOrderListEmptyTextView;
    this.storeMyOrderListLoadingView = storeMyOrderListLoadingView;
    this.storeMyOrderListRecyclerView = storeMyOrderListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreMyOrderListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and nothing is
    // attached; the caller must place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreMyOrderListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because inflating with attach set to true returns the
    // parent rather than the new view; the parent is still passed so the root gets layout params
    // that match it.
    View root = inflater.inflate(R.layout.store_my_order_list_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent in that case fails right here with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMyOrderListActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below, so
    // one exit handles all six lookups.
    missingId: {
      id = R.id.storeMyOrderListActionBar;
      // ViewBindings.findChildViewById searches the views below the root, not the root itself.
      ConstraintLayout storeMyOrderListActionBar = ViewBindings.findChildViewById(rootView, id);
      if (storeMyOrderListActionBar == null) {
        break missingId;
      }

      id = R.id.storeMyOrderListActionBarBackImageButton;
      ImageButton storeMyOrderListActionBarBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (storeMyOrderListActionBarBackImageButton == null) {
        break missingId;
      }

      id = R.id.storeMyOrderListActionBarBackTitleTextView;
      TextView storeMyOrderListActionBarBackTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeMyOrderListActionBarBackTitleTextView == null) {
        break missingId;
      }

      id = R.id.storeMyOrderListEmptyTextView;
      TextView storeMyOrderListEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeMyOrderListEmptyTextView == null) {
        break missingId;
      }

      id = R.id.storeMyOrderListLoadingView;
      LoadingView storeMyOrderListLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (storeMyOrderListLoadingView == null) {
        break missingId;
      }

      // Order matters for the error: if both the empty text view and this list are absent, the
      // break at the empty text view runs first and only that ID is reported.
      id = R.id.storeMyOrderListRecyclerView;
      RecyclerView storeMyOrderListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeMyOrderListRecyclerView == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; a root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new StoreMyOrderListActivityBinding((ConstraintLayout) rootView,
          storeMyOrderListActionBar, storeMyOrderListActionBarBackImageButton,
          storeMyOrderListActionBarBackTitleTextView, storeMyOrderListEmptyTextView,
          storeMyOrderListLoadingView, storeMyOrderListRecyclerView);
    }
    // The full resource name, such as "com.valmera.projectsea:id/storeMyOrderListRecyclerView",
    // names the exact layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the same message format as the other bind methods, so a failure from any of them reads
    // alike.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
