/*
 * Typed handle for the fragment_al_applicant_info_detail layout, exposing an action bar, the
 * nested binding btnConfirm and the RecyclerView rvApplicantDetail. It declares six bindable
 * variables, each with a protected field, a getter that returns that field and an abstract setter
 * left to a subclass, so a getter yields null until the subclass's setter has stored a value. The
 * static bind and inflate overloads follow the same chain as the other bindings: they fill in the
 * default component and cast the ViewDataBinding result back to this type.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.viewmodel.ALApplicantInfoDetailViewModel;

public abstract class FragmentAlApplicantInfoDetailBinding extends ViewDataBinding {
  @NonNull

  public final OneAppActionBar actionBar;

  @NonNull

  public final ViewAlBuyerFormBottomBinding btnConfirm;

  @NonNull

  public final RecyclerView rvApplicantDetail;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppEditTextThemeModel mEdittextThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALApplicantInfoDetailViewModel mVm;

  /**
   * Stores the three view references once; they are final, so a binding instance never switches to
   * other views.
   */
  public FragmentAlApplicantInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, ViewAlBuyerFormBottomBinding btnConfirm,
      RecyclerView rvApplicantDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.rvApplicantDetail = rvApplicantDetail;
  }

  /**
   * Setters are abstract, so storing a value is left to a subclass, while the getters here only
   * read the field.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setEdittextThemeModel(
      @Nullable OneAppEditTextThemeModel edittextThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEdittextThemeModel() {
    return mEdittextThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable ALApplicantInfoDetailViewModel vm);

  @Nullable
  public ALApplicantInfoDetailViewModel getVm() {
    return mVm;
  }

  public static FragmentAlApplicantInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static FragmentAlApplicantInfoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Keyed by R.layout.fragment_al_applicant_info_detail; the cast succeeds only when the binding
    // built for that layout extends this class.
    return (FragmentAlApplicantInfoDetailBinding)bind(component, view, R.layout.fragment_al_applicant_info_detail);
  }

  @NonNull
  public static FragmentAlApplicantInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static FragmentAlApplicantInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAlApplicantInfoDetailBinding)inflateInternal(inflater, R.layout.fragment_al_applicant_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlApplicantInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static FragmentAlApplicantInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller attaches getRoot()
    // to its container.
    return (FragmentAlApplicantInfoDetailBinding)inflateInternal(inflater, R.layout.fragment_al_applicant_info_detail, null, false, component);
  }
}
