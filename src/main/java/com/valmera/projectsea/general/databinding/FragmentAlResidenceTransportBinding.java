/*
 * Typed holder for the residence transport layout. It exposes the tab layout, the loading view and
 * the ViewPager2 as final fields, and it holds three bindable variables: a tab theme model, a
 * loading display model and the transport list view model. The getters return the stored fields.
 * The setters are left to the subclass, which stores the value, marks it dirty and requests a
 * rebind. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout resource.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.transport.residence.viewmodel.ALResidenceTransportListViewModel;

public abstract class FragmentAlResidenceTransportBinding extends ViewDataBinding {
  @NonNull
  public final OneAppBasicTabLayout tabLayout;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final ViewPager2 vp2TransportContent;

  /**
   * The subclass passes this to tabLayout.setThemeModel; null is passed through.
   */
  @Bindable
  protected OneAppBasicTabsThemeModel mTabThemeModel;

  /**
   * The subclass passes this to vLoading.setModel whenever it or the whole binding is marked
   * dirty.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * The subclass reads this object's loading LiveData to set vLoading's visibility, and observes
   * that LiveData as field slot 0.
   */
  @Bindable
  protected ALResidenceTransportListViewModel mVm;

  /**
   * The subclass has already located the views; it passes 1 for _localFieldCount to observe one
   * LiveData.
   */
  public FragmentAlResidenceTransportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppBasicTabLayout tabLayout, OneAppLoadingView vLoading,
      ViewPager2 vp2TransportContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vLoading = vLoading;
    this.vp2TransportContent = vp2TransportContent;
  }

  /**
   * Implementations mark the variable dirty and schedule a rebind; assigning the field alone would
   * not reach the view.
   */
  public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

  @Nullable
  public OneAppBasicTabsThemeModel getTabThemeModel() {
    return mTabThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable ALResidenceTransportListViewModel vm);

  @Nullable
  public ALResidenceTransportListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlResidenceTransportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlResidenceTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, so the result always matches this layout resource.
    return ViewDataBinding.<FragmentAlResidenceTransportBinding>inflateInternal(inflater, R.layout.fragment_al_residence_transport, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlResidenceTransportBinding>inflateInternal(inflater, R.layout.fragment_al_residence_transport, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast in the overload below to hold.
   */
  public static FragmentAlResidenceTransportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlResidenceTransportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlResidenceTransportBinding)bind(component, view, R.layout.fragment_al_residence_transport);
  }
}
