/*
 * Declares the views and bindable variables of the email section of the optional earn-points form.
 * A barrier, a nested earn-section binding, the verify container and four text views are passed in
 * by a subclass constructor and kept in final fields. Five variables sit in protected fields: the
 * earn data, the whole form data, the email section, its theme and a click listener for email
 * verification. Subclass setters write these fields and plain getters return them. The static
 * inflate and bind methods all resolve to the email layout resource and use the default binding
 * component when none is given.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormData;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionTheme;

public abstract class ViewOneLoginOptionalEarnPointFormEmailBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds a constraint barrier from the layout, exposed like the other views.
   */
  @NonNull
  public final Barrier barrierRightButtonArea;

  /**
   * Holds a binding of the earn-section layout rather than a plain view. The earn views and their
   * variables are reached through this binding.
   */
  @NonNull
  public final ViewOneLoginOptionalEarnPointFormEarnSectionBinding lyEarnSection;

  @NonNull
  public final ConstraintLayout lyVerify;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNotVerify;

  @NonNull
  public final TextView tvTitleEmail;

  @NonNull
  public final TextView tvVerify;

  /**
   * The earn data handed to this binding, null until it is set.
   */
  @Bindable
  protected OneLoginOptionalEarnPointFormSectionEarnData mEarn;

  /**
   * Holds the whole form's data next to the single section below.
   */
  @Bindable
  protected OneLoginOptionalEarnPointFormData mFormdata;

  /**
   * The listener for the email verify action, null until it is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickEmailVerify;

  /**
   * Holds the Email subtype of the form section.
   */
  @Bindable
  protected OneLoginOptionalEarnPointFormDataSection.Email mSection;

  @Bindable
  protected OneLoginOptionalEarnPointFormSectionTheme mTheme;

  public ViewOneLoginOptionalEarnPointFormEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierRightButtonArea,
      ViewOneLoginOptionalEarnPointFormEarnSectionBinding lyEarnSection,
      ConstraintLayout lyVerify, TextView tvEmail, TextView tvNotVerify, TextView tvTitleEmail,
      TextView tvVerify) {
    // The base class receives the local field count; the constructor then stores each view it was
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRightButtonArea = barrierRightButtonArea;
    this.lyEarnSection = lyEarnSection;
    this.lyVerify = lyVerify;
    this.tvEmail = tvEmail;
    this.tvNotVerify = tvNotVerify;
    this.tvTitleEmail = tvTitleEmail;
    this.tvVerify = tvVerify;
  }

  public abstract void setEarn(@Nullable OneLoginOptionalEarnPointFormSectionEarnData earn);

  @Nullable
  public OneLoginOptionalEarnPointFormSectionEarnData getEarn() {
    return mEarn;
  }

  public abstract void setFormdata(@Nullable OneLoginOptionalEarnPointFormData formdata);

  @Nullable
  public OneLoginOptionalEarnPointFormData getFormdata() {
    return mFormdata;
  }

  public abstract void setOnClickEmailVerify(@Nullable View.OnClickListener OnClickEmailVerify);

  @Nullable
  public View.OnClickListener getOnClickEmailVerify() {
    return mOnClickEmailVerify;
  }

  public abstract void setSection(@Nullable OneLoginOptionalEarnPointFormDataSection.Email section);

  @Nullable
  public OneLoginOptionalEarnPointFormDataSection.Email getSection() {
    return mSection;
  }

  public abstract void setTheme(@Nullable OneLoginOptionalEarnPointFormSectionTheme theme);

  @Nullable
  public OneLoginOptionalEarnPointFormSectionTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ViewOneLoginOptionalEarnPointFormEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component and leaves attaching to root up to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneLoginOptionalEarnPointFormEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneLoginOptionalEarnPointFormEmailBinding>inflateInternal(inflater, R.layout.view_one_login_optional_earn_point_form_email, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOneLoginOptionalEarnPointFormEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneLoginOptionalEarnPointFormEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false: the view is created but not added anywhere.
    return ViewDataBinding.<ViewOneLoginOptionalEarnPointFormEmailBinding>inflateInternal(inflater, R.layout.view_one_login_optional_earn_point_form_email, null, false, component);
  }

  public static ViewOneLoginOptionalEarnPointFormEmailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneLoginOptionalEarnPointFormEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of the email layout and casts the result to this binding type.
    return (ViewOneLoginOptionalEarnPointFormEmailBinding)bind(component, view, R.layout.view_one_login_optional_earn_point_form_email);
  }
}
