/*
 * Defines the abstract binding for the merchant landing category item layout: it exposes the
 * background image view and title text view found in that layout and holds the bound category
 * item. Callers get an instance from inflate, which builds the view tree from
 * R.layout.view_merchant_landing_category_item, or from bind, which wraps a view that is already
 * inflated. They then call setItem, which the concrete subclass implements to store the item and
 * schedule a rebind. Each overload without a component argument forwards to its component variant,
 * passing DataBindingUtil's default component.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.R;
import nwg.kdp.merchant.landing.model.MerchantLandingCategoryUIModel;

@SuppressWarnings("unchecked")
public abstract class ViewMerchantLandingCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable so that the subclass's setItem can notify observers of BR.item; this field is read
   * only in the subclass's executeBindings.
   */
  @Bindable
  protected MerchantLandingCategoryUIModel.MerchantLandingCategoryItem mItem;

  /**
   * The subclass supplies both views already cast from its mapped-bindings array, and this
   * constructor only stores them; _localFieldCount tells the base class how many observable fields
   * are tracked.
   */
  public ViewMerchantLandingCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here because storing the item, raising its dirty flag and requesting the rebind all
   * happen in the concrete binding.
   */
  public abstract void setItem(@Nullable MerchantLandingCategoryUIModel.MerchantLandingCategoryItem item);

  @Nullable
  public MerchantLandingCategoryUIModel.MerchantLandingCategoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewMerchantLandingCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false yields a detached view whose layout params are not
    // resolved against a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMerchantLandingCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding that the data binding
    // framework attaches to the new root.
    return ViewDataBinding.<ViewMerchantLandingCategoryItemBinding>inflateInternal(inflater, R.layout.view_merchant_landing_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMerchantLandingCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMerchantLandingCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMerchantLandingCategoryItemBinding>inflateInternal(inflater, R.layout.view_merchant_landing_category_item, null, false, component);
  }

  /**
   * The view passed in must be the root of view_merchant_landing_category_item, because the lookup
   * is keyed by that layout id.
   */
  public static ViewMerchantLandingCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMerchantLandingCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMerchantLandingCategoryItemBinding)bind(component, view, R.layout.view_merchant_landing_category_item);
  }
}
