/*
 * Typed handle to the view_residence_banner_item_al layout. It exposes the banner ImageView as
 * ivBanner and carries a banner item and a theme model as bindable variables. The setters are
 * abstract, so a subclass stores the values and refreshes the image, and the getters return the
 * stored fields. Instances come from the inflate overloads, which pass
 * R.layout.view_residence_banner_item_al to ViewDataBinding.inflateInternal, or from bind on a
 * view that already exists.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.residence.owner.ResidenceBannerItem;
import com.valmera.projectsea.home.al.residence.owner.ResidenceBannerThemeModel;

public abstract class ViewResidenceBannerItemAlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @Bindable
  protected ResidenceBannerItem.Item mItem;

  @Bindable
  protected ResidenceBannerThemeModel mThemeModel;

  /**
   * ivBanner is final, so the subclass must supply it here when the binding is built.
   */
  public ViewResidenceBannerItemAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  /**
   * Both setters accept null; how a null affects the image depends on the implementing class.
   */
  public abstract void setItem(@Nullable ResidenceBannerItem.Item item);

  public abstract void setThemeModel(@Nullable ResidenceBannerThemeModel themeModel);

  @Nullable
  public ResidenceBannerItem.Item getItem() {
    return mItem;
  }

  @Nullable
  public ResidenceBannerThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only to supply layout
   * parameters.
   */
  @NonNull
  public static ViewResidenceBannerItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewResidenceBannerItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewResidenceBannerItemAlBinding>inflateInternal(inflater, R.layout.view_residence_banner_item_al, root, attachToRoot, component);
  }

  @NonNull
  public static ViewResidenceBannerItemAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated component overloads take an explicit binding component; the other overloads
   * pass DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static ViewResidenceBannerItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewResidenceBannerItemAlBinding>inflateInternal(inflater, R.layout.view_residence_banner_item_al, null, false, component);
  }

  public static ViewResidenceBannerItemAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for view_residence_banner_item_al to this type.
   */
  @Deprecated
  public static ViewResidenceBannerItemAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewResidenceBannerItemAlBinding)bind(component, view, R.layout.view_residence_banner_item_al);
  }
}
