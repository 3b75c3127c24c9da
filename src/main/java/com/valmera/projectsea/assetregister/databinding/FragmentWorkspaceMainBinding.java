/*
 * Declares the binding type for the fragment_workspace_main layout: it holds references to five
 * views (action bar, bubble progress bar, fragment container, section title, loading view) and
 * five bindable model fields. The static inflate and bind methods build or attach a binding
 * through ViewDataBinding for that layout id and return it as this type. Each model setter is
 * abstract, so storing a model and updating the views is left to the concrete subclass, while the
 * getters return the last stored value, or null before any set.
 */
package com.valmera.projectsea.assetregister.databinding;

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

import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.assetregister.al.nework.workspacemain.viewmodel.WorkSpaceMainViewModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.progressbar.BubbleProgressBar;
import com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarDisplayModel;

/**
 * View fields are final and set once in the constructor. The protected m-fields are written by the
 * subclass setters and read back by the getters.
 */
public abstract class FragmentWorkspaceMainBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final BubbleProgressBar bubbleProgressBar;

  @NonNull
  public final FragmentContainerView fcWorkSpace;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected WorkSpaceMainViewModel mVm;

  @Bindable
  protected BubbleProgressBarDisplayModel mBubbleModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * _localFieldCount is passed to the base class and fixes how many observable slots the subclass
   * can register.
   */
  public FragmentWorkspaceMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, BubbleProgressBar bubbleProgressBar,
      FragmentContainerView fcWorkSpace, TextView tvSectionTitle, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bubbleProgressBar = bubbleProgressBar;
    this.fcWorkSpace = fcWorkSpace;
    this.tvSectionTitle = tvSectionTitle;
    this.vLoading = vLoading;
  }

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * The subclass must store the value and request a rebind; nothing in this class updates views.
   */
  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public WorkSpaceMainViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable WorkSpaceMainViewModel vm);

  @Nullable
  public BubbleProgressBarDisplayModel getBubbleModel() {
    return mBubbleModel;
  }

  public abstract void setBubbleModel(@Nullable BubbleProgressBarDisplayModel bubbleModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  /**
   * Uses the default binding component, with no parent and no attaching.
   */
  @NonNull
  public static FragmentWorkspaceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; root can be null only if
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentWorkspaceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkspaceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the layout id selects which binding class is created, and
    // the result is cast to this type.
    return ViewDataBinding.<FragmentWorkspaceMainBinding>inflateInternal(inflater, R.layout.fragment_workspace_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWorkspaceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkspaceMainBinding>inflateInternal(inflater, R.layout.fragment_workspace_main, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static FragmentWorkspaceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkspaceMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for fragment_workspace_main on view and casts it to this type.
    return (FragmentWorkspaceMainBinding)bind(component, view, R.layout.fragment_workspace_main);
  }
}
