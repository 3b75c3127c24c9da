/*
 * Holds typed references to the merchant search bar's views: a left button, a custom search field,
 * a filter button with its icon and an indicator view, a clear icon and the search container. It
 * declares no variables, setters or binding logic, so it only exposes views, and any behavior must
 * be wired by the code that holds it. Every inflate and bind entry point resolves to one layout
 * resource, and the forms without a component argument use the default binding component.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.view.CustomEditText;
import nwg.kdp.merchant.R;

public abstract class LayoutMerchantSearchListSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton appBarLeftBtn;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final ConstraintLayout filterBtn;

  @NonNull
  public final ImageView filterBtnIv;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final View viewHasFilter;

  /**
   * Views arrive already located by a subclass's tree walk, in the order of the parameters.
   */
  public LayoutMerchantSearchListSearchBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton appBarLeftBtn, CustomEditText etSearch,
      ConstraintLayout filterBtn, ImageView filterBtnIv, ImageView ivClearSearch,
      ConstraintLayout searchView, View viewHasFilter) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLeftBtn = appBarLeftBtn;
    this.etSearch = etSearch;
    this.filterBtn = filterBtn;
    this.filterBtnIv = filterBtnIv;
    this.ivClearSearch = ivClearSearch;
    this.searchView = searchView;
    this.viewHasFilter = viewHasFilter;
  }

  @NonNull
  public static LayoutMerchantSearchListSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMerchantSearchListSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMerchantSearchListSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters to the root.
    return ViewDataBinding.<LayoutMerchantSearchListSearchBarBinding>inflateInternal(inflater, R.layout.layout_merchant_search_list_search_bar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMerchantSearchListSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag go straight to the inflater for this same layout.
    return ViewDataBinding.<LayoutMerchantSearchListSearchBarBinding>inflateInternal(inflater, R.layout.layout_merchant_search_list_search_bar, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutMerchantSearchListSearchBarBinding bind(@NonNull View view) {
    // Binds an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMerchantSearchListSearchBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from this layout resource, since the base bind looks up
    // the binding class by that resource.
    return (LayoutMerchantSearchListSearchBarBinding)bind(component, view, R.layout.layout_merchant_search_list_search_bar);
  }
}
