/*
 * Gives typed access to the views of the circle address form layout and holds two bindable values
 * that a concrete subclass pushes into those views. The static inflate and bind methods are the
 * entry points. Each passes the layout id view_register_circle_address_form to ViewDataBinding and
 * casts the result to this type. Nested row bindings come in through the constructor and are
 * exposed as final fields, so callers reach child views through them rather than by lookups.
 * Values go in through the abstract setters and are read back through the getters.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem;
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionType;

import java.util.Map;

/**
 * Abstract because setFormMap and setIsNonFunctional are left to a subclass, which is where the
 * bound values reach the views.
 */
public abstract class ViewRegisterCircleAddressFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddressFormRoot;

  @NonNull
  public final ViewRegisterAddressOptionItemBinding viewRegisterAddressAreaItem;

  @NonNull
  public final ViewRegisterAddressOptionItemBinding viewRegisterAddressDistrictItem;

  @NonNull
  public final ViewRegisterAddressOptionItemBinding viewRegisterAddressFlatUnitItem;

  /**
   * Flat/unit, floor and tower/block each have both an option-row binding and a free-text binding,
   * while area, district and estate name have only an option row.
   */
  @NonNull
  public final ViewRegisterAddressFreeTextItemBinding viewRegisterAddressFlatUnitItemFreeText;

  @NonNull
  public final ViewRegisterAddressOptionItemBinding viewRegisterAddressFloorItem;

  @NonNull
  public final ViewRegisterAddressFreeTextItemBinding viewRegisterAddressFloorItemFreeText;

  @NonNull
  public final ViewRegisterAddressOptionItemBinding viewRegisterAddressPropertyEstateNameItem;

  @NonNull
  public final ViewRegisterAddressOptionItemBinding viewRegisterAddressTowerBlockItem;

  @NonNull
  public final ViewRegisterAddressFreeTextItemBinding viewRegisterAddressTowerBlockItemFreeText;

  /**
   * Keyed by option type and null until a setter stores a map here; getFormMap returns this field
   * directly.
   */
  @Bindable
  protected Map<RegisterAddressOptionType, RegisterAddressOptionItem> mFormMap;

  /**
   * Boxed Boolean, so it can hold null as well as true or false, and the getter returns null until
   * a value is stored.
   */
  @Bindable
  protected Boolean mIsNonFunctional;

  public ViewRegisterCircleAddressFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAddressFormRoot,
      ViewRegisterAddressOptionItemBinding viewRegisterAddressAreaItem,
      ViewRegisterAddressOptionItemBinding viewRegisterAddressDistrictItem,
      ViewRegisterAddressOptionItemBinding viewRegisterAddressFlatUnitItem,
      ViewRegisterAddressFreeTextItemBinding viewRegisterAddressFlatUnitItemFreeText,
      ViewRegisterAddressOptionItemBinding viewRegisterAddressFloorItem,
      ViewRegisterAddressFreeTextItemBinding viewRegisterAddressFloorItemFreeText,
      ViewRegisterAddressOptionItemBinding viewRegisterAddressPropertyEstateNameItem,
      ViewRegisterAddressOptionItemBinding viewRegisterAddressTowerBlockItem,
      ViewRegisterAddressFreeTextItemBinding viewRegisterAddressTowerBlockItemFreeText) {
    // The root view, component and local field count go unchanged to the ViewDataBinding
    // constructor. The remaining arguments are stored as they are, so each field is exactly the
    // view or binding the caller passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddressFormRoot = llAddressFormRoot;
    this.viewRegisterAddressAreaItem = viewRegisterAddressAreaItem;
    this.viewRegisterAddressDistrictItem = viewRegisterAddressDistrictItem;
    this.viewRegisterAddressFlatUnitItem = viewRegisterAddressFlatUnitItem;
    this.viewRegisterAddressFlatUnitItemFreeText = viewRegisterAddressFlatUnitItemFreeText;
    this.viewRegisterAddressFloorItem = viewRegisterAddressFloorItem;
    this.viewRegisterAddressFloorItemFreeText = viewRegisterAddressFloorItemFreeText;
    this.viewRegisterAddressPropertyEstateNameItem = viewRegisterAddressPropertyEstateNameItem;
    this.viewRegisterAddressTowerBlockItem = viewRegisterAddressTowerBlockItem;
    this.viewRegisterAddressTowerBlockItemFreeText = viewRegisterAddressTowerBlockItemFreeText;
  }

  /**
   * getFormMap reads mFormMap directly, so it reflects a new map only once the subclass's
   * implementation has written that field.
   */
  public abstract void setFormMap(
      @Nullable Map<RegisterAddressOptionType, RegisterAddressOptionItem> formMap);

  @Nullable
  public Map<RegisterAddressOptionType, RegisterAddressOptionItem> getFormMap() {
    return mFormMap;
  }

  public abstract void setIsNonFunctional(@Nullable Boolean isNonFunctional);

  @Nullable
  public Boolean getIsNonFunctional() {
    return mIsNonFunctional;
  }

  @NonNull
  public static ViewRegisterCircleAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is registered on DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, passed untyped as Object.
   */
  @Deprecated
  @NonNull
  public static ViewRegisterCircleAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With root null, no parent
    // layout params are applied.
    return ViewDataBinding.<ViewRegisterCircleAddressFormBinding>inflateInternal(inflater, R.layout.view_register_circle_address_form, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRegisterCircleAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, passed untyped as Object.
   */
  @Deprecated
  @NonNull
  public static ViewRegisterCircleAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewRegisterCircleAddressFormBinding>inflateInternal(inflater, R.layout.view_register_circle_address_form, null, false, component);
  }

  /**
   * For a view that already exists rather than a fresh inflation; binds it with the default
   * component.
   */
  public static ViewRegisterCircleAddressFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, passed untyped as Object.
   */
  @Deprecated
  public static ViewRegisterCircleAddressFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps the existing view using the same layout id as inflate and casts the result to this
    // binding type.
    return (ViewRegisterCircleAddressFormBinding)bind(component, view, R.layout.view_register_circle_address_form);
  }
}
