/*
 * Holds typed references to the views of the fragment_redeemable_landing_al layout, a title and
 * subtitle over an image and a scrollable list, plus four bindable model slots. Static entry
 * points either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component argument pass the default binding component to their deprecated twins, which
 * call ViewDataBinding. The setters are abstract and left to a subclass. The getters return the
 * last stored value, or null before any setter runs.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.valmera.projectsea.redeem.R;
import com.valmera.projectsea.redeem.al.redeemable.landing.RedeemableLandingALViewModel;

public abstract class FragmentRedeemableLandingAlBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  /**
   * Image view shown with the title and subtitle text views.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * List of items. It sits with svList, the NestedScrollView, which is the scroll container.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView svList;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Loading overlay, configured through mLoadingModel and, in the layout, possibly from mVm.
   */
  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * View model for the landing screen.
   */
  @Bindable
  protected RedeemableLandingALViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  public FragmentRedeemableLandingAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, ImageView ivImage, RecyclerView rvList,
      NestedScrollView svList, TextView tvSubtitle, TextView tvTitle, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivImage = ivImage;
    this.rvList = rvList;
    this.svList = svList;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vLoading = vLoading;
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

  /**
   * Implementations are expected to store the view model and schedule a rebind so the views pick
   * it up.
   */
  public abstract void setVm(@Nullable RedeemableLandingALViewModel vm);

  @Nullable
  public RedeemableLandingALViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @NonNull
  public static FragmentRedeemableLandingAlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component so that any binding adapters set through
    // DataBindingUtil.setDefaultComponent are used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemableLandingAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the view comes back detached, and LayoutInflater ignores
    // the root element's layout params.
    return ViewDataBinding.<FragmentRedeemableLandingAlBinding>inflateInternal(inflater, R.layout.fragment_redeemable_landing_al, null, false, component);
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only provides
   * layout params.
   */
  @NonNull
  public static FragmentRedeemableLandingAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemableLandingAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemableLandingAlBinding>inflateInternal(inflater, R.layout.fragment_redeemable_landing_al, root, attachToRoot, component);
  }

  /**
   * Binds a view hierarchy that was already inflated from this layout rather than inflating a new
   * one.
   */
  public static FragmentRedeemableLandingAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemableLandingAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (FragmentRedeemableLandingAlBinding)bind(component, view, R.layout.fragment_redeemable_landing_al);
  }
}
