/*
 * Declares typed references to the content-list layout's views and its bindable loading model,
 * plus static factories that inflate or bind that layout. A concrete subclass finds the views and
 * passes them to this constructor, and implements setLoadingModel, which writes the protected
 * field that getLoadingModel returns. Each inflate and bind overload without a component argument
 * delegates to the matching overload with DataBindingUtil's default component.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.trade.R;

public abstract class FragmentAlResidenceTradePlatformContentListBinding extends ViewDataBinding {
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivEmptyList;

  @NonNull
  public final RecyclerView rvTradeItemList;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Marked bindable so notifyPropertyChanged with BR.loadingModel refers to it; only the subclass
   * setter writes it.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  public FragmentAlResidenceTradePlatformContentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupEmpty, ImageView ivEmptyList, RecyclerView rvTradeItemList,
      TextView tvEmptyMessage, OneAppLoadingView vLoading) {
    // The field count is the number of observable local fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmpty = groupEmpty;
    this.ivEmptyList = ivEmptyList;
    this.rvTradeItemList = rvTradeItemList;
    this.tvEmptyMessage = tvEmptyMessage;
    this.vLoading = vLoading;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    // Returns null until setLoadingModel has been called with a model.
    return mLoadingModel;
  }

  @NonNull
  public static FragmentAlResidenceTradePlatformContentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlResidenceTradePlatformContentListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlResidenceTradePlatformContentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentAlResidenceTradePlatformContentListBinding>inflateInternal(inflater, R.layout.fragment_al_residence_trade_platform_content_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlResidenceTradePlatformContentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a null root, attachToRoot must be false, as LayoutInflater requires a parent to attach
    // to.
    return ViewDataBinding.<FragmentAlResidenceTradePlatformContentListBinding>inflateInternal(inflater, R.layout.fragment_al_residence_trade_platform_content_list, root, attachToRoot, component);
  }

  public static FragmentAlResidenceTradePlatformContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlResidenceTradePlatformContentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout resource; the cast relies on the base bind returning a
    // binding of this type.
    return (FragmentAlResidenceTradePlatformContentListBinding)bind(component, view, R.layout.fragment_al_residence_trade_platform_content_list);
  }
}
