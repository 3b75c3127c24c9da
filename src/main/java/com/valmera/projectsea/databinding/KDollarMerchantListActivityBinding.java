/*
 * Binds the views of the k_dollar_merchant_list_activity layout to typed final fields so callers
 * reach them without repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind; callers may also call bind directly on a tree they already have. bind finds each
 * required child, wraps the included toolbar in its own binding, and builds the object. An
 * instance therefore holds every view, or construction fails with an exception naming the first
 * missing id.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class KDollarMerchantListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView kDollarMerchantLoadingView;

  @NonNull
  public final MagicIndicator kDollarMerchantTabLayout;

  @NonNull
  public final FrameLayout kDollarMerchantTabLayoutContainer;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through its fields.
   */
  @NonNull
  public final KDollarMerchantListActionBarBinding kDollarMerchantToolBar;

  @NonNull
  public final ViewPager kDollarMerchantViewPager;

  /**
   * Stores the arguments as given without checking them; bind is the path that guarantees none is
   * null.
   */
  public KDollarMerchantListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView kDollarMerchantLoadingView, @NonNull MagicIndicator kDollarMerchantTabLayout,
      @NonNull FrameLayout kDollarMerchantTabLayoutContainer,
      @NonNull KDollarMerchantListActionBarBinding kDollarMerchantToolBar,
      @NonNull ViewPager kDollarMerchantViewPager) {
    this.rootView = rootView;
    this.kDollarMerchantLoadingView = kDollarMerchantLoadingView;
    this.kDollarMerchantTabLayout = kDollarMerchantTabLayout;
    this.kDollarMerchantTabLayoutContainer = kDollarMerchantTabLayoutContainer;
    this.kDollarMerchantToolBar = kDollarMerchantToolBar;
    this.kDollarMerchantViewPager = kDollarMerchantViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KDollarMerchantListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KDollarMerchantListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false, so adding the root to the parent is left to the flag below.
    View root = inflater.inflate(R.layout.k_dollar_merchant_list_activity, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KDollarMerchantListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.kDollarMerchantLoadingView;
      LoadingView kDollarMerchantLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (kDollarMerchantLoadingView == null) {
        break missingId;
      }

      id = R.id.kDollarMerchantTabLayout;
      MagicIndicator kDollarMerchantTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (kDollarMerchantTabLayout == null) {
        break missingId;
      }

      id = R.id.kDollarMerchantTabLayoutContainer;
      FrameLayout kDollarMerchantTabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (kDollarMerchantTabLayoutContainer == null) {
        break missingId;
      }

      // Found as a plain View first, then wrapped by the toolbar binding's bind only after the
      // null check passes.
      id = R.id.kDollarMerchantToolBar;
      View kDollarMerchantToolBar = ViewBindings.findChildViewById(rootView, id);
      if (kDollarMerchantToolBar == null) {
        break missingId;
      }
      KDollarMerchantListActionBarBinding binding_kDollarMerchantToolBar = KDollarMerchantListActionBarBinding.bind(kDollarMerchantToolBar);

      id = R.id.kDollarMerchantViewPager;
      ViewPager kDollarMerchantViewPager = ViewBindings.findChildViewById(rootView, id);
      if (kDollarMerchantViewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new KDollarMerchantListActivityBinding((ConstraintLayout) rootView,
          kDollarMerchantLoadingView, kDollarMerchantTabLayout, kDollarMerchantTabLayoutContainer,
          binding_kDollarMerchantToolBar, kDollarMerchantViewPager);
    }
    // getResourceName yields a name of the form <package>:id/<entry>. For example, if the loading
    // view is found but the tab layout is not, id still holds R.id.kDollarMerchantTabLayout, and
    // the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
