/*
 * Declares the binding surface for the living section of the optional earn-point form. It holds
 * three view references: an included earn section, a district edit text and an included two-choice
 * radio binding. It also holds six bindable inputs, whose getters return the stored field and
 * whose setters are left abstract for a subclass. Static inflate and bind methods produce
 * instances for the living layout, with or without an explicit binding component.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.databinding.ViewOneappTwiceRadioBtnBinding;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText2;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormData;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionTheme;

/**
 * Subclasses must implement every abstract setter and assign the protected fields that the getters
 * read.
 */
public abstract class ViewOneLoginOptionalEarnPointFormLivingBinding extends ViewDataBinding {
  @NonNull
  public final ViewOneLoginOptionalEarnPointFormEarnSectionBinding lyEarnSection;

  @NonNull
  public final OneAppEditText2 tvDistrict;

  @NonNull
  public final ViewOneappTwiceRadioBtnBinding vHaveDrive;

  /**
   * The bindable inputs are protected so subclass setters can assign them; each getter returns
   * null until its setter has run.
   */
  @Bindable
  protected OneLoginOptionalEarnPointFormDataSection.Living mSection;

  @Bindable
  protected OneLoginOptionalEarnPointFormData mFormdata;

  @Bindable
  protected View.OnClickListener mOnClickLeftHaveDrive;

  @Bindable
  protected View.OnClickListener mOnClickRightHaveDrive;

  @Bindable
  protected OneLoginOptionalEarnPointFormSectionTheme mTheme;

  @Bindable
  protected OneLoginOptionalEarnPointFormSectionEarnData mEarn;

  /**
   * _localFieldCount is passed on so the base binding can size its observed-field tracking; the
   * three view references are fixed for the life of the binding.
   */
  public ViewOneLoginOptionalEarnPointFormLivingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewOneLoginOptionalEarnPointFormEarnSectionBinding lyEarnSection,
      OneAppEditText2 tvDistrict, ViewOneappTwiceRadioBtnBinding vHaveDrive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyEarnSection = lyEarnSection;
    this.tvDistrict = tvDistrict;
    this.vHaveDrive = vHaveDrive;
  }

  /**
   * How a new section reaches the views is decided by the implementing subclass.
   */
  public abstract void setSection(@Nullable OneLoginOptionalEarnPointFormDataSection.Living section);

  @Nullable
  public OneLoginOptionalEarnPointFormDataSection.Living getSection() {
    return mSection;
  }

  public abstract void setFormdata(@Nullable OneLoginOptionalEarnPointFormData formdata);

  @Nullable
  public OneLoginOptionalEarnPointFormData getFormdata() {
    return mFormdata;
  }

  /**
   * Left and right listeners are kept separately, one for each choice of the two-choice control.
   */
  public abstract void setOnClickLeftHaveDrive(@Nullable View.OnClickListener onClickLeftHaveDrive);

  @Nullable
  public View.OnClickListener getOnClickLeftHaveDrive() {
    return mOnClickLeftHaveDrive;
  }

  public abstract void setOnClickRightHaveDrive(@Nullable View.OnClickListener onClickRightHaveDrive);

  @Nullable
  public View.OnClickListener getOnClickRightHaveDrive() {
    return mOnClickRightHaveDrive;
  }

  public abstract void setTheme(@Nullable OneLoginOptionalEarnPointFormSectionTheme theme);

  @Nullable
  public OneLoginOptionalEarnPointFormSectionTheme getTheme() {
    return mTheme;
  }

  public abstract void setEarn(@Nullable OneLoginOptionalEarnPointFormSectionEarnData earn);

  @Nullable
  public OneLoginOptionalEarnPointFormSectionEarnData getEarn() {
    return mEarn;
  }

  /**
   * Uses the default component from DataBindingUtil and creates the view without a parent.
   */
  @NonNull
  public static ViewOneLoginOptionalEarnPointFormLivingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneLoginOptionalEarnPointFormLivingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no layout params from a parent.
    return ViewDataBinding.<ViewOneLoginOptionalEarnPointFormLivingBinding>inflateInternal(inflater, R.layout.view_one_login_optional_earn_point_form_living, null, false, component);
  }

  @NonNull
  public static ViewOneLoginOptionalEarnPointFormLivingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as above, but the caller picks the parent and whether the view is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneLoginOptionalEarnPointFormLivingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneLoginOptionalEarnPointFormLivingBinding>inflateInternal(inflater, R.layout.view_one_login_optional_earn_point_form_living, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ViewOneLoginOptionalEarnPointFormLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneLoginOptionalEarnPointFormLivingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, and the layout id tells the binder which layout the view
    // was inflated from.
    return (ViewOneLoginOptionalEarnPointFormLivingBinding)bind(component, view, R.layout.view_one_login_optional_earn_point_form_living);
  }
}
