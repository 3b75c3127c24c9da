/*
 * Abstract binding for fragment_home_privilege_al. It holds the See All button, a nested scroll
 * host, the privilege RecyclerView and the root scroll view, plus two bindable variables: a
 * PrivilegeListTheme and a HomeALPrivilegePromotionMoMaViewModel. The getters return the stored
 * fields, while the setters are abstract so the concrete subclass can mark its dirty bits and
 * request a rebind. The static factories work like those of the other bindings: overloads using
 * the default component delegate to deprecated ones that name the layout id.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.ui.NestedScrollableHost;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.home.HomeALPrivilegePromotionMoMaViewModel;
import com.valmera.projectsea.home.al.home.privileges.theme.PrivilegeListTheme;

public abstract class FragmentHomePrivilegeAlBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSeeAll;

  @NonNull
  public final NestedScrollableHost layoutPrivilege;

  @NonNull
  public final RecyclerView rvPrivilegeList;

  @NonNull
  public final NestedScrollView svRoot;

  @Bindable
  protected PrivilegeListTheme mThemeModel;

  @Bindable
  protected HomeALPrivilegePromotionMoMaViewModel mVm;

  /**
   * The views arrive already cast from the mapped bindings array, and this constructor only stores
   * them.
   */
  public FragmentHomePrivilegeAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSeeAll, NestedScrollableHost layoutPrivilege,
      RecyclerView rvPrivilegeList, NestedScrollView svRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeAll = btnSeeAll;
    this.layoutPrivilege = layoutPrivilege;
    this.rvPrivilegeList = rvPrivilegeList;
    this.svRoot = svRoot;
  }

  public abstract void setThemeModel(@Nullable PrivilegeListTheme themeModel);

  @Nullable
  public PrivilegeListTheme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setVm(@Nullable HomeALPrivilegePromotionMoMaViewModel vm);

  @Nullable
  public HomeALPrivilegePromotionMoMaViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomePrivilegeAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomePrivilegeAlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomePrivilegeAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePrivilegeAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePrivilegeAlBinding>inflateInternal(inflater, R.layout.fragment_home_privilege_al, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomePrivilegeAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePrivilegeAlBinding>inflateInternal(inflater, R.layout.fragment_home_privilege_al, null, false, component);
  }

  @Deprecated
  public static FragmentHomePrivilegeAlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from fragment_home_privilege_al.
    return (FragmentHomePrivilegeAlBinding)bind(component, view, R.layout.fragment_home_privilege_al);
  }
}
