/*
 * Declares the typed binding for the view_home_feed_tag layout: it exposes three corner images and
 * the tag text view, and holds five bindable values (text, size, background color, font and text
 * color). A subclass must implement the five setters. The getters return the last value stored by
 * the matching setter, which may be null. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, using the default
 * DataBindingComponent unless one is passed.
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

import com.valmera.projectsea.home.R;

public abstract class ViewHomeFeedTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCornerLeftTop;

  @NonNull
  public final ImageView ivCornerRightBottom;

  @NonNull
  public final ImageView ivCornerRightTop;

  @NonNull
  public final TextView tvTag;

  @Bindable
  protected String mContent;

  @Bindable
  protected Float mTextSize;

  @Bindable
  protected Integer mBgColor;

  @Bindable
  protected Integer mFont;

  @Bindable
  protected Integer mTextColor;

  public ViewHomeFeedTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCornerLeftTop, ImageView ivCornerRightBottom, ImageView ivCornerRightTop,
      TextView tvTag) {
    // _localFieldCount is the number of observable fields the subclass tracks. The view arguments
    // come from the subclass's mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCornerLeftTop = ivCornerLeftTop;
    this.ivCornerRightBottom = ivCornerRightBottom;
    this.ivCornerRightTop = ivCornerRightTop;
    this.tvTag = tvTag;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setTextSize(@Nullable Float textSize);

  @Nullable
  public Float getTextSize() {
    return mTextSize;
  }

  public abstract void setBgColor(@Nullable Integer bgColor);

  @Nullable
  public Integer getBgColor() {
    return mBgColor;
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

  @NonNull
  public static ViewHomeFeedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeFeedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeFeedTagBinding>inflateInternal(inflater, R.layout.view_home_feed_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeFeedTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeFeedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeFeedTagBinding>inflateInternal(inflater, R.layout.view_home_feed_tag, null, false, component);
  }

  public static ViewHomeFeedTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeFeedTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated and casts the result to this type.
    return (ViewHomeFeedTagBinding)bind(component, view, R.layout.view_home_feed_tag);
  }
}
