/*
 * Binding for the fragment_al_privilege_detail layout. It gives typed access to its views and to
 * six fields that are themselves bindings of sub-layouts. It declares six bindable variables: two
 * action bar models, a game tag string, a loading model, a theme and the detail view model. The
 * subclass supplies the setters and passes every view reference through the constructor. The
 * getters here return the stored fields, which stay null until set. The short inflate and bind
 * overloads delegate to the deprecated ones with the default component, and those pass the layout
 * id to the data binding library.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.hms.maps.MapView;
import com.valmera.projectsea.base.databinding.ViewTagBinding;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.privileges.R;
import com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme;
import com.valmera.projectsea.privileges.al.detail.viewmodel.ALPrivilegeDetailViewModel;

public abstract class FragmentAlPrivilegeDetailBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final MaterialButton btnGetPrivilege;

  @NonNull
  public final ShapeableImageView imvBaner;

  /**
   * Held as a binding rather than a view, so the views inside it are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ViewAlPrivilegeDetailReadMoreBinding readMoreLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvPrivilegeTitle;

  @NonNull
  public final TextView tvTermsAndCondition;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View vShadow;

  @NonNull
  public final View vSpace;

  @NonNull
  public final ViewTagBinding vTag;

  @NonNull
  public final ViewAlPrivilegeButtonBinding viewButton;

  @NonNull
  public final ViewAlPrivilegeContactInfoBinding viewContactInfo;

  @NonNull
  public final View viewFrontHmsMap;

  @NonNull
  public final View viewFrontMap;

  /**
   * Belongs to the HMS maps library, while viewMap comes from Google Play services. Both are
   * non-null fields, so any choice of which map to use is made outside this class.
   */
  @NonNull
  public final MapView viewHmsMap;

  @NonNull
  public final ViewAlPrivilegeDetailInfoBinding viewInfo;

  /**
   * Fully qualified because the imported HMS MapView already takes the simple name MapView in this
   * file.
   */
  @NonNull
  public final com.google.android.gms.maps.MapView viewMap;

  @NonNull
  public final ViewAlPrivilegeDetailPeriodBinding viewPeriod;

  /**
   * This and the five fields below stay null until the matching setter runs.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected String mGameTagContent;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALPrivilegeDetailTheme mTheme;

  @Bindable
  protected ALPrivilegeDetailViewModel mVm;

  /**
   * Arguments are assigned by position. Several share a type: two TextViews, and four plain Views
   * (vShadow, vSpace, viewFrontHmsMap, viewFrontMap). A caller that swaps their order still
   * compiles but binds the wrong views.
   */
  public FragmentAlPrivilegeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, MaterialButton btnGetPrivilege,
      ShapeableImageView imvBaner, ViewAlPrivilegeDetailReadMoreBinding readMoreLayout,
      NestedScrollView scrollView, TextView tvPrivilegeTitle, TextView tvTermsAndCondition,
      OneAppLoadingView vLoading, View vShadow, View vSpace, ViewTagBinding vTag,
      ViewAlPrivilegeButtonBinding viewButton, ViewAlPrivilegeContactInfoBinding viewContactInfo,
      View viewFrontHmsMap, View viewFrontMap, MapView viewHmsMap,
      ViewAlPrivilegeDetailInfoBinding viewInfo, com.google.android.gms.maps.MapView viewMap,
      ViewAlPrivilegeDetailPeriodBinding viewPeriod) {
    // Passes _localFieldCount on to the base class, which uses it as the number of observable
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnGetPrivilege = btnGetPrivilege;
    this.imvBaner = imvBaner;
    this.readMoreLayout = readMoreLayout;
    this.scrollView = scrollView;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
    this.tvTermsAndCondition = tvTermsAndCondition;
    this.vLoading = vLoading;
    this.vShadow = vShadow;
    this.vSpace = vSpace;
    this.vTag = vTag;
    this.viewButton = viewButton;
    this.viewContactInfo = viewContactInfo;
    this.viewFrontHmsMap = viewFrontHmsMap;
    this.viewFrontMap = viewFrontMap;
    this.viewHmsMap = viewHmsMap;
    this.viewInfo = viewInfo;
    this.viewMap = viewMap;
    this.viewPeriod = viewPeriod;
  }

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

  public abstract void setGameTagContent(@Nullable String gameTagContent);

  @Nullable
  public String getGameTagContent() {
    return mGameTagContent;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setTheme(@Nullable ALPrivilegeDetailTheme theme);

  @Nullable
  public ALPrivilegeDetailTheme getTheme() {
    return mTheme;
  }

  public abstract void setVm(@Nullable ALPrivilegeDetailViewModel vm);

  @Nullable
  public ALPrivilegeDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any app-wide binding component set through DataBindingUtil
    // still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding class to create
    // for it.
    return ViewDataBinding.<FragmentAlPrivilegeDetailBinding>inflateInternal(
        inflater, R.layout.fragment_al_privilege_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<FragmentAlPrivilegeDetailBinding>inflateInternal(
        inflater, R.layout.fragment_al_privilege_detail, null, false, component);
  }

  public static FragmentAlPrivilegeDetailBinding bind(@NonNull View view) {
    // Both bind overloads end up passing this layout's id, so the library can match the view to
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlPrivilegeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlPrivilegeDetailBinding)bind(component, view, R.layout.fragment_al_privilege_detail);
  }
}
