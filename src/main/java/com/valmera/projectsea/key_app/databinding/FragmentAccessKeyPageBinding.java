/*
 * Holds typed references to the views of the fragment_access_key_page layout and four bindable
 * variables: the page view model, the action bar theme and display models, and the page theme. The
 * setters are abstract, so a subclass decides how each variable reaches the views. The static
 * methods are the entry points. inflate builds the layout through ViewDataBinding.inflateInternal,
 * and bind wraps a view that was already inflated. Both return the binding registered for that
 * layout id. The getters return only the last value a setter stored, and no view changes until the
 * subclass rebinds.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageViewModel;
import com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel;
import com.valmera.projectsea.key_app.accesskey.ui.KeyScanButtonView;

public abstract class FragmentAccessKeyPageBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnReactivation;

  @NonNull
  public final FrameLayout flAlertToastContainer;

  @NonNull
  public final ConstraintLayout lyButton;

  @NonNull
  public final KeyScanButtonView lyScan;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TextView tvReactivation;

  @Bindable
  protected AccessKeyPageViewModel mModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected AccessKeyThemeModel mTheme;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * The view references are assigned once here and never replaced. _localFieldCount tells the base
   * class how many observable slots the subclass may register LiveData in.
   */
  public FragmentAccessKeyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, OneAppButton btnReactivation, FrameLayout flAlertToastContainer,
      ConstraintLayout lyButton, KeyScanButtonView lyScan, RecyclerView rvLocation,
      TextView tvReactivation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnReactivation = btnReactivation;
    this.flAlertToastContainer = flAlertToastContainer;
    this.lyButton = lyButton;
    this.lyScan = lyScan;
    this.rvLocation = rvLocation;
    this.tvReactivation = tvReactivation;
  }

  /**
   * The implementation must store the value in mModel and schedule a rebind. A null model leaves
   * every model-fed view set from null values on the next pass.
   */
  public abstract void setModel(@Nullable AccessKeyPageViewModel model);

  @Nullable
  public AccessKeyPageViewModel getModel() {
    return mModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setTheme(@Nullable AccessKeyThemeModel theme);

  @Nullable
  public AccessKeyThemeModel getTheme() {
    return mTheme;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * The layout is inflated without a parent, so the root comes back detached and without a
   * container's layout params. The component comes from DataBindingUtil's default.
   */
  @NonNull
  public static FragmentAccessKeyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccessKeyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessKeyPageBinding>inflateInternal(inflater, R.layout.fragment_access_key_page, null, false, component);
  }

  /**
   * When attachToRoot is true, the new root is added to root. When it is false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentAccessKeyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccessKeyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessKeyPageBinding>inflateInternal(inflater, R.layout.fragment_access_key_page, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a fragment_access_key_page layout, because the layout id passed
   * on is what selects the binding class.
   */
  public static FragmentAccessKeyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccessKeyPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccessKeyPageBinding)bind(component, view, R.layout.fragment_access_key_page);
  }
}
