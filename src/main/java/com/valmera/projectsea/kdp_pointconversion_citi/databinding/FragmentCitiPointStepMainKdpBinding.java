/*
 * Declares the typed binding for the step main layout. It holds the five views the layout exposes
 * and five bindable variables, with getters here and setters left to a subclass that stores the
 * value and rebinds. The static inflate and bind methods tie the class to
 * R.layout.fragment_citi_point_step_main_kdp. The non-deprecated overloads pass the default
 * binding component to the deprecated ones, which do the actual inflation or lookup.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarWithImage;
import com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarWithImageDisplayModel;
import com.valmera.projectsea.kdp_pointconversion_citi.R;
import com.valmera.projectsea.kdp_pointconversion_citi.step.viewmodel.CitiPointStepMainKDPViewModel;

/**
 * Abstract, so callers get instances only through the inflate or bind factories.
 */
public abstract class FragmentCitiPointStepMainKdpBinding extends ViewDataBinding {
  /**
   * View references are final and non-null, filled once by the constructor from the views found in
   * the layout.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final BubbleProgressBarWithImage bubbleProgressBar;

  @NonNull
  public final FragmentContainerView fcMain;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Protected so the subclass setters can store the new value; the getters below return these
   * fields as they are, null until a setter runs.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected BubbleProgressBarWithImageDisplayModel mBubbleModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected CitiPointStepMainKDPViewModel mVm;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the five view references
   * must be passed in already looked up.
   */
  public FragmentCitiPointStepMainKdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, BubbleProgressBarWithImage bubbleProgressBar,
      FragmentContainerView fcMain, TextView tvSectionTitle, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bubbleProgressBar = bubbleProgressBar;
    this.fcMain = fcMain;
    this.tvSectionTitle = tvSectionTitle;
    this.vLoading = vLoading;
  }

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

  public abstract void setBubbleModel(
      @Nullable BubbleProgressBarWithImageDisplayModel bubbleModel);

  @Nullable
  public BubbleProgressBarWithImageDisplayModel getBubbleModel() {
    return mBubbleModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable CitiPointStepMainKDPViewModel vm);

  @Nullable
  public CitiPointStepMainKDPViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCitiPointStepMainKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCitiPointStepMainKdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCitiPointStepMainKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for it, typed
    // to this class.
    return ViewDataBinding.<FragmentCitiPointStepMainKdpBinding>inflateInternal(inflater, R.layout.fragment_citi_point_step_main_kdp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCitiPointStepMainKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCitiPointStepMainKdpBinding>inflateInternal(inflater, R.layout.fragment_citi_point_step_main_kdp, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast in the overload below assumes the view came from this
   * layout.
   */
  public static FragmentCitiPointStepMainKdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCitiPointStepMainKdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the superclass which binding to create for the view; the result is then
    // cast to this type.
    return (FragmentCitiPointStepMainKdpBinding)bind(component, view, R.layout.fragment_citi_point_step_main_kdp);
  }
}
