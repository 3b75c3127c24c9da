/*
 * Holds typed references to the views of the fragment_bind_one_login_with_bu layout and to four
 * bindable variables: a button theme, a loading display model, a screen theme and a view model.
 * The constructor takes the views in a fixed order and stores each in a final field. Each variable
 * has an abstract setter left to a subclass and a getter that returns the stored field, which
 * stays null until a setter assigns it. The static inflate and bind overloads resolve the layout
 * resource and fill in DataBindingUtil's default component when none is given.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.theme.BindOneLoginWithBuTheme;
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.viewmodel.BindOneLoginWithBuViewModel;

public abstract class FragmentBindOneLoginWithBuBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so code that configures the button always works on
   * this same instance.
   */
  @NonNull
  public final OneAppButton btnRedeem;

  @NonNull
  public final LinearLayout llBuToBeBind;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View topBanner;

  /**
   * tvBindDesc, tvBindLater and tvBindTitle share the TextView type, so only the constructor's
   * argument order decides which view each field holds.
   */
  @NonNull
  public final TextView tvBindDesc;

  @NonNull
  public final TextView tvBindLater;

  @NonNull
  public final TextView tvBindTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Protected so a subclass setter can write it; getBtnThemeModel returns it as stored.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected BindOneLoginWithBuTheme mThemeModel;

  /**
   * Backing field for getVm; null until setVm runs in a subclass.
   */
  @Bindable
  protected BindOneLoginWithBuViewModel mVm;

  /**
   * Arguments must arrive as button, linear layout, banner, description, later text, title and
   * loading view. Swapping two of the TextView arguments still compiles, and the fields then point
   * at the wrong views without any error.
   */
  public FragmentBindOneLoginWithBuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnRedeem, LinearLayout llBuToBeBind, View topBanner,
      TextView tvBindDesc, TextView tvBindLater, TextView tvBindTitle, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.llBuToBeBind = llBuToBeBind;
    this.topBanner = topBanner;
    this.tvBindDesc = tvBindDesc;
    this.tvBindLater = tvBindLater;
    this.tvBindTitle = tvBindTitle;
    this.vLoading = vLoading;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setThemeModel(@Nullable BindOneLoginWithBuTheme themeModel);

  @Nullable
  public BindOneLoginWithBuTheme getThemeModel() {
    return mThemeModel;
  }

  /**
   * Abstract, so whether assigning a view model triggers a rebind depends entirely on the
   * subclass.
   */
  public abstract void setVm(@Nullable BindOneLoginWithBuViewModel vm);

  @Nullable
  public BindOneLoginWithBuViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBindOneLoginWithBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBindOneLoginWithBuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindOneLoginWithBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindOneLoginWithBuBinding>inflateInternal(inflater, R.layout.fragment_bind_one_login_with_bu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBindOneLoginWithBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view without parent layout
    // parameters.
    return ViewDataBinding.<FragmentBindOneLoginWithBuBinding>inflateInternal(inflater, R.layout.fragment_bind_one_login_with_bu, null, false, component);
  }

  public static FragmentBindOneLoginWithBuBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindOneLoginWithBuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBindOneLoginWithBuBinding)bind(component, view, R.layout.fragment_bind_one_login_with_bu);
  }
}
