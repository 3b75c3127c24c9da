/*
 * Holds typed references to two views from fragment_nework_owner_al, a HomeTopMenuView and a
 * RecyclerView, along with the owner view model and theme, and provides static factories that
 * inflate that layout or wrap an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts, which call ViewDataBinding
 * with the layout id. setModel and setTheme are abstract, and the getters return mModel and
 * mTheme, which stay null until a subclass assigns them.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.nework.owner.NeworkOwnerALThemeModel;
import com.valmera.projectsea.home.al.nework.owner.NeworkOwnerALViewModel;
import com.valmera.projectsea.home.ui.home.HomeTopMenuView;

public abstract class FragmentNeworkOwnerAlBinding extends ViewDataBinding {
  @NonNull
  public final HomeTopMenuView flTopMenuContainer;

  @NonNull
  public final RecyclerView rvNeworkConcatList;

  @Bindable
  protected NeworkOwnerALViewModel mModel;

  @Bindable
  protected NeworkOwnerALThemeModel mTheme;

  /**
   * The views follow the three ViewDataBinding arguments in this order and are stored in final
   * fields, so they stay fixed for the binding's lifetime.
   */
  public FragmentNeworkOwnerAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeTopMenuView flTopMenuContainer, RecyclerView rvNeworkConcatList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTopMenuContainer = flTopMenuContainer;
    this.rvNeworkConcatList = rvNeworkConcatList;
  }

  public abstract void setModel(@Nullable NeworkOwnerALViewModel model);

  @Nullable
  public NeworkOwnerALViewModel getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable NeworkOwnerALThemeModel theme);

  @Nullable
  public NeworkOwnerALThemeModel getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentNeworkOwnerAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view under root, while false uses root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeworkOwnerAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeworkOwnerAlBinding>inflateInternal(inflater, R.layout.fragment_nework_owner_al, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeworkOwnerAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeworkOwnerAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view.
    return ViewDataBinding.<FragmentNeworkOwnerAlBinding>inflateInternal(inflater, R.layout.fragment_nework_owner_al, null, false, component);
  }

  public static FragmentNeworkOwnerAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeworkOwnerAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast relies on fragment_nework_owner_al mapping to this
    // class.
    return (FragmentNeworkOwnerAlBinding)bind(component, view, R.layout.fragment_nework_owner_al);
  }
}
