/*
 * Declares handles for the search content detail layout, an included retry binding and a list,
 * plus the GlobalSearchDetailViewModel variable, with static factories that inflate that layout or
 * attach to an existing view. Overloads without a component pass DataBindingUtil's default
 * component and end in inflateInternal or bind for R.layout.fragment_global_search_content_detail.
 * The subclass implements setVm.
 */
package nwg.kdp.global_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nwg.kdp.global_search.R;
import nwg.kdp.global_search.viewmodel.GlobalSearchDetailViewModel;

public abstract class FragmentGlobalSearchContentDetailBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout, not a view. Its root view is reached through
   * getRoot.
   */
  @NonNull
  public final LayoutRetryBinding layoutRetry;

  @NonNull
  public final RecyclerView rvGlobalSearchContentDetail;

  @Bindable
  protected GlobalSearchDetailViewModel mVm;

  public FragmentGlobalSearchContentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutRetryBinding layoutRetry,
      RecyclerView rvGlobalSearchContentDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRetry = layoutRetry;
    this.rvGlobalSearchContentDetail = rvGlobalSearchContentDetail;
  }

  /**
   * Implemented by the subclass so that storing the model also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setVm(@Nullable GlobalSearchDetailViewModel vm);

  @Nullable
  public GlobalSearchDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGlobalSearchContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGlobalSearchContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the component overload passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalSearchContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGlobalSearchContentDetailBinding>inflateInternal(inflater, R.layout.fragment_global_search_content_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalSearchContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The variant that takes a parent; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentGlobalSearchContentDetailBinding>inflateInternal(inflater, R.layout.fragment_global_search_content_detail, root, attachToRoot, component);
  }

  public static FragmentGlobalSearchContentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Assumes the view was inflated from this layout, because the result is cast to this type.
   */
  @Deprecated
  public static FragmentGlobalSearchContentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGlobalSearchContentDetailBinding)bind(component, view, R.layout.fragment_global_search_content_detail);
  }
}
