/*
 * Binds the two views of the store_shopping_bag_empty_page layout, a text view and an action
 * button under a LinearLayout root. It works either on a freshly inflated tree or on one already
 * built. bind checks the text first, then the button, and throws naming the first one absent.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmera.projectsea.R;

/**
 * Generated code that the tree lacks (the view binding build step writes it): typed references to the
 * views of the store_shopping_bag_empty_page layout.
 */
public final class StoreShoppingBagEmptyPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storeShoppingBagEmptyText;

  @NonNull
  public final Button storeShoppingBagEmptyActionButton;

  /**
   * Private, so every instance comes through bind with both views already checked for null.
   */
  private StoreShoppingBagEmptyPageBinding(@NonNull LinearLayout rootView, @NonNull TextView storeShoppingBagEmptyText, @NonNull Button storeShoppingBagEmptyActionButton) {
    this.rootView = rootView;
    this.storeShoppingBagEmptyText = storeShoppingBagEmptyText;
    this.storeShoppingBagEmptyActionButton = storeShoppingBagEmptyActionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreShoppingBagEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreShoppingBagEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so that bind always gets this layout's root. With a true flag the view is
    // added to parent afterwards, and parent then must not be null.
    View root = inflater.inflate(R.layout.store_shopping_bag_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreShoppingBagEmptyPageBinding bind(@NonNull View rootView) {
    int id;
    // If the text view is absent, the block exits with id set to storeShoppingBagEmptyText and the
    // button is never searched. The cast of rootView to LinearLayout happens only after both views
    // are found.
    missingId: {
      id = R.id.storeShoppingBagEmptyText;
      TextView storeShoppingBagEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagEmptyText == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagEmptyActionButton;
      Button storeShoppingBagEmptyActionButton = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagEmptyActionButton == null) {
        break missingId;
      }

      return new StoreShoppingBagEmptyPageBinding((LinearLayout) rootView, storeShoppingBagEmptyText, storeShoppingBagEmptyActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
