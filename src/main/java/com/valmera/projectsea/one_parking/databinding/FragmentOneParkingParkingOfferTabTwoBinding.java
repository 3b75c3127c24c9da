/*
 * Holds the inflated parking-offer tab-two layout, gives typed access to its WebView, and offers
 * static ways to create that holder. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the tab-two layout resource. Each bind overload ends in the library's bind helper for that
 * resource, so callers either inflate a new view tree or wrap one already inflated from it.
 * Overloads that take no component argument pass DataBindingUtil.getDefaultComponent().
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
 * Abstract so that a concrete subclass can supply the view found in the layout, while callers keep
 * this type.
 */
public abstract class FragmentOneParkingParkingOfferTabTwoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and marked non-null, so it is usable right after inflate or
   * bind.
   */
  @NonNull
  public final WebView wv;

  /**
   * Only keeps the WebView; the base constructor stores the component, the root view and the count
   * of observed local fields.
   */
  public FragmentOneParkingParkingOfferTabTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wv = wv;
  }

  @NonNull
  public static FragmentOneParkingParkingOfferTabTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOneParkingParkingOfferTabTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller decides where the returned root goes.
    return ViewDataBinding.<FragmentOneParkingParkingOfferTabTwoBinding>inflateInternal(inflater, R.layout.fragment_one_parking_parking_offer_tab_two, null, false, component);
  }

  @NonNull
  public static FragmentOneParkingParkingOfferTabTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOneParkingParkingOfferTabTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentOneParkingParkingOfferTabTwoBinding>inflateInternal(inflater, R.layout.fragment_one_parking_parking_offer_tab_two, root, attachToRoot, component);
  }

  public static FragmentOneParkingParkingOfferTabTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOneParkingParkingOfferTabTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the helper giving back a binding for the tab-two layout resource.
    return (FragmentOneParkingParkingOfferTabTwoBinding)bind(component, view, R.layout.fragment_one_parking_parking_offer_tab_two);
  }
}
