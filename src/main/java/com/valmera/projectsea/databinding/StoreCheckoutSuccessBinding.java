/*
 * Gives typed, non-null references to the seven views of the store_checkout_success layout, which
 * sit under a LinearLayout root. Callers either call inflate, which builds the tree and hands it
 * to bind, or call bind on a tree they already hold. bind looks up each view by id in a fixed
 * order and either builds the object or throws, so a returned instance has every field set.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmera.projectsea.R;

/**
 * Generated code that the tree lacks (the view binding build step writes it): typed references to the
 * views of the store_checkout_success layout.
 */
public final class StoreCheckoutSuccessBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot. bind fills it by casting the view it was
   * given, so a root that is not a LinearLayout fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storeCheckoutSuccessTitleView;

  @NonNull
  public final ImageView storeCheckoutSuccessTickIconView;

  @NonNull
  public final TextView storeCheckoutSuccessConfirmTitleView;

  @NonNull
  public final TextView storeCheckoutSuccessConfirmDescView;

  @NonNull
  public final TextView storeCheckoutSuccessKlubPointEarnedView;

  @NonNull
  public final Button storeCheckoutSuccessBackButton;

  @NonNull
  public final Button storeCheckoutSuccessMyOrderButton;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private StoreCheckoutSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView storeCheckoutSuccessTitleView, @NonNull ImageView storeCheckoutSuccessTickIconView, @NonNull TextView storeCheckoutSuccessConfirmTitleView, @NonNull TextView storeCheckoutSuccessConfirmDescView, @NonNull TextView storeCheckoutSuccessKlubPointEarnedView, @NonNull Button storeCheckoutSuccessBackButton, @NonNull Button storeCheckoutSuccessMyOrderButton) {
    this.rootView = rootView;
    this.storeCheckoutSuccessTitleView = storeCheckoutSuccessTitleView;
    this.storeCheckoutSuccessTickIconView = storeCheckoutSuccessTickIconView;
    this.storeCheckoutSuccessConfirmTitleView = storeCheckoutSuccessConfirmTitleView;
    this.storeCheckoutSuccessConfirmDescView = storeCheckoutSuccessConfirmDescView;
    this.storeCheckoutSuccessKlubPointEarnedView = storeCheckoutSuccessKlubPointEarnedView;
    this.storeCheckoutSuccessBackButton = storeCheckoutSuccessBackButton;
    this.storeCheckoutSuccessMyOrderButton = storeCheckoutSuccessMyOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below makes the inflater return this layout's
    // root, which bind needs. A non-null parent still supplies layout params during inflation. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.store_checkout_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCheckoutSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a lookup returns null the break
    // leaves the block with id naming that view. For example, a layout that lacks only
    // storeCheckoutSuccessBackButton passes five lookups and reports that id. The return inside
    // the block is reached only when all seven views are found.
    missingId: {
      id = R.id.storeCheckoutSuccessTitleView;
      TextView storeCheckoutSuccessTitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutSuccessTitleView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutSuccessTickIconView;
      ImageView storeCheckoutSuccessTickIconView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutSuccessTickIconView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutSuccessConfirmTitleView;
      TextView storeCheckoutSuccessConfirmTitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutSuccessConfirmTitleView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutSuccessConfirmDescView;
      TextView storeCheckoutSuccessConfirmDescView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutSuccessConfirmDescView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutSuccessKlubPointEarnedView;
      TextView storeCheckoutSuccessKlubPointEarnedView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutSuccessKlubPointEarnedView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutSuccessBackButton;
      Button storeCheckoutSuccessBackButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutSuccessBackButton == null) {
        break missingId;
      }

      id = R.id.storeCheckoutSuccessMyOrderButton;
      Button storeCheckoutSuccessMyOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutSuccessMyOrderButton == null) {
        break missingId;
      }

      return new StoreCheckoutSuccessBinding((LinearLayout) rootView, storeCheckoutSuccessTitleView, storeCheckoutSuccessTickIconView, storeCheckoutSuccessConfirmTitleView, storeCheckoutSuccessConfirmDescView, storeCheckoutSuccessKlubPointEarnedView, storeCheckoutSuccessBackButton, storeCheckoutSuccessMyOrderButton);
    }
    // Turns the numeric id into its full resource name for the message. The exception is a
    // NullPointerException with the text Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
