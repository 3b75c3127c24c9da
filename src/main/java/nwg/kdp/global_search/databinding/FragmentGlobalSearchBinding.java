/*
 * Declares typed handles for the views of the global search screen layout and the
 * GlobalSearchViewModel variable bound to it, with static factories that either inflate that
 * layout or attach to a view already inflated from it. Each factory without a component passes
 * DataBindingUtil's default component to an overload that takes one. Those overloads end in
 * inflateInternal or bind, keyed by R.layout.fragment_global_search, and cast the result to this
 * type. The concrete subclass hands every view to the constructor once and implements setVm, which
 * stores into mVm and schedules a rebind.
 */
package nwg.kdp.global_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import nwg.kdp.base.view.BaseLoadingView;
import nwg.kdp.global_search.R;
import nwg.kdp.global_search.view.GlobalSearchAppBar;
import nwg.kdp.global_search.viewmodel.GlobalSearchViewModel;

public abstract class FragmentGlobalSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLoadingFailedRetry;

  @NonNull
  public final GlobalSearchAppBar globalSearchBar;

  @NonNull
  public final Group gpLoadingFailedView;

  @NonNull
  public final ImageView imgLoadingFailedAlert;

  @NonNull
  public final LinearLayout llQuickSearchKeywords;

  @NonNull
  public final BaseLoadingView loading;

  @NonNull
  public final RecyclerView rvQuickSearchKeywords;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView txvGlobalSearchInitPageSubtitle;

  @NonNull
  public final TextView txvGlobalSearchInitPageTitle;

  @NonNull
  public final TextView txvLoadingFailedMsg;

  @NonNull
  public final TextView txvLoadingFailedTitle;

  /**
   * Holds the current view model. getVm reads it and the subclass's setVm writes it, announcing
   * the change under BR.vm.
   */
  @Bindable
  protected GlobalSearchViewModel mVm;

  /**
   * Receives each view already located by the subclass. The fields are final, so the handles stay
   * the same for the life of the binding. _localFieldCount is the number of observable slots the
   * subclass watches.
   */
  public FragmentGlobalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLoadingFailedRetry, GlobalSearchAppBar globalSearchBar,
      Group gpLoadingFailedView, ImageView imgLoadingFailedAlert, LinearLayout llQuickSearchKeywords,
      BaseLoadingView loading, RecyclerView rvQuickSearchKeywords, RecyclerView rvSearchResult,
      TextView txvGlobalSearchInitPageSubtitle, TextView txvGlobalSearchInitPageTitle,
      TextView txvLoadingFailedMsg, TextView txvLoadingFailedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoadingFailedRetry = btnLoadingFailedRetry;
    this.globalSearchBar = globalSearchBar;
    this.gpLoadingFailedView = gpLoadingFailedView;
    this.imgLoadingFailedAlert = imgLoadingFailedAlert;
    this.llQuickSearchKeywords = llQuickSearchKeywords;
    this.loading = loading;
    this.rvQuickSearchKeywords = rvQuickSearchKeywords;
    this.rvSearchResult = rvSearchResult;
    this.txvGlobalSearchInitPageSubtitle = txvGlobalSearchInitPageSubtitle;
    this.txvGlobalSearchInitPageTitle = txvGlobalSearchInitPageTitle;
    this.txvLoadingFailedMsg = txvLoadingFailedMsg;
    this.txvLoadingFailedTitle = txvLoadingFailedTitle;
  }

  /**
   * Abstract so the subclass can mark its dirty state and request a rebind as well as store the
   * value. A null view model is accepted.
   */
  public abstract void setVm(@Nullable GlobalSearchViewModel vm);

  @Nullable
  public GlobalSearchViewModel getVm() {
    return mVm;
  }

  /**
   * Default-component variant. With attachToRoot false, root only supplies layout parameters and
   * the new view is not added to it, as with LayoutInflater.
   */
  @NonNull
  public static FragmentGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent: the component overload below passes a null root and attachToRoot
   * false.
   */
  @NonNull
  public static FragmentGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGlobalSearchBinding>inflateInternal(inflater, R.layout.fragment_global_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Final inflate path for the variants that take a parent; the concrete binding for this layout
    // is returned as this type.
    return ViewDataBinding.<FragmentGlobalSearchBinding>inflateInternal(inflater, R.layout.fragment_global_search, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_global_search. The cast in the overload
   * below relies on the view coming from that layout.
   */
  public static FragmentGlobalSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlobalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGlobalSearchBinding)bind(component, view, R.layout.fragment_global_search);
  }
}
