/*
 * Declares the typed view references of the participating-merchant fragment layout and the static
 * factories that inflate or bind it. Each overload without a component passes DataBindingUtil's
 * default component to the overload that takes one. That overload calls ViewDataBinding with the
 * fragment_offer_participating_merchant layout id and casts the returned concrete binding to this
 * type.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import nwg.kdp.base.view.CustomEditText;
import nwg.kdp.base.view.KDPAppBar;

public abstract class FragmentOfferParticipatingMerchantBinding extends ViewDataBinding {
  @NonNull
  public final KDPAppBar appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final RecyclerView rvMerchant;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final TextView tvEmptyMsg;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * Stores views the subclass has already located; _localFieldCount is the number of observable
   * slots, which the shown subclass sets to 0.
   */
  public FragmentOfferParticipatingMerchantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KDPAppBar appBar, CollapsingToolbarLayout collapsingToolbar,
      CustomEditText etSearch, ImageView ivClearSearch, ImageView ivEmpty, ImageView ivSearchIcon,
      LinearLayoutCompat llEmpty, RecyclerView rvMerchant, ConstraintLayout searchView,
      TextView tvEmptyMsg, TextView tvEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.etSearch = etSearch;
    this.ivClearSearch = ivClearSearch;
    this.ivEmpty = ivEmpty;
    this.ivSearchIcon = ivSearchIcon;
    this.llEmpty = llEmpty;
    this.rvMerchant = rvMerchant;
    this.searchView = searchView;
    this.tvEmptyMsg = tvEmptyMsg;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @NonNull
  public static FragmentOfferParticipatingMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; when attachToParent is true, the inflated root is added to
    // parent, as with LayoutInflater.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferParticipatingMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<FragmentOfferParticipatingMerchantBinding>inflateInternal(inflater, nwg.kdp.merchant.R.layout.fragment_offer_participating_merchant, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOfferParticipatingMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferParticipatingMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attaching is false, so the root comes back detached and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<FragmentOfferParticipatingMerchantBinding>inflateInternal(inflater, nwg.kdp.merchant.R.layout.fragment_offer_participating_merchant, null, false, component);
  }

  public static FragmentOfferParticipatingMerchantBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferParticipatingMerchantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned for this layout id is cast to this type, so the view must come from
    // fragment_offer_participating_merchant.
    return (FragmentOfferParticipatingMerchantBinding)bind(component, view, nwg.kdp.merchant.R.layout.fragment_offer_participating_merchant);
  }
}
