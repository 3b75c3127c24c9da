/*
 * Declares the typed binding for the view_tandc_sub_item layout. It exposes the layout's text view
 * and four bindable variables, and leaves their setters for a concrete subclass to supply. It also
 * offers static inflate and bind factories: the plain ones pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding with this layout's resource
 * id.
 */
package com.valmera.projectsea.tandc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.tandc.R;
import com.valmera.projectsea.tandc.main.TandCContentItem;
import com.valmera.projectsea.tandc.ui.theme.TandCSubTabTheme;

public abstract class ViewTandcSubItemBinding extends ViewDataBinding {
  /**
   * The four variables are protected so the subclass setters can store into them; each getter just
   * returns its field, which stays null until its setter runs.
   */
  @Bindable
  protected TandCContentItem mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mSelectedPosition;

  @Bindable
  protected TandCSubTabTheme mThemeModel;

  @NonNull
  public final TextView tvContent;

  /**
   * Receives the text view already found in the inflated layout; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ViewTandcSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setItem(@Nullable TandCContentItem item);

  @Nullable
  public TandCContentItem getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setThemeModel(@Nullable TandCSubTabTheme themeModel);

  @Nullable
  public TandCSubTabTheme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

  @Nullable
  public Integer getSelectedPosition() {
    return mSelectedPosition;
  }

  @NonNull
  public static ViewTandcSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root may be null; attachToRoot decides whether the inflated row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTandcSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTandcSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTandcSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTandcSubItemBinding>inflateInternal(inflater, R.layout.view_tandc_sub_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTandcSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewTandcSubItemBinding>inflateInternal(inflater, R.layout.view_tandc_sub_item, null, false, component);
  }

  @Deprecated
  public static ViewTandcSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the result of the generic bind is cast to this
    // type.
    return (ViewTandcSubItemBinding)bind(component, view, R.layout.view_tandc_sub_item);
  }
}
