/*
 * Gives typed access to the fragment_global_search_detail_base layout: the app bar, tab layout,
 * loading view and pager are held as final fields, and a bindable GlobalSearchDetailViewModel is
 * kept in mVm. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and the short overloads supply DataBindingUtil's
 * default component. setVm is abstract, so the concrete subclass decides how a new view model
 * marks state dirty and asks for a rebind.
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
import androidx.viewpager2.widget.ViewPager2;

import nwg.kdp.base.ui.base.BaseTabLayout;
import nwg.kdp.base.view.BaseLoadingView;
import nwg.kdp.global_search.R;
import nwg.kdp.global_search.view.GlobalSearchAppBar;
import nwg.kdp.global_search.viewmodel.GlobalSearchDetailViewModel;

public abstract class FragmentGlobalSearchDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final GlobalSearchAppBar globalSearchBar;

  @NonNull
  public final BaseTabLayout globalSearchTab;

  @NonNull
  public final BaseLoadingView loading;

  @NonNull
  public final ViewPager2 viewPagerGlobalSearchDetail;

  @Bindable
  protected GlobalSearchDetailViewModel mVm;

  /**
   * The subclass looks up the views in the inflated tree and passes them in; _localFieldCount
   * tells the base class how many observable slots to keep for this layout.
   */
  public FragmentGlobalSearchDetailBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GlobalSearchAppBar globalSearchBar, BaseTabLayout globalSearchTab,
      BaseLoadingView loading, ViewPager2 viewPagerGlobalSearchDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalSearchBar = globalSearchBar;
    this.globalSearchTab = globalSearchTab;
    this.loading = loading;
    this.viewPagerGlobalSearchDetail = viewPagerGlobalSearchDetail;
  }

  /**
   * The concrete setVm stores the model, marks it dirty, notifies the vm property and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable GlobalSearchDetailViewModel vm);

  @Nullable
  public GlobalSearchDetailViewModel getVm() {
    return mVm;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentGlobalSearchDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalSearchDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only when R.layout.fragment_global_search_detail_base is mapped to this
    // binding type.
    return (FragmentGlobalSearchDetailBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_global_search_detail_base, null, false, component);
  }

  @NonNull
  public static FragmentGlobalSearchDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalSearchDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGlobalSearchDetailBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_global_search_detail_base, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentGlobalSearchDetailBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlobalSearchDetailBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by layout id, and the cast fails if the view came from
    // another layout.
    return (FragmentGlobalSearchDetailBaseBinding)bind(component, view, R.layout.fragment_global_search_detail_base);
  }
}
