/*
 * Declares the view fields and bindable variables for the working-section form layout: three
 * edit-text fields and an included earn-section binding. It also provides static helpers that
 * inflate or bind that layout through the data binding library. The setters are abstract and are
 * implemented by the concrete binding, which stores each value and schedules a rebind. The getters
 * only return the last stored value. Callers obtain an instance with inflate or bind, then supply
 * the section, form data, theme and earn data through the setters.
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

import com.valmera.projectsea.base.ui.edittext.OneAppEditText2;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormData;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionTheme;

public abstract class ViewOneLoginOptionalEarnPointFormWorkingBinding extends ViewDataBinding {
  /**
   * Child binding of the included earn-section layout. The implementation forwards earn data and
   * the working completeness flag into it.
   */
  @NonNull
  public final ViewOneLoginOptionalEarnPointFormEarnSectionBinding lyEarnSection;

  @NonNull
  public final OneAppEditText2 tvEducationLevel;

  @NonNull
  public final OneAppEditText2 tvMonthlyIncome;

  @NonNull
  public final OneAppEditText2 tvOccupation;

  /**
   * Protected so the implementation's setters can write them. Each stays null until its setter is
   * called.
   */
  @Bindable
  protected OneLoginOptionalEarnPointFormDataSection.Working mSection;

  @Bindable
  protected OneLoginOptionalEarnPointFormData mFormdata;

  @Bindable
  protected OneLoginOptionalEarnPointFormSectionTheme mTheme;

  @Bindable
  protected OneLoginOptionalEarnPointFormSectionEarnData mEarn;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks. The working
   * implementation passes 1, for the include.
   */
  public ViewOneLoginOptionalEarnPointFormWorkingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewOneLoginOptionalEarnPointFormEarnSectionBinding lyEarnSection,
      OneAppEditText2 tvEducationLevel, OneAppEditText2 tvMonthlyIncome,
      OneAppEditText2 tvOccupation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyEarnSection = lyEarnSection;
    this.tvEducationLevel = tvEducationLevel;
    this.tvMonthlyIncome = tvMonthlyIncome;
    this.tvOccupation = tvOccupation;
  }

  /**
   * Null is accepted. In the implementation, a null section leaves the three field models null on
   * the next bind pass.
   */
  public abstract void setSection(
      @Nullable OneLoginOptionalEarnPointFormDataSection.Working section);

  /**
   * Returns the stored reference as is, null until setSection has been called.
   */
  @Nullable
  public OneLoginOptionalEarnPointFormDataSection.Working getSection() {
    return mSection;
  }

  public abstract void setFormdata(@Nullable OneLoginOptionalEarnPointFormData formdata);

  @Nullable
  public OneLoginOptionalEarnPointFormData getFormdata() {
    return mFormdata;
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
   * Inflates with no parent and the default component, so the returned root is not attached to any
   * view group.
   */
  @NonNull
  public static ViewOneLoginOptionalEarnPointFormWorkingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root. root also supplies the layout
   * parameters.
   */
  @NonNull
  public static ViewOneLoginOptionalEarnPointFormWorkingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads that take an explicit component. Both pass the working layout id to
   * inflateInternal, which returns the binding the library creates for that layout.
   */
  @Deprecated
  @NonNull
  public static ViewOneLoginOptionalEarnPointFormWorkingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneLoginOptionalEarnPointFormWorkingBinding>inflateInternal(inflater, R.layout.view_one_login_optional_earn_point_form_working, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOneLoginOptionalEarnPointFormWorkingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOneLoginOptionalEarnPointFormWorkingBinding>inflateInternal(inflater, R.layout.view_one_login_optional_earn_point_form_working, null, false, component);
  }

  /**
   * For a view already inflated from the working layout. Uses the default component.
   */
  public static ViewOneLoginOptionalEarnPointFormWorkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneLoginOptionalEarnPointFormWorkingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOneLoginOptionalEarnPointFormWorkingBinding)bind(component, view, R.layout.view_one_login_optional_earn_point_form_working);
  }
}
