/*
 * Holds the inflated parking-offer tab-one layout, gives typed access to its WebView, and offers
 * static ways to create that holder. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout resource. Each bind overload ends in the library's bind helper for that
 * resource, so callers either inflate a fresh view tree or wrap one already inflated from this
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;

/**
 * Abstract so that a concrete subclass can supply the view found in the layout, while callers work
 * with this type.
 */
public abstract class FragmentOneParkingParkingOfferTabOneBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked non-null, so it can be used straight after inflate or
   * bind.
   */
  @NonNull
  public final WebView wv;

  /**
   * Only stores the WebView; the base constructor keeps the component, the root view and the count
   * of observed local fields.
   */
  public FragmentOneParkingParkingOfferTabOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wv = wv;
  }

  @NonNull
  public static FragmentOneParkingParkingOfferTabOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOneParkingParkingOfferTabOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag, so the returned root is not added to any view group.
    return ViewDataBinding.<FragmentOneParkingParkingOfferTabOneBinding>inflateInternal(inflater, R.layout.fragment_one_parking_parking_offer_tab_one, null, false, component);
  }

  @NonNull
  public static FragmentOneParkingParkingOfferTabOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOneParkingParkingOfferTabOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneParkingParkingOfferTabOneBinding>inflateInternal(inflater, R.layout.fragment_one_parking_parking_offer_tab_one, root, attachToRoot, component);
  }

  public static FragmentOneParkingParkingOfferTabOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOneParkingParkingOfferTabOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the helper returning a binding for this same layout resource.
    return (FragmentOneParkingParkingOfferTabOneBinding)bind(component, view, R.layout.fragment_one_parking_parking_offer_tab_one);
  }
}
