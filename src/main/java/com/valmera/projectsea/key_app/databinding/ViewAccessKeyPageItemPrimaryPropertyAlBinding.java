/*
 * Declares the binding for the primary-property list item: four view references (ivSwitch,
 * lySwitch, tvSwitch, tvTopic) and two bindable variables, item and themeModel, whose setters a
 * concrete subclass implements. Every static inflate and bind method targets the layout
 * view_access_key_page_item_primary_property_al, either inflating it or attaching to an already
 * inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ViewAccessKeyPageItemPrimaryPropertyAlBinding extends ViewDataBinding {
  /**
   * The view fields are final and are assigned once in the constructor from the views the subclass
   * maps out of the layout.
   */
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ConstraintLayout lySwitch;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTopic;

  /**
   * getItem reads this field back; only the subclass's setItem writes it.
   */
  @Bindable
  protected AccessKeyPageItem.ALYourPrimaryProperty mItem;

  @Bindable
  protected AccessKeyThemeModel mThemeModel;

  /**
   * _localFieldCount is the number of observable fields this binding watches; the subclass passes
   * 0.
   */
  public ViewAccessKeyPageItemPrimaryPropertyAlBinding(Object _bindingComponent, View
      _root, int _localFieldCount, ImageView ivSwitch, ConstraintLayout lySwitch, TextView
      tvSwitch, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.lySwitch = lySwitch;
    this.tvSwitch = tvSwitch;
    this.tvTopic = tvTopic;
  }

  /**
   * Implementations must record the item and schedule a rebind for any view that depends on it.
   */
  public abstract void setItem(@Nullable AccessKeyPageItem.ALYourPrimaryProperty item);

  @Nullable
  public AccessKeyPageItem.ALYourPrimaryProperty getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable AccessKeyThemeModel themeModel);

  @Nullable
  public AccessKeyThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewAccessKeyPageItemPrimaryPropertyAlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccessKeyPageItemPrimaryPropertyAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated view stays detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ViewAccessKeyPageItemPrimaryPropertyAlBinding>inflateInternal(inflater, R.layout.view_access_key_page_item_primary_property_al, null, false, bindingComponent);
  }

  @NonNull
  public static ViewAccessKeyPageItemPrimaryPropertyAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccessKeyPageItemPrimaryPropertyAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root, and the returned binding
    // still wraps the layout's own root view.
    return ViewDataBinding.<ViewAccessKeyPageItemPrimaryPropertyAlBinding>inflateInternal(inflater, R.layout.view_access_key_page_item_primary_property_al, root, attachToRoot, bindingComponent);
  }

  public static ViewAccessKeyPageItemPrimaryPropertyAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccessKeyPageItemPrimaryPropertyAlBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout.
    return (ViewAccessKeyPageItemPrimaryPropertyAlBinding)bind(bindingComponent, view, R.layout.view_access_key_page_item_primary_property_al);
  }
}
