/*
 * Declares the binding for the view_tag layout: a text view and an icon ImageView plus four
 * @Bindable values (text, font style, icon image key and text color). The getters return the last
 * stored value, not state read from the views. The setters are abstract; the subclass writes these
 * fields and schedules the view update. The factory methods inflate view_tag or wrap an existing
 * view, using the default component when none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.utils.style.font.FontBase;

public abstract class ViewTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagContent;

  @NonNull
  public final ImageView tagIcon;

  /**
   * The fields are protected so that subclass setters can write them directly. Each stays null
   * until its setter is called.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected FontBase mFontBase;

  @Bindable
  protected String mIconImageKey;

  @Bindable
  protected Integer mTextColor;

  public ViewTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagContent, ImageView tagIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagContent = tagContent;
    this.tagIcon = tagIcon;
  }

  /**
   * An implementation must store the value in mContent so that getContent returns it.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setFontBase(@Nullable FontBase fontBase);

  @Nullable
  public FontBase getFontBase() {
    return mFontBase;
  }

  public abstract void setIconImageKey(@Nullable String iconImageKey);

  @Nullable
  public String getIconImageKey() {
    return mIconImageKey;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates, and the result is cast to
    // this type.
    return ViewDataBinding.<ViewTagBinding>inflateInternal(inflater, R.layout.view_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTagBinding>inflateInternal(inflater, R.layout.view_tag, null, false, component);
  }

  public static ViewTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_tag.
    return (ViewTagBinding)bind(component, view, R.layout.view_tag);
  }
}
