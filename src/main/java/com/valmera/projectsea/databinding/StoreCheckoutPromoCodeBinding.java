/*
 * Binds the views of the store_checkout_promo_code layout to public final fields, typed to match
 * what each lookup returns. inflate builds the layout and hands its root to bind. bind can also be
 * called directly on a view tree that already exists. bind looks up eleven required children in a
 * fixed order and builds the binding only when every lookup succeeds. Otherwise it throws with the
 * resource name of the first child it could not find. After construction the fields never change,
 * so one binding keeps pointing at the same views for as long as it is held.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class StoreCheckoutPromoCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The close control is typed as ImageView, not ImageButton, so any ImageView (an ImageButton
   * included) under that id satisfies the lookup.
   */
  @NonNull
  public final ImageView storeCheckoutPromoCodeCloseButton;

  @NonNull
  public final FrameLayout storeCheckoutPromoCodeContentLayout;

  @NonNull
  public final TextView storeCheckoutPromoCodeDescView;

  @NonNull
  public final EditText storeCheckoutPromoCodeEditText;

  @NonNull
  public final TextView storeCheckoutPromoCodeErrorMessage;

  @NonNull
  public final ImageView storeCheckoutPromoCodeInvalidView;

  @NonNull
  public final ImageView storeCheckoutPromoCodeLoadingIconView;

  /**
   * Typed as plain View, so this lookup accepts a view of any class under that id. Code that needs
   * a narrower type must cast it itself.
   */
  @NonNull
  public final View storeCheckoutPromoCodeLoadingView;

  @NonNull
  public final ImageButton storeCheckoutPromoCodeRefreshButton;

  @NonNull
  public final TextView storeCheckoutPromoCodeTitleView;

  @NonNull
  public final ImageView storeCheckoutPromoCodeValidView;

  /**
   * Assigns each argument to its field without checking it; only bind guarantees that none is
   * null.
   */
  public StoreCheckoutPromoCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView storeCheckoutPromoCodeCloseButton,
      @NonNull FrameLayout storeCheckoutPromoCodeContentLayout,
      @NonNull TextView storeCheckoutPromoCodeDescView,
      @NonNull EditText storeCheckoutPromoCodeEditText,
      @NonNull TextView storeCheckoutPromoCodeErrorMessage,
      @NonNull ImageView storeCheckoutPromoCodeInvalidView,
      @NonNull ImageView storeCheckoutPromoCodeLoadingIconView,
      @NonNull View storeCheckoutPromoCodeLoadingView,
      @NonNull ImageButton storeCheckoutPromoCodeRefreshButton,
      @NonNull TextView storeCheckoutPromoCodeTitleView,
      @NonNull ImageView storeCheckoutPromoCodeValidView) {
    this.rootView = rootView;
    this.storeCheckoutPromoCodeCloseButton = storeCheckoutPromoCodeCloseButton;
    this.storeCheckoutPromoCodeContentLayout = storeCheckoutPromoCodeContentLayout;
    this.storeCheckoutPromoCodeDescView = storeCheckoutPromoCodeDescView;
    this.storeCheckoutPromoCodeEditText = storeCheckoutPromoCodeEditText;
    this.storeCheckoutPromoCodeErrorMessage = storeCheckoutPromoCodeErrorMessage;
    this.storeCheckoutPromoCodeInvalidView = storeCheckoutPromoCodeInvalidView;
    this.storeCheckoutPromoCodeLoadingIconView = storeCheckoutPromoCodeLoadingIconView;
    this.storeCheckoutPromoCodeLoadingView = storeCheckoutPromoCodeLoadingView;
    this.storeCheckoutPromoCodeRefreshButton = storeCheckoutPromoCodeRefreshButton;
    this.storeCheckoutPromoCodeTitleView = storeCheckoutPromoCodeTitleView;
    this.storeCheckoutPromoCodeValidView = storeCheckoutPromoCodeValidView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout bind was given, which is the inflated layout's own root and never
    // the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static StoreCheckoutPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attach is given, so the returned root is unattached and its layout_
    // attributes are not applied as LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCheckoutPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams; attaching
    // happens below. This keeps the returned root as the layout's root rather than the parent the
    // inflater would otherwise return.
    View root = inflater.inflate(R.layout.store_checkout_promo_code, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCheckoutPromoCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block with its id.
    int id;
    // Leaving the block early means a lookup returned null. id then still holds that view's
    // resource id, and every later lookup is skipped. For example, if only the refresh button is
    // absent, eight lookups succeed, the ninth sets id to storeCheckoutPromoCodeRefreshButton and
    // breaks, and the valid and title views are never searched for.
    missingId: {
      id = R.id.storeCheckoutPromoCodeCloseButton;
      ImageView storeCheckoutPromoCodeCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeCloseButton == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPromoCodeContentLayout;
      FrameLayout storeCheckoutPromoCodeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeContentLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPromoCodeDescView;
      TextView storeCheckoutPromoCodeDescView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeDescView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPromoCodeEditText;
      EditText storeCheckoutPromoCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeEditText == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPromoCodeErrorMessage;
      TextView storeCheckoutPromoCodeErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeErrorMessage == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPromoCodeInvalidView;
      ImageView storeCheckoutPromoCodeInvalidView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeInvalidView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPromoCodeLoadingIconView;
      ImageView storeCheckoutPromoCodeLoadingIconView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeLoadingIconView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPromoCodeLoadingView;
      View storeCheckoutPromoCodeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeLoadingView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPromoCodeRefreshButton;
      ImageButton storeCheckoutPromoCodeRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeRefreshButton == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPromoCodeTitleView;
      TextView storeCheckoutPromoCodeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeTitleView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPromoCodeValidView;
      ImageView storeCheckoutPromoCodeValidView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeValidView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; another root type throws
      // ClassCastException here after all eleven lookups succeeded.
      return new StoreCheckoutPromoCodeBinding((FrameLayout) rootView,
          storeCheckoutPromoCodeCloseButton, storeCheckoutPromoCodeContentLayout,
          storeCheckoutPromoCodeDescView, storeCheckoutPromoCodeEditText,
          storeCheckoutPromoCodeErrorMessage, storeCheckoutPromoCodeInvalidView,
          storeCheckoutPromoCodeLoadingIconView, storeCheckoutPromoCodeLoadingView,
          storeCheckoutPromoCodeRefreshButton, storeCheckoutPromoCodeTitleView,
          storeCheckoutPromoCodeValidView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. Only the first missing child is named: if both the error message view and the
    // valid view are absent, the error message view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not a null return, so a caller never
    // receives a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
