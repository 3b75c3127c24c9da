/*
 * Typed holder for R.layout.fragment_al_residence_notice_detail: five TextViews and a
 * OneAppLoadingView are fixed at construction. Two bindable variables, a loading display model and
 * an ALResidenceNoticeDetailViewModel, sit in protected fields. A subclass fills these fields
 * through the abstract setters, and the getters read them back. The static inflate and bind
 * overloads funnel into ViewDataBinding with this layout id, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.notification.R;
import com.valmera.projectsea.notification.home.al.residence.detail.viewmodel.ALResidenceNoticeDetailViewModel;

public abstract class FragmentAlResidenceNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoticeDetailDescription;

  @NonNull
  public final TextView tvNoticeDetailDescriptionLabel;

  @NonNull
  public final TextView tvNoticeDetailPeriod;

  @NonNull
  public final TextView tvNoticeDetailPeriodLabel;

  @NonNull
  public final TextView tvNoticeDetailTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Last loading model given to setLoadingModel; it is null until then and is returned unchanged
   * by getLoadingModel.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * View model stored by setVm; it is null until first set.
   */
  @Bindable
  protected ALResidenceNoticeDetailViewModel mVm;

  /**
   * Views arrive already resolved from the inflated layout and stay in final fields for the life
   * of the binding.
   */
  public FragmentAlResidenceNoticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNoticeDetailDescription,
      TextView tvNoticeDetailDescriptionLabel, TextView tvNoticeDetailPeriod,
      TextView tvNoticeDetailPeriodLabel, TextView tvNoticeDetailTitle,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoticeDetailDescription = tvNoticeDetailDescription;
    this.tvNoticeDetailDescriptionLabel = tvNoticeDetailDescriptionLabel;
    this.tvNoticeDetailPeriod = tvNoticeDetailPeriod;
    this.tvNoticeDetailPeriodLabel = tvNoticeDetailPeriodLabel;
    this.tvNoticeDetailTitle = tvNoticeDetailTitle;
    this.vLoading = vLoading;
  }

  /**
   * The only way for outside code to change mLoadingModel, since the field is protected.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable ALResidenceNoticeDetailViewModel vm);

  @Nullable
  public ALResidenceNoticeDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlResidenceNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlResidenceNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent (null) and attach flag (false) are fixed here, so only the component differs from
    // the two-argument overload.
    return ViewDataBinding.<FragmentAlResidenceNoticeDetailBinding>inflateInternal(inflater, R.layout.fragment_al_residence_notice_detail, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAlResidenceNoticeDetailBinding>inflateInternal(inflater, R.layout.fragment_al_residence_notice_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an existing root view of this layout instead of inflating a new one.
   */
  public static FragmentAlResidenceNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlResidenceNoticeDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentAlResidenceNoticeDetailBinding)bind(bindingComponent, view, R.layout.fragment_al_residence_notice_detail);
  }
}
