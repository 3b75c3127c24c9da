/*
 * Declares the typed views and bindable variables for the BU selection screen layout, along with
 * static entry points that inflate or bind that layout through ViewDataBinding. The constructor
 * stores each view once, so the view fields stay fixed for the binding's life. Variables are read
 * through plain getters, while their setters are abstract and left to a concrete subclass. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which do the inflating or binding and cast the result to this type.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.bu_selection.OneLoginRegisterBUSelectionViewModel;
import com.valmera.projectsea.one_login.register.bu_selection.model.OneLoginRegisterBUSelectionThemeModel;

/**
 * Holds final references to the ten views and keeps the layout id in one place for every inflate
 * and bind path.
 */
public abstract class FragmentOneLoginRegisterBuSelectionBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnContinue;

  @NonNull
  public final ConstraintLayout clConsentWrapper;

  @NonNull
  public final ImageView ivIAccept;

  @NonNull
  public final ConstraintLayout layoutIAccept;

  @NonNull
  public final LinearLayout llConsent;

  @NonNull
  public final RecyclerView rvBuSelectionList;

  @NonNull
  public final TextView tvTNC;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * These bindable fields back the getters below; mModel and mVm have the same view-model type but
   * are separate variables, each with its own setter and getter.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneLoginRegisterBUSelectionViewModel mModel;

  @Bindable
  protected OneLoginRegisterBUSelectionThemeModel mTheme;

  @Bindable
  protected OneLoginRegisterBUSelectionViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it; the
   * ten views arrive already found, in this parameter order.
   */
  public FragmentOneLoginRegisterBuSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnContinue,
      ConstraintLayout clConsentWrapper, ImageView ivIAccept, ConstraintLayout layoutIAccept,
      LinearLayout llConsent, RecyclerView rvBuSelectionList, TextView tvTNC, TextView tvTitle,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnContinue = btnContinue;
    this.clConsentWrapper = clConsentWrapper;
    this.ivIAccept = ivIAccept;
    this.layoutIAccept = layoutIAccept;
    this.llConsent = llConsent;
    this.rvBuSelectionList = rvBuSelectionList;
    this.tvTNC = tvTNC;
    this.tvTitle = tvTitle;
    this.vLoading = vLoading;
  }

  /**
   * The setters are abstract and defined by a concrete subclass; each getter only returns the last
   * stored value, which is null until set.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setModel(@Nullable OneLoginRegisterBUSelectionViewModel model);

  @Nullable
  public OneLoginRegisterBUSelectionViewModel getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable OneLoginRegisterBUSelectionThemeModel theme);

  @Nullable
  public OneLoginRegisterBUSelectionThemeModel getTheme() {
    return mTheme;
  }

  public abstract void setVm(@Nullable OneLoginRegisterBUSelectionViewModel vm);

  @Nullable
  public OneLoginRegisterBUSelectionViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true the new view is added to root; this overload uses the default
   * component, so binding adapters come from whatever component is set app-wide.
   */
  @NonNull
  public static FragmentOneLoginRegisterBuSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginRegisterBuSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding, which is cast to this
    // type here.
    return (FragmentOneLoginRegisterBuSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_login_register_bu_selection, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root view gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentOneLoginRegisterBuSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginRegisterBuSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOneLoginRegisterBuSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_login_register_bu_selection, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentOneLoginRegisterBuSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginRegisterBuSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view before the
    // cast.
    return (FragmentOneLoginRegisterBuSelectionBinding)ViewDataBinding.bind(component, view, R.layout.fragment_one_login_register_bu_selection);
  }
}
