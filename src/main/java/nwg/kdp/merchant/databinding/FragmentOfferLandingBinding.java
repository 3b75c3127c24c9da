/*
 * Declares the views of the offer landing layout, its two bindable variables (the
 * OfferLandingViewModel and the display model of the multi-button action bar), and the static
 * methods that inflate or bind it. Implementing classes receive the views through the constructor
 * and must provide setVm and setActionBarModel. The getters return the protected fields those
 * setters fill, so they stay null until a setter has run. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which pass
 * R.layout.fragment_offer_landing to ViewDataBinding.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.ui.actionbar.OneAppMultiButtonActionBar;

import nwg.kdp.base.ui.base.BaseTabLayout;
import nwg.kdp.base.view.CustomCoordinatorLayout;
import nwg.kdp.merchant.R;
import nwg.kdp.offer.landing.viewmodel.OfferLandingViewModel;

public abstract class FragmentOfferLandingBinding extends ViewDataBinding {
  /**
   * Field names follow the layout ids as they stand, including the capitalised TvErrorDesc.
   */
  @NonNull
  public final TextView TvErrorDesc;

  @NonNull
  public final OneAppMultiButtonActionBar actionBar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CustomCoordinatorLayout contentRoot;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final MaterialToolbar headerTransactionTitle;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivNoOffer;

  @NonNull
  public final ConstraintLayout noOfferLayout;

  @NonNull
  public final RecyclerView rvMerchantAndOffer;

  /**
   * A nested binding rather than a View: the skeleton layout's own views are reached through this
   * object.
   */
  @NonNull
  public final ViewOfferLandingSkeletonBinding skeleton;

  @NonNull
  public final BaseTabLayout tabLayout;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvNoOfferDesc;

  @NonNull
  public final TextView tvNoOfferTitle;

  /**
   * Filled only through the subclass's setVm; getVm returns it as is and may return null.
   */
  @Bindable
  protected OfferLandingViewModel mVm;

  /**
   * Holds the display model for actionBar; like mVm, it stays null until setActionBarModel runs.
   */
  @Bindable
  protected OneAppMultiButtonActionBar.OneAppMultiButtonActionBarDisplayModel mActionBarModel;

  public FragmentOfferLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvErrorDesc, OneAppMultiButtonActionBar actionBar, AppBarLayout appBar,
      MaterialButton btnRetry, CollapsingToolbarLayout collapsingToolbar,
      CustomCoordinatorLayout contentRoot, ConstraintLayout errorLayout,
      MaterialToolbar headerTransactionTitle, ImageView ivError, ImageView ivNoOffer,
      ConstraintLayout noOfferLayout, RecyclerView rvMerchantAndOffer,
      ViewOfferLandingSkeletonBinding skeleton, BaseTabLayout tabLayout, TextView tvErrorTitle,
      TextView tvNoOfferDesc, TextView tvNoOfferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvErrorDesc = TvErrorDesc;
    this.actionBar = actionBar;
    this.appBar = appBar;
    this.btnRetry = btnRetry;
    this.collapsingToolbar = collapsingToolbar;
    this.contentRoot = contentRoot;
    this.errorLayout = errorLayout;
    this.headerTransactionTitle = headerTransactionTitle;
    this.ivError = ivError;
    this.ivNoOffer = ivNoOffer;
    this.noOfferLayout = noOfferLayout;
    this.rvMerchantAndOffer = rvMerchantAndOffer;
    this.skeleton = skeleton;
    this.tabLayout = tabLayout;
    this.tvErrorTitle = tvErrorTitle;
    this.tvNoOfferDesc = tvNoOfferDesc;
    this.tvNoOfferTitle = tvNoOfferTitle;
  }

  /**
   * Abstract so that only the implementing class decides how a new model marks the binding for a
   * rebind.
   */
  public abstract void setVm(@Nullable OfferLandingViewModel vm);

  @Nullable
  public OfferLandingViewModel getVm() {
    return mVm;
  }

  public abstract void setActionBarModel(
      @Nullable OneAppMultiButtonActionBar.OneAppMultiButtonActionBarDisplayModel actionBarModel);

  @Nullable
  public OneAppMultiButtonActionBar.OneAppMultiButtonActionBarDisplayModel getActionBarModel() {
    return mActionBarModel;
  }

  @NonNull
  public static FragmentOfferLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so most callers need only the inflater and the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferLandingBinding>inflateInternal(inflater, R.layout.fragment_offer_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout parameters come from the layout alone
    // and the caller adds the root view.
    return ViewDataBinding.<FragmentOfferLandingBinding>inflateInternal(inflater, R.layout.fragment_offer_landing, null, false, component);
  }

  public static FragmentOfferLandingBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfferLandingBinding)bind(component, view, R.layout.fragment_offer_landing);
  }
}
