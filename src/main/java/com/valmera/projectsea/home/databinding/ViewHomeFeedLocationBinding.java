/*
 * Abstract binding for the shop location row, made of an icon (ivLocation) and a text view
 * (tvShopLocation). It also holds six bindable values that the concrete subclass writes through
 * its setters. The getters just return the stored fields, so they report the last value set even
 * before a rebind pass has applied it to the views. The static inflate and bind methods create the
 * concrete binding from R.layout.view_home_feed_location, using DataBindingUtil's default
 * component unless one is given.
 */
package com.valmera.projectsea.home.databinding;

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

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.home.R;

public abstract class ViewHomeFeedLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvShopLocation;

  @Bindable
  protected String mContent;

  @Bindable
  protected Float mTextSize;

  @Bindable
  protected AssetFile.Image mPlaceHolder;

  @Bindable
  protected Integer mFont;

  @Bindable
  protected Integer mTextColor;

  @Bindable
  protected AssetFile.Image mImageRes;

  /**
   * The views arrive already mapped by the subclass constructor, icon first and then text.
   */
  public ViewHomeFeedLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, TextView tvShopLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.tvShopLocation = tvShopLocation;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    // Returns the stored field, which may differ from what the view shows until executeBindings
    // has run.
    return mContent;
  }

  public abstract void setTextSize(@Nullable Float textSize);

  @Nullable
  public Float getTextSize() {
    return mTextSize;
  }

  public abstract void setPlaceHolder(@Nullable AssetFile.Image placeHolder);

  @Nullable
  public AssetFile.Image getPlaceHolder() {
    return mPlaceHolder;
  }

  public abstract void setFont(@Nullable Integer font);

  @Nullable
  public Integer getFont() {
    return mFont;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setImageRes(@Nullable AssetFile.Image imageRes);

  @Nullable
  public AssetFile.Image getImageRes() {
    return mImageRes;
  }

  @NonNull
  public static ViewHomeFeedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the deprecated one inflate the same layout
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeFeedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root, but the return value is still
    // this binding rather than the parent.
    return ViewDataBinding.<ViewHomeFeedLocationBinding>inflateInternal(inflater, R.layout.view_home_feed_location, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeFeedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeFeedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeFeedLocationBinding>inflateInternal(inflater, R.layout.view_home_feed_location, null, false, component);
  }

  public static ViewHomeFeedLocationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the location layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeFeedLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeFeedLocationBinding)bind(component, view, R.layout.view_home_feed_location);
  }
}
