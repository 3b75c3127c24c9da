/*
 * Binds the views of the store_checkout_pick_up_info layout to typed final fields, so callers
 * reach them without repeated lookups. A caller either calls inflate, which builds the layout and
 * passes its root to bind, or calls bind on a view tree that already exists. bind fetches nine
 * required children in a fixed order. Only when all nine are present does it pass them, with the
 * root cast to FrameLayout, to the constructor. Any missing child ends in an exception naming it,
 * so a partly filled binding is never returned.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

public final class StoreCheckoutPickUpInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout storeCheckoutContentLayout;

  @NonNull
  public final ImageButton storeCheckoutPickUpInfoCloseButton;

  @NonNull
  public final EditText storeCheckoutPickUpInfoContactNameEditText;

  @NonNull
  public final TextView storeCheckoutPickUpInfoContactNameView;

  @NonNull
  public final EditText storeCheckoutPickUpInfoContactNumberEditText;

  @NonNull
  public final TextView storeCheckoutPickUpInfoContactNumberView;

  @NonNull
  public final LoadingView storeCheckoutPickUpInfoLoadingView;

  @NonNull
  public final MaterialButton storeCheckoutPickUpInfoSaveButton;

  @NonNull
  public final TextView storeCheckoutPickUpInfoTitleView;

  /**
   * Stores the views as given, with no checks. bind only gets here after every lookup returned
   * non-null, but a direct caller must supply all ten views itself.
   */
  public StoreCheckoutPickUpInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout storeCheckoutContentLayout,
      @NonNull ImageButton storeCheckoutPickUpInfoCloseButton,
      @NonNull EditText storeCheckoutPickUpInfoContactNameEditText,
      @NonNull TextView storeCheckoutPickUpInfoContactNameView,
      @NonNull EditText storeCheckoutPickUpInfoContactNumberEditText,
      @NonNull TextView storeCheckoutPickUpInfoContactNumberView,
      @NonNull LoadingView storeCheckoutPickUpInfoLoadingView,
      @NonNull MaterialButton storeCheckoutPickUpInfoSaveButton,
      @NonNull TextView storeCheckoutPickUpInfoTitleView) {
    this.rootView = rootView;
    this.storeCheckoutContentLayout = storeCheckoutContentLayout;
    this.storeCheckoutPickUpInfoCloseButton = storeCheckoutPickUpInfoCloseButton;
    this.storeCheckoutPickUpInfoContactNameEditText = storeCheckoutPickUpInfoContactNameEditText;
    this.storeCheckoutPickUpInfoContactNameView = storeCheckoutPickUpInfoContactNameView;
    this.storeCheckoutPickUpInfoContactNumberEditText = storeCheckoutPickUpInfoContactNumberEditText;
    this.storeCheckoutPickUpInfoContactNumberView = storeCheckoutPickUpInfoContactNumberView;
    this.storeCheckoutPickUpInfoLoadingView = storeCheckoutPickUpInfoLoadingView;
    this.storeCheckoutPickUpInfoSaveButton = storeCheckoutPickUpInfoSaveButton;
    this.storeCheckoutPickUpInfoTitleView = storeCheckoutPickUpInfoTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the same view that bind received: the inflated layout's own root, not the parent
    // passed to inflate.
    return rootView;
  }

  @NonNull
  public static StoreCheckoutPickUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and its layout_ attributes get no LayoutParams,
    // so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCheckoutPickUpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so it can build matching LayoutParams, but attaching is done
    // below. Inflating with attach set to true would return the parent instead of the layout's
    // root.
    View root = inflater.inflate(R.layout.store_checkout_pick_up_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCheckoutPickUpInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block with its id.
    int id;
    // Leaving this block early means a lookup returned null, and id still holds that view's
    // resource id. For example, if only the close button is absent, the content layout is found,
    // then id is set to storeCheckoutPickUpInfoCloseButton and the break skips every later lookup.
    missingId: {
      id = R.id.storeCheckoutContentLayout;
      FrameLayout storeCheckoutContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutContentLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPickUpInfoCloseButton;
      ImageButton storeCheckoutPickUpInfoCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPickUpInfoCloseButton == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPickUpInfoContactNameEditText;
      EditText storeCheckoutPickUpInfoContactNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPickUpInfoContactNameEditText == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPickUpInfoContactNameView;
      TextView storeCheckoutPickUpInfoContactNameView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPickUpInfoContactNameView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPickUpInfoContactNumberEditText;
      EditText storeCheckoutPickUpInfoContactNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPickUpInfoContactNumberEditText == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPickUpInfoContactNumberView;
      TextView storeCheckoutPickUpInfoContactNumberView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPickUpInfoContactNumberView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPickUpInfoLoadingView;
      LoadingView storeCheckoutPickUpInfoLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPickUpInfoLoadingView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPickUpInfoSaveButton;
      MaterialButton storeCheckoutPickUpInfoSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPickUpInfoSaveButton == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPickUpInfoTitleView;
      TextView storeCheckoutPickUpInfoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPickUpInfoTitleView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new StoreCheckoutPickUpInfoBinding((FrameLayout) rootView, storeCheckoutContentLayout,
          storeCheckoutPickUpInfoCloseButton, storeCheckoutPickUpInfoContactNameEditText,
          storeCheckoutPickUpInfoContactNameView, storeCheckoutPickUpInfoContactNumberEditText,
          storeCheckoutPickUpInfoContactNumberView, storeCheckoutPickUpInfoLoadingView,
          storeCheckoutPickUpInfoSaveButton, storeCheckoutPickUpInfoTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name. Only the first missing child in
    // lookup order is reported: with both the save button and the title view absent, the message
    // names the save button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
