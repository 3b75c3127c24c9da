/*
 * Declares the typed binding for the K11 location header layout. It exposes the QR code image, the
 * ConstraintLayout wrapping it, the title text and a right margin view, with the row item and the
 * theme model as bindable inputs. inflate builds the views from
 * view_access_key_page_item_location_k11 and bind wraps an existing view. In both cases the
 * concrete subclass applies the inputs, for example setting lyQRCode to GONE when the item does
 * not support QR codes.
 */
package com.valmera.projectsea.key_app.databinding;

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

import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem;
import com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel;

public abstract class ViewAccessKeyPageItemLocationK11Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ConstraintLayout lyQRCode;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vRightMargin;

  /**
   * Backing field for getItem. It is written through the subclass's setItem, which also marks the
   * item bit and requests a rebind.
   */
  @Bindable
  protected AccessKeyPageItem.K11Location mItem;

  @Bindable
  protected AccessKeyThemeModel mThemeModel;

  /**
   * The four views come in already cast by the subclass from its five-slot bindings array; slot 0,
   * the root, stays in the subclass.
   */
  public ViewAccessKeyPageItemLocationK11Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQRCode, ConstraintLayout lyQRCode, TextView tvText,
      View vRightMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQRCode = ivQRCode;
    this.lyQRCode = lyQRCode;
    this.tvText = tvText;
    this.vRightMargin = vRightMargin;
  }

  public abstract void setItem(@Nullable AccessKeyPageItem.K11Location item);

  @Nullable
  public AccessKeyPageItem.K11Location getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable AccessKeyThemeModel themeModel);

  @Nullable
  public AccessKeyThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewAccessKeyPageItemLocationK11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccessKeyPageItemLocationK11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAccessKeyPageItemLocationK11Binding>inflateInternal(inflater, R.layout.view_access_key_page_item_location_k11, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccessKeyPageItemLocationK11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccessKeyPageItemLocationK11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and gets
    // no layout params from a container.
    return ViewDataBinding.<ViewAccessKeyPageItemLocationK11Binding>inflateInternal(inflater, R.layout.view_access_key_page_item_location_k11, null, false, component);
  }

  public static ViewAccessKeyPageItemLocationK11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccessKeyPageItemLocationK11Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from view_access_key_page_item_location_k11.
    return (ViewAccessKeyPageItemLocationK11Binding)bind(component, view, R.layout.view_access_key_page_item_location_k11);
  }
}
