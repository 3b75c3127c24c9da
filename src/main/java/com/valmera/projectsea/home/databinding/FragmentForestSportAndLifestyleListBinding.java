/*
 * Declares the binding for the sport and lifestyle list fragment layout. It holds the action bar,
 * the floor picker containers, the list, the floor label and the loading view, plus four bindable
 * inputs: action bar model, action bar theme, loading model and view model. The getters read the
 * protected fields. The abstract setters are left to a subclass that stores the values and
 * schedules rebinds. Each static inflate or bind overload resolves to
 * R.layout.fragment_forest_sport_and_lifestyle_list. Overloads without a component use the default
 * data binding component.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.forest.sportandlifestyle.ForestSportLifeStyleListViewModel;

public abstract class FragmentForestSportAndLifestyleListBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final ConstraintLayout floorPicker;

  @NonNull
  public final ConstraintLayout llListFloor;

  @NonNull
  public final RecyclerView rvSportLifeStyle;

  @NonNull
  public final TextView tvFloorList;

  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ForestSportLifeStyleListViewModel mVm;

  /**
   * Views are passed in already resolved. The constructor only stores them after the base class is
   * set up with the observed field count.
   */
  public FragmentForestSportAndLifestyleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, ConstraintLayout floorPicker,
      ConstraintLayout llListFloor, RecyclerView rvSportLifeStyle, TextView tvFloorList,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.floorPicker = floorPicker;
    this.llListFloor = llListFloor;
    this.rvSportLifeStyle = rvSportLifeStyle;
    this.tvFloorList = tvFloorList;
    this.vLoading = vLoading;
  }

  /**
   * Implementations store the value in mVm and are expected to request a rebind.
   */
  public abstract void setVm(@Nullable ForestSportLifeStyleListViewModel vm);

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  @Nullable
  public ForestSportLifeStyleListViewModel getVm() {
    return mVm;
  }

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static FragmentForestSportAndLifestyleListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForestSportAndLifestyleListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForestSportAndLifestyleListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentForestSportAndLifestyleListBinding>inflateInternal(inflater, R.layout.fragment_forest_sport_and_lifestyle_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentForestSportAndLifestyleListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give an unattached tree, for callers that add the view
    // themselves.
    return ViewDataBinding.<FragmentForestSportAndLifestyleListBinding>inflateInternal(inflater, R.layout.fragment_forest_sport_and_lifestyle_list, null, false, component);
  }

  public static FragmentForestSportAndLifestyleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForestSportAndLifestyleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view, which must come from this layout resource for the cast to hold.
    return (FragmentForestSportAndLifestyleListBinding)bind(component, view, R.layout.fragment_forest_sport_and_lifestyle_list);
  }
}
