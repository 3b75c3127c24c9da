/*
 * Gives typed references to the action bar, bag list, price summary, checkout button, empty-bag
 * container and loading view of the store_shopping_bag_activity layout, whose root is a
 * ConstraintLayout. Instances come from inflate (which builds the tree and passes it to bind),
 * from bind on a tree already in place, or from the public constructor. bind checks sixteen child
 * ids in order and throws on the first one absent, so an object it returns has every field
 * non-null. The constructor does no such check.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

/**
 * A view binding class for the <code>store_shopping_bag_activity.xml</code> layout file (the shopping
 * bag page, StoreShoppingBagActivity): written as the build's view binding step would.
 */
public final class StoreShoppingBagActivityBinding implements ViewBinding {
  /**
   * Public here and also returned by getRoot, and both give the same object. bind casts its
   * argument only after all sixteen lookups succeed, so a root that is not a ConstraintLayout
   * fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton storeShoppingBagActionBarBackButton;

  @NonNull
  public final TextView storeShoppingBagActionBarTitleView;

  /**
   * Has the same type as rootView but is a separate view, found by its own id below the root.
   */
  @NonNull
  public final ConstraintLayout storeShoppingBagContentLayout;

  /**
   * This class sets no adapter or layout manager on the list. Whatever the list needs comes from
   * the caller or the layout.
   */
  @NonNull
  public final RecyclerView storeShoppingBagRecyclerView;

  @NonNull
  public final TextView storeShoppingBagSubtotalLabelView;

  @NonNull
  public final TextView storeShoppingBagSubtotalValueView;

  @NonNull
  public final TextView storeShoppingBagShippingCostValueView;

  @NonNull
  public final TextView storeShoppingBagPromoCodeView;

  @NonNull
  public final TextView storeShoppingBagPromoCodeValueView;

  /**
   * bind sets no text on this or any other value view. Each shows what the layout gives it until
   * the caller writes to it.
   */
  @NonNull
  public final TextView storeShoppingBagUseKDollarValueView;

  @NonNull
  public final TextView storeShoppingBagSpecialOfferValueView;

  @NonNull
  public final TextView storeShoppingBagTotalAmountLabelView;

  @NonNull
  public final TextView storeShoppingBagTotalAmountView;

  @NonNull
  public final Button storeShoppingBagCheckoutButton;

  /**
   * This class sets no visibility on this container, the content layout or the loading view, so
   * switching between content, empty and loading states is left to the caller.
   */
  @NonNull
  public final FrameLayout storeShoppingBagEmptyContainer;

  /**
   * Typed as the app's LoadingView, so the generic lookup result is cast to that class at
   * assignment. A view with this id of any other class fails with ClassCastException.
   */
  @NonNull
  public final LoadingView storeShoppingBagLoadingView;

  public StoreShoppingBagActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton storeShoppingBagActionBarBackButton,
      @NonNull TextView storeShoppingBagActionBarTitleView,
      @NonNull ConstraintLayout storeShoppingBagContentLayout,
      @NonNull RecyclerView storeShoppingBagRecyclerView,
      @NonNull TextView storeShoppingBagSubtotalLabelView,
      @NonNull TextView storeShoppingBagSubtotalValueView,
      @NonNull TextView storeShoppingBagShippingCostValueView,
      @NonNull TextView storeShoppingBagPromoCodeView,
      @NonNull TextView storeShoppingBagPromoCodeValueView,
      @NonNull TextView storeShoppingBagUseKDollarValueView,
      @NonNull TextView storeShoppingBagSpecialOfferValueView,
      @NonNull TextView storeShoppingBagTotalAmountLabelView,
      @NonNull TextView storeShoppingBagTotalAmountView,
      @NonNull Button storeShoppingBagCheckoutButton,
      @NonNull FrameLayout storeShoppingBagEmptyContainer,
      @NonNull LoadingView storeShoppingBagLoadingView) {
    this.rootView = rootView;
    this.storeShoppingBagActionBarBackButton = storeShoppingBagActionBarBackButton;
    this.storeShoppingBagActionBarTitleView = storeShoppingBagActionBarTitleView;
    this.storeShoppingBagContentLayout = storeShoppingBagContentLayout;
    this.storeShoppingBagRecyclerView = storeShoppingBagRecyclerView;
    this.storeShoppingBagSubtotalLabelView = storeShoppingBagSubtotalLabelView;
    this.storeShoppingBagSubtotalValueView = storeShoppingBagSubtotalValueView;
    this.storeShoppingBagShippingCostValueView = storeShoppingBagShippingCostValueView;
    this.storeShoppingBagPromoCodeView = storeShoppingBagPromoCodeView;
    this.storeShoppingBagPromoCodeValueView = storeShoppingBagPromoCodeValueView;
    this.storeShoppingBagUseKDollarValueView = storeShoppingBagUseKDollarValueView;
    this.storeShoppingBagSpecialOfferValueView = storeShoppingBagSpecialOfferValueView;
    this.storeShoppingBagTotalAmountLabelView = storeShoppingBagTotalAmountLabelView;
    this.storeShoppingBagTotalAmountView = storeShoppingBagTotalAmountView;
    this.storeShoppingBagCheckoutButton = storeShoppingBagCheckoutButton;
    this.storeShoppingBagEmptyContainer = storeShoppingBagEmptyContainer;
    this.storeShoppingBagLoadingView = storeShoppingBagLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreShoppingBagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreShoppingBagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the inflater returns this layout's root rather than the parent, which bind
    // needs. A non-null parent still supplies layout params. With a true flag the root is added
    // afterwards, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.store_shopping_bag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreShoppingBagActivityBinding bind(@NonNull View rootView) {
    // The first missing view is named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code while id still
    // holds the id just searched.
    missingId: {
      id = R.id.storeShoppingBagActionBarBackButton;
      // findChildViewById returns a generic type, so this assignment casts to ImageButton. A view
      // with this id of another class fails here with ClassCastException rather than a
      // missing-view error.
      ImageButton storeShoppingBagActionBarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagActionBarBackButton == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagActionBarTitleView;
      TextView storeShoppingBagActionBarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagActionBarTitleView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagContentLayout;
      ConstraintLayout storeShoppingBagContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagContentLayout == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagRecyclerView;
      RecyclerView storeShoppingBagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagRecyclerView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagSubtotalLabelView;
      TextView storeShoppingBagSubtotalLabelView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagSubtotalLabelView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagSubtotalValueView;
      TextView storeShoppingBagSubtotalValueView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagSubtotalValueView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagShippingCostValueView;
      TextView storeShoppingBagShippingCostValueView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagShippingCostValueView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagPromoCodeView;
      TextView storeShoppingBagPromoCodeView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagPromoCodeView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagPromoCodeValueView;
      TextView storeShoppingBagPromoCodeValueView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagPromoCodeValueView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagUseKDollarValueView;
      TextView storeShoppingBagUseKDollarValueView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagUseKDollarValueView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagSpecialOfferValueView;
      TextView storeShoppingBagSpecialOfferValueView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagSpecialOfferValueView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagTotalAmountLabelView;
      TextView storeShoppingBagTotalAmountLabelView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagTotalAmountLabelView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagTotalAmountView;
      TextView storeShoppingBagTotalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagTotalAmountView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagCheckoutButton;
      Button storeShoppingBagCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagCheckoutButton == null) {
        break missingId;
      }

      // Searched only after the fifteen earlier ids. If both this container and the checkout
      // button were absent, the message would name storeShoppingBagCheckoutButton, because that
      // lookup comes first.
      id = R.id.storeShoppingBagEmptyContainer;
      FrameLayout storeShoppingBagEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagEmptyContainer == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagLoadingView;
      LoadingView storeShoppingBagLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagLoadingView == null) {
        break missingId;
      }

      // Reached only with all sixteen views non-null. The cast of rootView is the last check.
      return new StoreShoppingBagActivityBinding((ConstraintLayout) rootView, storeShoppingBagActionBarBackButton, storeShoppingBagActionBarTitleView, storeShoppingBagContentLayout, storeShoppingBagRecyclerView, storeShoppingBagSubtotalLabelView, storeShoppingBagSubtotalValueView, storeShoppingBagShippingCostValueView, storeShoppingBagPromoCodeView, storeShoppingBagPromoCodeValueView, storeShoppingBagUseKDollarValueView, storeShoppingBagSpecialOfferValueView, storeShoppingBagTotalAmountLabelView, storeShoppingBagTotalAmountView, storeShoppingBagCheckoutButton, storeShoppingBagEmptyContainer, storeShoppingBagLoadingView);
    }
    // getResourceName maps the numeric id to its package:type/entry form for the message. The
    // exception is a NullPointerException, so callers that catch a missing layout view must catch
    // that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
