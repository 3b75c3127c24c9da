/*
 * Declares the binding for the fragment_kdp_point_conversion_listing layout, holding typed
 * references to its five views and the four variables the layout binds. The fields and getters
 * live here, while the setters are abstract and are supplied by a subclass that does the actual
 * view updates. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * the base bind call with this layout's id. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.kdp_pointconversion_citi.R;
import com.valmera.projectsea.kdp_pointconversion_citi.listing.viewmodel.KDPPointConversionListViewModel;

public abstract class FragmentKdpPointConversionListingBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass found in the
   * inflated tree and is never reassigned afterwards.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvPartners;

  @NonNull
  public final TextView tvKdpPointConversionDesc;

  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected KDPPointConversionListViewModel mVm;

  /**
   * _localFieldCount is the number of observable values the layout watches, and the subclass
   * passes its own count.
   */
  public FragmentKdpPointConversionListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, NestedScrollView nsv,
      RecyclerView rvPartners, TextView tvKdpPointConversionDesc, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.nsv = nsv;
    this.rvPartners = rvPartners;
    this.tvKdpPointConversionDesc = tvKdpPointConversionDesc;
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

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable KDPPointConversionListViewModel vm);

  @Nullable
  public KDPPointConversionListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentKdpPointConversionListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload; when
    // attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKdpPointConversionListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpPointConversionListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent.
    return ViewDataBinding.<FragmentKdpPointConversionListingBinding>inflateInternal(inflater, R.layout.fragment_kdp_point_conversion_listing, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKdpPointConversionListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpPointConversionListingBinding>inflateInternal(inflater, R.layout.fragment_kdp_point_conversion_listing, root, attachToRoot, component);
  }

  public static FragmentKdpPointConversionListingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpPointConversionListingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_kdp_point_conversion_listing.
    return (FragmentKdpPointConversionListingBinding)bind(component, view, R.layout.fragment_kdp_point_conversion_listing);
  }
}
