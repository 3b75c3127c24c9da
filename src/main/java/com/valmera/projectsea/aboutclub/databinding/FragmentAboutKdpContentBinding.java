/*
 * Typed handle for fragment_about_kdp_content that exposes a loading view and a WebView, plus
 * bindable slots for a loading display model and an AboutKDPViewModel. The getters return the
 * stored fields, and the abstract setters leave storage and rebind scheduling to a concrete
 * subclass. The static inflate overloads create the layout through ViewDataBinding, either
 * standalone or under a parent. The bind overloads wrap a view that is already inflated, using
 * DataBindingUtil's default component when none is given.
 */
package com.valmera.projectsea.aboutclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.aboutclub.R;
import com.valmera.projectsea.aboutclub.kdp.viewmodel.AboutKDPViewModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

public abstract class FragmentAboutKdpContentBinding extends ViewDataBinding {
  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final WebView wv;

  /**
   * Returned by getLoadingModel. It may be null, so readers must handle the case where no model
   * has been set.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * Stored for the layout and returned by getVm.
   */
  @Bindable
  protected AboutKDPViewModel mVm;

  public FragmentAboutKdpContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppLoadingView vLoading, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
    this.wv = wv;
  }

  /**
   * Implementations store the loading model and decide whether it is pushed into vLoading on the
   * next pass.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Implementations decide whether storing the view model also schedules a rebind.
   */
  public abstract void setVm(@Nullable AboutKDPViewModel vm);

  @Nullable
  public AboutKDPViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAboutKdpContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutKdpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutKdpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. false uses root only for layout parameters, when it
    // is not null.
    return ViewDataBinding.<FragmentAboutKdpContentBinding>inflateInternal(inflater, R.layout.fragment_about_kdp_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAboutKdpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutKdpContentBinding>inflateInternal(inflater, R.layout.fragment_about_kdp_content, null, false, component);
  }

  public static FragmentAboutKdpContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutKdpContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_about_kdp_content; otherwise the cast to this binding type
    // fails.
    return (FragmentAboutKdpContentBinding)bind(component, view, R.layout.fragment_about_kdp_content);
  }
}
