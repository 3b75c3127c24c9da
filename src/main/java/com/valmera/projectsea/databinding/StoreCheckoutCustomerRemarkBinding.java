/*
 * Wraps one inflated checkout remark layout and exposes its child views as typed fields, so
 * callers use fields instead of repeated id lookups. Both inflate overloads inflate
 * R.layout.store_checkout_customer_remark and pass the result to bind, which resolves each
 * required child by id and then builds the instance. bind can also be called directly on a view
 * inflated elsewhere. All fields are final and set once in the constructor, so a binding reflects
 * one view tree for its whole lifetime.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.edittext.EmojiExcludeEditText;
import com.valmera.projectsea.common.view.layout.LoadingView;

public final class StoreCheckoutCustomerRemarkBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received, cast to FrameLayout, not a child of it; getRoot
   * returns it unchanged.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout storeCheckoutContentLayout;

  @NonNull
  public final ImageButton storeCheckoutCustomerRemarkCloseButton;

  @NonNull
  public final TextView storeCheckoutCustomerRemarkDescView;

  @NonNull
  public final EmojiExcludeEditText storeCheckoutCustomerRemarkEditText;

  @NonNull
  public final LoadingView storeCheckoutCustomerRemarkLoadingView;

  @NonNull
  public final MaterialButton storeCheckoutCustomerRemarkSaveButton;

  @NonNull
  public final TextView storeCheckoutCustomerRemarkTitleView;

  public StoreCheckoutCustomerRemarkBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout storeCheckoutContentLayout,
      @NonNull ImageButton storeCheckoutCustomerRemarkCloseButton,
      @NonNull TextView storeCheckoutCustomerRemarkDescView,
      @NonNull EmojiExcludeEditText storeCheckoutCustomerRemarkEditText,
      @NonNull LoadingView storeCheckoutCustomerRemarkLoadingView,
      @NonNull MaterialButton storeCheckoutCustomerRemarkSaveButton,
      @NonNull TextView storeCheckoutCustomerRemarkTitleView) {
    this.rootLayout = rootLayout;
    this.storeCheckoutContentLayout = storeCheckoutContentLayout;
    this.storeCheckoutCustomerRemarkCloseButton = storeCheckoutCustomerRemarkCloseButton;
    this.storeCheckoutCustomerRemarkDescView = storeCheckoutCustomerRemarkDescView;
    this.storeCheckoutCustomerRemarkEditText = storeCheckoutCustomerRemarkEditText;
    this.storeCheckoutCustomerRemarkLoadingView = storeCheckoutCustomerRemarkLoadingView;
    this.storeCheckoutCustomerRemarkSaveButton = storeCheckoutCustomerRemarkSaveButton;
    this.storeCheckoutCustomerRemarkTitleView = storeCheckoutCustomerRemarkTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StoreCheckoutCustomerRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the view
    // comes back detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCheckoutCustomerRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // Attaching happens separately below, and parent is only used to build layout params.
    View root = inflater.inflate(R.layout.store_checkout_customer_remark, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCheckoutCustomerRemarkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call, with id
    // still holding the failing id. The label shares its name with the String below, which Java
    // allows because labels have their own namespace.
    missingId: {
      // Lookups run in this fixed order. If both the close and save buttons are absent, only the
      // close button's id is reported, because it is checked first.
      id = R.id.storeCheckoutContentLayout;
      FrameLayout storeCheckoutContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutContentLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutCustomerRemarkCloseButton;
      ImageButton storeCheckoutCustomerRemarkCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutCustomerRemarkCloseButton == null) {
        break missingId;
      }

      id = R.id.storeCheckoutCustomerRemarkDescView;
      TextView storeCheckoutCustomerRemarkDescView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutCustomerRemarkDescView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutCustomerRemarkEditText;
      EmojiExcludeEditText storeCheckoutCustomerRemarkEditText = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutCustomerRemarkEditText == null) {
        break missingId;
      }

      id = R.id.storeCheckoutCustomerRemarkLoadingView;
      LoadingView storeCheckoutCustomerRemarkLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutCustomerRemarkLoadingView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutCustomerRemarkSaveButton;
      MaterialButton storeCheckoutCustomerRemarkSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutCustomerRemarkSaveButton == null) {
        break missingId;
      }

      id = R.id.storeCheckoutCustomerRemarkTitleView;
      TextView storeCheckoutCustomerRemarkTitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutCustomerRemarkTitleView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new StoreCheckoutCustomerRemarkBinding((FrameLayout) rootView,
          storeCheckoutContentLayout, storeCheckoutCustomerRemarkCloseButton,
          storeCheckoutCustomerRemarkDescView, storeCheckoutCustomerRemarkEditText,
          storeCheckoutCustomerRemarkLoadingView, storeCheckoutCustomerRemarkSaveButton,
          storeCheckoutCustomerRemarkTitleView);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // view by text rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
