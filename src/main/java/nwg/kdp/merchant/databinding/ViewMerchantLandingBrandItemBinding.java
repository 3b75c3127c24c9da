/*
 * Declares the typed view holder for a brand tile row. It exposes the card, the root
 * ConstraintLayout, the logo ImageView and the brand title TextView, and keeps the bound brand
 * model in mItem. The static inflate overloads all reach ViewDataBinding.inflateInternal with the
 * view_merchant_landing_brand_item layout. The bind overloads reach ViewDataBinding.bind with that
 * layout and hand back the concrete subclass typed as this class. The model is set through the
 * abstract setItem, and the subclass reacts by scheduling a rebind that fills the logo and the
 * title.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.R;
import nwg.kdp.merchant.landing.model.MerchantLandingBrandUIModel;

public abstract class ViewMerchantLandingBrandItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewRa;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final TextView tvBrandTitle;

  @Bindable
  protected MerchantLandingBrandUIModel.MerchantLandingBrandItem mItem;

  public ViewMerchantLandingBrandItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardviewRa, ConstraintLayout content, ImageView ivBrandLogo,
      TextView tvBrandTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewRa = cardviewRa;
    this.content = content;
    this.ivBrandLogo = ivBrandLogo;
    this.tvBrandTitle = tvBrandTitle;
  }

  /**
   * Implementations must request a rebind. Storing the value alone would leave the logo and the
   * title showing the previous brand.
   */
  public abstract void setItem(
      @Nullable MerchantLandingBrandUIModel.MerchantLandingBrandItem item);

  @Nullable
  public MerchantLandingBrandUIModel.MerchantLandingBrandItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewMerchantLandingBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload with the default component, which means no
    // parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMerchantLandingBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides the layout params for the inflated tile.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMerchantLandingBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMerchantLandingBrandItemBinding>inflateInternal(inflater, R.layout.view_merchant_landing_brand_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMerchantLandingBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the tile's root gets no layout params from inflation. The container that
    // later adds it must supply them.
    return ViewDataBinding.<ViewMerchantLandingBrandItemBinding>inflateInternal(inflater, R.layout.view_merchant_landing_brand_item, null, false, component);
  }

  public static ViewMerchantLandingBrandItemBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of this tile layout for the binding to
    // map.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMerchantLandingBrandItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMerchantLandingBrandItemBinding)bind(component, view, R.layout.view_merchant_landing_brand_item);
  }
}
