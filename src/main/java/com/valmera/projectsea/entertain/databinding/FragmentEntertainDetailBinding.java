/*
 * Abstract binding for the fragment_entertain_detail layout. It holds the views located in that
 * layout and five bindable variables: the action bar display and theme models, the button theme
 * model, the fullscreen loading model and an EntertainDetailViewModel. Callers set variables
 * through abstract setters that a concrete subclass implements, and read them back through getters
 * that return the protected fields. The static inflate and bind factories all resolve to
 * R.layout.fragment_entertain_detail, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.entertain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.entertain.R;
import com.valmera.projectsea.entertain.detail.viewmodel.EntertainDetailViewModel;

public abstract class FragmentEntertainDetailBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnAction;

  @NonNull
  public final ConstraintLayout clBtnAction;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModelFullscreen;

  @Bindable
  protected EntertainDetailViewModel mVm;

  @NonNull
  public final OneAppLoadingView fullscreenLoading;

  @NonNull
  public final View fullscreenLoadingBlocked;

  @NonNull
  public final ImageView ivScrollableBackButton;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final View vShadow;

  /**
   * Each view argument is stored in a final field exactly once, so a binding instance keeps
   * referring to the views of the layout it was built from. _localFieldCount passes through
   * unchanged to ViewDataBinding.
   */
  public FragmentEntertainDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnAction,
      ConstraintLayout clBtnAction, OneAppLoadingView fullscreenLoading,
      View fullscreenLoadingBlocked, ImageView ivScrollableBackButton, RecyclerView rvContainer,
      View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnAction = btnAction;
    this.clBtnAction = clBtnAction;
    this.fullscreenLoading = fullscreenLoading;
    this.fullscreenLoadingBlocked = fullscreenLoadingBlocked;
    this.ivScrollableBackButton = ivScrollableBackButton;
    this.rvContainer = rvContainer;
    this.vShadow = vShadow;
  }

  /**
   * Declared abstract, so storing into mActionbarModel and any rebinding happen in the subclass.
   * The getter below only reads that field and returns null until it has been set.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setLoadingModelFullscreen(@Nullable OneAppLoadingDisplayModel loadingModelFullscreen);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModelFullscreen() {
    return mLoadingModelFullscreen;
  }

  /**
   * Same arrangement as the other setters: getVm returns null until a subclass implementation has
   * stored a view model in mVm.
   */
  public abstract void setVm(@Nullable EntertainDetailViewModel vm);

  @Nullable
  public EntertainDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEntertainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEntertainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, takes the binding produced by the registered mappers,
    // and casts it to this type.
    return ViewDataBinding.<FragmentEntertainDetailBinding>inflateInternal(inflater, R.layout.fragment_entertain_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEntertainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEntertainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is not attached to any
    // hierarchy.
    return ViewDataBinding.<FragmentEntertainDetailBinding>inflateInternal(inflater, R.layout.fragment_entertain_detail, null, false, component);
  }

  public static FragmentEntertainDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEntertainDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view requires its tag to read "layout/fragment_entertain_detail_0". In
    // the module mapper, another tag throws IllegalArgumentException and a missing tag throws
    // RuntimeException.
    return (FragmentEntertainDetailBinding)bind(component, view, R.layout.fragment_entertain_detail);
  }
}
