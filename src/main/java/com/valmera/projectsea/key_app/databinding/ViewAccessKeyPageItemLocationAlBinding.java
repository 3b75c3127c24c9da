/*
 * Declares the typed view handles and the three bindable variables for the access-key location row
 * layout, along with the static entry points that produce a binding for it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the same layout resource. When no component is
 * supplied, the overloads fall back to DataBindingUtil's default component. bind wraps a view that
 * has already been inflated. A concrete subclass implements the abstract setters and turns the
 * variables into view state.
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

/**
 * View fields are final and assigned once in the constructor, so they always point at the views of
 * the inflated tree this binding was created for.
 */
public abstract class ViewAccessKeyPageItemLocationAlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlueTooth;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ConstraintLayout lyBlueTooth;

  @NonNull
  public final ConstraintLayout lyQRCode;

  @NonNull
  public final ConstraintLayout lySetPrimary;

  @NonNull
  public final TextView tvSetPrimary;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vRightMargin;

  /**
   * Boxed so it can be null; the implementation unboxes null as false when it picks the Bluetooth
   * icon alpha.
   */
  @Bindable
  protected Boolean mBluetoothReady;

  /**
   * Supplies the title text and the three show flags that decide which action areas of the row are
   * visible.
   */
  @Bindable
  protected AccessKeyPageItem.ALLocation mItem;

  /**
   * Supplies fonts, text sizes and colours for both text views of the row.
   */
  @Bindable
  protected AccessKeyThemeModel mThemeModel;

  /**
   * Argument order must match the order in which the subclass passes its mapped views.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  public ViewAccessKeyPageItemLocationAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBlueTooth, ImageView ivQRCode,
      ConstraintLayout lyBlueTooth, ConstraintLayout lyQRCode, ConstraintLayout lySetPrimary,
      TextView tvSetPrimary, TextView tvText, View vRightMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlueTooth = ivBlueTooth;
    this.ivQRCode = ivQRCode;
    this.lyBlueTooth = lyBlueTooth;
    this.lyQRCode = lyQRCode;
    this.lySetPrimary = lySetPrimary;
    this.tvSetPrimary = tvSetPrimary;
    this.tvText = tvText;
    this.vRightMargin = vRightMargin;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than writing to
   * views immediately.
   */
  public abstract void setBluetoothReady(@Nullable Boolean bluetoothReady);

  @Nullable
  public Boolean getBluetoothReady() {
    return mBluetoothReady;
  }

  public abstract void setItem(@Nullable AccessKeyPageItem.ALLocation item);

  @Nullable
  public AccessKeyPageItem.ALLocation getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable AccessKeyThemeModel themeModel);

  @Nullable
  public AccessKeyThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * With attachToRoot true, the inflated row is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewAccessKeyPageItemLocationAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAccessKeyPageItemLocationAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared target of the non-deprecated overloads. A null component means no custom binding
   * component.
   */
  @NonNull
  @Deprecated
  public static ViewAccessKeyPageItemLocationAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAccessKeyPageItemLocationAlBinding>inflateInternal(inflater, R.layout.view_access_key_page_item_location_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAccessKeyPageItemLocationAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAccessKeyPageItemLocationAlBinding>inflateInternal(inflater, R.layout.view_access_key_page_item_location_al, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ViewAccessKeyPageItemLocationAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccessKeyPageItemLocationAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAccessKeyPageItemLocationAlBinding)bind(component, view, R.layout.view_access_key_page_item_location_al);
  }
}
