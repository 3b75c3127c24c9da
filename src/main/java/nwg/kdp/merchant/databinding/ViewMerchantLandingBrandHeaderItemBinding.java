/*
 * Declares the typed view holder for the brand header row layout. It exposes the root
 * ConstraintLayout and the title TextView, keeps the bound header model in mItem, and offers
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * view_merchant_landing_brand_header_item layout, and every bind overload ends in
 * ViewDataBinding.bind with that same layout. Callers therefore get the concrete subclass typed as
 * this class. The model is set through the abstract setItem, which the subclass implements by
 * marking the binding dirty and scheduling a rebind.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.R;
import nwg.kdp.merchant.landing.model.MerchantLandingBrandUIModel;

public abstract class ViewMerchantLandingBrandHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MerchantLandingBrandUIModel.MerchantLandingBrandHeader mItem;

  public ViewMerchantLandingBrandHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model and requests a rebind. The title text changes only when the
   * pending bindings execute, not inside this call.
   */
  public abstract void setItem(
      @Nullable MerchantLandingBrandUIModel.MerchantLandingBrandHeader item);

  @Nullable
  public MerchantLandingBrandUIModel.MerchantLandingBrandHeader getItem() {
    return mItem;
  }

  @NonNull
  public static ViewMerchantLandingBrandHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends up in the deprecated two-argument overload below with the default component, so the
    // view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMerchantLandingBrandHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // the layout params for the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMerchantLandingBrandHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMerchantLandingBrandHeaderItemBinding>inflateInternal(inflater, R.layout.view_merchant_landing_brand_header_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMerchantLandingBrandHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ViewMerchantLandingBrandHeaderItemBinding>inflateInternal(inflater, R.layout.view_merchant_landing_brand_header_item, null, false, component);
  }

  public static ViewMerchantLandingBrandHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMerchantLandingBrandHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMerchantLandingBrandHeaderItemBinding)bind(component, view, R.layout.view_merchant_landing_brand_header_item);
  }
}
