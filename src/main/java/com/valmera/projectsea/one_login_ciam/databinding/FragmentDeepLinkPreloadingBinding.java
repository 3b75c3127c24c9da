/*
 * Declares the typed binding for the deep-link preloading fragment layout. It holds five bindable
 * values: a full-screen loading model, the fragment type, and a card's loading model, text and
 * background resource, plus the vLoading view. Getters return the stored fields directly, while
 * the setters are abstract so the concrete subclass can store each value and schedule a rebind.
 * Instances come from the inflate overloads, which create fragment_deep_link_preloading, or from
 * bind, which wraps an existing tree. Overloads without a component argument delegate using
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.one_login_ciam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_login_ciam.R;
import com.valmera.projectsea.one_login_ciam.screen.OneAppDeepLinkLoadingFragment;

public abstract class FragmentDeepLinkPreloadingBinding extends ViewDataBinding {
  /**
   * The fields are protected so the subclass setters can write them. Reading them through the
   * getters does not trigger any binding work.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppDeepLinkLoadingFragment.LoadingFragmentType mLoadingFragmentType;

  @Bindable
  protected OneAppLoadingDisplayModel mCardLoadingModel;

  @Bindable
  protected String mCardText;

  /**
   * Holds a resource id, not a colour value, and as a primitive int it reads 0 until it is set.
   */
  @Bindable
  protected int mCardBackgroundColorRes;

  /**
   * Assigned once in the constructor from the view mapped out of the inflated layout.
   */
  @NonNull
  public final OneAppLoadingView vLoading;

  public FragmentDeepLinkPreloadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  /**
   * The subclass implementation stores the value, marks its dirty bit, notifies observers and
   * requests a rebind.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingFragmentType(
      @Nullable OneAppDeepLinkLoadingFragment.LoadingFragmentType loadingFragmentType);

  @Nullable
  public OneAppDeepLinkLoadingFragment.LoadingFragmentType getLoadingFragmentType() {
    return mLoadingFragmentType;
  }

  public abstract void setCardLoadingModel(@Nullable OneAppLoadingDisplayModel cardLoadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getCardLoadingModel() {
    return mCardLoadingModel;
  }

  public abstract void setCardText(@Nullable String cardText);

  @Nullable
  public String getCardText() {
    return mCardText;
  }

  /**
   * Takes a primitive, so a caller going through setVariable must pass a non-null Integer.
   */
  public abstract void setCardBackgroundColorRes(int cardBackgroundColorRes);

  public int getCardBackgroundColorRes() {
    return mCardBackgroundColorRes;
  }

  @NonNull
  public static FragmentDeepLinkPreloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an untyped Object.
   */
  @Deprecated
  @NonNull
  public static FragmentDeepLinkPreloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged into the inflation of the preloading layout.
    return ViewDataBinding.<FragmentDeepLinkPreloadingBinding>inflateInternal(inflater, R.layout.fragment_deep_link_preloading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeepLinkPreloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an untyped Object.
   */
  @Deprecated
  @NonNull
  public static FragmentDeepLinkPreloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentDeepLinkPreloadingBinding>inflateInternal(inflater, R.layout.fragment_deep_link_preloading, null, false, component);
  }

  public static FragmentDeepLinkPreloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an untyped Object.
   */
  @Deprecated
  public static FragmentDeepLinkPreloadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_deep_link_preloading layout.
    return (FragmentDeepLinkPreloadingBinding)bind(component, view, R.layout.fragment_deep_link_preloading);
  }
}
