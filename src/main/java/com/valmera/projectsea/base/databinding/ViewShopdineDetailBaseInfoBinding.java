/*
 * Declares the data binding contract for an info row with one image and one text view. It exposes
 * both views and five nullable bindable values: text content, font, image asset, text color and
 * text size. The setters are abstract and left to a subclass, and the getters return the stored
 * values. Static inflate and bind methods build an instance from this row's layout resource, using
 * the default binding component when none is given.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;

public abstract class ViewShopdineDetailBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvContent;

  /**
   * Boxed types let each value stay null when nothing was set; how a null font, color or size is
   * shown depends on the subclass that implements the setters.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected Integer mFont;

  @Bindable
  protected com.valmera.projectsea.base.appflow.AssetFile.Image mImageRes;

  @Bindable
  protected Integer mTextColor;

  @Bindable
  protected Float mTextSize;

  /**
   * The views are stored once and never reassigned, and the view arguments must follow the field
   * order.
   */
  public ViewShopdineDetailBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPhoto, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvContent = tvContent;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setFont(@Nullable Integer font);

  @Nullable
  public Integer getFont() {
    return mFont;
  }

  public abstract void setImageRes(@Nullable com.valmera.projectsea.base.appflow.AssetFile.Image imageRes);

  @Nullable
  public com.valmera.projectsea.base.appflow.AssetFile.Image getImageRes() {
    return mImageRes;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setTextSize(@Nullable Float textSize);

  @Nullable
  public Float getTextSize() {
    return mTextSize;
  }

  @NonNull
  public static ViewShopdineDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShopdineDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShopdineDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the layout id being the one this binding type belongs to. root may be
    // null when attachToRoot is false.
    return (ViewShopdineDetailBaseInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_shopdine_detail_base_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewShopdineDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return (ViewShopdineDetailBaseInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_shopdine_detail_base_info, null, false, bindingComponent);
  }

  public static ViewShopdineDetailBaseInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShopdineDetailBaseInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a view already inflated from this layout rather than creating a new hierarchy.
    return (ViewShopdineDetailBaseInfoBinding)bind(bindingComponent, view, R.layout.view_shopdine_detail_base_info);
  }
}
