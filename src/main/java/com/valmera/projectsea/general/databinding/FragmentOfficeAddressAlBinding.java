/*
 * Declares the view handles and bindable variables for the office-address layout, plus static
 * helpers that inflate fragment_office_address_al or bind to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the layout id to ViewDataBinding. Three bindable variables live in
 * protected fields that plain getters read. Their setters are abstract, leaving dirty tracking and
 * view updates to a concrete subclass.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.officeaddress.viewmodel.OfficeAddressALViewModel;

/**
 * A subclass supplies every child view to the constructor. Because the fields are final, the
 * references cannot change after construction.
 */
public abstract class FragmentOfficeAddressAlBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  /**
   * guideline and guidelineBackGround are ConstraintLayout guides rather than visible content, yet
   * they are exposed like the other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineBackGround;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeableImageView ivOffice;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvOfficeAddress;

  @NonNull
  public final TextView tvOfficeGrade;

  @NonNull
  public final TextView tvOfficeName;

  /**
   * The bindable fields start null and hold whatever the subclass setter last stored.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OfficeAddressALViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  public FragmentOfficeAddressAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, Guideline guideline, Guideline guidelineBackGround, ImageView ivBg,
      ShapeableImageView ivOffice, TextView tvCompanyName, TextView tvOfficeAddress,
      TextView tvOfficeGrade, TextView tvOfficeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.guideline = guideline;
    this.guidelineBackGround = guidelineBackGround;
    this.ivBg = ivBg;
    this.ivOffice = ivOffice;
    this.tvCompanyName = tvCompanyName;
    this.tvOfficeAddress = tvOfficeAddress;
    this.tvOfficeGrade = tvOfficeGrade;
    this.tvOfficeName = tvOfficeName;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * This binding has three inputs: vm and the two action bar models. Unlike the manage-property
   * binding, it has no loading model variable.
   */
  public abstract void setVm(@Nullable OfficeAddressALViewModel vm);

  @Nullable
  public OfficeAddressALViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * Equivalent to inflating with a null parent, no attaching and the default component.
   */
  @NonNull
  public static FragmentOfficeAddressAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfficeAddressAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. The layout id is fixed, and the result is
   * cast to this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentOfficeAddressAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfficeAddressAlBinding>inflateInternal(inflater, R.layout.fragment_office_address_al, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument overload, with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentOfficeAddressAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfficeAddressAlBinding>inflateInternal(inflater, R.layout.fragment_office_address_al, null, false, component);
  }

  /**
   * Use this for a view inflated from fragment_office_address_al without binding; the default
   * component is used.
   */
  public static FragmentOfficeAddressAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast of the base class's bind result to this type holds only when the view comes from this
   * layout.
   */
  @Deprecated
  public static FragmentOfficeAddressAlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfficeAddressAlBinding)bind(component, view, R.layout.fragment_office_address_al);
  }
}
