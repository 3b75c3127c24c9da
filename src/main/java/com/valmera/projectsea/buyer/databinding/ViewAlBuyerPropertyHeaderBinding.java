/*
 * Declares the typed view holder for the property header layout. It keeps final references to the
 * layout's eleven views and six bindable values: address, estate name, image URL, help-button
 * flag, price and title. It exposes getters for those values but leaves every setter abstract for
 * a subclass, which decides how the values reach the views. The static inflate and bind factories
 * all route into ViewDataBinding with R.layout.view_al_buyer_property_header, using
 * DataBindingUtil's default component when the caller gives none.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.buyer.R;

public abstract class ViewAlBuyerPropertyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnInfoRight;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ConstraintLayout clButtonBackClick;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clPromotion;

  @NonNull
  public final ConstraintLayout clPropertyHeaderRoot;

  @NonNull
  public final ShapeableImageView ivImageBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPropertyPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each bindable value holds whatever its setter last stored, and the matching getter returns
   * this field as it stands.
   */
  @Bindable
  protected String mAddressName;

  @Bindable
  protected String mEstateName;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected Boolean mIsShowHelpButton;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and each view argument is stored in
   * the field of the same name, so the subclass must pass the views in exactly this order.
   */
  public ViewAlBuyerPropertyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnInfoRight, ImageView btnRight, ConstraintLayout clButtonBackClick,
      ConstraintLayout clFeedback, ConstraintLayout clPromotion,
      ConstraintLayout clPropertyHeaderRoot, ShapeableImageView ivImageBg, TextView tvAddress,
      TextView tvName, TextView tvPropertyPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfoRight = btnInfoRight;
    this.btnRight = btnRight;
    this.clButtonBackClick = clButtonBackClick;
    this.clFeedback = clFeedback;
    this.clPromotion = clPromotion;
    this.clPropertyHeaderRoot = clPropertyHeaderRoot;
    this.ivImageBg = ivImageBg;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPropertyPrice = tvPropertyPrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setAddressName(@Nullable String addressName);

  @Nullable
  public String getAddressName() {
    return mAddressName;
  }

  public abstract void setEstateName(@Nullable String estateName);

  @Nullable
  public String getEstateName() {
    return mEstateName;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setIsShowHelpButton(@Nullable Boolean isShowHelpButton);

  @Nullable
  public Boolean getIsShowHelpButton() {
    return mIsShowHelpButton;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates the header layout under root, attaching it only when attachToRoot is true, and
   * delegates to the component-taking overload with the default component.
   */
  @NonNull
  public static ViewAlBuyerPropertyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlBuyerPropertyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, with the layout id fixed to the header layout and the component
    // passed through unchanged.
    return ViewDataBinding.<ViewAlBuyerPropertyHeaderBinding>inflateInternal(inflater, R.layout.view_al_buyer_property_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlBuyerPropertyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlBuyerPropertyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false make this the detached form of the four-argument inflate.
    return ViewDataBinding.<ViewAlBuyerPropertyHeaderBinding>inflateInternal(inflater, R.layout.view_al_buyer_property_header, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component; the view must come from
   * the header layout, because that layout id is what bind checks against.
   */
  public static ViewAlBuyerPropertyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlBuyerPropertyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the ViewDataBinding bind helper returns the general binding type.
    return (ViewAlBuyerPropertyHeaderBinding)bind(component, view, R.layout.view_al_buyer_property_header);
  }
}
