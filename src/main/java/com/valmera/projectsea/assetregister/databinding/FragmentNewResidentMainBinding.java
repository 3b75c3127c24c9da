/*
 * Declares the views and the five bindable variables of the fragment_new_resident_main layout,
 * along with the factories that inflate that layout or bind an existing view to it. Getters read
 * the protected fields directly, while the setters are abstract so the subclass can mark its dirty
 * bits and schedule a rebind; writing a field directly would change no view. Overloads without a
 * component use DataBindingUtil's default one and funnel into the overloads that pass the layout
 * id to inflateInternal or bind.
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
import com.valmera.projectsea.assetregister.al.resident.newresident.viewmodel.NewResidentMainViewModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.progressbar.BubbleProgressBar;
import com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarDisplayModel;

public abstract class FragmentNewResidentMainBinding extends ViewDataBinding {

  /**
   * View fields are final and assigned once in the constructor from the views the subclass mapped.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final BubbleProgressBar bubbleProgressBar;

  @NonNull
  public final FragmentContainerView fcResident;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Bindable fields start null, so each getter returns null until the matching setter has run.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected NewResidentMainViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected BubbleProgressBarDisplayModel mBubbleModel;

  /**
   * The subclass passes 1 as the local field count, reserving the observable slot it uses for the
   * loading LiveData.
   */
  public FragmentNewResidentMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, BubbleProgressBar bubbleProgressBar,
      FragmentContainerView fcResident, TextView tvSectionTitle, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bubbleProgressBar = bubbleProgressBar;
    this.fcResident = fcResident;
    this.tvSectionTitle = tvSectionTitle;
    this.vLoading = vLoading;
  }

  public static FragmentNewResidentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewResidentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewResidentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentNewResidentMainBinding>inflateInternal(inflater, R.layout.fragment_new_resident_main, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentNewResidentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentNewResidentMainBinding>inflateInternal(inflater, R.layout.fragment_new_resident_main, null, false, component);
  }

  public static FragmentNewResidentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewResidentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_new_resident_main, the layout id passed to the
    // lookup.
    return (FragmentNewResidentMainBinding)bind(component, view, R.layout.fragment_new_resident_main);
  }

  /**
   * Setters only record the new model and request a rebind; the views are updated later, in the
   * subclass's executeBindings.
   */
  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * The view model supplies the loading LiveData whose value decides whether the loading view is
   * shown.
   */
  public abstract void setVm(@Nullable NewResidentMainViewModel vm);

  @Nullable
  public NewResidentMainViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setBubbleModel(@Nullable BubbleProgressBarDisplayModel bubbleModel);

  @Nullable
  public BubbleProgressBarDisplayModel getBubbleModel() {
    return mBubbleModel;
  }
}
