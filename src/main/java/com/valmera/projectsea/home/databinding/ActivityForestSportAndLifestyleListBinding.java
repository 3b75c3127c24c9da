/*
 * Declares the typed binding for the activity_forest_sport_and_lifestyle_list layout. It exposes
 * that layout's FrameLayout and one bindable loading model. Every static inflate and bind overload
 * ends in a ViewDataBinding helper keyed by that layout id. The concrete subclass supplies
 * setLoadingModel.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.home.R;

public abstract class ActivityForestSportAndLifestyleListBinding extends ViewDataBinding {
  /**
   * The layout's FrameLayout. It is set once in the constructor and declared non-null.
   */
  @NonNull
  public final FrameLayout flContent;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * Subclasses pass the number of observed fields as _localFieldCount. The Impl passes 0.
   */
  public ActivityForestSportAndLifestyleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static ActivityForestSportAndLifestyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForestSportAndLifestyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. attachToRoot only takes effect when root is
    // non-null.
    return ViewDataBinding.<ActivityForestSportAndLifestyleListBinding>inflateInternal(inflater, R.layout.activity_forest_sport_and_lifestyle_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForestSportAndLifestyleListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the two-argument form below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForestSportAndLifestyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForestSportAndLifestyleListBinding>inflateInternal(inflater, R.layout.activity_forest_sport_and_lifestyle_list, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating one.
   */
  public static ActivityForestSportAndLifestyleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityForestSportAndLifestyleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout. The helper resolves the binding class
    // through that id.
    return (ActivityForestSportAndLifestyleListBinding)bind(component, view, R.layout.activity_forest_sport_and_lifestyle_list);
  }
}
