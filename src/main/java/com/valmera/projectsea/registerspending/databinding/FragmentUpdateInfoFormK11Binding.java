/*
 * Holds typed references to the views with ids in the fragment_update_info_form_k11 layout, plus
 * three bindable variables (model, theme, loading model) that the layout's expressions read.
 * Callers get an instance from one of the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with that same layout id, or from bind for a view that already
 * exists. Storing a variable is left to a concrete subclass. The getters here only return the
 * stored field, so each one reads null until its setter has run.
 */
package com.valmera.projectsea.registerspending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.registerspending.R;
import com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel.UpdateInfoFormViewModel;
import com.valmera.projectsea.registerspending.ui.theme.UpdateInfoFormThemeModel;

public abstract class FragmentUpdateInfoFormK11Binding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnConfirm;

  /**
   * This and the next four radio-button groups are bindings of an included layout, not plain
   * views, so their inner views are reached through the nested binding object's own fields.
   */
  @NonNull
  public final ViewRegisterFormTwiceRadioBtnBinding lyDrive;

  @NonNull
  public final ViewRegisterFormTwiceRadioBtnBinding lyGender;

  @NonNull
  public final ViewRegisterFormTwiceRadioBtnBinding lyHasChild;

  @NonNull
  public final ViewRegisterFormTwiceRadioBtnBinding lyMaritalStatus;

  @NonNull
  public final ViewRegisterFormTwiceRadioBtnBinding lyWorkTsimShaTsui;

  /**
   * The form fields below are final and assigned once in the constructor, so they point at the
   * same views for the life of the binding.
   */
  @NonNull
  public final NestedScrollView svList;

  @NonNull
  public final OneAppEditText tvAgeRange;

  @NonNull
  public final OneAppEditText tvBirthday;

  @NonNull
  public final OneAppEditText tvBirthdayYear;

  @NonNull
  public final OneAppEditText tvLanguagePreference;

  @NonNull
  public final OneAppEditText tvMonthlySpending;

  @NonNull
  public final OneAppEditText tvPlaceOfResidence;

  @NonNull
  public final TextView tvSubTopic;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected UpdateInfoFormViewModel mModel;

  @Bindable
  protected UpdateInfoFormThemeModel mTheme;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * _localFieldCount goes straight to the base class, which uses it to size its tracking of
   * observable fields. Each view argument is stored unchanged in the matching final field.
   */
  public FragmentUpdateInfoFormK11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppButton btnConfirm, ViewRegisterFormTwiceRadioBtnBinding lyDrive,
      ViewRegisterFormTwiceRadioBtnBinding lyGender, ViewRegisterFormTwiceRadioBtnBinding lyHasChild,
      ViewRegisterFormTwiceRadioBtnBinding lyMaritalStatus,
      ViewRegisterFormTwiceRadioBtnBinding lyWorkTsimShaTsui, NestedScrollView svList,
      OneAppEditText tvAgeRange, OneAppEditText tvBirthday, OneAppEditText tvBirthdayYear,
      OneAppEditText tvLanguagePreference, OneAppEditText tvMonthlySpending,
      OneAppEditText tvPlaceOfResidence, TextView tvSubTopic, TextView tvTopic,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.lyDrive = lyDrive;
    this.lyGender = lyGender;
    this.lyHasChild = lyHasChild;
    this.lyMaritalStatus = lyMaritalStatus;
    this.lyWorkTsimShaTsui = lyWorkTsimShaTsui;
    this.svList = svList;
    this.tvAgeRange = tvAgeRange;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayYear = tvBirthdayYear;
    this.tvLanguagePreference = tvLanguagePreference;
    this.tvMonthlySpending = tvMonthlySpending;
    this.tvPlaceOfResidence = tvPlaceOfResidence;
    this.tvSubTopic = tvSubTopic;
    this.tvTopic = tvTopic;
    this.vLoading = vLoading;
  }

  /**
   * Abstract, so how a new model is stored and when the views refresh depends on the subclass;
   * null is accepted.
   */
  public abstract void setModel(@Nullable UpdateInfoFormViewModel model);

  /**
   * Returns whatever mModel holds, which is null before any setModel call.
   */
  @Nullable
  public UpdateInfoFormViewModel getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable UpdateInfoFormThemeModel theme);

  @Nullable
  public UpdateInfoFormThemeModel getTheme() {
    return mTheme;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Uses DataBindingUtil's default component. With a non-null root and attachToRoot false, the
   * root only supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentUpdateInfoFormK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container until it is added to one.
   */
  @NonNull
  public static FragmentUpdateInfoFormK11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here. inflateInternal inflates the fixed layout id and returns the
   * binding typed as this class, and the component argument decides which binding adapters are
   * used.
   */
  @NonNull
  @Deprecated
  public static FragmentUpdateInfoFormK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateInfoFormK11Binding>inflateInternal(inflater, R.layout.fragment_update_info_form_k11, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateInfoFormK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateInfoFormK11Binding>inflateInternal(inflater, R.layout.fragment_update_info_form_k11, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_update_info_form_k11, using the default component.
   */
  public static FragmentUpdateInfoFormK11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind result is cast to this type, so the view must come from
   * fragment_update_info_form_k11.
   */
  @Deprecated
  public static FragmentUpdateInfoFormK11Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpdateInfoFormK11Binding)bind(component, view, R.layout.fragment_update_info_form_k11);
  }
}
