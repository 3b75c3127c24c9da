/*
 * Abstract binding for the landing layout. It exposes the action bar, main list, the notice
 * wrapper with its icon, text and close icon, and a loading view. It holds two bindable variables,
 * a loading display model and the landing view model, whose abstract setters are left to a
 * generated subclass that stores the value and schedules a rebind. The getters return only the
 * stored fields, so they give null until a setter runs. The static bind and inflate overloads all
 * resolve through ViewDataBinding with R.layout.fragment_al_eshop_landing, and the non-deprecated
 * ones supply DataBindingUtil's default component.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.landing.ALEshopLandingViewModel;
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

public abstract class FragmentAlEshopLandingBinding extends ViewDataBinding {
  @NonNull
  public final ALEshopActionBar actionBar;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final ImageView noticeCloseIcon;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final LinearLayout noticeWrapper;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Set only through the subclass's setLoadingModel. Reading the field does not reflect pending,
   * unapplied bindings.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * The view model supplied to the layout's expressions. It is null until setVm is called.
   */
  @Bindable
  protected ALEshopLandingViewModel mVm;

  /**
   * The subclass chooses the local field count. Each view argument is stored as given, so the
   * argument order must match the parameter order.
   */
  public FragmentAlEshopLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ALEshopActionBar actionBar, RecyclerView mainRecyclerView,
      ImageView noticeCloseIcon, ImageView noticeIcon, TextView noticeText,
      LinearLayout noticeWrapper, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.mainRecyclerView = mainRecyclerView;
    this.noticeCloseIcon = noticeCloseIcon;
    this.noticeIcon = noticeIcon;
    this.noticeText = noticeText;
    this.noticeWrapper = noticeWrapper;
    this.vLoading = vLoading;
  }

  /**
   * Implementations must raise a dirty flag and request a rebind. Assigning the field alone would
   * not change any view.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Implementations must likewise mark the view model as dirty so that expressions reading it are
   * re-evaluated.
   */
  public abstract void setVm(@Nullable ALEshopLandingViewModel vm);

  @Nullable
  public ALEshopLandingViewModel getVm() {
    return mVm;
  }

  public static FragmentAlEshopLandingBinding bind(@NonNull View view) {
    // Delegates with the default component, so binding adapters registered there are applied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlEshopLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlEshopLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_al_eshop_landing.
    return (FragmentAlEshopLandingBinding)bind(component, view, R.layout.fragment_al_eshop_landing);
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the concrete binding for this layout id and returns it typed as
    // ViewDataBinding, which is why the cast is needed.
    return (FragmentAlEshopLandingBinding)inflateInternal(inflater, R.layout.fragment_al_eshop_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlEshopLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created with no parent and is not attached, so the caller must place the root
    // view itself.
    return (FragmentAlEshopLandingBinding)inflateInternal(inflater, R.layout.fragment_al_eshop_landing, null, false, component);
  }
}
