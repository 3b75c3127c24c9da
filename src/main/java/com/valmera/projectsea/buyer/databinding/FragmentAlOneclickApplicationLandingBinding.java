/*
 * Declares the binding type for the one-click application landing layout. It holds that layout's
 * views, including five nested item bindings, and five bindable variables whose setters a subclass
 * implements. The static inflate and bind methods create or attach an instance for
 * R.layout.fragment_al_oneclick_application_landing. The shorter overloads pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding's inflateInternal or
 * bind.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingTheme;
import com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingViewModel;

public abstract class FragmentAlOneclickApplicationLandingBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnSubmit;

  @NonNull
  public final TextView title;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * All five section fields share one item binding type, each bound to a different part of the
   * landing layout.
   */
  @NonNull
  public final ViewAlOneclickApplicationLandingItemBinding viewApplicantsInformation;

  @NonNull
  public final ViewAlOneclickApplicationLandingItemBinding viewChooseMortgageProvider;

  @NonNull
  public final ViewAlOneclickApplicationLandingItemBinding viewDocumentUpload;

  @NonNull
  public final ViewAlOneclickApplicationLandingItemBinding viewMortgageInformation;

  @NonNull
  public final ViewAlOneclickApplicationLandingItemBinding viewPropertyInformation;

  /**
   * These fields hold only what the setters store; the getters return them as they are, null until
   * set.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneClickApplicationLandingViewModel mModel;

  @Bindable
  protected OneClickApplicationLandingTheme mTheme;

  /**
   * _localFieldCount goes to ViewDataBinding to size the slots a subclass uses when observing
   * LiveData or observable fields.
   */
  public FragmentAlOneclickApplicationLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnSubmit, TextView title,
      OneAppLoadingView vLoading,
      ViewAlOneclickApplicationLandingItemBinding viewApplicantsInformation,
      ViewAlOneclickApplicationLandingItemBinding viewChooseMortgageProvider,
      ViewAlOneclickApplicationLandingItemBinding viewDocumentUpload,
      ViewAlOneclickApplicationLandingItemBinding viewMortgageInformation,
      ViewAlOneclickApplicationLandingItemBinding viewPropertyInformation) {
    // The superclass must be built first, because the view fields are final and get assigned only
    // after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnSubmit = btnSubmit;
    this.title = title;
    this.vLoading = vLoading;
    this.viewApplicantsInformation = viewApplicantsInformation;
    this.viewChooseMortgageProvider = viewChooseMortgageProvider;
    this.viewDocumentUpload = viewDocumentUpload;
    this.viewMortgageInformation = viewMortgageInformation;
    this.viewPropertyInformation = viewPropertyInformation;
  }

  /**
   * Setters are abstract so each implementation can mark its own dirty bit and request a rebind
   * when a value changes.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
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

  public abstract void setModel(@Nullable OneClickApplicationLandingViewModel model);

  @Nullable
  public OneClickApplicationLandingViewModel getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable OneClickApplicationLandingTheme theme);

  @Nullable
  public OneClickApplicationLandingTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentAlOneclickApplicationLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; root can also supply layout params
    // when it is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlOneclickApplicationLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAlOneclickApplicationLandingBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a fragment's root view, to get its
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlOneclickApplicationLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through the given component and returns its binding cast
    // to this type.
    return ViewDataBinding.<FragmentAlOneclickApplicationLandingBinding>inflateInternal(inflater, R.layout.fragment_al_oneclick_application_landing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlOneclickApplicationLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAlOneclickApplicationLandingBinding>inflateInternal(inflater, R.layout.fragment_al_oneclick_application_landing, null, false, component);
  }

  @Deprecated
  public static FragmentAlOneclickApplicationLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view, then casts it to this
    // type.
    return (FragmentAlOneclickApplicationLandingBinding)bind(component, view, R.layout.fragment_al_oneclick_application_landing);
  }
}
