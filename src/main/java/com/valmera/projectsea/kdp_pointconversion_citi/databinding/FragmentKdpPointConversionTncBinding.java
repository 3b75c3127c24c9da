/*
 * Declares typed handles for three views and four bindable model slots for the
 * fragment_kdp_point_conversion_tnc layout, and leaves to a subclass how model values reach the
 * views. Callers get an instance through inflate or bind. Each static overload funnels into
 * ViewDataBinding.inflateInternal or bind with the same layout constant, using the default
 * component when none is given. After that, the abstract setters supply the action bar, loading
 * and view-model objects, and the getters return the matching field, which may be null.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.kdp_pointconversion_citi.R;
import com.valmera.projectsea.kdp_pointconversion_citi.tnc.viewmodel.KDPPointConversionTncViewModel;

public abstract class FragmentKdpPointConversionTncBinding extends ViewDataBinding {
  /**
   * The three view handles are assigned once by the constructor from the views found in the
   * inflated layout and are declared non-null.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final WebView wv;

  /**
   * Backing fields for the bindable variables. The getters below return them as they are, so each
   * reads null until a setter assigns it.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected KDPPointConversionTncViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * _localFieldCount tells the superclass how many observable fields this binding will track. The
   * view arguments are stored exactly as given.
   */
  public FragmentKdpPointConversionTncBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppLoadingView vLoading, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.vLoading = vLoading;
    this.wv = wv;
  }

  /**
   * Abstract so that the subclass can mark its own dirty state and schedule a rebind along with
   * storing the value.
   */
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

  public abstract void setVm(@Nullable KDPPointConversionTncViewModel vm);

  @Nullable
  public KDPPointConversionTncViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static FragmentKdpPointConversionTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKdpPointConversionTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpPointConversionTncBinding>inflateInternal(inflater, R.layout.fragment_kdp_point_conversion_tnc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentKdpPointConversionTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKdpPointConversionTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpPointConversionTncBinding>inflateInternal(inflater, R.layout.fragment_kdp_point_conversion_tnc, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one. The
   * two-argument form casts the result to this type.
   */
  public static FragmentKdpPointConversionTncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpPointConversionTncBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentKdpPointConversionTncBinding)bind(component, view, R.layout.fragment_kdp_point_conversion_tnc);
  }
}
